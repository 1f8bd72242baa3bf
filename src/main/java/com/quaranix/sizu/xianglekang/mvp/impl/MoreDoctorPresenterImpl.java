/*
 * Fetches every department in one request with no paging and passes the parsed data list to a
 * MoreDoctorView; OkGo error, start and finish events are forwarded to the view unchanged.
 */
package com.quaranix.sizu.xianglekang.mvp.impl;

import android.util.Log;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.bean.AllDepartmentBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.mvp.MoreDoctorView;
import com.quaranix.sizu.xianglekang.mvp.presenter.MoreDoctorPresenter;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 所有科室的实现
 */
public class MoreDoctorPresenterImpl implements MoreDoctorPresenter {

    private final MoreDoctorView mMoreDoctorView;
  /**
   * Log tag for the raw response logging in onSuccess.
   */
  private final   String TAG="MoreDoctorPresenterImpl";
    public MoreDoctorPresenterImpl(MoreDoctorView moreDoctorView) {

        this.mMoreDoctorView = moreDoctorView;

    }

    @Override
    public void RequestNetwork() {

        OkGO_Group.AllDepartment(this, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Writes the whole response body at error priority on every success.
                Log.e(TAG, "onSuccess: "+s );
                AllDepartmentBean allDepartmentBean = JsonUtil.parseJsonToBean(s, AllDepartmentBean.class);

                // The reply code is not checked; whatever getData returns goes straight to the
                // view.
                mMoreDoctorView.ResponseData(allDepartmentBean.getData());

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

                // Only transport failures reach onError; a successful reply with a bad code still
                // goes through ResponseData.
                mMoreDoctorView.onError(call, response, e);

            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);

                mMoreDoctorView.onBefore(request);

            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);

                mMoreDoctorView.onAfter(s, e);


            }
        });

    }
}
