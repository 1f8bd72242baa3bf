/*
 * Model that forwards token and advanceid, in that order, to HttpClient.api.getBaoxiaoShenhe and
 * returns its Observable of a BaoxiaoShenheDetialBean response without local processing.
 */
package com.quaranix.sizu.xianglekang.model;

import com.quaranix.sizu.xianglekang.bean.BaoxiaoShenheDetialBean;
import com.quaranix.sizu.xianglekang.contract.ShenQingHuzhuBaoxiaoShenHeContract;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

import io.reactivex.Observable;

public class ShenQingHuzhuBaoxiaoShenHeModel implements ShenQingHuzhuBaoxiaoShenHeContract.Model {
    @Override
    public Observable<BaseResponse<BaoxiaoShenheDetialBean>> getBaoxiaoShenhe(String token, int advanceid) {
        return HttpClient.api.getBaoxiaoShenhe(token, advanceid);
    }
}
