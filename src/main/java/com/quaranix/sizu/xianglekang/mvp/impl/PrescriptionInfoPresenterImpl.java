/*
 * Requests one prescription's detail by id with a token and reports it through a single
 * RefreshData call whose flag says whether data arrived. Parsed replies and transport failures
 * both end in RefreshData, so the view has one path for content or its absence, while start and
 * finish events are passed through.
 */
package com.quaranix.sizu.xianglekang.mvp.impl;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.bean.OrdonnanceInfoBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.mvp.PrescriptionInfoView;
import com.quaranix.sizu.xianglekang.mvp.presenter.PrescriptionInfoPresenter;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 电子处方的详情
 */
public class PrescriptionInfoPresenterImpl implements PrescriptionInfoPresenter {

    /**
     * View that receives every result; set once in the constructor.
     */
    private final PrescriptionInfoView mPrescriptionInfoView;

    public PrescriptionInfoPresenterImpl(PrescriptionInfoView prescriptionInfoView) {
        this.mPrescriptionInfoView = prescriptionInfoView;
    }

    @Override
    public void NetWorkData(String Token, int id) {

        OkGO_Group.OrdonnanceInfo(this, Token, id, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                OrdonnanceInfoBean bean = JsonUtil.parseJsonToBean(s, OrdonnanceInfoBean.class);
                OrdonnanceInfoBean.DataBean data = bean.getData();

                // The response code is not checked. A body without data is reported with Status false.
                mPrescriptionInfoView.RefreshData(data, data != null);

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A failed request gives the same null and false pair as a reply without data, so
                // the view cannot tell the two apart.
                mPrescriptionInfoView.RefreshData(null, false);

            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // Forwarded unchanged; onAfter below closes the pair.
                mPrescriptionInfoView.onBefore(request);

            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                mPrescriptionInfoView.onAfter(s, e);


            }
        });

    }
}
