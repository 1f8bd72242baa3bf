/*
 * Implements the contract's Model by passing each request straight to the shared HttpClient.api.
 * Every method returns that call's Observable unchanged, with no caching or error handling here.
 */
package com.quaranix.sizu.xianglekang.model;

import com.quaranix.sizu.xianglekang.bean.Balance;
import com.quaranix.sizu.xianglekang.contract.XianXiaOrderPaymentContract;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class XianXiaOrderPaymentModel implements XianXiaOrderPaymentContract.Model {

    private XianXiaOrderPaymentContract.Model model;

    /**
     * The map goes to the API untouched, so callers must supply all payment keys and values
     * themselves.
     */
    @Override
    public Observable<BaseResponse<String>> xianxiaOrderPayment(Map<String, Object> map) {
        return HttpClient.api.xianxiaOrderPayment(map);
    }

    @Override
    public Observable<BaseResponse<Balance>> getBalance(String userId) {
        return HttpClient.api.getBalance(userId);
    }

    /**
     * Both identifiers are forwarded in this order.
     */
    @Override
    public Observable<BaseResponse<List<String>>> getLeBi(String userId, String phone) {
        return HttpClient.api.getLeBi(userId, phone);
    }

}
