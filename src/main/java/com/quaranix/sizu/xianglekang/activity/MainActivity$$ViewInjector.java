/*
 * Binds MainActivity's annotated view fields to the views found under a source and wires click
 * handling for the five bottom-bar layouts. inject looks up each id through the ButterKnife
 * Finder, casts the view to the field's type and stores it on the target. For each of the five
 * RelativeLayouts it also adds a listener that passes the clicked view to MainActivity.onClick,
 * which tells the tabs apart by id. reset sets the same eighteen fields back to null;
 * ButterKnife.reset in onDestroy leads here.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.webview.X5WebView;

public class MainActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a missing id stops injection with an error whose text is
   * the quoted field description; target is final because the anonymous listeners below capture
   * it.
   */
  public static void inject(ButterKnife.Finder finder, final MainActivity target, Object source) {
    target.mActivityMainFl = (FrameLayout) finder.findRequiredView(source, R.id.activity_main_fl, "field 'mActivityMainFl'");
    target.mIvDaohanglanShouye = (ImageView) finder.findRequiredView(source, R.id.iv_daohanglan_shouye, "field 'mIvDaohanglanShouye'");
    target.mTvDaohanglanShouye = (TextView) finder.findRequiredView(source, R.id.tv_daohanglan_shouye, "field 'mTvDaohanglanShouye'");
    // One local is reused for the five layouts, since each of them needs both a field assignment
    // and a listener.
    View view;
    view = finder.findRequiredView(source, R.id.daohanglan_shouye_layout, "field 'mDaohanglanShouyeLayout' and method 'onClick'");
    target.mDaohanglanShouyeLayout = (RelativeLayout) view;
    // All five listeners forward to the same target.onClick, which switches on view.getId() to
    // pick a tab.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    target.mIvDaohanglanJiankangshangcheng = (ImageView) finder.findRequiredView(source, R.id.iv_daohanglan_jiankangshangcheng, "field 'mIvDaohanglanJiankangshangcheng'");
    target.mTvDaohanglanJiankangshangcheng = (TextView) finder.findRequiredView(source, R.id.tv_daohanglan_jiankangshangcheng, "field 'mTvDaohanglanJiankangshangcheng'");
    view = finder.findRequiredView(source, R.id.daohanglan_healthstore_layout, "field 'mDaohanglanHealthstoreLayout' and method 'onClick'");
    target.mDaohanglanHealthstoreLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    target.mIvDaohanglanFujinyaodian = (ImageView) finder.findRequiredView(source, R.id.iv_daohanglan_fujinyaodian, "field 'mIvDaohanglanFujinyaodian'");
    target.mTvDaohanglanFujinyaodian = (TextView) finder.findRequiredView(source, R.id.tv_daohanglan_fujinyaodian, "field 'mTvDaohanglanFujinyaodian'");
    view = finder.findRequiredView(source, R.id.daohanglan_fujinyaodian_layout, "field 'mDaohanglanFujinyaodianLayout' and method 'onClick'");
    target.mDaohanglanFujinyaodianLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    target.mIvDaohanglanKangleshequ = (ImageView) finder.findRequiredView(source, R.id.iv_daohanglan_kangleshequ, "field 'mIvDaohanglanKangleshequ'");
    target.mTvDaohanglanKangleshequ = (TextView) finder.findRequiredView(source, R.id.tv_daohanglan_kangleshequ, "field 'mTvDaohanglanKangleshequ'");
    view = finder.findRequiredView(source, R.id.daohanglan_kangleshequ_layout, "field 'mDaohanglanKangleshequLayout' and method 'onClick'");
    target.mDaohanglanKangleshequLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    target.mIvDaohanglanWodexianglekang = (ImageView) finder.findRequiredView(source, R.id.iv_daohanglan_wodexianglekang, "field 'mIvDaohanglanWodexianglekang'");
    target.mTvDaohanglanWodexianglekang = (TextView) finder.findRequiredView(source, R.id.tv_daohanglan_wodexianglekang, "field 'mTvDaohanglanWodexianglekang'");
    view = finder.findRequiredView(source, R.id.daohanglan_wodexianglekang_layout, "field 'mDaohanglanWodexianglekangLayout' and method 'onClick'");
    target.mDaohanglanWodexianglekangLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    // The last two fields get no listener: the outer layout and the X5WebView are only stored.
    target.mActivityMain = (LinearLayout) finder.findRequiredView(source, R.id.activity_main, "field 'mActivityMain'");
    target.x5webView = (X5WebView) finder.findRequiredView(source, R.id.scrollWebView, "field 'x5webView'");
  }

  /**
   * Clears the eighteen fields that inject assigns, in the same order; the click listeners set in
   * inject are not removed here.
   */
  public static void reset(MainActivity target) {
    target.mActivityMainFl = null;
    target.mIvDaohanglanShouye = null;
    target.mTvDaohanglanShouye = null;
    target.mDaohanglanShouyeLayout = null;
    target.mIvDaohanglanJiankangshangcheng = null;
    target.mTvDaohanglanJiankangshangcheng = null;
    target.mDaohanglanHealthstoreLayout = null;
    target.mIvDaohanglanFujinyaodian = null;
    target.mTvDaohanglanFujinyaodian = null;
    target.mDaohanglanFujinyaodianLayout = null;
    target.mIvDaohanglanKangleshequ = null;
    target.mTvDaohanglanKangleshequ = null;
    target.mDaohanglanKangleshequLayout = null;
    target.mIvDaohanglanWodexianglekang = null;
    target.mTvDaohanglanWodexianglekang = null;
    target.mDaohanglanWodexianglekangLayout = null;
    target.mActivityMain = null;
    target.x5webView = null;
  }
}
