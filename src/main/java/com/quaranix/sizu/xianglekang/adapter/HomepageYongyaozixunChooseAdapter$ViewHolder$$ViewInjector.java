/*
 * Finds the single choice button of a consultation category row in the source view, casts it to
 * Button and stores it on the holder; reset clears that field.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.widget.Button;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HomepageYongyaozixunChooseAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomepageYongyaozixunChooseAdapter.ViewHolder target, Object source) {
    target.btnHomepageYongyaozixunChoose = (Button) finder.findRequiredView(source, R.id.btn_homepage_yongyaozixun_choose, "field 'btnHomepageYongyaozixunChoose'");
  }

  public static void reset(HomepageYongyaozixunChooseAdapter.ViewHolder target) {
    target.btnHomepageYongyaozixunChoose = null;
  }
}
