/*
 * MVP contract for one project's detail screen: Model returns BaseResponse-wrapped Observables for
 * the detail, its record list and its helper list, Presenter has a void method for each with the
 * same arguments, and View receives the unwrapped bean for each.
 */
package com.quaranix.sizu.xianglekang.contract;

import com.quaranix.sizu.xianglekang.base.BaseView;
import com.quaranix.sizu.xianglekang.bean.ChouZhuJiLuListBean;
import com.quaranix.sizu.xianglekang.bean.ChouZhuProjectDetialBean;
import com.quaranix.sizu.xianglekang.bean.HelperListBean;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;

import io.reactivex.Observable;

public interface ChouzhuProjectDetialContract {
    interface Model {
        Observable<BaseResponse<ChouZhuProjectDetialBean>> getChouZhuProjectDetial(int gid, String memberId);

        /**
         * Argument order differs between calls: project id comes first here, but current comes
         * first in getHelperList.
         */
        Observable<BaseResponse<ChouZhuJiLuListBean>> getChouZhuJiLuList(int prjId, int current);

        Observable<BaseResponse<HelperListBean>> getHelperList(int current, int prjId);
    }

    interface View extends BaseView {
        void getProjectDetial(ChouZhuProjectDetialBean chouZhuProjectDetialBean);

        void getChouZhuJiLuList(ChouZhuJiLuListBean chouZhuProjectDetialBean);

        void getHelperList(HelperListBean helperListBean);
    }

    interface Presenter {
        void getChouZhuProjectDetial(int gid, String memberId);

        void getChouZhuJiLuList(int prjId, int current);

        void getHelperList(int current, int prjId);

    }
}
