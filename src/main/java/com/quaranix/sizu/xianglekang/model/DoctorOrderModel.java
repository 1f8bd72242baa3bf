/*
 * Model that passes a caller-built parameter map straight to HttpClient.api.getDoctorOrder; which
 * keys the request needs is decided by whoever fills the map, not here.
 */
package com.quaranix.sizu.xianglekang.model;

import com.quaranix.sizu.xianglekang.bean.DoctorOrderBean;
import com.quaranix.sizu.xianglekang.contract.DoctorOrderContract;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

import io.reactivex.Observable;

import java.util.Map;

public class DoctorOrderModel implements DoctorOrderContract.Model {
    @Override
    public Observable<BaseResponse<DoctorOrderBean>> getDoctorOrder(Map<String, Object> params) {
        return HttpClient.api.getDoctorOrder(params);
    }
}
