/*
 * Shows a paged, pull-to-refresh list of cash records from OkGO_Group.getCashList, always sending
 * an empty accountPrj. Refresh resets to page 1 and replaces rows, and load-more advances page
 * while the last response reported a next page. The swipe listeners and the network callback share
 * page, isRefresh and mIsHasNextPage. Swipes reuse the member id and type stored by the most
 * recent getCashlist call, which must come after onViewCreated has built the adapter.
 */
package com.quaranix.sizu.xianglekang.fragment.withdrawal;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.withdrawal.CashListAdapter;
import com.quaranix.sizu.xianglekang.bean.withdrawal.CashListBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PirceListFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @InjectView(R.id.tv_no)
    LinearLayout mTvNo;
    /**
     * Given to the adapter at construction; its size decides whether the empty-state view is
     * shown.
     */
    private List<CashListBean.DataBean.ListBean> mList = new ArrayList<>();
    private String mParam1;
    private String mParam2;
    CashListAdapter adapter;
    /**
     * Each request asks for ten rows from a page counting from 1.
     */
    int pageSize = 10;
    int page = 1;
    /**
     * True makes a successful response replace the rows; false makes it append them.
     */
    boolean isRefresh = true;
    String mMemberid;
    /**
     * Server-reported hasNextPage flag that gates load-more; false until a response or clearData
     * changes it.
     */
    boolean mIsHasNextPage;
    int mType;
    public PirceListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PirceListFragment.
     */
    public static PirceListFragment newInstance(String param1, String param2) {
        PirceListFragment fragment = new PirceListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pirce_list_layout, container, false);
        ButterKnife.inject(this, view);
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        refreshLayout.setBottomView(new LoadingView(getContext()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        adapter = new CashListAdapter(R.layout.item_my_account_balance, mList);
        recyclerview.setAdapter(adapter);
        setRefreshLayout();
    }
    /**
     * Records memberid and type for later swipes and requests the current page with an empty
     * accountPrj.
     */
    public void getCashlist(String memberid,int type){
        this.mMemberid=memberid;
        this.mType=type;
        OkGO_Group.getCashList(getContext(),page,pageSize,memberid,type,"", new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Indicators are stopped first so every success path ends them.
                setModer();
                if (mTvNo!=null){
                    mTvNo.setVisibility(View.GONE);
                }
                // On a non-200 reply nothing changes, including page, so a failed load-more leaves
                // page already advanced.
                if (response.code()==200){
                    // Clearing happens before parsing, so a refresh whose body fails to parse
                    // still empties the list.
                    if (isRefresh){
                        adapter.getData().clear();
                    }
                    CashListBean mCashListBean = JsonUtil.parseJsonToBean(s, CashListBean.class);
                    if (mCashListBean!=null){
                        adapter.addData(mCashListBean.getData().getList());
                        adapter.notifyDataSetChanged();
                        // If the server says there is no next page, later load-more swipes only
                        // show a toast.
                        mIsHasNextPage=mCashListBean.getData().isHasNextPage();
                        // Shows the empty-state view only when nothing is left after adding this
                        // page.
                        if (mList.size()==0){
                            mTvNo.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Undoes the load-more increment, never dropping page below 1; for example, a
                // failed page 2 goes back to 1.
                if (page > 1) page--;
                setModer();
                ToastUtil.showToast("网络异常");
            }
        });

    }
    //提现记录
    public void clearData(){
        page=1;
        mIsHasNextPage=true;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }
    /**
     * Finishes both swipe animations whenever refreshLayout is bound.
     */
    private void setModer() {

        if (refreshLayout!=null){
            refreshLayout.finishRefreshing();
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Maps pull-down to a fresh page-1 query and pull-up to the next page, both reusing the stored
     * member id and type.
     */
    private void setRefreshLayout() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                isRefresh=true;
                page=1;
                getCashlist(mMemberid,mType);
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (mIsHasNextPage){
                    isRefresh=false;
                    page++;
                    getCashlist(mMemberid,mType);
                }else {
                    refreshLayout.finishLoadmore();
                    ToastUtil.showToast(CommonUtil.getString(R.string.toast_Refresh));
                }
            }
        });
        // Allows load-more to fire automatically, not only on an explicit pull-up.
        refreshLayout.setAutoLoadMore(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("aaaaaa","pricelistFragment");
    }
}
