/*
 * MVP contract whose query goes in as a String-to-Object parameter map with no fixed keys; View
 * receives the whole BaseResponse rather than only the DoctorOrderBean inside it.
 */
package com.quaranix.sizu.xianglekang.contract;

import com.quaranix.sizu.xianglekang.base.BaseView;
import com.quaranix.sizu.xianglekang.bean.DoctorOrderBean;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface DoctorOrderContract {
    interface Model {
        Observable<BaseResponse<DoctorOrderBean>> getDoctorOrder(Map<String, Object> params);
    }

    interface View extends BaseView {
        void getDoctorOrder(BaseResponse<DoctorOrderBean> doctorOrderBeanBaseResponse);
    }

    interface Presenter {
        void getDoctorOrder(Map<String, Object> params);
    }
}
