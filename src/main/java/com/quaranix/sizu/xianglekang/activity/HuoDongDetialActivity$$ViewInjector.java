/*
 * Binds each view of the activity's detail layout to the matching field of HuoDongDetialActivity
 * and routes clicks on the back text and both buttons to its single onClick. inject looks up every
 * id in source through the Finder, casts the view to the field's type and stores it, and reset
 * clears those same eleven fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HuoDongDetialActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HuoDongDetialActivity target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted description names the field
    // and method, so the error shows what could not be bound.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    // Each wrapper forwards the clicked view itself, so onClick tells the three click sources
    // apart by view id.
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
    view = finder.findRequiredView(source, R.id.Name, "field 'mName'");
    target.mName = (TextView) view;
    view = finder.findRequiredView(source, R.id.Address, "field 'mAddress'");
    target.mAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.StartTime, "field 'mStartTime'");
    target.mStartTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.EndTime, "field 'mEndTime'");
    target.mEndTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.Count, "field 'mCount'");
    target.mCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.BtnChaKanGongShi, "field 'mBtnChaKanGongShi' and method 'onClick'");
    // The cast fails at runtime if the layout declares a different widget type for this id.
    target.mBtnChaKanGongShi = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.BtnBaoMing, "field 'mBtnBaoMing' and method 'onClick'");
    target.mBtnBaoMing = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Amount, "field 'mAmount'");
    target.mAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.Content, "field 'mContent'");
    target.mContent = (TextView) view;
  }

  /**
   * The click listeners set in inject stay on the views; only the activity's references are
   * dropped.
   */
  public static void reset(HuoDongDetialActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mName = null;
    target.mAddress = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mCount = null;
    target.mBtnChaKanGongShi = null;
    target.mBtnBaoMing = null;
    target.mAmount = null;
    target.mContent = null;
  }
}
