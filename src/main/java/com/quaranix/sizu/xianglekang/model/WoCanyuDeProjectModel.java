/*
 * Model that forwards tokenString, rows and page, with rows before page, to
 * HttpClient.api.getWoCanyuDeProject and returns that Observable unchanged.
 */
package com.quaranix.sizu.xianglekang.model;

import com.quaranix.sizu.xianglekang.bean.WoCanyudeProject;
import com.quaranix.sizu.xianglekang.contract.WoCanyuDeProjectContract;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

import io.reactivex.Observable;

public class WoCanyuDeProjectModel implements WoCanyuDeProjectContract.Model {
    @Override
    public Observable<BaseResponse<WoCanyudeProject>> getWoCanyuDeProject(String tokenString, int rows, int page) {
        return HttpClient.api.getWoCanyuDeProject(tokenString, rows, page);
    }
}
