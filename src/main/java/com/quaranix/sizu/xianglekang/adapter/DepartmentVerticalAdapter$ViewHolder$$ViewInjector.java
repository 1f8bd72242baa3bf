/*
 * Copies the three views a department row needs from its layout into the ViewHolder fields, and
 * reset sets them back to null. ButterKnife's findRequiredView throws when an id is missing,
 * naming the field in its message. The ViewHolder constructor calls inject, so the fields are
 * filled before any bind.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class DepartmentVerticalAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final DepartmentVerticalAdapter.ViewHolder target, Object source)
    {
        target.tvDoctorMenuName = (TextView)finder.findRequiredView(source, R.id.tv_doctor_menuName, "field 'tvDoctorMenuName'");
        target.rvXunyiwenzhengYisheng = (RecyclerView)finder.findRequiredView(source, R.id.rv_xunyiwenzheng_yisheng, "field 'rvXunyiwenzhengYisheng'");
        target.itemLinaerMore = (LinearLayout)finder.findRequiredView(source, R.id.item_linaer_more, "field 'itemLinaerMore'");
    }

    public static void reset(DepartmentVerticalAdapter.ViewHolder target)
    {
        target.tvDoctorMenuName = null;
        target.rvXunyiwenzhengYisheng = null;
        target.itemLinaerMore = null;
    }
}
