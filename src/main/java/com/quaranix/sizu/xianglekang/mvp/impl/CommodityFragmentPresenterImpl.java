/*
 * Loads a paged list of collected commodities into one list that grows across pages and reports it
 * to a CommodityFragmentView. RequestNetwork replaces the list on page 1 and appends on later
 * pages. RefreshStatus sets a visibility flag on every held item, re-sends the same list and
 * stores the flag so later loads apply it too. ItemDelete sends one id to the delete endpoint and
 * gives the view the row position on code 204.
 */
package com.quaranix.sizu.xianglekang.mvp.impl;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.CommodityBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.mvp.CommodityFragmentView;
import com.quaranix.sizu.xianglekang.mvp.presenter.CommodityFragmentPresenter;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 收藏 商品fragment的实现
 */
public class CommodityFragmentPresenterImpl implements CommodityFragmentPresenter {

    private final CommodityFragmentView mCommodityFragmentView;
    /**
     * The single list instance handed to the view on every ResponseData and onSuccessItemDelete
     * call; it is cleared and refilled, never replaced.
     */
    private final ArrayList<CommodityBean.DataBean.ListBean> mListBeen = new ArrayList<>();
    /**
     * Last next-page flag from a 200 reply; a later failed reply keeps it, so the view still gets
     * the previous value.
     */
    private boolean mIsHasNextPage;
    /**
     * Visibility last set by RefreshStatus, applied to every item after each successful load.
     */
    private boolean isVisibility = false;
    /**
     * Reused id list for ItemDelete, created on first use and cleared before each call so it holds
     * exactly one id.
     */
    private ArrayList<String> mID;

    public CommodityFragmentPresenterImpl(CommodityFragmentView commodityFragmentView) {
        this.mCommodityFragmentView = commodityFragmentView;
    }

    @Override
    public void RequestNetwork(final int page, String Token) {

        OkGO_Group.CollectionGetShangPins(this, Token, 1, page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                CommodityBean commodityBean = JsonUtil.parseJsonToBean(s, CommodityBean.class);
                // Any code other than 200 leaves the list and page flag unchanged and only shows
                // the server message.
                if (commodityBean.getCode() == 200) {
                    List<CommodityBean.DataBean.ListBean> list = commodityBean.getData().getList();

                    if (page == 1) {       //这里判断是否是向下拉刷新，是就清空要显示的数据集，不是就继续追加
                        mListBeen.clear();
                    }
                    mListBeen.addAll(list);

                    setVisibliityData(isVisibility);

                    mIsHasNextPage = commodityBean.getData().isIsHasNextPage();

                } else {
                    ToastUtil.showToast(commodityBean.getMessage());
                }

                // Called in both branches, so a failed reply still re-sends the current list.
                mCommodityFragmentView.ResponseData(mIsHasNextPage, mListBeen);

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mCommodityFragmentView.onError(call, response, e);
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mCommodityFragmentView.onBefore(request);
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                mCommodityFragmentView.onAfter(s, e);

            }
        });


    }

    @Override
    public void RefreshStatus(boolean isVisibility) {

        // Items are updated before the new flag is stored; the stored value only matters for items
        // loaded afterwards.
        setVisibliityData(isVisibility);

        mCommodityFragmentView.ResponseData(mIsHasNextPage, mListBeen);

        this.isVisibility = isVisibility;

    }

    @Override
    public void ItemDelete(String Token, int id, final int position) {

        if (mID == null) {
            mID = new ArrayList<>();
        } else {
            mID.clear();
        }

        // The int id becomes a string, e.g. 42 becomes "42".
        mID.add(id + "");

        OkGO_Group.Collectiondeletes(this, Token, mID, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                // Only 204 counts as success; the item is not removed from mListBeen here, the
                // view gets the position and the list.
                if (bean.getCode() == 204) {
                    mCommodityFragmentView.onSuccessItemDelete(position, mListBeen);

                }
                ToastUtil.showToast(bean.getMessage());

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Delete failures show a load-error toast instead of calling the view's onError.
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mCommodityFragmentView.onBefore(request);
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                mCommodityFragmentView.onAfter(s, e);
            }
        });


    }

    private void setVisibliityData(boolean isVisibility) {
        for (CommodityBean.DataBean.ListBean listBean : mListBeen
                ) {
            listBean.setVisibility(isVisibility);

        }
    }
}
