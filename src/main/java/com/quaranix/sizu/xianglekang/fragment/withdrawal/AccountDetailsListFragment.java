/*
 * Shows a paged, pull-to-refresh list of account detail records fetched through
 * OkGO_Group.getCashList. A refresh restarts at page 1 and replaces the list, while load-more
 * advances the page only while the server reports a next page. The refresh listeners and the
 * network callback share page, isRefresh and mIsHasNextPage. The listeners reuse the member id,
 * type and accountPrj stored by the last getCashlist call, so a caller must invoke getCashlist
 * once after onViewCreated before swipes can fetch anything meaningful.
 */
package com.quaranix.sizu.xianglekang.fragment.withdrawal;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.quaranix.sizu.xianglekang.adapter.withdrawal.AccountDetailsListAdapter;
import com.quaranix.sizu.xianglekang.bean.withdrawal.AccountDetailsListBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AccountDetailsListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AccountDetailsListFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @InjectView(R.id.tv_no)
    LinearLayout mTvNo;
    /**
     * This list is handed to the adapter when it is built, and the empty-state check after each
     * response reads its size.
     */
    private List<AccountDetailsListBean.DataBean.ListBean> mList = new ArrayList<>();
    private String mParam1;
    private String mParam2;
    AccountDetailsListAdapter adapter;
    /**
     * Ten rows are requested per call, with page counting from 1.
     */
    int pageSize = 10;
    int page = 1;
    /**
     * Chooses how a successful response is used: true replaces the current rows and false appends
     * them.
     */
    boolean isRefresh = true;
    String mMemberid;
    int mType;
    String mAccountPrj;
    /**
     * Holds the server's hasNextPage flag from the last parsed response and gates onLoadMore; it
     * stays false until a response or clearData sets it.
     */
    boolean mIsHasNextPage;
    public AccountDetailsListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AccountDetailsListFragment.
     */
    public static AccountDetailsListFragment newInstance(String param1, String param2) {
        AccountDetailsListFragment fragment = new AccountDetailsListFragment();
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
        // The adapter exists only from here on, so clearData and getCashlist must not run before
        // the view is created.
        adapter = new AccountDetailsListAdapter(R.layout.item_my_account_balance, mList);
        recyclerview.setAdapter(adapter);
        setRefreshLayout();
    }
    //提现记录
    public void clearData(){
        page=1;
        mIsHasNextPage=true;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }
    /**
     * Stores its arguments so the refresh listeners can repeat the same query, then requests the
     * current page value.
     */
    public void getCashlist(String memberid, int type, String accountPrj) {
        this.mMemberid = memberid;
        this.mType = type;
        this.mAccountPrj=accountPrj;
        OkGO_Group.getCashList(getContext(), page, pageSize, memberid, type,accountPrj, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Ends both the header and footer animations before anything else, so a failure
                // below still leaves the layout idle.
                setModer();
                if (mTvNo != null) {
                    mTvNo.setVisibility(View.GONE);
                }

                // A non-200 reply during load-more undoes the earlier page++, so a failed fetch of
                // page 3 leaves page at 2 and the next attempt asks for 3 again.
                if (response.code() == 200) {
                    try {
                        // Clears before parsing, so on refresh the old rows vanish even if parsing
                        // then fails.
                        if (isRefresh) {
                            adapter.getData().clear();
                        }
                        AccountDetailsListBean mCashListBean = JsonUtil.parseJsonToBean(s, AccountDetailsListBean.class);
                        if (mCashListBean != null) {
                            adapter.addData(mCashListBean.getData().getList());
                            adapter.notifyDataSetChanged();
                            // For example, a page reporting hasNextPage false makes later
                            // load-more swipes show a toast instead of fetching.
                            mIsHasNextPage = mCashListBean.getData().isHasNextPage();
                            // The empty-state view reappears only when no rows remain after this
                            // response has been added.
                            if (mList.size() == 0) {
                                mTvNo.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        adapter.notifyDataSetChanged();
                        ToastUtil.showToast("数据异常");
                    }

                } else if (!isRefresh) {
                    page--;
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Rolls back the load-more increment but never below page 1, so a failed refresh
                // stays on page 1.
                if (page > 1) page--;
                setModer();
                ToastUtil.showToast("网络异常");
            }
        });

    }


    /**
     * Wires swipe gestures to getCashlist using the query last stored by a direct call.
     */
    private void setRefreshLayout() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                getCashlist(mMemberid, mType,mAccountPrj);
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // With no next page the footer is closed right away and a toast tells the user,
                // without any request.
                if (mIsHasNextPage) {
                    isRefresh = false;
                    page++;
                    getCashlist(mMemberid, mType,mAccountPrj);
                } else {
                    refreshLayout.finishLoadmore();
                    ToastUtil.showToast(CommonUtil.getString(R.string.toast_Refresh));
                }
            }
        });
        // Lets the layout start onLoadMore on its own instead of waiting for a pull-up.
        refreshLayout.setAutoLoadMore(true);
    }

    /**
     * Stops both refresh and load-more indicators, whichever one is running; the null check covers
     * a callback that arrives when refreshLayout is not bound.
     */
    private void setModer() {

        if (refreshLayout != null) {
            refreshLayout.finishRefreshing();
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
