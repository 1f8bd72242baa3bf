/*
 * MVP contract that takes its query as a String-to-Object map, despite the parameter name, and
 * delivers the WenZhenBean unwrapped from BaseResponse to View through onSuccese.
 */
package com.quaranix.sizu.xianglekang.contract;

import com.quaranix.sizu.xianglekang.base.BaseView;
import com.quaranix.sizu.xianglekang.bean.WenZhenBean;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface XianXiaWenZhenContract {
    interface Model {
        Observable<BaseResponse<WenZhenBean>> getWenZhenList(Map<String, Object> memberId);
    }

    interface View extends BaseView {
        void onSuccese( WenZhenBean msg);
    }

    interface Presenter {
        void getWenZhenList(Map<String, Object> memberId);
    }
}
