/*
 * Shows a hospital's department list. onCreate binds the views, and initView reads the hospital id
 * from the starting intent and sets up a vertical RecyclerView inside a pull-to-refresh layout.
 * requestData then fetches the departments through OkGO_Group. A successful response is parsed
 * with Gson and, when its code is 200, appended to the list the adapter displays. Both the success
 * and error callbacks end the refresh animation, and onDestroy cancels OkGo requests tagged with
 * the activity.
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
import com.quaranix.sizu.xianglekang.adapter.HomepageYuyueguahaoKeshiAdapter;
import com.quaranix.sizu.xianglekang.bean.HomepageYuyueguahaoKeshiBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HomepageYuyueguahaoKeshiActivity extends AppCompatActivity {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_yuyueguahao_keshi)
    RecyclerView rvYuyueguahaoKeshi;
    @InjectView(R.id.trl_yuyueguahao_keshi)
    TwinklingRefreshLayout trlYuyueguahaoKeshi;
    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    /**
     * Read from the "hospitalId" intent extra, 0 when the extra is absent; it is sent with each
     * request and also handed to the adapter.
     */
    private int hospitalId;
    /**
     * The list handed to the adapter; setData only appends to it, so rows start from empty only
     * when initView builds a new list.
     */
    private List<HomepageYuyueguahaoKeshiBean.DataBean> data;
    private HomepageYuyueguahaoKeshiAdapter adapter;
    private HomepageYuyueguahaoKeshiBean bean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage_yuyueguahao_keshi);
        ButterKnife.inject(this);
        // initView has to run before requestData so that hospitalId is set and data and adapter
        // exist by the time the response arrives.
        initView();
        requestData();
    }

    public void initView() {
        Intent intent = getIntent();
        hospitalId = intent.getIntExtra("hospitalId", 0);

        tvTitle.setText("科室列表");
        data = new ArrayList<>();
        adapter = new HomepageYuyueguahaoKeshiAdapter(data, hospitalId, getApplicationContext());
        LinearLayoutManager manager = new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        rvYuyueguahaoKeshi.setLayoutManager(manager);
        rvYuyueguahaoKeshi.setAdapter(adapter);
        trlYuyueguahaoKeshi.setAutoLoadMore(true);
        trlYuyueguahaoKeshi.setHeaderView(new SinaRefreshView(this));
        trlYuyueguahaoKeshi.setBottomView(new LoadingView(this));
        // Pull-down refresh reruns initView, which replaces data and adapter with fresh empty ones
        // before the new request, so refetched departments do not stack on the old rows; load-more
        // fetches nothing and only stops the footer animation.
        trlYuyueguahaoKeshi.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                initView();
                requestData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                finishRefreshAndLoadMore();
            }
        });

    }

    public void requestData() {
        OkGO_Group.OppointmentHospitalMenus(HomepageYuyueguahaoKeshiActivity.this, hospitalId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("bean:", s);
                bean = new Gson().fromJson(s, HomepageYuyueguahaoKeshiBean.class);
                // Only a code of 200 updates the list; any other code leaves the current rows as
                // they are.
                if (bean.getCode() == 200) {
                    setData(bean);
                }

                // Runs whether or not the code was 200, so the indicator stops whatever code came
                // back.
                finishRefreshAndLoadMore();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                finishRefreshAndLoadMore();
            }
        });
    }

    public void setData(HomepageYuyueguahaoKeshiBean bean) {
        List<HomepageYuyueguahaoKeshiBean.DataBean> dataBeanList = bean.getData();
        data.addAll(dataBeanList);
        adapter.notifyDataSetChanged();
    }

    /**
     * finish刷新和加载
     */
    private void finishRefreshAndLoadMore() {
        // Both calls are made so that whichever of the footer or header animation is running
        // stops, letting one helper serve refresh and load-more alike.
        trlYuyueguahaoKeshi.finishLoadmore();
        trlYuyueguahaoKeshi.finishRefreshing();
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
