/*
 * MVP contract that loads one BaoxiaoShenheDetialBean for a main member id and an order id; Model
 * wraps it in a BaseResponse Observable, and View receives the bare bean through onSuccess.
 */
package com.quaranix.sizu.xianglekang.contract;

import com.quaranix.sizu.xianglekang.base.BaseView;
import com.quaranix.sizu.xianglekang.bean.BaoxiaoShenheDetialBean;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;

import io.reactivex.Observable;

public interface ShenQingHuzhuBaoxiaoShenHeContract {
    interface Model {
        Observable<BaseResponse<BaoxiaoShenheDetialBean>> getBaoxiaoShenhe(String mainMemberId, int orderId);
    }

    interface View extends BaseView {
        void onSuccess(BaoxiaoShenheDetialBean baoxiaoShenheBean);
    }

    interface Presenter {
        //获取互助报销审核信息
        void getBaoxiaoShenhe(String mainMemberId,int orderId);
    }
}
