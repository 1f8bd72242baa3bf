/*
 * Lists the user's prescriptions for selection. initView reads the token, builds the adapter and
 * RecyclerView, attaches the item-click handler and pull-to-refresh listener, and issues the first
 * fetch; each fetch replaces the shared data list and hands it to the adapter. Tapping an item
 * either rejects it with a toast when its check flag is "0", or posts it on the default EventBus
 * and closes, so a subscriber elsewhere receives the chosen prescription. onItemClick needs the
 * adapter to exist, which initRecycle ensures by running first.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.quaranix.sizu.xianglekang.Event.MessageEventChufangdan;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.ChufangdanAdapter;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.ChufangdanList;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 处方单
 */
public class ChufangdanActivity extends BaseActivity implements OnRefreshListener {

    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout refreshLayout;
    @InjectView(R.id.Rv)
    RecyclerView mRv;

    /**
     * Read once in initView and reused by every refresh.
     */
    private String token;
    private String url;
    /**
     * Backing list owned by the activity and passed to the adapter after each successful fetch.
     */
    private List<ChufangdanList> data;
    private ChufangdanAdapter adapter;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_chufangdan);
    }


    @Override
    public void initView() {
        mTitle.setText("选取处方笺");
        token = getToken();
        data = new ArrayList<>();
        initRecycle();
        onItemClick();
        getChufangdanList(token);
        refreshLayout.setOnRefreshListener(this);
    }


    @OnClick(R.id.Back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Back:
                finish();
                break;
            default:
                break;
        }
    }

    private void initRecycle() {
        adapter = new ChufangdanAdapter(R.layout.item_chufangdan, this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
    }

    /**
     * The response arrives asynchronously, so the list updates after this method returns. The
     * empty-view layout is set after the new data, so an empty result shows that placeholder.
     */
    private void getChufangdanList(String token) {
        HttpClient.api.getChufangdan(token)
                .compose(RxJavaHelper.<List<ChufangdanList>>observableTransformer())
                .subscribe(new BaseObserver<List<ChufangdanList>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ChufangdanList>> response) {
                        // replace the old entries so a refresh does not duplicate them
                        data.clear();
                        data.addAll(response.getData());
                        if (data != null) {
                            adapter.setNewData(data);
                            if (mRv != null && adapter != null) {
                                adapter.setEmptyView(R.layout.layout_empty_view, mRv);
                            }
                        }
                    }
                });
    }

    /**
     * finishRefresh is called right after the request is issued, not when it completes, so the
     * spinner stops before new data arrives.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getChufangdanList(token);
        refreshLayout.finishRefresh();
    }

    private void onItemClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChufangdanList chufangdanList = ChufangdanActivity.this.adapter.getItem(position);
                // Example: an item whose check is "0" stays on screen with a toast; one whose
                // check is null or any other value, such as "1", is posted and the screen
                // finishes.
                if (chufangdanList.getCheck() != null && chufangdanList.getCheck().equals("0")) {
                    ToastUtil.showToast("当前的处方单已报销");
                } else {
                    EventBus.getDefault().post(new MessageEventChufangdan(chufangdanList));
                    finish();
                }
            }
        });
    }

    @Override
    public void AfterViewLogic() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests tagged with this activity, so none outlive it.
        OkGo.getInstance().cancelTag(this);
    }
}
