/*
 * Callback contract for ShopFragmentPresenterImpl: it receives the shared shop list with the
 * next-page flag and an isRefresh flag that is true only after a successful load, plus delete,
 * error, start and finish events.
 */
package com.quaranix.sizu.xianglekang.mvp.impl;

import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.bean.CollectionBean;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 收藏 商铺的抽象接口
 */
public interface ShopFragmentView {

    void ResponseData(boolean IsHasNextPage, ArrayList<CollectionBean.DataBean.ListBean> mListBeen, boolean isRefresh);
    void onSuccessItemDelete(int position, ArrayList<CollectionBean.DataBean.ListBean> mListBeen);

    void onError(Call call, Response response, Exception e);

    void onBefore(BaseRequest request);

    void onAfter(String s, Exception e);

}
