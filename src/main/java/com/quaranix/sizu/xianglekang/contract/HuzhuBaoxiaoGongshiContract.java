/*
 * MVP contract where Presenter and Model take the same untyped String-to-Object parameter map, so
 * its keys are unchecked at compile time; View receives the HuZhuBaoXiaoGongShiBean unwrapped from
 * BaseResponse.
 */
package com.quaranix.sizu.xianglekang.contract;

import com.quaranix.sizu.xianglekang.base.BaseView;
import com.quaranix.sizu.xianglekang.bean.HuZhuBaoXiaoGongShiBean;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface HuzhuBaoxiaoGongshiContract {
    interface Model {
        Observable<BaseResponse<HuZhuBaoXiaoGongShiBean>> getHuzhuBaoxiaoGongshi(Map<String, Object> params);
    }

    interface View extends BaseView {
        void getHuzhuBaoxiaoGongshi(HuZhuBaoXiaoGongShiBean huZhuBaoXiaoGongShiBean);
    }

    interface Presenter {
        void getHuzhuBaoxiaoGongshi(Map<String, Object> params);
    }
}
