/*
 * Model that passes a caller-built parameter map to HttpClient.api.getXianXiaWenZhenList; the
 * method name differs from the API call it wraps, so search for that name when tracing requests.
 */
package com.quaranix.sizu.xianglekang.model;

import com.quaranix.sizu.xianglekang.bean.WenZhenBean;
import com.quaranix.sizu.xianglekang.contract.XianXiaWenZhenContract;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

import io.reactivex.Observable;

import java.util.Map;

public class XianXiaWenZhenModel implements XianXiaWenZhenContract.Model {

    @Override
    public Observable<BaseResponse<WenZhenBean>> getWenZhenList(Map<String, Object> params) {
        return HttpClient.api.getXianXiaWenZhenList(params);
    }
}
