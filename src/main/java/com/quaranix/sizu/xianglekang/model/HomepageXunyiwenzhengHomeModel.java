/*
 * Model implementing the HomepageFuJinYiYuanContract model that forwards page, offset_x and
 * offset_y unchanged to HttpClient.api.getDepartmentList and returns its Observable of a
 * XunYiWenZhenListBean response.
 */
package com.quaranix.sizu.xianglekang.model;

import com.quaranix.sizu.xianglekang.bean.XunYiWenZhenListBean;
import com.quaranix.sizu.xianglekang.contract.HomepageFuJinYiYuanContract;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

import io.reactivex.Observable;

public class HomepageXunyiwenzhengHomeModel implements HomepageFuJinYiYuanContract.Model {
    @Override
    public Observable<BaseResponse<XunYiWenZhenListBean>> getDepartmentList(int page, double offset_x, double offset_y) {
        return HttpClient.api.getDepartmentList(page, offset_x, offset_y);
    }
}
