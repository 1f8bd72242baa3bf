/*
 * Shows a paged list of wares with a check box on each row and one select-all box, and sends the
 * ticked ware ids to either a shelving request or a delete request. onCreateView binds the views,
 * sets up the list and refresh widgets, reads the stored token and loads page 1. Each response
 * fills mList and the parallel flag list mBooleen, then setDataBean builds the adapter once and
 * afterwards only notifies it. The selected ids are kept in mIntegers, which the select-all box
 * and the row check boxes both edit. After a successful action the fragment clears the selection
 * and reloads from page 1.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.lzy.okgo.request.BaseRequest;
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

public class NotOnShelvesFragment extends Fragment {
    @InjectView(R.id.shelves_check_btn)
    CheckBox mShelvesCheckBtn;
    @InjectView(R.id.bt_shelves)
    Button mBtShelves;
    @InjectView(R.id.bt_delete)
    Button mBtDelete;
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerView;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    /**
     * Page sent with each list request. Pull-to-refresh and successful actions reset it to 1, and
     * load-more increments it.
     */
    private int mPage=1;
    /**
     * Ware ids currently ticked, which both buttons send. Unticking a row removes every matching
     * entry.
     */
    private ArrayList<Integer> mIntegers;
    private ShelvesAdapter mAdapter;
    private List<PharmacyOrdersWaresListBean.DataBean.ListBean> mList;
    private boolean mIsHasNextPage;
    private String mToken;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private ArrayList<CheckBox> mCheckBoxes;
    /**
     * One flag per row of mList, kept the same length by padding with false after each page
     * arrives.
     */
    private ArrayList<Boolean> mBooleen=new ArrayList<>();
    private View mView;
    /**
     * Scratch list reused by both actions to hold the selected ids as strings. It is cleared
     * before each fill.
     */
    ArrayList<String> mStringArrayList=new ArrayList<>();
    /**
     * The adapter's own list of row check states, fetched when the adapter is first built, so it
     * is null until the first setDataBean call.
     */
    private ArrayList<Boolean> mChechBoolean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
         mView = inflater.inflate(R.layout.fragment_shelves, null);

        // Must run before initView, which attaches a listener to the injected select-all box.
        ButterKnife.inject(this, mView);
        initView();
        setRefreshLayout();
        setTwinklingRefreshLayout();
        // The loading dialog shown in setRefreshLayout is dismissed in this request's onAfter.
        requestNetwork();
        return mView;
    }

    private void setRefreshLayout() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The token is read once here and passed with every request, so this must run before
        // requestNetwork.
        mToken = (String) SPUtils.get(getContext(), "token", "");
        mShapeLoadingDialog = new ShapeLoadingDialog(getContext());
        mShapeLoadingDialog.setLoadingText("努力加载中");
        mShapeLoadingDialog.show();
        mBtShelves.setText("上架");
    }
    private void initView() {
        mCheckBoxes = new ArrayList<>();//条目 checkbox 集合
        mList = new ArrayList<>();//展示数据 集合
        mIntegers = new ArrayList<>();//上下架 点击条目
        //点击全部 checkBox  执行的操作
        mShelvesCheckBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The selection is rebuilt from scratch. Ticking adds every loaded ware id, and
                // unticking leaves the selection empty.
                mIntegers.clear();
                if (b) {
                    for (int i = 0; i < mChechBoolean.size(); i++) {
                        mChechBoolean.set(i, true);
                    }
                    for (PharmacyOrdersWaresListBean.DataBean.ListBean bean : mList) {
                        mIntegers.add(bean.getWaresId());
                    }
                    setDataBean();
                } else {
                    for (int i = 0; i < mChechBoolean.size(); i++) {
                        mChechBoolean.set(i, false);
                    }
                    setDataBean();
                }
            }
        });
    }
    private void setTwinklingRefreshLayout() {
        mRefreshLayout.setBottomView(new LoadingView(getContext()));
        mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Because mPage is no longer 1, onSuccess appends this page to mList instead of
                // replacing it.
                mPage++;
                requestNetwork();
            }
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // With page 1, onSuccess clears the list, the flags and the selection before
                // adding the new rows.
                mPage=1;
                requestNetwork();
            }
        });
    }
    /**
     * Ends both the header and the footer animation, whichever one is running.
     */
    private void EndRefresh() {
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefreshing();
    }
    private void requestNetwork() {
        OkGO_Group.pharmacyOrdersWaresList(getContext(), mToken, mPage, false, new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(ImageLoader.TAG, s);
                PharmacyOrdersWaresListBean pharmacyOrdersWaresListBean = JsonUtil.parseJsonToBean(s, PharmacyOrdersWaresListBean.class);
                int code = pharmacyOrdersWaresListBean.getCode();
                if (code == 200) {
                    // Only the first page replaces earlier data; later pages append.
                    if (mPage == 1) {
                        mList.clear();
                        mBooleen.clear();
                        mIntegers.clear();
                    }
                    List<PharmacyOrdersWaresListBean.DataBean.ListBean> list = pharmacyOrdersWaresListBean.getData().getList();
                    mIsHasNextPage = pharmacyOrdersWaresListBean.getData().isIsHasNextPage();
                    mList.addAll(list);
                    // Example: page 1 brings 10 rows, so 10 false flags are added. Page 2 adds 8
                    // rows, so mList has 18 entries and mBooleen has 10, and 8 more false flags
                    // are added.
                    int missing = mList.size() - mBooleen.size();
                    for (int i = 0; i < missing; i++) {
                        mBooleen.add(false);
                    }
                    setDataBean();
                } else {
                    // A non-200 code on page 1 shows an empty list. On later pages the rows
                    // already loaded stay as they are.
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
                mShapeLoadingDialog.dismiss();
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                // A failed request empties the list, the flags and the selection on any page.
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
    public void setDataBean() {
        // The first call builds the adapter from mList and mBooleen. Later calls only notify the
        // adapter, and in this class those two lists are only cleared and appended, never
        // reassigned.
        if (mAdapter == null) {
            mAdapter = new ShelvesAdapter(mList, mBooleen);
            mRecyclerView.setAdapter(mAdapter);
            EmptyView();
            // The adapter's check boxes and check-state list are fetched once here. The select-all
            // listener then writes into mChechBoolean.
            mCheckBoxes = mAdapter.getChechBoc();//条目 checkbox 集合
            mChechBoolean = mAdapter.getChechBoolean();//条目 checkbox   true false 集合
            //条Item目checkbox 点击事件
            setItemClicks();
        } else {
            // The change notice is posted to the UI thread.
            CommonUtil.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }
    private void EmptyView() {
        View empty = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, null);
        mAdapter.setEmptyView(empty);
    }
    private void setItemClicks() {
        mRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.check_btn);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        Log.i(TAG, "adapterPosition: +"+position);
                        Log.i(TAG, "Boolean.get()01: "+mChechBoolean.get(position));
                        // Writes the row's new state into the check-state list and passes that
                        // list back to the adapter, so the row keeps its state.
                        mChechBoolean.set(position, b);
                        Log.i(TAG, "Boolean.get()002: "+mChechBoolean.get(position));
                        mAdapter.setChechBoolean(mChechBoolean);
                        PharmacyOrdersWaresListBean.DataBean.ListBean listBean = mList.get(position);
                        int waresId = listBean.getWaresId();
                        // Ticking adds this row's ware id to the selection.
                        if (b) {
                            mIntegers.add(waresId);
                        } else {
                            // Removes every copy of the id. The i-- keeps the index on the element
                            // that shifts into the removed slot.
                            for (int i = 0; i < mIntegers.size(); i++) {
                                if (mIntegers.get(i) == waresId) {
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
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the injector's reset.
        ButterKnife.reset(this);
        // Cancels OkGo requests whose tag is this fragment.
        OkGo.getInstance().cancelTag(this);
        // The dialog exists only if setRefreshLayout ran.
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
        }
    }
    @OnClick({R.id.bt_shelves, R.id.bt_delete})
    public void onClick(View view) {
        // A tap that the utility treats as a double click is ignored.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_shelves://上架
                // Nothing is sent when the selection is empty; a toast asks the user to pick wares
                // first.
                if (mIntegers.size() <= 0) {
                    ToastUtil.showToast("请选择需要上架的商品");
                    return;
                } else {
                    // The request runs only after the user confirms in the dialog.
                    FengSweetDialogUtils.showSelected(getContext(), "温馨提示", "是否要上架该商品", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            setUpAndDown();
                            sweetAlertDialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.bt_delete://删除
                if (mIntegers.size() <= 0) {
                    ToastUtil.showToast("请选择需要删除的订单");
                    return;
                } else {
                    FengSweetDialogUtils.showSelected(getContext(), "温馨提示", "是否要删除该商品", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            setDelete();
                            sweetAlertDialog.dismiss();
                        }
                    });
                }
                break;
        }
    }
    private void setDelete() {
        // The id strings are rebuilt from the current selection each time.
        mStringArrayList.clear();
        for (int i = 0; i < mIntegers.size(); i++) {
            // Each id becomes its decimal string, for example 17 becomes "17".
            mStringArrayList.add(mIntegers.get(i)+"");
        }
        OkGO_Group.OrdersDeleteWares(this, mToken, mStringArrayList, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(ImageLoader.TAG, s);
                ResponseCodeBean responseCodeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                int code = responseCodeBean.getCode();
                // Only code 204 counts as a successful delete: the fragment clears the selection
                // and reloads page 1. With any other code the selection stays as it was.
                if (code == 204) {
                    mPage=1;
                    mStringArrayList.clear();
                    mIntegers.clear();
                    requestNetwork();
                    ToastUtil.showToast("删除成功");
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }
    /**
     * Sends the selected ids in the same form as setDelete, but to a different request.
     */
    private void setUpAndDown() {
        mStringArrayList.clear();
        for (int i = 0; i < mIntegers.size(); i++) {
            mStringArrayList.add(mIntegers.get(i)+"");
        }

        OkGO_Group.pharmacyOrders(getContext(), mToken, mStringArrayList, true, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(ImageLoader.TAG, s);
                ResponseCodeBean responseCodeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                int code = responseCodeBean.getCode();
                // Code 203 clears the selection and reloads page 1. The server's message is shown
                // whatever the code.
                if (code == 203) {
                    mPage=1;
                    mStringArrayList.clear();
                    mIntegers.clear();
                    requestNetwork();
                }
                ToastUtil.showToast(responseCodeBean.getMessage());
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On a failed request the selection stays, so the user can try again.
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }
}
