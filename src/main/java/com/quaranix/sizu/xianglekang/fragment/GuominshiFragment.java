/*
 * Shows the allergic-history entries of one health file in a refreshable vertical list.
 * onCreateView injects the views, then initView builds an empty list and adapter, then requestData
 * fetches entries for healthFileId with the saved token. A code-200 reply is appended to the list.
 * Every reply, good or failed, ends the refresh animations, and pull-to-refresh rebuilds the list
 * and adapter before fetching again.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.GuominshiFragmentAdapter;
import com.quaranix.sizu.xianglekang.bean.BingshiBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class GuominshiFragment extends Fragment {

    @InjectView(R.id.recyclerview03)
    RecyclerView recyclerview03;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @InjectView(R.id.tv_No)
    ImageView tvNo;
    private String token;
    /**
     * Health file whose entries are requested. It must be set through setHealthFileId before
     * onCreateView runs, because requestData is first called there and would otherwise send the
     * default 0.
     */
    private int healthFileId;

    /**
     * Backing list shared with the adapter. setData appends to it, so it must be replaced before
     * each fresh load or rows would repeat.
     */
    private List<BingshiBean.DataBean.ObjBean.AllergicHistoryListBean> data;
    private GuominshiFragmentAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.myfollow_recyclerview, null);
        ButterKnife.inject(this, view);
        initView();
        // Runs after initView because the reply handler writes into data and adapter, which
        // initView creates.
        requestData();
        return view;

    }

    public int getHealthFileId() {
        return healthFileId;
    }

    public void setHealthFileId(int healthFileId) {
        this.healthFileId = healthFileId;
    }

    public void initView() {
        data = new ArrayList<>();
        adapter = new GuominshiFragmentAdapter(data, getActivity());
        recyclerview03.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerview03.setAdapter(adapter);

        refreshLayout.setHeaderView(new SinaRefreshView(getActivity()));
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Calling initView again swaps in a new empty list and adapter, so the refetched
                // entries replace the old ones rather than duplicating them.
                initView();
                requestData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // There is no paging here, so a load-more gesture is simply closed at once.
                refreshLayout.finishLoadmore();

            }
        });
    }


    public void requestData() {
        // The token is re-read from shared preferences on every request and defaults to an empty
        // string when none is stored.
        token = (String)SPUtils.get(getContext(),"token","");
        OkGO_Group.GetByHealthFile(this, token, healthFileId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                BingshiBean bean = JsonUtil.parseJsonToBean(s, BingshiBean.class);
                // Only code 200 fills the list. Any other code shows the server message after a
                // fixed label, and both paths stop the refresh spinner.
                if (bean.getCode() == 200) {
                    setData(bean);
                    finishRefreshAndLoadMore();
                } else {
                    ToastUtil.showToast("过敏史" + bean.getMessage());
                    finishRefreshAndLoadMore();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                finishRefreshAndLoadMore();
            }
        });
    }

    public void setData(BingshiBean obj) {
        List<BingshiBean.DataBean.ObjBean.AllergicHistoryListBean> allergicHistoryList = obj.getData().getObj().getAllergic_history_list();
        // Appends rather than replaces, then redraws the whole list with notifyDataSetChanged.
        data.addAll(allergicHistoryList);
        adapter.notifyDataSetChanged();
    }


    /**
     * 结束刷新和加载更多动画
     */
    private void finishRefreshAndLoadMore() {
        //记得调用finish
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefreshing();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
    }
}
