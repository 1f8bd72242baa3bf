/*
 * Binds the notice layout's views to HuoDongGongShiActivity fields and sends clicks on the back
 * text and the materials link to its onClick; reset nulls the seven references again.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HuoDongGongShiActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HuoDongGongShiActivity target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, with the quoted field and method names in its
    // message.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.HeadIcon, "field 'mHeadIcon'");
    // The header image is bound to an ImageView field, but inject loads no content into it.
    target.mHeadIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.Name, "field 'mName'");
    target.mName = (TextView) view;
    view = finder.findRequiredView(source, R.id.Address, "field 'mAddress'");
    target.mAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.Time, "field 'mTime'");
    target.mTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.ChaKanCaiLiao, "field 'mChaKanCaiLiao' and method 'onClick'");
    target.mChaKanCaiLiao = (TextView) view;
    // Only two of the seven views get listeners; the others are bound only so their content can be
    // read or set.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(HuoDongGongShiActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mHeadIcon = null;
    target.mName = null;
    target.mAddress = null;
    target.mTime = null;
    target.mChaKanCaiLiao = null;
  }
}
