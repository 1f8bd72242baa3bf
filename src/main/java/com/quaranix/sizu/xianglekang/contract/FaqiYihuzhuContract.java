/*
 * MVP contract that loads one FaqiYihuZhuBean for a main member id and an order id; Model wraps it
 * in BaseResponse and View gets only the bean through onSucssece.
 */
package com.quaranix.sizu.xianglekang.contract;

import com.quaranix.sizu.xianglekang.base.BaseView;
import com.quaranix.sizu.xianglekang.bean.FaqiYihuZhuBean;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;

import io.reactivex.Observable;

public interface FaqiYihuzhuContract {
    interface Model {
        Observable<BaseResponse<FaqiYihuZhuBean>> getFaqiYihuZhuData(String mainMemberId,int orderId);
    }

    interface View extends BaseView {
        void onSucssece(FaqiYihuZhuBean faqiYihuZhuBean);
    }

    interface Presenter {
        void getFaqiYihuZhuData(String mainMemberId,int orderId);
    }
}
