/*
 * Sends a doctor order request built from a caller-supplied parameter map and reports the outcome
 * to the view. A loading indicator is shown before the call and hidden on both outcomes. On
 * success the view gets the whole BaseResponse instead of only its data. On failure the error goes
 * to BaseObserver, to view.onError and to a toast.
 */
package com.quaranix.sizu.xianglekang.presenter;

import com.quaranix.sizu.xianglekang.base.BasePresenter;
import com.quaranix.sizu.xianglekang.bean.DoctorOrderBean;
import com.quaranix.sizu.xianglekang.contract.DoctorOrderContract;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.model.DoctorOrderModel;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.Map;

public class  DoctorOrderPresenter extends BasePresenter<DoctorOrderContract.View> implements DoctorOrderContract.Presenter{

    private DoctorOrderContract.Model model;

    public DoctorOrderPresenter() {
        model = new DoctorOrderModel();
    }


    @Override
    public void getDoctorOrder(Map<String, Object> map) {
        mView.showLoading();
        model.getDoctorOrder(map)
                .compose(RxJavaHelper.observableTransformer())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<DoctorOrderBean>() {
                    @Override
                    public void onSuccess(BaseResponse<DoctorOrderBean> response) {
                        // The indicator is hidden before the result is delivered, so the view's
                        // callback runs with loading already cleared.
                        mView.hideLoading();
                        mView.getDoctorOrder(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is reported three ways in turn: BaseObserver's default
                        // handling, the view's own onError, and a fixed toast message.
                        super.onError(e);
                        mView.hideLoading();
                        mView.onError(e);
                        ToastUtil.showToast("处方单生成失败！");
                    }
                });
    }
}
