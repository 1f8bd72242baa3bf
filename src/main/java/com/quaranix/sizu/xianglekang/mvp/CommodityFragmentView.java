/*
 * Callback contract a view implements so CommodityFragmentPresenterImpl can hand it the
 * accumulated commodity list, a deleted row position, and request start, end and failure events.
 */
package com.quaranix.sizu.xianglekang.mvp;

import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.bean.CommodityBean;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public interface CommodityFragmentView {

    void ResponseData(boolean IsHasNextPage, ArrayList<CommodityBean.DataBean.ListBean> mListBeen);

    void onSuccessItemDelete(int position, ArrayList<CommodityBean.DataBean.ListBean> mListBeen);

    void onError(Call call, Response response, Exception e);

    void onBefore(BaseRequest request);

    void onAfter(String s, Exception e);

}
