/*
 * Fetches YiHuZhuRiJiBean for a token, page number and query string through the model, passes it
 * to the view's onSucssece, then hides loading. The request goes through RxJavaHelper's
 * transformer and the view's bindAutoDispose converter into a BaseObserver, with only its success
 * callback overridden.
 */
package com.quaranix.sizu.xianglekang.presenter;

import com.quaranix.sizu.xianglekang.base.BasePresenter;
import com.quaranix.sizu.xianglekang.bean.YiHuZhuRiJiBean;
import com.quaranix.sizu.xianglekang.contract.YiHuzhuRijiContract;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.model.YiHuzhuRijiModel;

public class YiHuzhuRijiPresenter extends BasePresenter<YiHuzhuRijiContract.View> implements YiHuzhuRijiContract.Presenter {

    private YiHuzhuRijiContract.Model model = new YiHuzhuRijiModel();

    @Override
    public void getYiHuZhuRiJi(String token, int pageNum, String query) {
        // All three arguments reach the model unchanged; a null or empty query is not filtered out
        // here.
        model.getYiHuZhuRiJi(token, pageNum, query).compose(RxJavaHelper.observableTransformer())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<YiHuZhuRiJiBean>() {
                    @Override
                    public void onSuccess(BaseResponse<YiHuZhuRiJiBean> response) {
                        mView.onSucssece(response.getData());
                        mView.hideLoading();
                    }
                });
    }
}
