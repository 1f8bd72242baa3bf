/*
 * Serves two independent requests for the same token through the model: one loads YiHuZhuHomeBean
 * data and the other runs a balance check that returns a String-typed response. Both show loading
 * before the request and hide it either after delivering the result or after the base error
 * handling. The two methods share no state besides the model, so they can be called in any order.
 */
package com.quaranix.sizu.xianglekang.presenter;

import com.quaranix.sizu.xianglekang.base.BasePresenter;
import com.quaranix.sizu.xianglekang.bean.YiHuZhuHomeBean;
import com.quaranix.sizu.xianglekang.contract.YihuzhuJihuaContract;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.model.YihuzhuJihuaModel;

public class YihuzhuJihuaPresenter extends BasePresenter<YihuzhuJihuaContract.View> implements YihuzhuJihuaContract.Presenter {

    /**
     * Package-private, unlike the private model fields in the sibling presenters, so classes in
     * the same package can read or replace it.
     */
    YihuzhuJihuaContract.Model model = new YihuzhuJihuaModel();

    @Override
    public void getYiHuZhu(String token) {
        mView.showLoading();
        model.getYiHuZhu(token).compose(RxJavaHelper.observableTransformer())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<YiHuZhuHomeBean>() {
                    @Override
                    public void onSuccess(BaseResponse<YiHuZhuHomeBean> response) {
                        mView.getYihuzhu(response.getData());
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
    public void getCheckBalances(String token) {
        mView.showLoading();
        model.getCheckBalances(token).compose(RxJavaHelper.observableTransformer())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The full BaseResponse goes to the view here, while getYiHuZhu passes
                        // only getData().
                        mView.getCheckBalances(response);
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
