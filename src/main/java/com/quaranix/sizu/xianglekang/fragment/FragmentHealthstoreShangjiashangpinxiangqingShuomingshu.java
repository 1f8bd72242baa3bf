/*
 * Shows a remote page in a custom WebView. initView sets up JavaScript, overview mode, wide
 * viewport, built-in zoom and cache-first loading, and hides both scrollbars. loadData reads a
 * path stored under "introduce" in shared preferences and loads it after a fixed base URL. Because
 * the path is read at load time, it must already be saved when loadData runs. onDestroyView drops
 * the settings reference and resets the injected view.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseFragment;
import com.quaranix.sizu.xianglekang.bean.WaresGetWareBean;
import com.quaranix.sizu.xianglekang.widget.MyWebViewCustom;

import org.zennora.utils.SPUtils;

/**
 * 说明书
 */
public class FragmentHealthstoreShangjiashangpinxiangqingShuomingshu extends BaseFragment {

    @InjectView(R.id.mWebView)
    MyWebViewCustom mWebView;
    private WebSettings mSettings;
    public String url = "";

    private WaresGetWareBean.DataBean mResponseData;

    @Override
    public View setCountLayout(LayoutInflater inflater) {
        // The layout is inflated without a parent and injected at once, so the WebView exists
        // before initView runs.
        View view = inflater.inflate(R.layout.fragment_healthstore_shangjiashangpingxiangqing_tuwenxinxi, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void initView() {
        mSettings = mWebView.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        mSettings.setLoadWithOverviewMode(true);
        //设置缓存
        mSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mSettings.setJavaScriptEnabled(true);
        //设置方面支持缩放
        mSettings.setBuiltInZoomControls(true);
        mSettings.setUseWideViewPort(true);
        //设置没有水平滚动条
        mWebView.setHorizontalScrollBarEnabled(false);
        //设置没有垂直滚动条
        mWebView.setVerticalScrollBarEnabled(false);
    }

    @Override
    public void loadData() {


        String introduce = (String) SPUtils.get(getContext(), "introduce", "");
        // The preference value is appended unchanged as the URL path.
        mWebView.loadUrl("http://shop.example/" + introduce);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the settings reference together with the view, so nothing keeps the WebView's
        // settings after teardown.
        mSettings = null;
        ButterKnife.reset(this);
    }


}
