/*
 * Shows one health plan fetched from the server and lets a logged-in user join it. After the
 * layout is bound, the plan id from the launching intent and the stored token are posted to the
 * info endpoint. A 200 reply fills the title and introduction and sets the button label from the
 * plan's join flag. A tap on the start button sends a join request only when a token exists, the
 * join flag is 0 and no earlier join request is pending; a 202 reply marks the plan as joined
 * locally. Every request is tagged with the activity, so onDestroy cancels them together.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.HealthPlanInfoBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class HomepageKanglejihuaActivity extends BaseActivity {


    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.btn_jiankangjihua_start)
    Button btnJiankangjihuaStart;
    @InjectView(R.id.tv_healthPlaninfo_title)
    TextView tvHealthPlaninfoTitle;
    @InjectView(R.id.tv_healthPlaninfo_introduce)
    TextView tvHealthPlaninfoIntroduce;
    @InjectView(R.id.tv_healthPlaninfo_zhouyi)
    TextView tvHealthPlaninfoZhouyi;
    @InjectView(R.id.tv_healthPlaninfo_zhouer)
    TextView tvHealthPlaninfoZhouer;
    @InjectView(R.id.tv_healthPlaninfo_zhousan)
    TextView tvHealthPlaninfoZhousan;
    @InjectView(R.id.tv_healthPlaninfo_zhousi)
    TextView tvHealthPlaninfoZhousi;
    @InjectView(R.id.tv_healthPlaninfo_zhouwu)
    TextView tvHealthPlaninfoZhouwu;
    @InjectView(R.id.tv_healthPlaninfo_zhouliu)
    TextView tvHealthPlaninfoZhouliu;
    @InjectView(R.id.tv_healthPlaninfo_zhouri)
    TextView tvHealthPlaninfoZhouri;
    /**
     * Filled by addData once per 200 info reply, so a cached reply followed by a fresh one adds
     * each view twice.
     */
    private ArrayList<TextView> HealthPlaninfoTitle;
    private ArrayList<TextView> HealthPlaninfoIntroduce;
    private ArrayList<TextView> HealthPlaninfoZhouyi;
    private ArrayList<TextView> HealthPlaninfoZhouer;
    private ArrayList<TextView> HealthPlaninfoZhousan;
    private ArrayList<TextView> HealthPlaninfoZhousi;
    private ArrayList<TextView> HealthPlaninfoZhouwu;
    private ArrayList<TextView> HealthPlaninfoZhouliu;
    private ArrayList<TextView> HealthPlaninfoZhouri;
    private int healthPlanId;
    /**
     * Holds the plan's join flag; the button labels in HealthPlanAdd show 0 as not joined, 1 as
     * joined and 2 as completed, and only 0 lets a join request go out.
     */
    private int mJoinFlag = 0;
    private HealthPlanInfoBean bean;
    private String token;
    /**
     * Makes sure a cached info reply is rendered at most once, on the first onCacheSuccess call.
     */
    private Boolean isInitCache = false;
    /**
     * True while no join request is in flight; cleared when one is sent and set back in that
     * request's onSuccess or onError.
     */
    private boolean first = true;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_kangleshqu_jiankangjihua);
        //butterknife绑定
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        // Needs the views bound by setCountlayout, otherwise tvTitle is still null here.
        tvTitle.setText("康乐计划");
        Intent intent = getIntent();

        // A missing PlanId extra yields 0, which is then sent to the server as the plan id.
        healthPlanId = intent.getIntExtra("PlanId", 0);

        HealthPlaninfoTitle = new ArrayList<TextView>();
        HealthPlaninfoIntroduce = new ArrayList<TextView>();
        HealthPlaninfoZhouyi = new ArrayList<TextView>();
        HealthPlaninfoZhouer = new ArrayList<TextView>();
        HealthPlaninfoZhousan = new ArrayList<TextView>();
        HealthPlaninfoZhousi = new ArrayList<TextView>();
        HealthPlaninfoZhouwu = new ArrayList<TextView>();
        HealthPlaninfoZhouliu = new ArrayList<TextView>();
        HealthPlaninfoZhouri = new ArrayList<TextView>();
    }

    @Override
    public void AfterViewLogic() {
        // An empty token is still posted, and the reply code decides what is shown.
        token = (String) SPUtils.get(App.context, "token", "");
        OkGo.post("http://health.example/api/healthPlan/info")//
                .params("token", token)//
                .params("healthPlanId", healthPlanId)//
                .tag(this)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String jsonInfo, Call call, Response response) {
                        Log.e("bean", jsonInfo);
                        bean = JsonUtil.parseJsonToBean(jsonInfo, HealthPlanInfoBean.class);
                        // Any code other than 200 shows the server message and leaves the views
                        // and mJoinFlag untouched.
                        if (bean.getCode() == 200) {
                            addData();
                            bindData();
                        }else {
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }
                    @Override
                    public void onCacheSuccess(String s, Call call) {
                        // 缓存数据只在首次使用
                        if (!isInitCache) {
                            onSuccess(s, call, null);
                            isInitCache = true;
                        }
                    }
                    });
    }

    public void addData() {
        HealthPlaninfoTitle.add(tvHealthPlaninfoTitle);
        HealthPlaninfoIntroduce.add(tvHealthPlaninfoIntroduce);
        HealthPlaninfoZhouyi.add(tvHealthPlaninfoZhouyi);
        HealthPlaninfoZhouer.add(tvHealthPlaninfoZhouer);
        HealthPlaninfoZhousan.add(tvHealthPlaninfoZhousan);
        HealthPlaninfoZhousi.add(tvHealthPlaninfoZhousi);
        HealthPlaninfoZhouwu.add(tvHealthPlaninfoZhouwu);
        HealthPlaninfoZhouliu.add(tvHealthPlaninfoZhouliu);
        HealthPlaninfoZhouri.add(tvHealthPlaninfoZhouri);
    }

    public void bindData() {

        HealthPlanInfoBean.DataBean data = bean.getData();
        // String concatenation makes a null title or introduction show as the text null instead of
        // reaching setText as null.
        tvHealthPlaninfoTitle.setText(""+data.getTitle());
        tvHealthPlaninfoIntroduce.setText(""+data.getIntroduce());
        // Runs after the text fields so that mJoinFlag and the button label come from the same
        // reply as the text.
        HealthPlanAdd();
    }




    @OnClick({R.id.rl_return, R.id.btn_jiankangjihua_start})
    public void onClick(View view) {
        // Taps that NoDoubleClickUtils reports as repeats are dropped before either branch runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.btn_jiankangjihua_start:
              // The token is read again here rather than taken from the field, so a login done
              // after the page opened is seen; an empty token sends the user to LandActivity
              // instead.
              String    tokens = (String) SPUtils.get(App.context, "token", "");
                if (tokens.equals("")) {
                    startActivity(new Intent(this, LandActivity.class));
                } else {
                    // Example: with flag 0 and first true the request is sent and first is
                    // cleared; a second tap before the reply sees first false and only shows the
                    // pending toast; with flag 1 or 2 the already-added toast is shown.
                    if (mJoinFlag == 0) {
                        if (first) {
                            first = false;
                            setJoinFlag();
                        } else {
                            ToastUtil.showToast("请求中...");
                        }
                    } else {
                        ToastUtil.showToast("已经添加了,无法继续添加!");
                    }
                }
                break;
        }
    }

    private void HealthPlanAdd() {
        if (bean != null) {
            // A flag other than 0, 1 or 2 is still stored in mJoinFlag but leaves the button text
            // unchanged.
            mJoinFlag = bean.getData().getJoinFlag();
            switch (mJoinFlag) {
                case 0:
                    btnJiankangjihuaStart.setText("未参与");
                    break;
                case 1:
                    btnJiankangjihuaStart.setText("已参与");
                    break;
                case 2:
                    btnJiankangjihuaStart.setText("已完成");
                    break;
            }
        }
    }
    /**
     * The caller has already cleared first, and both onSuccess and onError set it back.
     */
    private void setJoinFlag() {
        token = (String) SPUtils.get(App.context, "token", "");
        OkGo.get("https://health.example/api/healthPlan/joinPlan")//
                .params("token", token)
                .params("healthPlanId", healthPlanId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // onBefore and onAfter pair showLoading with hideLoading around the join
                        // request, whether it succeeds or fails.
                        showLoading();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("bean", s);
                        // first is reset before the code is checked, so after any reply a later
                        // tap can send again while the flag is still 0.
                        first = true;
                        final ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                        // Only 202 counts as joined; the label change is posted to the UI thread,
                        // and mJoinFlag and the stored plan bean both become 1, so later taps and
                        // a rerun of HealthPlanAdd agree.
                        if (bean.getCode() == 202) {
                            CommonUtil.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    btnJiankangjihuaStart.setText("已参与");
                                }
                            });
                            mJoinFlag = 1;
                            // The outer bean is named explicitly because the local reply bean
                            // shadows it; the null checks cover a join reply that arrives before
                            // any info reply.
                            if (HomepageKanglejihuaActivity.this.bean != null && HomepageKanglejihuaActivity.this.bean.getData() != null) {
                                HomepageKanglejihuaActivity.this.bean.getData().setJoinFlag(1);
                            }
                        }
                        // The server message is shown for every reply code, 202 included.
                        ToastUtil.showToast(bean.getMessage());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        hideLoading();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // The failure toast uses the load_error string, and resetting first lets
                        // the user retry.
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        first = true;
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 回调的地方取消请求,同一个Tag的请求,全部取消
        OkGo.getInstance().cancelTag(this);
    }
}
