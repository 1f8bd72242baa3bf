/*
 * Shows a paged list of a pharmacy's wares with a check box per row and a select-all box, and
 * sends the ids of the checked wares either to a shelf request or to a delete request.
 * onCreateView binds the views, wires the select-all box and the pull-to-refresh layout, and asks
 * for page 1. Each response is appended to mList while mBooleen grows to one false flag per row;
 * setDataBean builds the adapter once and afterwards only notifies it. The selected ids live in
 * mIntegers, which both buttons read, and a successful request clears them and reloads page 1.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.ShelvesAdapter;
import com.quaranix.sizu.xianglekang.bean.PharmacyOrdersWaresListBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class ShelvesFragment extends Fragment {

    private View mView;

    /**
     * Rows handed to ShelvesAdapter when it is first built; later loads only clear and append to
     * this list, never reassign it, because setDataBean then only notifies the adapter.
     */
    private List<PharmacyOrdersWaresListBean.DataBean.ListBean> mList;
    /**
     * Set from each successful response; onLoadMore only asks for another page while it is true.
     */
    private boolean mIsHasNextPage;
    /**
     * One flag per row of mList, passed to the adapter together with it; requestNetwork pads it
     * with false so its size follows mList.
     */
    private ArrayList<Boolean> mBooleen = new ArrayList<>();
    private ShelvesAdapter mAdapter;
    /**
     * 1-based page number; when it is 1, the next response replaces the list instead of extending
     * it.
     */
    private int mPage = 1;
    private ArrayList<CheckBox> mCheckBoxes;
    /**
     * Taken from the adapter by setDataBean and written by position from the select-all and row
     * listeners; null until the adapter is first built.
     */
    private ArrayList<Boolean> mChechBoolean;
    private String mToken;
    /**
     * Shared by setDelete and setUpAndDown, and cleared by either of them when its request
     * succeeds.
     */
    ArrayList<String> mStringArrayList = new ArrayList<>();
    private ShapeLoadingDialog mShapeLoadingDialog;

    //全选
    @InjectView(R.id.shelves_check_btn)
    CheckBox mShelvesCheckBtn;
    @InjectView(R.id.bt_shelves)
    Button mBtShelves;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerView;
    @InjectView(R.id.bt_delete)
    Button mBtDelete;
    /**
     * Ids of the checked wares, the payload both buttons send; unchecking a row removes every copy
     * of its id.
     */
    private ArrayList<Integer> mIntegers;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_shelves, null);
        // Must run before initView and setRefreshLayout, which use the injected view fields.
        ButterKnife.inject(this, mView);
        initView();
        setRefreshLayout();
        setTwinklingRefreshLayout();
        // The first load is page 1; the loading dialog shown in setRefreshLayout is closed by this
        // request's onAfter.
        requestNetwork();
        return mView;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void setRefreshLayout() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);

        mRecyclerView.setLayoutManager(manager);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Read under the key "token", defaulting to an empty string, and sent with every request.
        mToken = (String) SPUtils.get(getContext(), "token", "");
        mShapeLoadingDialog = new ShapeLoadingDialog(getContext());
        mShapeLoadingDialog.setLoadingText("努力加载中");
        // Dismissed by the request callbacks and again in onDestroy and onDestroyView.
        mShapeLoadingDialog.show();
        mBtShelves.setText("下架");
    }

    private void initView() {
        mCheckBoxes = new ArrayList<>();
        mList = new ArrayList<>();
        mIntegers = new ArrayList<>();
        mShelvesCheckBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {

                // Select-all only covers rows already loaded: with 20 rows on screen, mIntegers
                // gets those 20 ids and none from later pages.
                if (check) {
                    mIntegers.clear();
                    for (int i = 0; i < mList.size(); i++) {
                        mIntegers.add(mList.get(i).getWaresId());
                    }
                    // Writes into the adapter's flag list, then setDataBean redraws so every row
                    // box follows the select-all state.
                    for (int i = 0; i < mChechBoolean.size(); i++) {
                        mChechBoolean.set(i, true);
                    }
                    setDataBean();
                } else {
                    mIntegers.clear();
                    for (int i = 0; i < mChechBoolean.size(); i++) {
                        mChechBoolean.set(i, false);
                    }
                    setDataBean();
                }

            }
        });


    }

    private void setTwinklingRefreshLayout() {
        LoadingView bottomView = new LoadingView(getContext());
        mRefreshLayout.setBottomView(bottomView);
        mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // With no next page no request is made, so nothing would reach onAfter; the footer
                // is closed here directly.
                if (mIsHasNextPage) {
                    // The page is advanced before the request, so the response appends, since
                    // mPage is no longer 1.
                    mPage++;
                    requestNetwork();
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.load_end));
                    EndRefresh();
                }

            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes the response clear mList, mBooleen and mIntegers before
                // adding the first page.
                mPage = 1;
                requestNetwork();

            }
        });

    }

    /**
     * Closes both the header and the footer, whichever one is active.
     */
    private void EndRefresh() {
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefreshing();
    }

    private void requestNetwork() {

        OkGO_Group.pharmacyOrdersWaresList(getContext(), mToken, mPage, true, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                PharmacyOrdersWaresListBean beans = JsonUtil.parseJsonToBean(s, PharmacyOrdersWaresListBean.class);
                // 200 marks success; any other code empties the list on page 1 but keeps the shown
                // rows on later pages.
                if (beans.getCode() == 200) {
                    if (mPage == 1) {
                        // Clearing before appending makes a refresh replace the rows instead of
                        // duplicating them; the selection is dropped because its ids may no longer
                        // be listed.
                        mList.clear();
                        mBooleen.clear();
                        mIntegers.clear();
                    }
                    List<PharmacyOrdersWaresListBean.DataBean.ListBean> list = beans.getData().getList();

                    mIsHasNextPage = beans.getData().isIsHasNextPage();

                    mList.addAll(list);
                    // Pads mBooleen to one flag per row: with 20 flags already and a new page of
                    // 10, mList has 30 rows, so size is 10 and ten false flags are added.
                    int size = mList.size() - mBooleen.size();
                    for (int i = 0; i < size; i++) {
                        mBooleen.add(false);

                    }
                    setDataBean();

                } else {
                    if (mPage == 1) {
                        mList.clear();
                        mBooleen.clear();
                        setDataBean();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Any failure, on any page, empties the list and the selection, so rows already
                // shown are cleared too.
                mShapeLoadingDialog.dismiss();
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                mList.clear();
                mBooleen.clear();
                mIntegers.clear();
                setDataBean();
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                EndRefresh();
                mShapeLoadingDialog.dismiss();

            }
        });
    }


    /**
     * The first call creates the adapter over mList and mBooleen and wires the empty view, the
     * check lists and the item clicks. Later calls only notify it, which is why those two lists
     * are never reassigned.
     */
    public void setDataBean() {
        Log.i(ImageLoader.TAG, "setDataBean: mList.size()=" + mList.size());
        Log.i(ImageLoader.TAG, "setDataBean: mBooleen.size()=" + mBooleen.size());
        if (mAdapter == null) {
            mAdapter = new ShelvesAdapter(mList, mBooleen);
            mRecyclerView.setAdapter(mAdapter);
            EmptyView();
            mCheckBoxes = mAdapter.getChechBoc();
            // The select-all and row listeners index this flag list by row position, so it must
            // have as many entries as mList.
            mChechBoolean = mAdapter.getChechBoolean();

            setItemClicks();
        } else {
            // Posted to the UI thread, the only thread on which the adapter may be notified.
            CommonUtil.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * The adapter shows this view when mList is empty, for example after a failed or non-200 first
     * page.
     */
    private void EmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, null);
        mAdapter.setEmptyView(emptyView);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With mAdapter null, any later setDataBean call builds a new adapter instead of notifying
        // a dead one.
        mAdapter = null;
        /** 销毁网络 */
      OkGo.getInstance().cancelTag(this);
        if(mShapeLoadingDialog!=null){
            mShapeLoadingDialog.dismiss();
        }

    }

    /**
     * Only child clicks are handled; the row click and long-click handlers do nothing.
     */
    private void setItemClicks() {
        mRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Each child click attaches a new listener, replacing the earlier one, with the
                // clicked row's position fixed inside it.
                CheckBox mySelect = (CheckBox) view.findViewById(R.id.check_btn);
                mySelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        Log.i(TAG, "adapterPosition: +" + position);
                        Log.i(TAG, "Boolean.get()01: " + mChechBoolean.get(position));

                        // The flag drives what the row shows and the id list is what the buttons
                        // send, so both are updated together.
                        mChechBoolean.set(position, b);
                        Log.i(TAG, "Boolean.get()002: " + mChechBoolean.get(position));
                        mAdapter.setChechBoolean(mChechBoolean);
                        int wares_id = mList.get(position).getWaresId();
                        if (b) {
                            mIntegers.add(wares_id);

                        } else {
                            // Removes every copy of the id; i-- keeps the index on the element
                            // that slid into the freed slot, and the comparison unboxes to int, so
                            // values are compared.
                            for (int i = 0; i < mIntegers.size(); i++) {
                                if (mIntegers.get(i) == wares_id) {
                                    mIntegers.remove(i);
                                    i--;
                                }
                            }
                        }

                    }
                });


            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected fields once the view is gone; the request is cancelled and the
        // dialog dismissed here as well as in onDestroy, because the fragment can outlive its
        // view.
        ButterKnife.reset(this);
        /** 销毁网络 */
        OkGo.getInstance().cancelTag(this);
        if(mShapeLoadingDialog!=null){
            mShapeLoadingDialog.dismiss();
        }
    }

    @OnClick({R.id.bt_shelves, R.id.bt_delete})
    public void onClick(View view) {
        // Drops a tap that NoDoubleClickUtils counts as coming too soon after the last one.
        if (NoDoubleClickUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.bt_shelves:
                // With no selection nothing is sent; otherwise the request runs only if the user
                // accepts the confirm dialog.
                if (mIntegers.size() <= 0) {
                    ToastUtil.showToast("请选择需要上架的商品");
                    return;
                }
                FengSweetDialogUtils.showSelected(getContext(), "温馨提示", "是否要下架该商品", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        setUpAndDown();
                        sweetAlertDialog.dismiss();

                    }
                });

                break;
            case R.id.bt_delete:
                if (mIntegers.size() <= 0) {
                    ToastUtil.showToast("请选择需要删除的订单");
                    return;
                }
                FengSweetDialogUtils.showSelected(getContext(), "温馨提示", "是否要删除该商品", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        setDelete();
                        sweetAlertDialog.dismiss();

                    }
                });

                break;

        }
    }

    /**
     * Sends all selected ids in one delete request. Only code 204 clears the selection and reloads
     * page 1, while the server's message is shown whatever the code.
     */
    private void setDelete() {
        mStringArrayList.clear();
        for (int i = 0; i < mIntegers.size(); i++) {
            // The ids are sent as strings. The string list is rebuilt from mIntegers for each request.
            mStringArrayList.add(mIntegers.get(i) + "");
        }

        OkGO_Group.OrdersDeleteWares(this, mToken, mStringArrayList, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(ImageLoader.TAG, s);
                ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                if (bean.getCode() == 204) {
                    mPage = 1;
                    mStringArrayList.clear();
                    mIntegers.clear();
                    requestNetwork();
                }
                ToastUtil.showToast(bean.getMessage());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));

            }
        });
    }

    /**
     * Follows the same flow as setDelete but goes through pharmacyOrders with false, where code
     * 203 counts as success and triggers the reload.
     */
    private void setUpAndDown() {
        mStringArrayList.clear();
        for (int i = 0; i < mIntegers.size(); i++) {
            // The ids are sent as strings. The string list is rebuilt from mIntegers for each request.
            mStringArrayList.add(mIntegers.get(i) + "");
        }

        OkGO_Group.pharmacyOrders(getContext(), mToken, mStringArrayList, false, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(ImageLoader.TAG, s);
                ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                if (bean.getCode() == 203) {
                    mPage = 1;
                    mStringArrayList.clear();
                    mIntegers.clear();
                    requestNetwork();
                }
                ToastUtil.showToast(bean.getMessage());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));

            }
        });

    }
}
