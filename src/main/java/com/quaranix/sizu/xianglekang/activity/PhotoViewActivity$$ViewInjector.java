/*
 * Binds PhotoViewActivity's header, action bar, paging view and page counter to views looked up by
 * id in the source, and nulls all eight fields in reset. The return text view also gets a click
 * listener that forwards to target.onClick(). That method closes the screen with its exit
 * transition where the platform supports one.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.global.HackyViewPager;

public class PhotoViewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PhotoViewActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
    target.mTextViewName = (TextView) view;
    view = finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
    target.mImInfo = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mTvString = (TextView) view;
    view = finder.findRequiredView(source, R.id.relatite_set_background, "field 'mRelatiteSetBackground'");
    target.mRelatiteSetBackground = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
    target.mActionBars = (LinearLayout) view;
    // The pager is cast to HackyViewPager, so the layout must declare that class for this id
    // rather than a plain ViewPager.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (HackyViewPager) view;
    view = finder.findRequiredView(source, R.id.item_number, "field 'mItemNumber'");
    target.mItemNumber = (TextView) view;
  }

  /**
   * PhotoViewActivity calls ButterKnife.reset in onDestroy, which ends here, so none of these
   * fields may be used after that point.
   */
  public static void reset(PhotoViewActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mActionBars = null;
    target.mViewPager = null;
    target.mItemNumber = null;
  }
}
