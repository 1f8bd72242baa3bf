/*
 * MVP contract that loads one GongshiDetialsBean by an int id; Model returns it inside
 * BaseResponse as an Observable, and View receives just the bean via onSucssece.
 */
package com.quaranix.sizu.xianglekang.contract;

import com.quaranix.sizu.xianglekang.base.BaseView;
import com.quaranix.sizu.xianglekang.bean.GongshiDetialsBean;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;

import io.reactivex.Observable;

public interface HuzhuBaoxiaoGongshiDetialContract {
    interface Model {
        Observable<BaseResponse<GongshiDetialsBean>> getGongshiDetials(int detialId);
    }

    interface View extends BaseView {
        void onSucssece(GongshiDetialsBean gongshiDetialsBean);
    }

    interface Presenter {
        void getGongshiDetials(int detialId);

    }
}
