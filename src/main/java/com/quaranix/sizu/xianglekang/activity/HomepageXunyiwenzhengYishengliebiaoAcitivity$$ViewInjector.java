/*
 * Binds the views of HomepageXunyiwenzhengYishengliebiaoAcitivity to its fields and later undoes
 * that binding. inject looks up each view by id in source through the finder, casts it to the
 * field's declared type and stores it on target. The return button and the reload button also get
 * click listeners that forward to target.onClick. reset sets all twelve of those fields back to
 * null, so it belongs after inject, once the views are being released.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.github.SwipyRefreshLayout;

public class HomepageXunyiwenzhengYishengliebiaoAcitivity$$ViewInjector {
  /**
   * findRequiredView fails with an error naming the quoted field when the id is absent, so every
   * listed view must exist in the layout that source refers to; the quoted text only names the
   * field and method in that message.
   */
  public static void inject(final ButterKnife.Finder finder, final HomepageXunyiwenzhengYishengliebiaoAcitivity target, Object source) {
    View view;
    // The same view object is both stored in the field and given the listener, so a tap on
    // mTvReturn reaches target.onClick with that view as its argument.
    view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
    target.mTextViewName = (TextView) view;
    view = finder.findRequiredView(source, 2131362912, "field 'mImInfo'");
    target.mImInfo = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mTvString = (TextView) view;
    view = finder.findRequiredView(source, 2131361925, "field 'mRelatiteSetBackground'");
    target.mRelatiteSetBackground = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
    target.mActionBars = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerview'");
    target.mRecyclerview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'mSwipyrefreshlayout'");
    target.mSwipyrefreshlayout = (SwipyRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.iv_page, "field 'mIvPage'");
    target.mIvPage = (ImageView) view;
    // The activity's onError later replaces this listener with one that re-sends the request, so
    // this forwarding only holds until the first failed load.
    view = finder.findRequiredView(source, R.id.btn_reload, "field 'mBtnReload' and method 'onClick'");
    target.mBtnReload = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_error, "field 'mRlError'");
    target.mRlError = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.li_items, "field 'mLiItems'");
    target.mLiItems = (LinearLayout) view;
  }

  /**
   * Only the fields are cleared here; the listeners set in inject stay attached to the views.
   */
  public static void reset(HomepageXunyiwenzhengYishengliebiaoAcitivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mActionBars = null;
    target.mRecyclerview = null;
    target.mSwipyrefreshlayout = null;
    target.mIvPage = null;
    target.mBtnReload = null;
    target.mRlError = null;
    target.mLiItems = null;
  }
}
