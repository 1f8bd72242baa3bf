/*
 * Binds the fragment's view fields to views looked up by resource id, and clears them again.
 * inject asks the finder for each id in turn and casts each result to its field's declared type.
 * reset sets the same seventeen fields back to null. Both methods cover the same field set, so a
 * field added to one needs a matching line in the other.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ViewPagerFragment$$ViewInjector {
  /**
   * Every lookup is required, so a missing id ends injection with an exception whose message
   * includes the quoted description. Fields assigned before that lookup keep their views. The
   * source object is only passed on to the finder.
   */
  public static void inject(ButterKnife.Finder finder, final ViewPagerFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yihuzhu_name, "field 'userName'");
    target.userName = (TextView) view;
    view = finder.findRequiredView(source, R.id.yihuzhu_num, "field 'userNum'");
    target.userNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.yihuzhu_details, "field 'powerAndResponsibility'");
    target.powerAndResponsibility = (TextView) view;
    view = finder.findRequiredView(source, R.id.yihuzhu_take_effect_details, "field 'noTakeEffect'");
    target.noTakeEffect = (TextView) view;
    // Each cast must match the class of the view with that id in the inflated layout. A mismatch
    // throws ClassCastException here, during injection, rather than at first use.
    view = finder.findRequiredView(source, R.id.security_upgrade_img, "field 'security_upgrade_img'");
    target.security_upgrade_img = (ImageView) view;
    view = finder.findRequiredView(source, R.id.pay_for_help_coin, "field 'payForHelpCoin'");
    target.payForHelpCoin = (TextView) view;
    view = finder.findRequiredView(source, R.id.nation_activation, "field 'nationActivation'");
    target.nationActivation = (TextView) view;
    view = finder.findRequiredView(source, R.id.outpatient_department_activation, "field 'outpatientDepartmentActivation'");
    target.outpatientDepartmentActivation = (TextView) view;
    view = finder.findRequiredView(source, R.id.serious_illness_activation, "field 'seriousIllnessActivation'");
    target.seriousIllnessActivation = (TextView) view;
    view = finder.findRequiredView(source, R.id.look_details, "field 'lookDetails'");
    target.lookDetails = (TextView) view;
    // view1 is declared as a plain View, so any widget class with this id is accepted without a
    // cast.
    view = finder.findRequiredView(source, R.id.line1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.yihuzhu_huzhubi_num, "field 'outpatientDepartmentHelp'");
    target.outpatientDepartmentHelp = (TextView) view;
    view = finder.findRequiredView(source, R.id.yihuzhu_zhuyuan_num, "field 'zhuYuanHelptv'");
    target.zhuYuanHelptv = (TextView) view;
    view = finder.findRequiredView(source, R.id.zhuyuan_ll, "field 'zhuyuan_ll'");
    target.zhuyuan_ll = (TextView) view;
    view = finder.findRequiredView(source, R.id.yihuzhu_zhongji_num, "field 'zhongJiHelptv'");
    target.zhongJiHelptv = (TextView) view;
    view = finder.findRequiredView(source, R.id.zhongji_ll, "field 'zhongji_ll'");
    target.zhongji_ll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.pay_for_help_coin_gray, "field 'pay_for_help_coin_gray'");
    target.pay_for_help_coin_gray = (TextView) view;
  }

  /**
   * Drops every injected reference, so the fragment no longer holds views of a discarded layout.
   * After this call, any use of these fields throws NullPointerException until inject runs again.
   */
  public static void reset(ViewPagerFragment target) {
    target.userName = null;
    target.userNum = null;
    target.powerAndResponsibility = null;
    target.noTakeEffect = null;
    target.security_upgrade_img = null;
    target.payForHelpCoin = null;
    target.nationActivation = null;
    target.outpatientDepartmentActivation = null;
    target.seriousIllnessActivation = null;
    target.lookDetails = null;
    target.view1 = null;
    target.outpatientDepartmentHelp = null;
    target.zhuYuanHelptv = null;
    target.zhuyuan_ll = null;
    target.zhongJiHelptv = null;
    target.zhongji_ll = null;
    target.pay_for_help_coin_gray = null;
  }
}
