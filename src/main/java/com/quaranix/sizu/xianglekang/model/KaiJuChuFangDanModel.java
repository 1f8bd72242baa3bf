/*
 * Model with two independent requests, both forwarded unchanged to HttpClient.api: one sends a
 * parameter map for a ChuFangDan result, the other sends a token to fetch an address.
 */
package com.quaranix.sizu.xianglekang.model;

import com.quaranix.sizu.xianglekang.bean.AddressGetAddressbytokenBean;
import com.quaranix.sizu.xianglekang.bean.ChuFangDan;
import com.quaranix.sizu.xianglekang.contract.KaiJuChuFangDanContract;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

import io.reactivex.Observable;

import java.util.Map;

public class KaiJuChuFangDanModel implements KaiJuChuFangDanContract.Model {
    @Override
    public Observable<BaseResponse<ChuFangDan>> getChuFangDan(Map<String, Object> params) {
        return HttpClient.api.getChuFangDan(params);
    }

    /**
     * Unlike getChuFangDan, this result is not wrapped in BaseResponse, so callers read the bean
     * directly.
     */
    @Override
    public Observable<AddressGetAddressbytokenBean> getAddress(String token) {
        return HttpClient.api.getAddress(token);
    }
}
