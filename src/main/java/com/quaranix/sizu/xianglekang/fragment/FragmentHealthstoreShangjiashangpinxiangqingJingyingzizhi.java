/*
 * Shows a remote page in a custom WebView. initView enables JavaScript, overview mode, wide
 * viewport and built-in zoom, prefers cached content over the network, and hides both scrollbars.
 * loadData then reads a path from shared preferences under "WebQualifications" and loads it
 * appended to a fixed base URL. Because the path is read at load time, it must be saved under that
 * key before loadData runs. On view teardown the injected view is reset and OkGo requests tagged
 * with this fragment are cancelled.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lzy.okgo.OkGo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseFragment;
import com.quaranix.sizu.xianglekang.bean.WaresGetWareBean;
import com.quaranix.sizu.xianglekang.widget.MyWebViewCustom02;

import org.zennora.utils.SPUtils;

/**
 * 经营资质
 */
public class FragmentHealthstoreShangjiashangpinxiangqingJingyingzizhi extends BaseFragment {

    @InjectView(R.id.mWebView)
    MyWebViewCustom02 mWebView;
    private WebSettings mSettings;
    public String url = "";
    private int mScreenWidth;

    private WaresGetWareBean.DataBean mResponseData;

    @Override
    public View setCountLayout(LayoutInflater inflater) {
        // The view is inflated without a parent and injected straight away, so mWebView is set
        // before initView uses it.
        View view = inflater.inflate(R.layout.tuwenxinxi, null);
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

        mScreenWidth = getScreenWidth(getContext());
        // The stored value is used as-is as the path after the base URL; nothing is encoded or
        // checked.
        String qualifications = (String) SPUtils.get(getContext(), "WebQualifications", "");
        mWebView.loadUrl("http://shop.example/" + qualifications);


    }

    @Override
    public void onDestroyView() {
        // super runs first; the injected WebView field is then nulled, so it must not be used
        // after this point.
        super.onDestroyView();
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
    }

    //获取屏幕宽度
    public int getScreenWidth(Context ctx) {

        // Width in pixels of the host activity's default display; it needs the fragment to be
        // attached, since getActivity is used.
        return getActivity().getWindowManager().getDefaultDisplay().getWidth();

    }


}
