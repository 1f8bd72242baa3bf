/*
 * Model that forwards token, rows and createTime unchanged to HttpClient.api.getYiHuZhuRiJi;
 * createTime is sent as a String exactly as the caller formats it.
 */
package com.quaranix.sizu.xianglekang.model;

import com.quaranix.sizu.xianglekang.bean.YiHuZhuRiJiBean;
import com.quaranix.sizu.xianglekang.contract.YiHuzhuRijiContract;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

import io.reactivex.Observable;

public class YiHuzhuRijiModel implements YiHuzhuRijiContract.Model {
    @Override
    public Observable<BaseResponse<YiHuZhuRiJiBean>> getYiHuZhuRiJi(String token, int rows, String createTime) {
        return HttpClient.api.getYiHuZhuRiJi(token, rows, createTime);
    }
}
