/*
 * Binds the fragment's single WebView field from its layout by id, casting it to the custom
 * WebView type. `reset` sets the field back to null after the view is torn down.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class FragmentHealthstoreShangjiashangpinxiangqingJingyingzizhi$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.fragment.FragmentHealthstoreShangjiashangpinxiangqingJingyingzizhi target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mWebView, "field 'mWebView'");
    // Throws through the Finder if the id is missing; the cast assumes the layout declares this
    // custom WebView class.
    target.mWebView = (com.quaranix.sizu.xianglekang.widget.MyWebViewCustom02) view;
  }

  public static void reset(com.quaranix.sizu.xianglekang.fragment.FragmentHealthstoreShangjiashangpinxiangqingJingyingzizhi target) {
    target.mWebView = null;
  }
}
