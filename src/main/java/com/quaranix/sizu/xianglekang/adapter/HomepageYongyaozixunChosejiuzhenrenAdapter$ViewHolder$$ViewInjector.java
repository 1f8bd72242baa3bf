/*
 * Connects the seven views of one "choose patient" row to the matching fields of
 * HomepageYongyaozixunChosejiuzhenrenAdapter.ViewHolder, and clears them again. ButterKnife finds
 * this class by its name when the holder's constructor calls ButterKnife.inject. inject looks up
 * each id in the inflated row and casts it to the field's widget type. reset sets the same seven
 * fields back to null. The ids here must match the item layout and the holder's @InjectView
 * annotations.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HomepageYongyaozixunChosejiuzhenrenAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails with an error that quotes the field description if the id is absent
   * from source. A view of a different widget class makes the cast that follows throw
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final HomepageYongyaozixunChosejiuzhenrenAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_consultgethealthfile_image, "field 'ivConsultgethealthfileImage'");
    target.ivConsultgethealthfileImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_consultgethealthfile_name, "field 'tvConsultgethealthfileName'");
    target.tvConsultgethealthfileName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_consultgethealthfile_sex, "field 'tvConsultgethealthfileSex'");
    target.tvConsultgethealthfileSex = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_consultgethealthfile_age, "field 'tvConsultgethealthfileAge'");
    target.tvConsultgethealthfileAge = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_consultgethealthfile_choose, "field 'ivConsultgethealthfileChoose'");
    target.ivConsultgethealthfileChoose = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_consultgethealthfile, "field 'llConsultgethealthfile'");
    target.llConsultgethealthfile = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_yongyaozixun_xuanzejiuzhenren, "field 'llYongyaozixunXuanzejiuzhenren'");
    target.llYongyaozixunXuanzejiuzhenren = (LinearLayout) view;
  }

  /**
   * Nulls every field that inject filled, so the holder no longer holds references to the row's
   * views.
   */
  public static void reset(HomepageYongyaozixunChosejiuzhenrenAdapter.ViewHolder target) {
    target.ivConsultgethealthfileImage = null;
    target.tvConsultgethealthfileName = null;
    target.tvConsultgethealthfileSex = null;
    target.tvConsultgethealthfileAge = null;
    target.ivConsultgethealthfileChoose = null;
    target.llConsultgethealthfile = null;
    target.llYongyaozixunXuanzejiuzhenren = null;
  }
}
