/*
 * Loads the BaoxiaoShenheDetialBean for a project id and an isCollection flag through the model
 * and gives it to the view's onSuccess. The request goes through RxJavaHelper's transformer and
 * the view's bindAutoDispose converter, and a BaseObserver subclass reports the result.
 */
package com.quaranix.sizu.xianglekang.presenter;

import com.quaranix.sizu.xianglekang.base.BasePresenter;
import com.quaranix.sizu.xianglekang.bean.BaoxiaoShenheDetialBean;
import com.quaranix.sizu.xianglekang.contract.ShenQingHuzhuBaoxiaoShenHeContract;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.model.ShenQingHuzhuBaoxiaoShenHeModel;

public class ShenQingHuzhuBaoxiaoShenHePresenter extends BasePresenter<ShenQingHuzhuBaoxiaoShenHeContract.View> implements ShenQingHuzhuBaoxiaoShenHeContract.Presenter {

    private ShenQingHuzhuBaoxiaoShenHeContract.Model model = new ShenQingHuzhuBaoxiaoShenHeModel();

    @Override
    public void getBaoxiaoShenhe(String projectId, int isCollection) {
        // Loading is shown before the request. It is hidden in onSuccess after the data is
        // delivered, or in onError when the request fails.
        mView.showLoading();
        // Both arguments go to the model unchanged; nothing here checks projectId for null or
        // limits isCollection.
        model.getBaoxiaoShenhe(projectId, isCollection).compose(RxJavaHelper.observableTransformer())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaoxiaoShenheDetialBean>() {
                    @Override
                    public void onSuccess(BaseResponse<BaoxiaoShenheDetialBean> response) {
                        mView.onSuccess(response.getData());
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden before the base handling runs, so whatever
                        // BaseObserver does with the error happens after the indicator is gone.
                        mView.hideLoading();
                        super.onError(e);
                    }
                });
    }
}
