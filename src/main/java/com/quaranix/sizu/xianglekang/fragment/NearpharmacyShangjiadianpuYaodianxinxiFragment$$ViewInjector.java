/*
 * Binds the fragment's single WebView field to the view with id webviews under source, failing if
 * that view is missing. reset clears the field once the fragment's view is destroyed.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class NearpharmacyShangjiadianpuYaodianxinxiFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final NearpharmacyShangjiadianpuYaodianxinxiFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.webviews, "field 'mWebviews'");
        target.mWebviews = (WebView) view;
    }

    public static void reset(NearpharmacyShangjiadianpuYaodianxinxiFragment target) {
        target.mWebviews = null;
    }
}
