/*
 * Shows a web page inside the fragment's WebView. The address is a fixed base URL followed by the
 * contactUs value read through SPUtils, and it is handed to MyWebView.useWebView once, when
 * initView runs. loadData does nothing.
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

public class NearpharmacyShangjiadianpuYaodianxinxiFragment extends BaseFragment {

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
        String contactUs = (String) SPUtils.get(getContext(), "contactUs", "");
        MyWebView.useWebView(mWebviews, "http://shop.example/" + contactUs);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset nulls mWebviews, so the fragment holds no view once its view is destroyed.
        ButterKnife.reset(this);
    }

}
