/*
 * Searches for doctors by hospital id, consult item, page index, page size and query through the
 * model. It reports either the found DataBean or an empty result to the view. The request goes
 * through RxJavaHelper's transformer and the view's bindAutoDispose converter into a BaseObserver.
 * Loading is hidden after either success branch and after error handling.
 */
package com.quaranix.sizu.xianglekang.presenter;

import com.quaranix.sizu.xianglekang.base.BasePresenter;
import com.quaranix.sizu.xianglekang.contract.YishengSearchContract;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.model.YishengSearchModel;
import com.quaranix.sizu.xianglekang.mybean.ConsultGetDoctorsNewBean;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

public class YishengSearchPresenter extends BasePresenter<YishengSearchContract.View> implements YishengSearchContract.Presenter {

    private YishengSearchContract.Model model = new YishengSearchModel();

    @Override
    public void searchDoctor(int hospitalId, String consultItem,int pageIndex,int pageSize, String query) {
        // All five arguments reach the model unchanged; pageIndex and pageSize are not
        // range-checked here.
        model.searchDoctor(hospitalId,consultItem,pageIndex,pageSize,query).compose(RxJavaHelper.observableTransformer())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<ConsultGetDoctorsNewBean.DataBean>() {
                    @Override
                    public void onSuccess(BaseResponse<ConsultGetDoctorsNewBean.DataBean> response) {
                        // Only a null payload counts as no data, so a non-null DataBean is passed
                        // to onSuccese even if it holds no results. A null payload triggers
                        // onNoData plus a fixed toast message instead.
                        if (response.getData() != null) {
                            mView.onSuccese(response.getData());
                        } else {
                            mView.onNoData();
                            ToastUtil.showToast("没有查找到相关数据");
                        }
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
