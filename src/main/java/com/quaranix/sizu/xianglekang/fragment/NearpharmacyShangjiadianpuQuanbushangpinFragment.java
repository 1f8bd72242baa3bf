/*
 * Shows a web page inside the fragment, with the address built from a path stored in shared
 * preferences under "theInfo". setCountLayout inflates and binds the WebView, and initView hands
 * it and the full address to MyWebView.useWebView. loadData does nothing, so the page loads only
 * once, during initView.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseFragment;
import com.quaranix.sizu.xianglekang.base.MyWebView;

import org.zennora.utils.SPUtils;

/**
 * 描述:附近药房 -- 药房详情全部商品主页
 */
public class NearpharmacyShangjiadianpuQuanbushangpinFragment extends BaseFragment {

    @InjectView(R.id.webviews)
    WebView mWebviews;

    @Override
    public View setCountLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_shangjiadianpuquanbushangpin, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void initView() {
        String theinfo = (String)SPUtils.get(getContext(),"theInfo","");
        MyWebView
                .useWebView(mWebviews,"http://shop.example/"+theinfo);
    }

    @Override
    public void loadData() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only unbinding is needed here because this fragment starts no tagged network requests.
        ButterKnife.reset(this);

    }
}
