/*
 * Binds the prescription screen's views to fields of KaiJuChuFangDanActivity and wires its click
 * handlers, using ButterKnife's Finder to look up each view by resource id in the given source.
 * inject must run after the layout is set so every id resolves, and reset later nulls the same
 * fields so the activity stops holding the views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class KaiJuChuFangDanActivity$$ViewInjector {
  /**
   * Every lookup is required: the string argument names the field or method and appears in the
   * error raised when the id is missing from the layout. target is final so the anonymous
   * listeners can capture it.
   */
  public static void inject(final ButterKnife.Finder finder, final KaiJuChuFangDanActivity target, Object source) {
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    target.mCfdName = (TextView) finder.findRequiredView(source, R.id.cfd_name, "field 'mCfdName'");
    target.mCfdSex = (TextView) finder.findRequiredView(source, R.id.cfd_sex, "field 'mCfdSex'");
    target.mCfdAge = (TextView) finder.findRequiredView(source, R.id.cfd_age, "field 'mCfdAge'");
    target.mCfdContent = (TextView) finder.findRequiredView(source, R.id.cfd_content, "field 'mCfdContent'");
    target.mCfdMedicineRv = (RecyclerView) finder.findRequiredView(source, R.id.cfd_medicineRv, "field 'mCfdMedicineRv'");
    target.mCfdDoctor = (TextView) finder.findRequiredView(source, R.id.cfd_doctor, "field 'mCfdDoctor'");
    target.mCfdYaodianRv = (RecyclerView) finder.findRequiredView(source, R.id.cfd_yaodianRv, "field 'mCfdYaodianRv'");
    // One lookup serves both the btnSubmit field and a click listener, so the view is held in a
    // local that later lookups reuse.
    View view = finder.findRequiredView(source, R.id.cfd_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = (Button) view;
    // All three listeners forward to the single target.onClick, which branches on the clicked
    // view's id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mCfdAddress = (TextView) finder.findRequiredView(source, R.id.cfd_address, "field 'mCfdAddress'");
    target.mCfdShouJianRen = (TextView) finder.findRequiredView(source, R.id.cfd_shouJianRen, "field 'mCfdShouJianRen'");
    target.layout = (LinearLayout) finder.findRequiredView(source, R.id.cfd_defalt_layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.ll_chufangdan_address, "field 'll_andress' and method 'onClick'");
    target.ll_andress = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.ll_tuijian = (LinearLayout) finder.findRequiredView(source, R.id.ll_chufangdan_tuijian, "field 'll_tuijian'");
    target.handSing = (ImageView) finder.findRequiredView(source, R.id.electronics_sign_img, "field 'handSing'");
    target.chufangdanTitle = (TextView) finder.findRequiredView(source, R.id.kaijuchufangdan_title, "field 'chufangdanTitle'");
    target.remark = (TextView) finder.findRequiredView(source, R.id.cfd_content_remark, "field 'remark'");
    target.zhang = (ImageView) finder.findRequiredView(source, R.id.kaijuchufangdan_img, "field 'zhang'");
    // Back is only wired for clicks and gets no field, which is why reset has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.Back, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears exactly the fields set in inject; the click listeners attached there stay on the views.
   */
  public static void reset(KaiJuChuFangDanActivity target) {
    target.mTitle = null;
    target.mCfdName = null;
    target.mCfdSex = null;
    target.mCfdAge = null;
    target.mCfdContent = null;
    target.mCfdMedicineRv = null;
    target.mCfdDoctor = null;
    target.mCfdYaodianRv = null;
    target.btnSubmit = null;
    target.mCfdAddress = null;
    target.mCfdShouJianRen = null;
    target.layout = null;
    target.ll_andress = null;
    target.ll_tuijian = null;
    target.handSing = null;
    target.chufangdanTitle = null;
    target.remark = null;
    target.zhang = null;
  }
}
