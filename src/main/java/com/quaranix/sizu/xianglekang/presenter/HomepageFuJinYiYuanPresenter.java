/*
 * Fetches a page of XunYiWenZhenListBean data for a page number and a latitude/longitude pair,
 * using HomepageXunyiwenzhengHomeModel as the contract's Model. It forwards the payload to
 * view.onSucssece and clears loading. A null response object produces a toast instead. Errors go
 * through BaseObserver before loading is hidden.
 */
package com.quaranix.sizu.xianglekang.presenter;

import com.quaranix.sizu.xianglekang.base.BasePresenter;
import com.quaranix.sizu.xianglekang.bean.XunYiWenZhenListBean;
import com.quaranix.sizu.xianglekang.contract.HomepageFuJinYiYuanContract;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.model.HomepageXunyiwenzhengHomeModel;
import com.vondear.rxtool.view.RxToast;

public class HomepageFuJinYiYuanPresenter extends BasePresenter<HomepageFuJinYiYuanContract.View>implements HomepageFuJinYiYuanContract.Presenter {

    private HomepageFuJinYiYuanContract.Model model;

    public HomepageFuJinYiYuanPresenter() {
      model = new HomepageXunyiwenzhengHomeModel();
    }


    @Override
    public void getDepartmentList(int pageNum, double latitude, double longitude) {
      // The coordinates are passed to the model as given, with no range check or rounding here.
      model.getDepartmentList(pageNum,latitude,longitude)
              .compose(RxJavaHelper.observableTransformer())
              .as(mView.bindAutoDispose())
              .subscribe(new BaseObserver<XunYiWenZhenListBean>() {
                  @Override
                  public void onSuccess(BaseResponse<XunYiWenZhenListBean> response) {
                      // Checks the response wrapper, not its data, so a non-null response whose
                      // getData() is null is still forwarded to the view.
                      if (response!=null){
                          mView.onSucssece(response.getData());
                          mView.hideLoading();
                      }else {
                          RxToast.normal("数据异常");
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      super.onError(e);
                      mView.hideLoading();
                  }
              });
    }
}
