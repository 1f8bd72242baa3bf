/*
 * Binds and releases the five row views of DepartmentHorizontalAdapter.ViewHolder by resource id.
 * inject looks each view up through the finder and casts it to its field's type. reset sets the
 * same five fields back to null, so the holder no longer points at the views. The holder's
 * constructor reaches this through ButterKnife.inject.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class DepartmentHorizontalAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DepartmentHorizontalAdapter.ViewHolder target, Object source) {
    // findRequiredView fails with the quoted field name in its message instead of returning null,
    // so a layout missing any of these ids breaks when the holder is created.
    target.ivDoctorlistDoctorimage = (ImageView) finder.findRequiredView(source, R.id.iv_doctorlist_doctorimage, "field 'ivDoctorlistDoctorimage'");
    target.tvDoctorlistDoctorname = (TextView) finder.findRequiredView(source, R.id.tv_doctorlist_doctorname, "field 'tvDoctorlistDoctorname'");
    target.tvDoctorlistDoctorposition = (TextView) finder.findRequiredView(source, R.id.tv_doctorlist_doctorposition, "field 'tvDoctorlistDoctorposition'");
    target.tvDepartmentlistMenuname = (TextView) finder.findRequiredView(source, R.id.tv_departmentlist_menuname, "field 'tvDepartmentlistMenuname'");
    target.llDoctorlistDoctor1 = (LinearLayout) finder.findRequiredView(source, R.id.ll_doctorlist_doctor_1, "field 'llDoctorlistDoctor1'");
  }

  /**
   * Clears exactly the fields that inject filled; keep the two lists in step when a view is added
   * or removed.
   */
  public static void reset(DepartmentHorizontalAdapter.ViewHolder target) {
    target.ivDoctorlistDoctorimage = null;
    target.tvDoctorlistDoctorname = null;
    target.tvDoctorlistDoctorposition = null;
    target.tvDepartmentlistMenuname = null;
    target.llDoctorlistDoctor1 = null;
  }
}
