/*
 * Model that forwards token and the wives string unchanged to HttpClient.api.getMyAccount and
 * returns its Observable of a MyAccountBean response.
 */
package com.quaranix.sizu.xianglekang.model;

import com.quaranix.sizu.xianglekang.bean.MyAccountBean;
import com.quaranix.sizu.xianglekang.contract.WodeZhanghuContract;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

import io.reactivex.Observable;

public class WodeZhanghuModel implements WodeZhanghuContract.Model {

    @Override
    public Observable<BaseResponse<MyAccountBean>> getMyAccount(String token, String wives) {
        return HttpClient.api.getMyAccount(token, wives);
    }
}
