/*
 * Base for lazily loaded goods list pages: onCreateView builds the view through createView, then
 * initView, then initListener. lazyLoad runs once the view exists and the page is visible, from
 * whichever of the two events comes last.
 */
package com.quaranix.sizu.xianglekang.fragment.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 商品列表页的懒加载基类：createView() 建视图，随后 initView()、initListener()；
 * 视图已建好且页面对用户可见时调用 lazyLoad()。
 */
public abstract class LazyFragment extends Fragment {

    /**
     * true only between onViewCreated and onDestroyView; setUserVisibleHint reads it to tell
     * whether loading can start.
     */
    private boolean isViewCreated;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = createView(inflater, container, savedInstanceState);
        initView(root);
        initListener();
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // Covers a visible hint given before the view existed, when setUserVisibleHint skipped
        // loading.
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every change to visible while a view exists, so lazyLoad can run again each time
        // the page returns and must cope with repeats.
        if (isVisibleToUser && isViewCreated) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so a hint arriving while no view exists does not load into a destroyed view.
        isViewCreated = false;
    }

    /**
     * 本页的根视图；视图还没建好或已销毁时抛 IllegalStateException。
     */
    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initView(View root);

    public abstract void initListener();

    public abstract void lazyLoad();
}
