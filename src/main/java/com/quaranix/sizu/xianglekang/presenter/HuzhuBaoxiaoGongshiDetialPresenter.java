/*
 * Loads the detail record for an id through HuzhuBaoxiaoGongshiDetialModel and shows it in the
 * view. Loading is shown before the request starts. On success the payload goes to view.onSucssece
 * and loading is hidden; on failure BaseObserver's handling runs, a toast appears and loading is
 * hidden. The request is bound to the view's lifecycle.
 */
package com.quaranix.sizu.xianglekang.presenter;

import com.quaranix.sizu.xianglekang.base.BasePresenter;
import com.quaranix.sizu.xianglekang.bean.GongshiDetialsBean;
import com.quaranix.sizu.xianglekang.contract.HuzhuBaoxiaoGongshiDetialContract;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.model.HuzhuBaoxiaoGongshiDetialModel;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

public class HuzhuBaoxiaoGongshiDetialPresenter extends BasePresenter<HuzhuBaoxiaoGongshiDetialContract.View>implements HuzhuBaoxiaoGongshiDetialContract.Presenter {

    private HuzhuBaoxiaoGongshiDetialContract.Model model;

    public HuzhuBaoxiaoGongshiDetialPresenter() {
        model = new HuzhuBaoxiaoGongshiDetialModel();
    }


    @Override
    public void getGongshiDetials(int id) {
        // Called before subscribing, and balanced by a hideLoading call on both the success and
        // error paths.
        mView.showLoading();
        model.getGongshiDetials(id)
                .compose(RxJavaHelper.observableTransformer())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<GongshiDetialsBean>() {
                    @Override
                    public void onSuccess(BaseResponse<GongshiDetialsBean> response) {
                       mView.onSucssece(response.getData());
                       mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The toast is added on top of whatever BaseObserver's default onError
                        // shows, and the indicator is cleared afterwards.
                        ToastUtil.showToast("获取数据失败...");
                        mView.hideLoading();
                    }
                });
    }
}
