/*
 * MVP contract that loads a YiHuZhuRiJiBean for a main member id, an int current value and an
 * order number string; Presenter mirrors the Model arguments and View gets the bean unwrapped.
 */
package com.quaranix.sizu.xianglekang.contract;

import com.quaranix.sizu.xianglekang.base.BaseView;
import com.quaranix.sizu.xianglekang.bean.YiHuZhuRiJiBean;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;

import io.reactivex.Observable;

public interface YiHuzhuRijiContract {
    interface Model {
        Observable<BaseResponse<YiHuZhuRiJiBean>> getYiHuZhuRiJi(String mainMemberId, int current,String orderNum);
    }

    interface View extends BaseView {
        void onSucssece(YiHuZhuRiJiBean yiHuZhuRiJiBean);
    }

    interface Presenter {
        void getYiHuZhuRiJi(String mainMemberId, int current, String orderNum);
    }
}
