/*
 * Model for a clinic detail view that forwards the clinic id and token unchanged to
 * HttpClient.api.getClinicDetial and returns its Observable without mapping or error handling.
 */
package com.quaranix.sizu.xianglekang.model;

import com.quaranix.sizu.xianglekang.bean.ClinicDetialBean;
import com.quaranix.sizu.xianglekang.contract.ClinicDetialContract;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

import io.reactivex.Observable;

public class ClinicDetialModel implements ClinicDetialContract.Model {
    @Override
    public Observable<BaseResponse<ClinicDetialBean>> getClinicDetial(int clinicId, String token) {
        return HttpClient.api.getClinicDetial(clinicId, token);
    }
}
