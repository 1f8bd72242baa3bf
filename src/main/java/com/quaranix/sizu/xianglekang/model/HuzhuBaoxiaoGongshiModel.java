/*
 * Model that hands a caller-built parameter map to HttpClient.api.getHuzhuBaoxiaoGongshi and
 * returns the resulting Observable; any paging or filter keys must already be in the map.
 */
package com.quaranix.sizu.xianglekang.model;

import com.quaranix.sizu.xianglekang.bean.HuZhuBaoXiaoGongShiBean;
import com.quaranix.sizu.xianglekang.contract.HuzhuBaoxiaoGongshiContract;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

import io.reactivex.Observable;

import java.util.Map;

public class HuzhuBaoxiaoGongshiModel implements HuzhuBaoxiaoGongshiContract.Model {
    @Override
    public Observable<BaseResponse<HuZhuBaoXiaoGongShiBean>> getHuzhuBaoxiaoGongshi(Map<String, Object> params) {
        return HttpClient.api.getHuzhuBaoxiaoGongshi(params);
    }
}
