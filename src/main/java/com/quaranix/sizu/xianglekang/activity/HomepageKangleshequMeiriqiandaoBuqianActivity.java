/*
 * Shows the repair screen: rule lines built from the reward figures passed in the starting intent,
 * and a list of entries fetched from the server. initView fills the rule texts and attaches an
 * adapter to an empty list. AfterViewLogic then posts the stored token and, on code 200, adds the
 * returned entries to that list and notifies the adapter. Any other code shows a toast and closes
 * the screen.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.HomepageKangleshequMeiriqiandaoBuqianAdapter;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.HomepageKangleshequMeiriqiandaoBuqianBean;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class HomepageKangleshequMeiriqiandaoBuqianActivity extends BaseActivity {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_buqian)
    RecyclerView rvBuqian;
    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    /**
     * Backing list handed to the adapter in initView; it starts empty and only the success
     * callback grows it, so initView must run before AfterViewLogic.
     */
    private List<HomepageKangleshequMeiriqiandaoBuqianBean.DataBean.ListBean> data;
    private HomepageKangleshequMeiriqiandaoBuqianAdapter adapter;
    private HomepageKangleshequMeiriqiandaoBuqianBean bean;
    private boolean isInitCache;
    @InjectView(R.id.tv_first)
    TextView tvFirst;
    @InjectView(R.id.tv_normal)
    TextView tvNormal;
    @InjectView(R.id.tv_continuous)
    TextView tvContinuous;
    @InjectView(R.id.tv_repairCut)
    TextView tvRepairCut;


    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_homepage_kangleqian_meiriqiandao_buqian);
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Each figure defaults to 0 when its extra is absent, so opening this screen without the
        // sign-in screen's extras shows zero in every rule line.
        int tv_first = intent.getIntExtra("tvFirst", 0);
        int tv_normal = intent.getIntExtra("tvNormal", 0);
        int tv_continuous = intent.getIntExtra("tvContinuous", 0);
        int tv_continuousAward = intent.getIntExtra("tvContinuousAward", 0);
        int tv_repairCut = intent.getIntExtra("tvRepairCut",0);

        tvFirst.setText("1、首次签到奖励" + tv_first + "消费金。");
        tvNormal.setText("2、每日签到领取" + tv_normal + "消费金。");
        // Same text as the sign-in screen's bindData, including the literal 30-day count, so
        // wording changes have to be made in both places.
        tvContinuous.setText("3、连续签到7天奖励" + tv_continuous + "消费金；" + "连续签到" +
                30 + "天奖励" + tv_continuousAward + "消费金。");
        tvRepairCut.setText("4、每补签一次扣除" + tv_repairCut + "消费金。");

        tvTitle.setText("补签");
        data = new ArrayList();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);//wrap_content撑出RecyclerView的真实大小
        rvBuqian.setLayoutManager(manager);

        adapter = new HomepageKangleshequMeiriqiandaoBuqianAdapter(data, this);
        rvBuqian.setAdapter(adapter);
    }

    @Override
    public void AfterViewLogic() {
        String token = (String) SPUtils.get(HomepageKangleshequMeiriqiandaoBuqianActivity.this, "token", "");
        OkGo.post("http://api.example/api/sign/signRepairPage")
                .params("token", token)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("bean", s);
                        bean = JsonUtil.parseJsonToBean(s, HomepageKangleshequMeiriqiandaoBuqianBean.class);
                        // A null parse result is ignored: no toast, no finish, and the list stays
                        // empty.
                        if (bean == null) {
                            return;
                        }
                        if (bean.getCode() == 200) {
                            // addAll appends to the list the adapter was given, and
                            // notifyDataSetChanged redraws all rows.
                            data.addAll(bean.getData().getList());
                            adapter.notifyDataSetChanged();
                        } else {
                            // Every non-200 code is treated the same way: the toast is shown and
                            // the screen finishes.
                            Toast.makeText(HomepageKangleshequMeiriqiandaoBuqianActivity.this, "无需补签", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                });
    }

    @OnClick(R.id.rl_return)
    public void onViewClicked(View view) {
        // The injector wires only the return row to this handler, so the check always matches and
        // the screen closes.
        if (view.getId() == R.id.rl_return) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the repair-page request if it is still pending when the screen is destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
