/*
 * Data layer for a project detail screen: each of its three methods passes its arguments unchanged
 * to the matching call on HttpClient.api and returns that Observable as is, with nothing cached or
 * combined between calls.
 */
package com.quaranix.sizu.xianglekang.model;

import com.quaranix.sizu.xianglekang.bean.ChouZhuJiLuListBean;
import com.quaranix.sizu.xianglekang.bean.ChouZhuProjectDetialBean;
import com.quaranix.sizu.xianglekang.bean.HelperListBean;
import com.quaranix.sizu.xianglekang.contract.ChouzhuProjectDetialContract;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

import io.reactivex.Observable;

public class ChouzhuProjectDetialModel implements ChouzhuProjectDetialContract.Model {
    @Override
    public Observable<BaseResponse<ChouZhuProjectDetialBean>> getChouZhuProjectDetial(int projectId, String token) {
        return HttpClient.api.getChouZhuProjectDetial(projectId, token);
    }

    /**
     * Paging is the caller's job: the caller passes the project id, then the page.
     */
    @Override
    public Observable<BaseResponse<ChouZhuJiLuListBean>> getChouZhuJiLuList(int page, int rows) {
        // Only page and rows are sent, page first; no project id goes with this call, so the list
        // is not narrowed to one project here.
        return HttpClient.api.getChouZhuJiLuList(page, rows);
    }
    @Override
    public Observable<BaseResponse<HelperListBean>> getHelperList(int projectId, int page) {
        return HttpClient.api.getHelperList(projectId, page);
    }
}
