/*
 * Fetches three kinds of data through ChouzhuProjectDetialModel and hands each one to the view:
 * the project detail for an id and sign, a paged record list and a paged helper list. Each request
 * passes through RxJavaHelper's transformer and is bound to the view's lifecycle with
 * bindAutoDispose before a BaseObserver forwards response.getData(). Only the detail request shows
 * and hides a loading indicator; the two list requests rely on BaseObserver's default error
 * handling. mView must be attached before any call, because each method dereferences it
 * immediately.
 */
package com.quaranix.sizu.xianglekang.presenter;

import com.quaranix.sizu.xianglekang.base.BasePresenter;
import com.quaranix.sizu.xianglekang.bean.ChouZhuJiLuListBean;
import com.quaranix.sizu.xianglekang.bean.ChouZhuProjectDetialBean;
import com.quaranix.sizu.xianglekang.bean.HelperListBean;
import com.quaranix.sizu.xianglekang.contract.ChouzhuProjectDetialContract;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.model.ChouzhuProjectDetialModel;

public class ChouzhuProjectDetialPresenter extends BasePresenter<ChouzhuProjectDetialContract.View>implements ChouzhuProjectDetialContract.Presenter {
    private ChouzhuProjectDetialContract.Model model;
    public ChouzhuProjectDetialPresenter(){
        model = new ChouzhuProjectDetialModel();
    }


    @Override
    public void getChouZhuProjectDetial(int id, String sign) {
        // Shown before subscribing, and hidden again on both the success path and the error path
        // below.
        mView.showLoading();
        model.getChouZhuProjectDetial(id,sign).
                compose(RxJavaHelper.observableTransformer())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<ChouZhuProjectDetialBean>() {
                    @Override
                    public void onSuccess(BaseResponse<ChouZhuProjectDetialBean> response) {
                       mView.getProjectDetial(response.getData());
                       mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps BaseObserver's default error handling before the loading indicator
                        // is cleared.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getChouZhuJiLuList(int pageIndex, int pageSize) {
        // pageIndex and pageSize are forwarded unchanged, no loading indicator is shown, and
        // failures reach only BaseObserver's own onError.
        model.getChouZhuJiLuList(pageIndex, pageSize)
                .compose(RxJavaHelper.observableTransformer())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<ChouZhuJiLuListBean>() {
                    @Override
                    public void onSuccess(BaseResponse<ChouZhuJiLuListBean> response) {
                       mView.getChouZhuJiLuList(response.getData());
                    }
                });
    }

    @Override
    public void getHelperList(int pageIndex, int pageSize) {
        // Follows the same pattern as the record list, with the result going to view.getHelperList
        // instead.
        model.getHelperList(pageIndex, pageSize)
                .compose(RxJavaHelper.observableTransformer())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<HelperListBean>() {
                    @Override
                    public void onSuccess(BaseResponse<HelperListBean> response) {
                       mView.getHelperList(response.getData());
                    }
                });
    }
}
