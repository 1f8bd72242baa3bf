/*
 * MVP contract for a doctor search taking current, a string, limit, a doctor group and a member
 * id; Model returns the DataBean inside BaseResponse, and Presenter takes the same five arguments.
 */
package com.quaranix.sizu.xianglekang.contract;

import com.quaranix.sizu.xianglekang.base.BaseView;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.mybean.ConsultGetDoctorsNewBean;

import io.reactivex.Observable;

public interface YishengSearchContract {
    interface Model {
        Observable<BaseResponse<ConsultGetDoctorsNewBean.DataBean>> searchDoctor(int current, String localSavePath, int limit, int doctorgroup, String memberId);
    }

    interface View extends BaseView {
        void onSuccese(ConsultGetDoctorsNewBean.DataBean userInfoData);

        /**
         * Takes no argument, unlike onSuccese; when it is called is left to the presenter.
         */
        void onNoData();
    }

    interface Presenter {
        void searchDoctor(int current, String localSavePath, int limit, int doctorgroup, String memberId);
    }
}
