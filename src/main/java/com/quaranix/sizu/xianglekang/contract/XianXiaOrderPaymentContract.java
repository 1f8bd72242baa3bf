/*
 * MVP contract with three Presenter calls, each matched by a Model call: balance by main member
 * id, a string list for a member and a project string, and a payment submitted as a parameter map.
 * View gets the balance and the list unwrapped, but the payment's whole BaseResponse<String>.
 */
package com.quaranix.sizu.xianglekang.contract;

import com.quaranix.sizu.xianglekang.base.BaseView;
import com.quaranix.sizu.xianglekang.bean.Balance;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface XianXiaOrderPaymentContract {
    interface Model {
        Observable<BaseResponse<Balance>> getBalance(String mainMemberId);

        Observable<BaseResponse<List<String>>> getLeBi(String mainMemberId, String canSetUpPrj);

        Observable<BaseResponse<String>> xianxiaOrderPayment(Map<String, Object> orderNumArr);
    }

    interface View extends BaseView {
        void onGetBalance(Balance balance);

        void getLebiList(List<String> list);

        void onPaymentSuccese(BaseResponse<String> msg);
    }

    interface Presenter {
        void getBalance(String mainMemberId);

        void getLebiList(String mainMemberId, String canSetUpPrj);

        void xianxiaOrderPayment(Map<String, Object> orderNumArr);
    }
}
