/*
 * Base Fragment that fixes the setup order: onCreateView inflates the subclass layout, injects
 * views with ButterKnife and calls initView, onActivityCreated then calls loadData once the views
 * exist, and onDestroyView resets the injected fields.
 */
package com.quaranix.sizu.xianglekang.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class NewBaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setContentLayout(), container, false);
        ButterKnife.inject(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting clears the injected view fields so they do not keep views from a destroyed
        // hierarchy; a recreated view is injected again in onCreateView.
        ButterKnife.reset(this);
    }

    /**
     * 设置布局
     *
     * @return 返回LayoutId
     */
    protected abstract int setContentLayout();

    /**
     * 初始化view
     *
     * @param view 传入根布局view
     */
    protected abstract void initView(View view);

    /**
     * 加载数据
     */

    protected abstract void loadData();
}
