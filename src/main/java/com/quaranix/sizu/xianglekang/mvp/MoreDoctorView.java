/*
 * Receives MoreDoctorPresenterImpl's results: the department list from the parsed reply, plus OkGo
 * request failure, start and finish events forwarded unchanged.
 */
package com.quaranix.sizu.xianglekang.mvp;

import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.bean.AllDepartmentBean;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public interface MoreDoctorView {

    void ResponseData(List<AllDepartmentBean.DataBean> list);

    void onError(Call call, Response response, Exception e);

    void onBefore(BaseRequest request);

    void onAfter(String s, Exception e);

}
