/*
 * Binds each view field of HomepageKanglezixunActivity to the view with the matching resource id
 * in the given source, and sends clicks on four of those views to the activity's single onClick
 * handler. inject needs the layout to exist already, which is why the activity calls it right
 * after setContentView. reset sets the same fields back to null when the activity is destroyed.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HomepageKanglezixunActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, so an id missing from the layout makes ButterKnife
   * throw with the quoted field description. Each cast assumes the view in the layout has the
   * field's type.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.HomepageKanglezixunActivity target, Object source) {
    target.mIvReturn = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_return, "field 'mIvReturn'");
    // This one local is reused for every view that needs both a field and a click listener, so
    // each of those views is looked up only once.
    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (android.widget.TextView) view;
    // Each listener passes the clicked view to target.onClick unchanged, and the activity tells
    // the four clickable views apart by their ids.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mRlReturn = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_return, "field 'mRlReturn'");
    target.mTvTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvInfoTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_info_title, "field 'mTvInfoTitle'");
    target.mTvInfoCreatedate = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_info_createdate, "field 'mTvInfoCreatedate'");
    target.mTvInfoViewscount = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_info_viewscount, "field 'mTvInfoViewscount'");
    target.mWvHomepageKanglezixun = (android.webkit.WebView) finder.findRequiredView(source, R.id.wv_homepage_kanglezixun, "field 'mWvHomepageKanglezixun'");
    // The field is named mRecyclerView but is bound to the rv_phone id, so searching by one name
    // will not find the other.
    target.mRecyclerView = (android.support.v7.widget.RecyclerView) finder.findRequiredView(source, R.id.rv_phone, "field 'mRecyclerView'");
    target.mEdHealthInformationcommentHealthInfo = (android.widget.EditText) finder.findRequiredView(source, R.id.ed_healthInformationcommentHealthInfo, "field 'mEdHealthInformationcommentHealthInfo'");
    view = finder.findRequiredView(source, R.id.btn_dianzanpinglunfenxiang_commit, "field 'mBtnDianzanpinglunfenxiangCommit' and method 'onClick'");
    target.mBtnDianzanpinglunfenxiangCommit = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_dianzanpinglunfenxiang_fenxiang, "field 'mIvDianzanpinglunfenxiangFenxiang' and method 'onClick'");
    target.mIvDianzanpinglunfenxiangFenxiang = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mIvDianzanpinglunfengxiang = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_dianzanpinglunfengxiang, "field 'mIvDianzanpinglunfengxiang'");
    target.mTvHealthinformationgetinfoLikescount = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_healthinformationgetinfo_likescount, "field 'mTvHealthinformationgetinfoLikescount'");
    view = finder.findRequiredView(source, R.id.ll_dianzan, "field 'mLlDianzan' and method 'onClick'");
    target.mLlDianzan = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The cast needs the twinking_refresh view in the layout to be a TwinklingRefreshLayout from
    // the tkrefreshlayout library.
    target.mTwinkingRefresh = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) finder.findRequiredView(source, R.id.twinking_refresh, "field 'mTwinkingRefresh'");
  }

  /**
   * Nulls the same sixteen fields that inject sets. The click listeners stay attached to the
   * views, because nothing here removes them.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.HomepageKanglezixunActivity target) {
    target.mIvReturn = null;
    target.mTvReturn = null;
    target.mRlReturn = null;
    target.mTvTitle = null;
    target.mTvInfoTitle = null;
    target.mTvInfoCreatedate = null;
    target.mTvInfoViewscount = null;
    target.mWvHomepageKanglezixun = null;
    target.mRecyclerView = null;
    target.mEdHealthInformationcommentHealthInfo = null;
    target.mBtnDianzanpinglunfenxiangCommit = null;
    target.mIvDianzanpinglunfenxiangFenxiang = null;
    target.mIvDianzanpinglunfengxiang = null;
    target.mTvHealthinformationgetinfoLikescount = null;
    target.mLlDianzan = null;
    target.mTwinkingRefresh = null;
  }
}
