package com.quaranix.sizu.xianglekang.base;

/**
 * MVP Presenter 基类，持有视图 mView（由 BaseMvpActivity / BaseMvpFragment 绑定与解绑）。
 */
public class BasePresenter<V extends BaseView> {

    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }
}
