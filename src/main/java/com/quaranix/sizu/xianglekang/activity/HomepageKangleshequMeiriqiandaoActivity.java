/*
 * Shows a daily sign-in summary loaded from the server and lets the user sign in or open the
 * repair screen. Once initView has created the loading dialog and lists, AfterViewLogic reads the
 * stored token and initNetWork posts it; the reply is kept in bean, and on code 200 bindData
 * writes its counts and the todaySign flag into the views. onClick reads todaySign to decide
 * whether setSign posts a sign-in, and a successful sign-in calls initNetWork again so the page
 * and the flag are refreshed. Every request is tagged with the activity so that onDestroy can
 * cancel it.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.quaranix.sizu.xianglekang.bean.SignSignPageBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class HomepageKangleshequMeiriqiandaoActivity extends BaseActivity {
    @InjectView(R.id.rl_return)
    LinearLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rl_right)
    LinearLayout rlRight;
    @InjectView(R.id.tv_signsignPage_getTotleCopper)
    TextView tvSignsignPageGetTotleCopper;
    @InjectView(R.id.rl_qiandao)
    RelativeLayout rlQiandao;
    @InjectView(R.id.tv_signsignPage_continuousSign)
    TextView tvSignsignPageContinuousSign;
    @InjectView(R.id.btn_signsignPage_buqian)
    Button btnSignsignPageGetBuqian;
    @InjectView(R.id.btn_signsignPage_todaySign)
    Button btnSignsignPageTodaySign;
    @InjectView(R.id.tv_getTotleCopper)
    TextView tvGetTotleCopper;
    @InjectView(R.id.tv_first)
    TextView tvFirst;
    @InjectView(R.id.tv_normal)
    TextView tvNormal;
    @InjectView(R.id.tv_continuous)
    TextView tvContinuous;
    @InjectView(R.id.tv_repairCut)
    TextView tvRepairCut;

    /**
     * True once the last bound page reported today as signed; it stays false until bindData runs,
     * so a click before the first load attempts a sign-in.
     */
    private boolean todaySign;
    private Boolean isInitCache = false;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private String mToken;
    private ArrayList<TextView> GetTotleCopper;
    private ArrayList<TextView> ContinuousSign;
    /**
     * Most recently parsed page response, assigned before its code is checked, so it can hold a
     * non-200 reply; it is null until the first response arrives, which the repair-button branch
     * checks for.
     */
    private SignSignPageBean bean;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_homepage_kanglequan_meiriqiandao);
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        // Placeholder shown until bindData replaces it with the continuous award from the server.
        tvGetTotleCopper.setText("200");
        tvTitle.setText("每日签到");
        rlRight.setVisibility(View.GONE);
        GetTotleCopper = new ArrayList<>();
        ContinuousSign = new ArrayList<>();
        // Both requests show and dismiss this dialog in onBefore/onAfter, so it must exist before
        // AfterViewLogic starts a request.
        mShapeLoadingDialog = new ShapeLoadingDialog(this);

        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.loading));

    }

    @Override
    public void AfterViewLogic() {
        mToken = (String) SPUtils.get(App.context, "token", "");
        initNetWork();
    }

    private void initNetWork() {
        OkGo.post("http://api.example/api/sign/signPage")
                .params("token", mToken)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        bean = JsonUtil.parseJsonToBean(s, SignSignPageBean.class);
                        // Only 200 updates the views and 612 opens the login screen; any other
                        // code leaves the page as it was, and onAfter still dismisses the dialog.
                        if (bean.getCode() == 200) {
                            addData();
                            bindData();
                        } else if (bean.getCode() == 612) {
                            ToastUtil.showToast("请先登录");
                            // The login screen is started on top of this one without finishing it.
                            Intent intent = new Intent(App.context, LandActivity.class);
                            startActivity(intent);

                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));

                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);

                        mShapeLoadingDialog.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);

                        // onAfter runs after both success and error, so the dialog is dismissed
                        // whichever way the request ends.
                        mShapeLoadingDialog.dismiss();
                    }

                });
    }

    /**
     * Appends the two header views to their lists each time a page load succeeds, so after a
     * sign-in and reload each list holds the same view twice.
     */
    public void addData() {
        GetTotleCopper.add(tvSignsignPageGetTotleCopper);

        ContinuousSign.add(tvSignsignPageContinuousSign);

    }

    public void bindData() {
        SignSignPageBean.DataBean data = bean.getData();
        // This view shows the continuous award, not the total copper: a continuousAward of 50
        // replaces the "200" placeholder with "50".
        tvGetTotleCopper.setText(data.getCountsMap().getContinuousAward() + "");
        tvSignsignPageGetTotleCopper.setText(data.getGetTotleCopper()+"");
        tvSignsignPageContinuousSign.setText(data.getContinuousSign() + "");
        tvFirst.setText("1、首次签到奖励" + data.getCountsMap().getFirst() + "消费金。");
        tvNormal.setText("2、每日签到领取" + data.getCountsMap().getNormal() + "消费金。");
        // The 7-day figure is part of the literal text and the 30-day figure is a literal int
        // joined in; only the award amounts come from the server.
        tvContinuous.setText("3、连续签到7天奖励" + data.getCountsMap().getContinuous() + "消费金；" + "连续签到" +
                30 + "天奖励" + data.getCountsMap().getContinuousAward() + "消费金。");
        tvRepairCut.setText("4、每补签一次扣除" + data.getCountsMap().getRepairCut() + "消费金。");

        // The flag comes from the server here, so the button label and onClick's check both follow
        // the latest bound page.
        todaySign = data.isTodaySign();
        if (todaySign) {
            btnSignsignPageTodaySign.setText("今日已签到");
        } else {
            btnSignsignPageTodaySign.setText("今日未签到");
        }
    }

    @OnClick({R.id.rl_return, R.id.rl_qiandao, R.id.btn_signsignPage_buqian})
    public void onClick(View view) {
        // Returns early when the helper reports a repeated click, so a fast double tap does not
        // post two sign-ins.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.rl_qiandao:
                if (todaySign) {
               ToastUtil.showToast("今日已签到");
                } else {
                    // The token is read again here instead of reusing the one from AfterViewLogic,
                    // so a token saved after the login redirect is picked up.
                    mToken = (String) SPUtils.get(App.context, "token", "");
                    setSign();
                }
                break;
            case R.id.btn_signsignPage_buqian:
                // page data not loaded yet
                if (bean == null || bean.getData() == null) {
                    break;
                }
                // The five reward figures travel as extras under keys that the repair screen reads
                // back with getIntExtra, which falls back to 0 when a key is absent.
                Intent intent =new Intent(this, HomepageKangleshequMeiriqiandaoBuqianActivity.class);
                intent.putExtra("tvFirst",bean.getData().getCountsMap().getFirst());
                intent.putExtra("tvNormal",bean.getData().getCountsMap().getNormal());
                intent.putExtra("tvContinuous",bean.getData().getCountsMap().getContinuous());
                intent.putExtra("tvContinuousAward",bean.getData().getCountsMap().getContinuousAward());
                intent.putExtra("tvRepairCut",bean.getData().getCountsMap().getRepairCut());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 签到
     */
    private void setSign() {
        // Posts the sign-in with the current token; the reply is parsed with the same bean class
        // as the page response, and only its code and message are used.
        OkGo.post("http://api.example/api/sign/sign")
                .params("token", mToken)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        SignSignPageBean signBean = JsonUtil.parseJsonToBean(s, SignSignPageBean.class);
                        // On 200 the label changes at once, but todaySign stays false until the
                        // initNetWork reload binds the new page; a non-200 reply shows nothing.
                        if (signBean.getCode() == 200) {
                            ToastUtil.showToast("" + signBean.getMessage());
                            btnSignsignPageTodaySign.setText("今日已签到");
                            initNetWork();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));

                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);

                        mShapeLoadingDialog.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);

                        mShapeLoadingDialog.dismiss();
                    }

                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any page or sign-in request still in flight, since both are tagged with this
        // activity.
        OkGo.getInstance().cancelTag(this);
    }

}
