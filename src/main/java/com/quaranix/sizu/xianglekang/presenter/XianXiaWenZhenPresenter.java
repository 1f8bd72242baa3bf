/*
 * Loads WenZhenBean data for a parameter map through the model and passes it to the view's
 * onSuccese. The request goes through RxJavaHelper's transformer and the view's bindAutoDispose
 * converter into a BaseObserver. Its success handler checks both the view and the payload before
 * using them.
 */
package com.quaranix.sizu.xianglekang.presenter;

import com.quaranix.sizu.xianglekang.base.BasePresenter;
import com.quaranix.sizu.xianglekang.bean.WenZhenBean;
import com.quaranix.sizu.xianglekang.contract.XianXiaWenZhenContract;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.model.XianXiaWenZhenModel;

import java.util.Map;

public class XianXiaWenZhenPresenter extends BasePresenter<XianXiaWenZhenContract.View> implements XianXiaWenZhenContract.Presenter {

    private XianXiaWenZhenContract.Model model = new XianXiaWenZhenModel();

    @Override
    public void getWenZhenList(Map<String, Object> map) {
        model.getWenZhenList(map).compose(RxJavaHelper.observableTransformer())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<WenZhenBean>() {
                    @Override
                    public void onSuccess(BaseResponse<WenZhenBean> response) {
                        // When mView is null or the payload is null, neither onSuccese nor
                        // hideLoading is called.
                        if (mView != null && response.getData() != null) {
                            mView.onSuccese(response.getData());
                            mView.hideLoading();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On this path loading is hidden after the base error handling, whether or
                        // not any data arrived earlier.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
