/*
 * Model that forwards token and projectClassId unchanged, in that order, to
 * HttpClient.api.getFaqiYihuZhuData and returns that Observable as is, with no mapping or error
 * handling.
 */
package com.quaranix.sizu.xianglekang.model;

import com.quaranix.sizu.xianglekang.bean.FaqiYihuZhuBean;
import com.quaranix.sizu.xianglekang.contract.FaqiYihuzhuContract;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

import io.reactivex.Observable;

public class FaqiYihuzhuModel implements FaqiYihuzhuContract.Model {

    @Override
    public Observable<BaseResponse<FaqiYihuZhuBean>> getFaqiYihuZhuData(String token, int projectClassId) {
        return HttpClient.api.getFaqiYihuZhuData(token, projectClassId);
    }
}
