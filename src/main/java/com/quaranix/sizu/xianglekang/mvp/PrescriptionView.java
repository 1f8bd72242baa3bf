/*
 * Receives the filtered list and page from PrescriptionPresenterImpl, or onError on failure and
 * onNoDate on non-200 replies.
 */
package com.quaranix.sizu.xianglekang.mvp;

import com.quaranix.sizu.xianglekang.bean.PrescriptionBean;

import java.util.List;

public interface PrescriptionView {

    void onUpdate(List<PrescriptionBean.DataBean.ListBean> listBeen, boolean IsHasNextPage,int page);

    void onError();

    void onNoDate();
}
