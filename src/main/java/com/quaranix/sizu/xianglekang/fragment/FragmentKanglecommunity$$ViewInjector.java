/*
 * Binds the FragmentKanglecommunity view fields to views looked up by id in a given source, and
 * unbinds them again. inject looks up nine ids with findRequiredView, casts each result to the
 * field's widget type and stores it on the target. For the four LinearLayout entries it also
 * installs a click listener that passes the clicked view to target.onClick. reset nulls the same
 * nine fields, so the fragment stops holding the views once its hierarchy is gone.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class FragmentKanglecommunity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FragmentKanglecommunity target, Object source) {
    // The third argument is the description findRequiredView uses when the id is missing from the
    // source; the cast assumes the layout declares this id as a TextView.
    target.mTvReturn = (TextView) finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn'");
    target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
    target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
    target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.Relatite_set_background, "field 'mRelatiteSetBackground'");
    View view;
    // One local view is reused for each clickable entry: it is looked up once, stored in the field
    // and then given the listener, so the field and the listener refer to the same view.
    view = finder.findRequiredView(source, R.id.Kangle_circle, "field 'mKangleCircle' and method 'onClick'");
    target.mKangleCircle = (LinearLayout) view;
    // The listener passes the clicked view on unchanged, so the fragment's single onClick can tell
    // the four entries apart by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Health_file, "field 'mHealthFile' and method 'onClick'");
    target.mHealthFile = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.kangle_plan, "field 'mKanglePlan' and method 'onClick'");
    target.mKanglePlan = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.kangle_TV, "field 'mKangleTV' and method 'onClick'");
    target.mKangleTV = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears exactly the fields inject sets; the click listeners stay on the views, but the fragment
   * no longer references them.
   */
  public static void reset(FragmentKanglecommunity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mKangleCircle = null;
    target.mHealthFile = null;
    target.mKanglePlan = null;
    target.mKangleTV = null;
  }
}
