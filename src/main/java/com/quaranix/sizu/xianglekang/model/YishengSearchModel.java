/*
 * Model for doctor search that forwards page, row, houseId, deptId and departmentId unchanged to
 * HttpClient.api.searchDoctor; row is a String here, and the filters come both as int ids and as a
 * String departmentId.
 */
package com.quaranix.sizu.xianglekang.model;

import com.quaranix.sizu.xianglekang.contract.YishengSearchContract;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.mybean.ConsultGetDoctorsNewBean;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

import io.reactivex.Observable;

public class YishengSearchModel implements YishengSearchContract.Model {
    @Override
    public Observable<BaseResponse<ConsultGetDoctorsNewBean.DataBean>> searchDoctor(int page, String row, int houseId, int deptId, String departmentId) {
        return HttpClient.api.searchDoctor(page, row, houseId, deptId, departmentId);
    }
}
