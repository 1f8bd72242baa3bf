/*
 * Model with two token-only requests forwarded unchanged to HttpClient.api: one for a
 * YiHuZhuHomeBean, one for a balance check.
 */
package com.quaranix.sizu.xianglekang.model;

import com.quaranix.sizu.xianglekang.bean.YiHuZhuHomeBean;
import com.quaranix.sizu.xianglekang.contract.YihuzhuJihuaContract;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

import io.reactivex.Observable;

public class YihuzhuJihuaModel implements YihuzhuJihuaContract.Model {
    @Override
    public Observable<BaseResponse<YiHuZhuHomeBean>> getYiHuZhu(String token) {
        return HttpClient.api.getYiHuZhu(token);
    }

    /**
     * The payload arrives as a plain String inside BaseResponse, so any parsing is left to the
     * caller.
     */
    @Override
    public Observable<BaseResponse<String>> getCheckBalances(String token) {
        return HttpClient.api.getCheckBalances(token);
    }
}
