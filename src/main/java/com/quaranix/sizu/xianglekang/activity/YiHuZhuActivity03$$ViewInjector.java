/*
 * Connects YiHuZhuActivity03 to the views of its layout. inject looks up eight views by id in
 * source and casts each one into a field of the target. It sends clicks on Back and Commit to the
 * activity's single onClick. reset clears the same eight fields. Both methods must stay in step
 * with the activity's field list, because each one names those fields directly.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class YiHuZhuActivity03$$ViewInjector {
  /**
   * Each findRequiredView call is given a description that names the field, and the method if any,
   * bound to that id. The cast that follows throws ClassCastException if the layout puts a view of
   * another type under that id.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.YiHuZhuActivity03 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    // Back and Commit share one listener body that calls target.onClick. That method tells the two
    // apart by view id, so a new clickable view here also needs a case there.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.Commit, "field 'mCommit' and method 'onClick'");
    target.mCommit = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = (WebView) view;
    view = finder.findRequiredView(source, R.id.Name, "field 'mName'");
    target.mName = (TextView) view;
    view = finder.findRequiredView(source, R.id.IdCard, "field 'mIdCard'");
    target.mIdCard = (TextView) view;
    view = finder.findRequiredView(source, R.id.money_txt, "field 'moneyTxt'");
    target.moneyTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.range_txt, "field 'rangeTxt'");
    target.rangeTxt = (TextView) view;
  }

  /**
   * Sets every field that inject assigned back to null, so the activity keeps no view references
   * after reset.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.YiHuZhuActivity03 target) {
    target.mBack = null;
    target.mTitle = null;
    target.mCommit = null;
    target.webView = null;
    target.mName = null;
    target.mIdCard = null;
    target.moneyTxt = null;
    target.rangeTxt = null;
  }
}
