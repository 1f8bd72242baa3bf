/*
 * Shows the medical history list for the health file id set through setHealthFileId, with
 * pull-to-refresh. onCreateView injects the views, builds the adapter and requests at once, so the
 * id must be set before the view is created or 0 is sent. setData only appends, so a refresh first
 * calls initView to start over with a new empty list and adapter. Load-more only shows a toast and
 * stops the footer, and requests tagged with the fragment are cancelled in onDestroyView.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.quaranix.sizu.xianglekang.adapter.BingshiFragmentAdapter;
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

public class BingshiFragment extends Fragment {
    @InjectView(R.id.recyclerview03)
    RecyclerView recyclerview03;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @InjectView(R.id.tv_no)
    ImageView tvNo;
    private String token;
    private int healthFileId;
    /**
     * Handed to the adapter by reference; initView replaces both the list and the adapter
     * together.
     */
    private List<BingshiBean.DataBean.ObjBean.MedicalHistoryListBean> data;
    private BingshiFragmentAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.myfollow_recyclerview, null);
        ButterKnife.inject(this, view);

        initView();

        requestData();


        return view;
    }

    public int getHealthFileId() {
        return healthFileId;
    }

    public void setHealthFileId(int healthFileId) {
        this.healthFileId = healthFileId;
    }

    /**
     * Rebuilds the list, the adapter and the refresh listener on every call, including each
     * pull-to-refresh.
     */
    public void initView() {
        data = new ArrayList<>();
        adapter = new BingshiFragmentAdapter(data, getActivity());
        recyclerview03.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        recyclerview03.setAdapter(adapter);
        // 设置下拉刷新
        refreshLayout.setHeaderView(new SinaRefreshView(getActivity()));
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //这里获取数据
                initView();
                requestData();

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ToastUtil.showToast(CommonUtil.getString(R.string.toast_Refresh));
                finishRefreshAndLoadMore();
            }
        });
    }

    public void requestData() {


        // The token is read again on each request, defaulting to an empty string.
        token = (String) SPUtils.get(getContext(), "token", "");
        OkGO_Group.GetByHealthFile(this, token, healthFileId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                BingshiBean bean = JsonUtil.parseJsonToBean(s, BingshiBean.class);

                // Only code 200 fills the list. Every code stops the animation.
                if (bean.getCode() == 200) {
                    setData(bean);
                    finishRefreshAndLoadMore();
                } else {
                    ToastUtil.showToast("病史" + bean.getMessage());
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

    /**
     * Appends without clearing, so entries are only replaced because a refresh rebuilds the list
     * first.
     */
    public void setData(BingshiBean bean) {

        List<BingshiBean.DataBean.ObjBean.MedicalHistoryListBean> medical_history_list = bean.getData().getObj().getMedical_history_list();
        data.addAll(medical_history_list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stops both header and footer, whichever is running.
     */
    private void finishRefreshAndLoadMore() {
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefreshing();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views and drops any pending request tagged with this fragment.
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
    }
}
