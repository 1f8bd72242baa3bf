/*
 * MVP contract for a single clinic: Model fetches its details as a BaseResponse-wrapped Observable
 * by clinic id and member id, Presenter takes the same two arguments, and View receives the
 * unwrapped bean.
 */
package com.quaranix.sizu.xianglekang.contract;

import com.quaranix.sizu.xianglekang.base.BaseView;
import com.quaranix.sizu.xianglekang.bean.ClinicDetialBean;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;

import io.reactivex.Observable;

public interface ClinicDetialContract {
    interface Model {
        Observable<BaseResponse<ClinicDetialBean>> getClinicDetial(int clinicId, String memberId);
    }

    interface View extends BaseView {
        void getClinicDetial(ClinicDetialBean clinicDetialBean);
    }

    interface Presenter {
        void getClinicDetial(int clinicId, String memberId);
    }
}
