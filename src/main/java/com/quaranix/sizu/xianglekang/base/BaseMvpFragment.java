/*
 * Same presenter wiring as BaseMvpActivity for fragments: attached in onCreate, detached and
 * streams ended in onDestroy.
 */
package com.quaranix.sizu.xianglekang.base;

import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.subjects.PublishSubject;

/**
 * MVP Fragment 基类：布局钩子来自 NewBaseFragment，mPresenter 在视图创建之前绑定。
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends NewBaseFragment implements BaseView {

    protected P mPresenter;
    private final PublishSubject<Object> destroyed = PublishSubject.create();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which the lifecycle calls before onCreateView.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    protected abstract P createPresenter();

    @Override
    public <T> ObservableConverter<T, Observable<T>> bindAutoDispose() {
        return upstream -> upstream.takeUntil(destroyed);
    }

    @Override
    public void onDestroy() {
        // Tied to onDestroy, not onDestroyView, so a stream can still emit while the fragment sits
        // without a view.
        destroyed.onNext(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
