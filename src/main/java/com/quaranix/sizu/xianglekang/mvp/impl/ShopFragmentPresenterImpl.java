/*
 * Runs the same load, visibility and delete flow as CommodityFragmentPresenterImpl, but for shops:
 * the list request passes 2 instead of 1 as its third argument, deletes go to the
 * pharmacy-collection endpoint, and ResponseData carries a third flag that is true only after a
 * successful load. Failures of either request go to the view's onError, and cancelTag cancels
 * outstanding OkGo requests tagged with this object.
 */
package com.quaranix.sizu.xianglekang.mvp.impl;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.bean.CollectionBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.mvp.presenter.ShopFragmentPresenter;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商铺的收藏
 */
public class ShopFragmentPresenterImpl implements ShopFragmentPresenter {

    private final ShopFragmentView mShopFragmentView;
    private final String TAG = "ShopFragmentImpl";
    /**
     * One list instance given to the view on every callback; cleared on page 1, appended
     * otherwise.
     */
    private final ArrayList<CollectionBean.DataBean.ListBean> mListBeen = new ArrayList<>();
    /**
     * Starts false, so RefreshStatus before any load reports no next page.
     */
    private boolean mIsHasNextPage = false;
    /**
     * Visibility from the last RefreshStatus, reapplied to the items of each successful load.
     */
    private boolean isVisibility = false;
    /**
     * Reused one-element id list, cleared before every delete.
     */
    private ArrayList<String> mID;

    public ShopFragmentPresenterImpl(ShopFragmentView shopFragmentView) {
        this.mShopFragmentView = shopFragmentView;
    }

    @Override
    public void RequestNetwork(final int page, String Token) {


        OkGO_Group.CollectionGetShangPins(this, Token, 2, page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                CollectionBean bean = JsonUtil.parseJsonToBean(s, CollectionBean.class);
                if (bean.getCode() == 200) {

                    List<CollectionBean.DataBean.ListBean> list = bean.getData().getList();

                    if (page == 1) {       //这里判断是否是向下拉刷新，是就清空要显示的数据集，不是就继续追加
                        mListBeen.clear();
                    }

                    mListBeen.addAll(list);

                    setVisibliityData(isVisibility);

                    mIsHasNextPage = bean.getData().isIsHasNextPage();

                    // True marks a fresh successful load; both the error branch and RefreshStatus
                    // pass false.
                    mShopFragmentView.ResponseData(mIsHasNextPage, mListBeen, true);
                } else {
                    ToastUtil.showToast(bean.getMessage());
                    // The list and flag keep their previous values, and the view gets them with
                    // false.
                    mShopFragmentView.ResponseData(mIsHasNextPage, mListBeen, false);


                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mShopFragmentView.onError(call, response, e);
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShopFragmentView.onBefore(request);
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                mShopFragmentView.onAfter(s, e);
            }
        });


    }

    @Override
    public void RefreshStatus(boolean isVisibility) {

        setVisibliityData(isVisibility);

        // Passes false, the same value as the failed-load branch.
        mShopFragmentView.ResponseData(mIsHasNextPage, mListBeen, false);

        this.isVisibility = isVisibility;
    }

    @Override
    public void ItemDelete(String Token, int id, final int position) {

        if (mID == null) {
            mID = new ArrayList<>();
        } else {
            mID.clear();
        }

        // The int id becomes its decimal string, e.g. 7 becomes "7".
        mID.add(id + "");

        OkGO_Group.DeletePharmacyCollection(this, Token, mID, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                // Only code 204 reports the deleted position; the list is left as is, and every
                // reply shows the server message.
                if (bean.getCode() == 204) {
                    mShopFragmentView.onSuccessItemDelete(position, mListBeen);

                }
                ToastUtil.showToast(bean.getMessage());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Unlike CommodityFragmentPresenterImpl, delete failures go to the view's onError.
                mShopFragmentView.onError(call, response, e);
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShopFragmentView.onBefore(request);
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                mShopFragmentView.onAfter(s, e);
            }
        });

    }

    @Override
    public void cancelTag() {

        // Cancels OkGo requests whose tag is this presenter object; both OkGO_Group calls here
        // receive this as their first argument.
        OkGo.getInstance().cancelTag(this);

    }


    /**
     * Sets the same flag on every held item; on an empty list it does nothing.
     */
    private void setVisibliityData(boolean isVisibility) {
        for (CollectionBean.DataBean.ListBean listBean : mListBeen
                ) {
            listBean.setVisibility(isVisibility);

        }
    }


}
