package com.quaranix.sizu.xianglekang.base;

import android.view.View;

import com.quaranix.sizu.xianglekang.global.App;

/**
 * The holder of BasicAdapter rows: org.zennora.base.BaseHolder built on the application context,
 * its root view coming from initHolderView().
 */
public abstract class BaseHolder<T> extends org.zennora.base.BaseHolder<T> {

    public BaseHolder() {
        super(App.context);
    }

    @Override
    protected View initView() {
        return initHolderView();
    }

    public abstract View initHolderView();

    public View getHolderView() {
        return rootView;
    }
}
