/*
 * Connects KanglecircleActivity's annotated fields to its layout. inject looks up eleven view ids
 * in source, casts each result to the field's declared type and stores it on the target. It also
 * wires three of those views so that a click forwards the view to target.onClick. reset undoes the
 * binding by setting the same eleven fields back to null.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class KanglecircleActivity$$ViewInjector {
  /**
   * The third argument to findRequiredView is the description ButterKnife puts in its error when
   * source lacks that id, so a layout missing any of these ids fails here instead of leaving a
   * null field. Each cast assumes the layout declares that id with a compatible widget class; a
   * mismatch throws ClassCastException and stops the remaining lookups.
   */
  public static void inject(ButterKnife.Finder finder, final KanglecircleActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_fabiao, "field 'mBtFabiao' and method 'onClick'");
    target.mBtFabiao = (Button) view;
    // All three listeners share one target.onClick, which tells the views apart by id, so a new
    // clickable view needs both a listener here and a case in that switch.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.kanglecirec_fb, "field 'mKanglecirecFb'");
    target.mKanglecirecFb = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.kanglecirec_tab, "field 'mTab'");
    target.mTab = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.kanglecirec_viewPager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
    target.mTextViewName = (TextView) view;
    view = finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
    target.mImInfo = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mTvString = (TextView) view;
    view = finder.findRequiredView(source, R.id.Relatite_set_background, "field 'mRelatiteSetBackground'");
    target.mRelatiteSetBackground = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
    target.mActionBars = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_kanglequan_myxlk, "field 'tvKanglequanMyxlk' and method 'onClick'");
    target.tvKanglequanMyxlk = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }
  /**
   * Only the references are cleared; the listeners set in inject are not removed from the views.
   */
  public static void reset(KanglecircleActivity target) {
    target.mBtFabiao = null;
    target.mKanglecirecFb = null;
    target.mTab = null;
    target.mViewPager = null;
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mActionBars = null;
    target.tvKanglequanMyxlk = null;
  }
}
