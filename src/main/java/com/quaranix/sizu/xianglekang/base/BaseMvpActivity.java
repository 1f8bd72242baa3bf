/*
 * Wires a presenter into the BaseActivity lifecycle: created and attached before super.onCreate,
 * detached on destroy, with streams built through bindAutoDispose ended when the page is
 * destroyed.
 */
package com.quaranix.sizu.xianglekang.base;

import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.subjects.PublishSubject;

/**
 * MVP 页面基类：在 BaseActivity 的钩子运行之前创建并绑定 mPresenter，页面销毁时结束其请求。
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements BaseView {

    protected P mPresenter;
    private final PublishSubject<Object> destroyed = PublishSubject.create();
    private int dayCount;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // Must precede super.onCreate, because that call runs initView and AfterViewLogic, which
        // may use mPresenter.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    protected abstract P createPresenter();

    @Override
    public <T> ObservableConverter<T, Observable<T>> bindAutoDispose() {
        // takeUntil completes the stream once destroyed emits; used as
        // observable.as(bindAutoDispose()).
        return upstream -> upstream.takeUntil(destroyed);
    }

    /**
     * 可在任意线程调用的 hideLoading()。
     */
    public void hideLoading1() {
        runOnUiThread(this::hideLoading);
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    @Override
    protected void onDestroy() {
        // Emitted before detachView, so pending streams stop before mView turns null.
        destroyed.onNext(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
