/*
 * Declares what a presenter calls on its view: loading display, error reporting and the
 * lifecycle-bound stream converter.
 */
package com.quaranix.sizu.xianglekang.base;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;

/**
 * MVP 视图的公共接口。bindAutoDispose() 把请求绑定到页面生命周期：页面销毁后不再回调。
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void onError(Throwable throwable);

    <T> ObservableConverter<T, Observable<T>> bindAutoDispose();
}
