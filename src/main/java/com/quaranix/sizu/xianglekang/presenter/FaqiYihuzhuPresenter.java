/*
 * Requests FaqiYihuZhuBean data for a sign and a familyRelation value through FaqiYihuzhuModel. On
 * success it passes the payload to view.onSucssece and then hides loading. The request is bound to
 * the view's lifecycle through bindAutoDispose.
 */
package com.quaranix.sizu.xianglekang.presenter;

import com.quaranix.sizu.xianglekang.base.BasePresenter;
import com.quaranix.sizu.xianglekang.bean.FaqiYihuZhuBean;
import com.quaranix.sizu.xianglekang.contract.FaqiYihuzhuContract;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.model.FaqiYihuzhuModel;

public class FaqiYihuzhuPresenter extends BasePresenter<FaqiYihuzhuContract.View>implements FaqiYihuzhuContract.Presenter {
    private FaqiYihuzhuContract.Model model;
    public FaqiYihuzhuPresenter(){
        model = new FaqiYihuzhuModel();
    }



    @Override
    public void getFaqiYihuZhuData(String sign,int familyRelation) {
      // This method does not call showLoading itself, and both arguments are passed to the model
      // unchanged.
      model.getFaqiYihuZhuData(sign,familyRelation)
              .compose(RxJavaHelper.observableTransformer())
              .as(mView.bindAutoDispose())
              .subscribe(new BaseObserver<FaqiYihuZhuBean>() {
                  @Override
                  public void onSuccess(BaseResponse<FaqiYihuZhuBean> response) {
                     mView.onSucssece(response.getData());
                     mView.hideLoading();
                  }

                  @Override
                  public void onError(Throwable e) {
                      // Delegates only to BaseObserver's onError and adds no handling of its own.
                      super.onError(e);
                  }
              });
    }
}
