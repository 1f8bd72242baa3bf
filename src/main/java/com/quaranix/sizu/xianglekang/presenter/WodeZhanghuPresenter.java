/*
 * Requests MyAccountBean for a token and user id through the model, passes it to the view's
 * onSucssece, then hides loading. The call goes through RxJavaHelper's transformer and the view's
 * bindAutoDispose converter before a BaseObserver subscribes.
 */
package com.quaranix.sizu.xianglekang.presenter;

import com.quaranix.sizu.xianglekang.base.BasePresenter;
import com.quaranix.sizu.xianglekang.bean.MyAccountBean;
import com.quaranix.sizu.xianglekang.contract.WodeZhanghuContract;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.model.WodeZhanghuModel;

public class WodeZhanghuPresenter extends BasePresenter<WodeZhanghuContract.View> implements WodeZhanghuContract.Presenter {

    private WodeZhanghuContract.Model model = new WodeZhanghuModel();

    @Override
    public void getMyAccount(String token, String userId) {
        // No loading is shown in this method, and failures are left to BaseObserver because only
        // onSuccess is overridden.
        model.getMyAccount(token, userId).compose(RxJavaHelper.observableTransformer())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<MyAccountBean>() {
                    @Override
                    public void onSuccess(BaseResponse<MyAccountBean> response) {
                        mView.onSucssece(response.getData());
                        mView.hideLoading();
                    }
                });
    }
}
