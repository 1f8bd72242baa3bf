/*
 * RefreshData gets the detail data, with Status false when it is null or the request failed.
 */
package com.quaranix.sizu.xianglekang.mvp;

import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.bean.OrdonnanceInfoBean;

public interface PrescriptionInfoView {

    void RefreshData(OrdonnanceInfoBean.DataBean dataBean, boolean Status);

    void onBefore(BaseRequest request);

    void onAfter(String s, Exception e);

}
