/*
 * Loads clinic detail for an id and sign through ClinicDetialModel and passes the payload to the
 * view. The request goes through RxJavaHelper's transformer and is bound to the view's lifecycle.
 * A null payload produces a toast instead of a view update, and errors fall back to BaseObserver's
 * handling before the loading indicator is hidden.
 */
package com.quaranix.sizu.xianglekang.presenter;

import com.quaranix.sizu.xianglekang.base.BasePresenter;
import com.quaranix.sizu.xianglekang.bean.ClinicDetialBean;
import com.quaranix.sizu.xianglekang.contract.ClinicDetialContract;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.model.ClinicDetialModel;
import com.vondear.rxtool.view.RxToast;

public class ClinicDetialPresenter extends BasePresenter<ClinicDetialContract.View>implements ClinicDetialContract.Presenter {
    private ClinicDetialContract.Model model;
    public ClinicDetialPresenter(){
        model = new ClinicDetialModel();
    }


    @Override
    public void getClinicDetial(int id,String sign) {
        // This method does not call showLoading, unlike the detail presenters that show it first.
        model.getClinicDetial(id,sign).compose(RxJavaHelper.observableTransformer())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<ClinicDetialBean>() {
                    @Override
                    public void onSuccess(BaseResponse<ClinicDetialBean> response) {
                        // Checks the payload rather than the response wrapper, so a response with
                        // null data shows a toast and the view is left untouched.
                        if (response.getData()!=null){
                            mView.getClinicDetial(response.getData());
                            mView.hideLoading();
                        }else {
                            RxToast.normal("数据异常");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs BaseObserver's default handling first, then clears the loading
                        // indicator.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
