/*
 * Requests one HuZhuBaoXiaoGongShiBean through the model, using the caller's parameter map, and
 * hands its payload to the view. The request goes through RxJavaHelper's shared transformer and
 * the view's bindAutoDispose converter before a BaseObserver subscribes. Only the success callback
 * is overridden, so failures are handled by BaseObserver's own onError.
 */
package com.quaranix.sizu.xianglekang.presenter;

import com.quaranix.sizu.xianglekang.base.BasePresenter;
import com.quaranix.sizu.xianglekang.bean.HuZhuBaoXiaoGongShiBean;
import com.quaranix.sizu.xianglekang.contract.HuzhuBaoxiaoGongshiContract;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.model.HuzhuBaoxiaoGongshiModel;

import java.util.Map;

public class HuzhuBaoxiaoGongshiPresenter extends BasePresenter<HuzhuBaoxiaoGongshiContract.View> implements HuzhuBaoxiaoGongshiContract.Presenter {

    /**
     * Created once per presenter, so repeated calls reuse the same model instance.
     */
    private HuzhuBaoxiaoGongshiContract.Model model = new HuzhuBaoxiaoGongshiModel();

    @Override
    public void getHuzhuBaoxiaoGongshi(Map<String, Object> map) {
        model.getHuzhuBaoxiaoGongshi(map).compose(RxJavaHelper.observableTransformer())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<HuZhuBaoXiaoGongShiBean>() {
                    @Override
                    public void onSuccess(BaseResponse<HuZhuBaoXiaoGongShiBean> response) {
                        // getData() is passed to the view exactly as received, and loading is
                        // hidden only after the view has it.
                        mView.getHuzhuBaoxiaoGongshi(response.getData());
                        mView.hideLoading();
                    }
                });
    }
}
