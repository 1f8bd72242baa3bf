/*
 * Binds the views of HomepageXunYiWenZhenDepartmentActivity. inject looks up each view by id in
 * source through the ButterKnife finder, casts it into the matching field, and wires taps on
 * returnTv to target.OnClick. reset nulls the same five fields.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class HomepageXunYiWenZhenDepartmentActivity$$ViewInjector {
    /**
     * findRequiredView throws, quoting the given description, when an id is missing, so the layout
     * must contain all five ids.
     */
    public static void inject(ButterKnife.Finder finder, final HomepageXunYiWenZhenDepartmentActivity target, Object source) {
        View view = finder.findRequiredView(source, R.id.returnTv, "field 'returnTv' and method 'OnClick'");
        target.returnTv = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.OnClick(v);
            }
        });
        target.titleName = (TextView) finder.findRequiredView(source, R.id.titleName, "field 'titleName'");
        target.doctorRv = (RecyclerView) finder.findRequiredView(source, R.id.doctor_rv, "field 'doctorRv'");
        target.mTwinklingRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.tk_refresh, "field 'mTwinklingRefreshLayout'");
        target.mIvPage = (ImageView) finder.findRequiredView(source, R.id.iv_page, "field 'mIvPage'");
    }

    /**
     * This must cover every field that inject sets, so adding a bound view means nulling it here
     * as well.
     */
    public static void reset(HomepageXunYiWenZhenDepartmentActivity target) {
        target.returnTv = null;
        target.titleName = null;
        target.doctorRv = null;
        target.mTwinklingRefreshLayout = null;
        target.mIvPage = null;
    }
}
