/*
 * Calls HttpClient.api directly, with no model object, for three requests: submitting a payment
 * from a parameter map, reading a Balance for a token, and loading a list of strings for a begin
 * and end pair. Each request goes through RxJavaHelper's transformer and the view's
 * bindAutoDispose converter into a BaseObserver. The payment and balance calls show loading before
 * the request and hide it on both success and error. The list call neither shows nor hides
 * loading.
 */
package com.quaranix.sizu.xianglekang.presenter;

import com.quaranix.sizu.xianglekang.base.BasePresenter;
import com.quaranix.sizu.xianglekang.bean.Balance;
import com.quaranix.sizu.xianglekang.contract.XianXiaOrderPaymentContract;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

import java.util.List;
import java.util.Map;

public class XianXiaOrderPaymentPresenter extends BasePresenter<XianXiaOrderPaymentContract.View> implements XianXiaOrderPaymentContract.Presenter {
    @Override
    public void xianxiaOrderPayment(Map<String, Object> map) {
        mView.showLoading();
        HttpClient.api.xianxiaOrderPayment(map).compose(RxJavaHelper.observableTransformer())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Unlike the other two calls here, this one hands the whole BaseResponse
                        // to the view rather than just getData().
                        mView.onPaymentSuccese(response);
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getBalance(String token) {
        mView.showLoading();
        HttpClient.api.getBalance(token).compose(RxJavaHelper.observableTransformer())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<Balance>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Balance> response) {
                        mView.onGetBalance(response.getData());
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getLebiList(String begin, String end) {
        // begin and end are passed on as strings, with no parsing or range checks.
        HttpClient.api.getLeBi(begin, end).compose(RxJavaHelper.observableTransformer())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<String>> response) {
                        // When the list is null, the view's getLebiList is not called at all.
                        if (response.getData() != null) {
                            mView.getLebiList(response.getData());
                        }
                    }
                });
    }
}
