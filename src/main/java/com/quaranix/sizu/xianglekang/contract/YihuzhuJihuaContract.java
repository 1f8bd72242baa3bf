/*
 * MVP contract with two calls: a YiHuZhuHomeBean fetched by member id and delivered to View
 * unwrapped, and a balance check sent as a single String argument whose whole BaseResponse<String>
 * reaches View.
 */
package com.quaranix.sizu.xianglekang.contract;

import com.quaranix.sizu.xianglekang.base.BaseView;
import com.quaranix.sizu.xianglekang.bean.YiHuZhuHomeBean;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;

import io.reactivex.Observable;

public interface YihuzhuJihuaContract {
    interface Model {
        Observable<BaseResponse<YiHuZhuHomeBean>> getYiHuZhu(String memberId);

        Observable<BaseResponse<String>> getCheckBalances(String doctorsListNewBeans);
    }

    interface View extends BaseView {
        void getCheckBalances(BaseResponse<String> msg);

        void getYihuzhu(YiHuZhuHomeBean yiHuZhuHomeBean);

    }

    interface Presenter {
        void getYiHuZhu(String memberId);

        void getCheckBalances(String doctorsListNewBeans);
    }
}
