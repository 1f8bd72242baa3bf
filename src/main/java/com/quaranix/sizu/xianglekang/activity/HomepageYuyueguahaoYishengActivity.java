/*
 * Shows the doctors of one department at one hospital. initView reads menuId and hospitalId from
 * the intent and builds a vertical RecyclerView inside a pull-to-refresh layout, and requestData
 * fetches the doctors through OkGO_Group with both ids. A successful response is parsed with Gson
 * and, when its code is 200, setData swaps the list contents and notifies the adapter. Refresh and
 * load-more both trigger a new request, and both the success and error callbacks stop the refresh
 * animations. onDestroy cancels OkGo requests tagged with the activity.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.HomepageYuyueguahaoYishengAdapter;
import com.quaranix.sizu.xianglekang.bean.HomepageYuyueguahaoYishengBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HomepageYuyueguahaoYishengActivity extends AppCompatActivity {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_yuyueguahao_yisheng)
    RecyclerView rvYuyueguahaoYisheng;
    @InjectView(R.id.trl_yuyueguahao_yisheng)
    TwinklingRefreshLayout trlYuyueguahaoYisheng;
    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    /**
     * Both ids come from intent extras and default to 0 when absent; requestData sends them with
     * every request.
     */
    private int menuId;
    private int hospitalId;
    /**
     * The list given to the adapter; setData clears and refills it on each successful response.
     */
    private List<HomepageYuyueguahaoYishengBean.DataBean> data;
    private HomepageYuyueguahaoYishengAdapter adapter;
    private HomepageYuyueguahaoYishengBean bean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage_yuyueguahao_yisheng);
        ButterKnife.inject(this);
        // initView must come first so the ids, list and adapter exist before the request's
        // callback uses them.
        initView();
        requestData();
    }

    public void initView() {
        tvTitle.setText("医生列表");

        Intent intent = getIntent();
        menuId = intent.getIntExtra("menuId", 0);
        hospitalId = intent.getIntExtra("hospitalId", 0);

        data = new ArrayList<>();
        adapter = new HomepageYuyueguahaoYishengAdapter(data, getApplicationContext());
        LinearLayoutManager manager = new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        rvYuyueguahaoYisheng.setLayoutManager(manager);
        rvYuyueguahaoYisheng.setAdapter(adapter);
        trlYuyueguahaoYisheng.setAutoLoadMore(true);
        trlYuyueguahaoYisheng.setHeaderView(new SinaRefreshView(this));
        trlYuyueguahaoYisheng.setBottomView(new LoadingView(this));
        // Refresh rebuilds the list and adapter and fetches again, and load-more fetches again
        // too; because setData replaces the rows, a repeated fetch leaves no duplicate doctors.
        trlYuyueguahaoYisheng.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                initView();
                requestData();

                // Ends the animation as soon as requestData returns; the callback calls
                // finishRefreshAndLoadMore again once the response arrives.
                finishRefreshAndLoadMore();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                requestData();
                finishRefreshAndLoadMore();
            }
        });
    }

    public void requestData() {
        OkGO_Group.OppointmentGetDoctors(HomepageYuyueguahaoYishengActivity.this, hospitalId, menuId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("bean:", s);
                bean = new Gson().fromJson(s, HomepageYuyueguahaoYishengBean.class);
                // A code other than 200 leaves the current rows unchanged.
                if (bean.getCode() == 200) {
                    setData(bean);
                }

                finishRefreshAndLoadMore();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                finishRefreshAndLoadMore();
            }
        });
    }

    public void setData(HomepageYuyueguahaoYishengBean bean) {
        List<HomepageYuyueguahaoYishengBean.DataBean> dataBeen = bean.getData();
        // The request returns the whole list, so it replaces the current rows.
        data.clear();
        data.addAll(dataBeen);
        adapter.notifyDataSetChanged();
    }

    /**
     * finish刷新和加载
     */
    private void finishRefreshAndLoadMore() {
        // Both finishers are called so whichever of the footer or header animation is active
        // stops, letting one helper serve refresh and load-more alike.
        trlYuyueguahaoYisheng.finishLoadmore();
        trlYuyueguahaoYisheng.finishRefreshing();
    }

    @OnClick(R.id.rl_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops pending OkGo requests tagged with this activity, so a late response does not reach
        // the callbacks once the activity is gone.
        OkGo.getInstance().cancelTag(this);
    }
}
