/*
 * Base Fragment that inflates and injects its layout, then defers getInitData until two flags are
 * both set: isPrepared once the view exists and isVisible from the user-visible hint. Either event
 * may come first, so onViewCreated and onVisible both call lazyLoad.
 */
package com.quaranix.sizu.xianglekang.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 懒加载的 Fragment 基类：视图创建完成且对用户可见时才调用 getInitData()。
 */
public abstract class MyBaseFragment<A extends BaseActivity> extends Fragment {

    protected A activity;
    private boolean isVisible;//是否显示了
    private boolean isPrepared;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The generic cast is unchecked, so a host that is not a BaseActivity fails here with
        // ClassCastException, while a BaseActivity of the wrong subtype fails only later where
        // activity is used.
        this.activity = (A) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(getContenViewLayoutID(), container, false);
        ButterKnife.inject(this, contentView);
        initViewsAndEvents(contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void lazyLoad() {
        // Neither flag is cleared after loading, so getInitData runs again each time the hint
        // turns true; a hint sequence of true, false, true loads twice.
        if (!isVisible || !isPrepared) {
            return;
        }
        getInitData();
    }

    protected void onInvisible() {
    }

    protected abstract int getContenViewLayoutID();

    protected abstract void initViewsAndEvents(View view);

    protected abstract void getInitData();


}
