/*
 * Lists the user's diagnosis certificates so one can be picked. initView sets up the list and its
 * click handling, then posts the token to fetch the certificates, and pull-to-refresh repeats that
 * fetch. Tapping an entry whose check is "0" only shows a toast; any other entry is posted on the
 * default EventBus as a MessageEventCertificate and the screen closes. The choice therefore
 * reaches its receiver through that event, not through an activity result.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.Event.MessageEventCertificate;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.myadapter.DiagonosisCertificateAdapter;
import com.quaranix.sizu.xianglekang.mybean.DiagnosisCertificateBean;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class DiagnosisCertificateChooseActivity extends BaseActivity implements OnRefreshListener {


    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout refreshLayout;
    @InjectView(R.id.Rv)
    RecyclerView mRv;

    private DiagonosisCertificateAdapter adapter;
    /**
     * Read once in initView and reused for every refresh.
     */
    private String token;
    /**
     * Each successful fetch replaces this whole list; nothing is appended.
     */
    private List<DiagnosisCertificateBean.DiagnoseMap> data;
    private String url;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_chufangdan);
    }

    @Override
    public void initView() {
        // Order matters: the adapter must exist before onItemClick attaches its listener and
        // before the fetch reply calls setNewData.
        mTitle.setText("选取诊断证明");
        token = getToken();
        data = new ArrayList<>();
        initRecycle();
        onItemClick();
        getCertificate(token);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void AfterViewLogic() {

    }

    @OnClick(R.id.Back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
        }
    }

    private void initRecycle() {
        adapter = new DiagonosisCertificateAdapter(R.layout.item_diagnosis_certificate, this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
    }

    private void onItemClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DiagnosisCertificateBean.DiagnoseMap diagnoseMap = (DiagnosisCertificateBean.DiagnoseMap) adapter.getItem(position);
                // A null check value counts as selectable; only the exact string "0" blocks the
                // choice.
                if (diagnoseMap.getCheck() != null && diagnoseMap.getCheck().equals("0")) {
                    ToastUtil.showToast("当前诊断证明已报销");
                } else {
                    // The event is posted before finish, so only subscribers registered at that
                    // moment receive it.
                    EventBus.getDefault().post(new MessageEventCertificate(diagnoseMap));
                    finish();
                }
            }
        });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        getCertificate(token);
        // finishRefresh runs right after the request is sent, so the refresh indicator stops
        // before the new list arrives.
        refreshlayout.finishRefresh();

    }


    public void getCertificate(String token) {
        // Tagged with this activity so onDestroy can cancel it.
        PostRequest post = OkGo.post("https://health-app.example/api/test/getDiagnoseCertifications").params("token", token).tag(this);
        post.execute(new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                DiagnosisCertificateBean diagnosisCertificateBean = JsonUtil.parseJsonToBean(s, DiagnosisCertificateBean.class);
                if (diagnosisCertificateBean != null) {
                    if (diagnosisCertificateBean.getCode() == 200) {
                        data = diagnosisCertificateBean.getData();
                        // A null data list leaves the previous list on screen; otherwise the list
                        // is replaced, and the empty view appears when it has no entries.
                        if (data != null) {
                            adapter.setNewData(data);
                            adapter.setEmptyView(R.layout.layout_empty_view, mRv);
                        }
                    } else {
                        ToastUtil.showToast(diagnosisCertificateBean.getMessage());

                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast("数据获取失败！");
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the tagged fetch so its callback won't update the adapter after the activity is
        // destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
