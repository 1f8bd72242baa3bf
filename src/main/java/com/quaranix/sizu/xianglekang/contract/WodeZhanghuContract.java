/*
 * MVP contract that loads a MyAccountBean for a main member id and an account code string; Model
 * wraps it in a BaseResponse Observable and View receives the bean through onSucssece.
 */
package com.quaranix.sizu.xianglekang.contract;

import com.quaranix.sizu.xianglekang.base.BaseView;
import com.quaranix.sizu.xianglekang.bean.MyAccountBean;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;

import io.reactivex.Observable;

public interface WodeZhanghuContract {
    interface Model {
        Observable<BaseResponse<MyAccountBean>> getMyAccount(String mainMemberId, String accountCode);
    }

    interface View extends BaseView {
        void onSucssece(MyAccountBean myAccountBean);
    }

    interface Presenter {
        void getMyAccount(String mainMemberId, String accountCode);
    }
}
