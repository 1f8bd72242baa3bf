/*
 * Model for a single detail record: the id given to getGongshiDetials goes unchanged to the
 * same-named HttpClient.api call, with no token sent, and that Observable is returned as is.
 */
package com.quaranix.sizu.xianglekang.model;

import com.quaranix.sizu.xianglekang.bean.GongshiDetialsBean;
import com.quaranix.sizu.xianglekang.contract.HuzhuBaoxiaoGongshiDetialContract;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

import io.reactivex.Observable;

public class HuzhuBaoxiaoGongshiDetialModel implements HuzhuBaoxiaoGongshiDetialContract.Model {
    @Override
    public Observable<BaseResponse<GongshiDetialsBean>> getGongshiDetials(int reimbursemenId) {
        return HttpClient.api.getGongshiDetials(reimbursemenId);
    }
}
