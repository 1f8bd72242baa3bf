/*
 * MVP contract with two Model calls: a parameter-map query wrapped in BaseResponse, and an address
 * lookup by member id whose bean comes back bare, not wrapped. View gets the first as a bean and
 * the second as that bean's DataBean list; Presenter declares only the first.
 */
package com.quaranix.sizu.xianglekang.contract;

import com.quaranix.sizu.xianglekang.base.BaseView;
import com.quaranix.sizu.xianglekang.bean.AddressGetAddressbytokenBean;
import com.quaranix.sizu.xianglekang.bean.ChuFangDan;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface KaiJuChuFangDanContract {
    interface Model {
        Observable<BaseResponse<ChuFangDan>> getChuFangDan(Map<String, Object> params);

        Observable<AddressGetAddressbytokenBean> getAddress(String memberId);
    }

    interface View extends BaseView {
        void getChuFangDan(ChuFangDan chuFangDan);

        void getAddress(List<AddressGetAddressbytokenBean.DataBean> dataBean);
    }

    interface Presenter {
        void getChuFangDan(Map<String, Object> params);
    }

}
