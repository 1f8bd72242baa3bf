/*
 * Wires the date button and the sign-state button of a make-up sign-in row. inject finds both
 * required ids in the source and casts them to Button, and reset nulls both fields.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.widget.Button;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HomepageKangleshequMeiriqiandaoBuqianAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomepageKangleshequMeiriqiandaoBuqianAdapter.ViewHolder target, Object source) {
    // If an id is missing, the lookup fails with the quoted field name in its message.
    target.btnMeiriqiandaoBuqianDate = (Button) finder.findRequiredView(source, R.id.btn_meiriqiandao_buqian_date, "field 'btnMeiriqiandaoBuqianDate'");
    target.btnMeiriqiandaoBuqianSignornot = (Button) finder.findRequiredView(source, R.id.btn_meiriqiandao_buqian_signornot, "field 'btnMeiriqiandaoBuqianSignornot'");
  }

  public static void reset(HomepageKangleshequMeiriqiandaoBuqianAdapter.ViewHolder target) {
    target.btnMeiriqiandaoBuqianDate = null;
    target.btnMeiriqiandaoBuqianSignornot = null;
  }
}
