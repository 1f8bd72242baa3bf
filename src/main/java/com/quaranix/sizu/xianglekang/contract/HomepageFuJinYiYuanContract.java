/*
 * MVP contract that fetches a department list for a department id and a location, passed longitude
 * first, then latitude, as doubles; Presenter mirrors Model and View gets the unwrapped
 * XunYiWenZhenListBean.
 */
package com.quaranix.sizu.xianglekang.contract;

import com.quaranix.sizu.xianglekang.base.BaseView;
import com.quaranix.sizu.xianglekang.bean.XunYiWenZhenListBean;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;

import io.reactivex.Observable;

public interface HomepageFuJinYiYuanContract {
    interface Model {
        Observable<BaseResponse<XunYiWenZhenListBean>> getDepartmentList(int departmentId, double longitude, double latitude);
    }

    interface View extends BaseView {
        void onSucssece(XunYiWenZhenListBean xunYiWenZhenListNewBean);
    }

    interface Presenter {
        void getDepartmentList(int departmentId, double longitude, double latitude);
    }
}
