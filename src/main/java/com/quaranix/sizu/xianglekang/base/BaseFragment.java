/*
 * onCreateView takes the root view from setCountLayout and binds ButterKnife fields to it; the
 * lifecycle then calls initView once the view exists and loadData once the host activity has
 * finished onCreate, so loadData runs after initView. initImmersion styles the status bar for
 * fragments drawn beneath it.
 */
package com.quaranix.sizu.xianglekang.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;

/**
 * Fragment 基类：setCountLayout() 建视图并注入，视图建好后 initView()，宿主就绪后 loadData()。
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = setCountLayout(inflater);
        // Binding must use the inflated view here, since getView still returns null until
        // onCreateView returns.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    /**
     * 本页的根视图；视图还没建好或已销毁时抛 IllegalStateException。
     */
    public final View requireView() {
        // getView is null before onCreateView returns and after onDestroyView.
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    /**
     * 设置布局
     */
    public abstract View setCountLayout(LayoutInflater inflater);

    /**
     * 初始化view
     */
    public abstract void initView();

    /**
     * 加载数据
     */
    public abstract void loadData();

    /**
     * 沉浸式处理
     *
     * @param isDarkFont   状态栏是否使用深色字体
     * @param titleBarView 需要适配状态栏的标题栏
     */
    protected void initImmersion(boolean isDarkFont, View titleBarView) {
        ImmersionBar.with(this).statusBarDarkFont(isDarkFont).keyboardEnable(true).init();
        ImmersionBar.setTitleBar(this, titleBarView);
    }
}
