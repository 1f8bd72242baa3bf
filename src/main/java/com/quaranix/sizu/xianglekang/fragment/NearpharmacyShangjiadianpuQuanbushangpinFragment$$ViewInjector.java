/*
 * Binds the WebView of NearpharmacyShangjiadianpuQuanbushangpinFragment from the source, and reset
 * clears it once the fragment's views are gone.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.webkit.WebView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class NearpharmacyShangjiadianpuQuanbushangpinFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NearpharmacyShangjiadianpuQuanbushangpinFragment target, Object source) {
    target.mWebviews = (WebView) finder.findRequiredView(source, R.id.webviews, "field 'mWebviews'");
  }

  public static void reset(NearpharmacyShangjiadianpuQuanbushangpinFragment target) {
    target.mWebviews = null;
  }
}
