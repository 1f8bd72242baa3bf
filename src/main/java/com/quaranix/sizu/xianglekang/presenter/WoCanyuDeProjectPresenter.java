/*
 * Fetches one page of WoCanyudeProject data for a token through the model and passes it to the
 * view's onSucssece. The page and pageSize values reach the model unchanged, so the caller drives
 * paging entirely.
 */
package com.quaranix.sizu.xianglekang.presenter;

import com.quaranix.sizu.xianglekang.base.BasePresenter;
import com.quaranix.sizu.xianglekang.bean.WoCanyudeProject;
import com.quaranix.sizu.xianglekang.contract.WoCanyuDeProjectContract;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.model.WoCanyuDeProjectModel;

public class WoCanyuDeProjectPresenter extends BasePresenter<WoCanyuDeProjectContract.View> implements WoCanyuDeProjectContract.Presenter {

    private WoCanyuDeProjectContract.Model model = new WoCanyuDeProjectModel();

    @Override
    public void getWoCanyuDeProject(String token, int page, int pageSize) {
        model.getWoCanyuDeProject(token, page, pageSize).compose(RxJavaHelper.observableTransformer())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<WoCanyudeProject>() {
                    @Override
                    public void onSuccess(BaseResponse<WoCanyudeProject> response) {
                        // The data is delivered first and loading is hidden after. Only success is
                        // overridden, so the failure path is whatever BaseObserver.onError does.
                        mView.onSucssece(response.getData());
                        mView.hideLoading();
                    }
                });
    }
}
