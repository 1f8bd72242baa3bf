/*
 * MVP contract for a list fetched by main member id with current and limit ints; Presenter mirrors
 * the Model arguments and View receives the WoCanyudeProject bean unwrapped from BaseResponse.
 */
package com.quaranix.sizu.xianglekang.contract;

import com.quaranix.sizu.xianglekang.base.BaseView;
import com.quaranix.sizu.xianglekang.bean.WoCanyudeProject;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;

import io.reactivex.Observable;

public interface WoCanyuDeProjectContract {
    interface Model {
        Observable<BaseResponse<WoCanyudeProject>> getWoCanyuDeProject(String mainMemberId, int current, int limit);
    }

    interface View extends BaseView {
        void onSucssece(WoCanyudeProject woCanyudeProject);
    }

    interface Presenter {
        void getWoCanyuDeProject(String mainMemberId, int current, int limit);
    }
}
