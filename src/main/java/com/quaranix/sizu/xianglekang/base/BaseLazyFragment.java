/*
 * Two flags drive the lazy load: isPrepared is true between onActivityCreated and onDestroyView,
 * and isFirstVisible allows one getInitData per view. The visibility hint can arrive before or
 * after the view exists, so both entry points check both flags.
 */
package com.quaranix.sizu.xianglekang.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 懒加载的 Fragment 基类：视图建好且对用户可见时才调用 getInitData()（只调用一次），
 * 之后每次变为不可见时调用 onUserInvisible()，视图销毁时调用 DetoryViewAndThing()。
 */
public abstract class BaseLazyFragment extends Fragment {

    private boolean isPrepared;
    private boolean isFirstVisible = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewLayoutID(), container, false);
        initViewsAndEvents(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        // Covers a fragment already marked visible before its view was ready, e.g. the first page
        // of a ViewPager.
        if (getUserVisibleHint()) {
            firstVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // A hint arriving before onActivityCreated is ignored here and picked up by the check
            // there.
            if (isPrepared) {
                firstVisible();
            }
        } else if (isPrepared) {
            onUserInvisible();
        }
    }

    private void firstVisible() {
        if (isFirstVisible) {
            isFirstVisible = false;
            getInitData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        // Resetting lets a recreated view load its data again on its next visible turn.
        isFirstVisible = true;
        DetoryViewAndThing();
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents(View view);

    protected abstract void getInitData();

    /**
     * 页面变为不可见
     */
    protected void onUserInvisible() {
    }

    protected abstract void DetoryViewAndThing();
}
