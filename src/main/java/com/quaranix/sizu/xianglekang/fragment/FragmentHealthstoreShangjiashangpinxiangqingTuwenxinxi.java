/*
 * Shows a remote page in a custom WebView. Unlike the similar fragments, it loads the page during
 * initView, and loadData does nothing. The page uses default cache behaviour and a path read from
 * shared preferences under "ImageText", appended to a fixed base URL. It also exposes an
 * OnItemClickListener callback type with a setter that stores the listener. On view teardown the
 * injected view is reset and OkGo requests tagged with this fragment are cancelled.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lzy.okgo.OkGo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseFragment;
import com.quaranix.sizu.xianglekang.bean.WaresGetWareBean;
import com.quaranix.sizu.xianglekang.widget.MyWebViewCustom;

import org.zennora.utils.SPUtils;

/**
 * 图文信息界面
 */
public class FragmentHealthstoreShangjiashangpinxiangqingTuwenxinxi extends BaseFragment {

    @InjectView(R.id.mWebView)
    MyWebViewCustom mWebView;
    private WebSettings mSettings;
    public String url = "";
    private WaresGetWareBean.DataBean mResponseData;
    private String TAG="图文信息";

    @Override
    public View setCountLayout(LayoutInflater inflater) {
        // Inflated without a parent and injected immediately, so mWebView is available to
        // initView.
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
        mSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mSettings.setJavaScriptEnabled(true);
        //设置方面支持缩放
        mSettings.setBuiltInZoomControls(true);
        mSettings.setUseWideViewPort(true);
        //设置没有水平滚动条
        mWebView.setHorizontalScrollBarEnabled(false);
        //设置没有垂直滚动条
        mWebView.setVerticalScrollBarEnabled(false);
        // The path is read at view setup, so the stored value must already exist when the view is
        // created.
        String imageText = (String) SPUtils.get(getContext(), "ImageText", "");
        mWebView.loadUrl("http://shop.example/" + imageText);
    }

    @Override
    public void loadData() {
    }
    private OnItemClickListener mOnItemClickListener;
    /**
     * Callback type that receives the WebView when an item is clicked.
     */
    public interface OnItemClickListener {
        public void onItemClick(WebView mWebView);// 响应的点击事件
    }

    // 定义接口回调的方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replaces any previously set listener; passing null clears it.
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
    }
}
