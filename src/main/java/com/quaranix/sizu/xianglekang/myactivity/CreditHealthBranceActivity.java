/*
 * Shows a member's health credit score screen with two tabs that share one container. After the
 * views are set up, AfterViewLogic posts a JSON request to the first endpoint. On code 200 it
 * fills the name and masked ID card header, then calls a second endpoint with that ID card, and
 * only when that one also returns 200 is the first tab shown. The first-tab fragment is built from
 * both responses, while the history fragment takes only the first. Both requests are tagged with
 * the activity so onDestroy can cancel them.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.mybean.HeadBean;
import com.quaranix.sizu.xianglekang.mybean.HealthCreditBranchBean;
import com.quaranix.sizu.xianglekang.mybean.MemberCreditDetailsOldBean;
import com.quaranix.sizu.xianglekang.mybean.MembercreditDetailsResponse;
import com.quaranix.sizu.xianglekang.myfragment.CreditBranceAllFragment;
import com.quaranix.sizu.xianglekang.myfragment.HistoryAccumulationFragment;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 健康爱心分
 */

public class CreditHealthBranceActivity  extends BaseActivity {
    @InjectView(R.id.health_credit_branch_tv)
    TextView healthCreditBtn;
    @InjectView(R.id.history_accumulation_tv)
    TextView historyAccumulationBtn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.head_user_name)
    TextView userName;
    @InjectView(R.id.head_user_id_card)
    TextView userIdCard;
    /**
     * The fragments are kept in fields so setTabSelection can hide and show existing instances
     * instead of adding new ones each time.
     */
    private FragmentManager fragmentManager;
    private CreditBranceAllFragment creditBranceAllFragment;
    private HistoryAccumulationFragment historyAccumulationFragment;

    /**
     * Read from the "memberId" intent extra in initView and sent inside the first request body.
     */
    private String  memberId;
    /**
     * Each is set from the parsed body of its own request and stays null until that request has
     * parsed a body.
     */
    private MembercreditDetailsResponse membercreditDetailsResponse=null;
    private MemberCreditDetailsOldBean memberCreditDetailsOldBean=null;
    /**
     * Raw body of the first request's response, written in convertSuccess and read by both
     * onSuccess and onError of that request.
     */
    private String payForResult;
    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_credit_health_branch);
    }

    @Override
    public void initView() {
        title.setText("健康爱心分");
        memberId = getIntent().getStringExtra("memberId");

        RelativeLayout relativeLayout=findViewById(R.id.toptop);
        ImmersionBar.setTitleBar(this,relativeLayout );

        ImmersionBar  immersionBar= ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();


        fragmentManager = getSupportFragmentManager();//Fragment管理器
        // Looking fragments up by the same tags that setTabSelection adds them with means a
        // recreated activity reuses the restored fragments instead of stacking a second copy in
        // the container.
        creditBranceAllFragment = (CreditBranceAllFragment) fragmentManager.findFragmentByTag("one");//获取保存的Fragment
        historyAccumulationFragment = (HistoryAccumulationFragment)fragmentManager.findFragmentByTag("two");//获取保存的Fragment

    }

    @OnClick({R.id.health_credit_branch_tv, R.id.history_accumulation_tv,R.id.iv_back})
    public void onClick(View v) {
        // Both tab labels are restyled on each tap before the fragment switch. The chosen one gets
        // the orange background and white text, and the other gets the gray background and
        // #FF565656 text.
        switch (v.getId()) {

            case R.id.health_credit_branch_tv:
                healthCreditBtn.setBackgroundResource(R.drawable.btn_orange_credit);
                healthCreditBtn.setTextColor(Color.parseColor("#FFFFFFFF"));
                historyAccumulationBtn.setBackgroundResource(R.drawable.btn_gray_credit);
                historyAccumulationBtn.setTextColor(Color.parseColor("#FF565656"));
                setTabSelection(0);
                break;
            case R.id.history_accumulation_tv:
                healthCreditBtn.setBackgroundResource(R.drawable.btn_gray_credit);
                healthCreditBtn.setTextColor(Color.parseColor("#FF565656"));
                historyAccumulationBtn.setBackgroundResource(R.drawable.btn_orange_credit);
                historyAccumulationBtn.setTextColor(Color.parseColor("#FFFFFFFF"));
                setTabSelection(1);
                break;

            case R.id.iv_back:
                finish();
                break;

        }
    }

    @Override
    public void AfterViewLogic() {

        // The tabs are not shown here; the first tab appears only once both score requests have
        // returned code 200.
        getHealthCreditBrance();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, which includes both score requests.
        OkGo.getInstance().cancelTag(this);
    }


    /**
     * 设置选中的Fragment
     */
    public void setTabSelection(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        //先隐藏所有的fragment
        hideFragments(transaction);

        switch (index) {
            case 0:
                if (creditBranceAllFragment == null) {
                    // Data goes in only at creation, so a later call for index 0 just shows this
                    // instance with the responses it was built with.
                    creditBranceAllFragment = new CreditBranceAllFragment(membercreditDetailsResponse,memberCreditDetailsOldBean);
                    transaction.add(R.id.health_credit_fl, creditBranceAllFragment,"one");
                } else {
                    transaction.show(creditBranceAllFragment);
                }
                break;
            case 1:
                if (historyAccumulationFragment == null) {
                    historyAccumulationFragment = new HistoryAccumulationFragment();
                    transaction.add(R.id.health_credit_fl, historyAccumulationFragment,"two");
                    // The history fragment receives the first response held at the moment it is
                    // created, which is null if no first-request body has been parsed yet.
                    historyAccumulationFragment.setMembercreditDetailsResponse(membercreditDetailsResponse);
                } else {
                    transaction.show(historyAccumulationFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch run even when a network callback arrives after
        // the activity state was saved, a case where commit would throw.
        transaction.commitAllowingStateLoss();
    }
    //隐藏所有的Fragment
    private void hideFragments(FragmentTransaction transaction) {
        if (creditBranceAllFragment != null) {
            transaction.hide(creditBranceAllFragment);
        }
        if (historyAccumulationFragment != null) {
            transaction.hide(historyAccumulationFragment);
        }
    }

    /**
     * 新接口
     */
    public void getHealthCreditBrance() {
        // The request body is the JSON form of a wrapper holding a header bean with fixed values,
        // the member id and the number 1.
        HeadBean headBean = new HeadBean("1", "1","1","1","1","1","1");
        HealthCreditBranchBean.Data1 data = new HealthCreditBranchBean.Data1(headBean,memberId);
        HealthCreditBranchBean healthCreditBranchBean = new HealthCreditBranchBean(1, data);
        // 将需要传递的Bean类转换为json字符串
        String body = JSON.toJSONString(healthCreditBranchBean);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON,body);
        // Tagging with this activity ties the call to the cancellation in onDestroy.
        PostRequest postRequest = OkGo.post("https://credit.healthapp.example:8000/api/m/pass/creditscore/getCreditscoreDetails").tag(this).requestBody(requestBody);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                // The body is read from payForResult, which convertSuccess filled before this
                // callback, rather than from s. A null or empty body ends in the generic error
                // toast.
                if (payForResult != null && payForResult.length() > 0) {

                    membercreditDetailsResponse = JsonUtil.parseJsonToBean(payForResult, MembercreditDetailsResponse.class);
                    if (membercreditDetailsResponse != null) {
                        if (membercreditDetailsResponse.getCode() == 200) {

                            // Only code 200 fills the header and starts the second request; any
                            // other code shows the server's message.
                            userName.setText(membercreditDetailsResponse.getData().getName());
                            userIdCard.setText(hideId(membercreditDetailsResponse.getData().getIdcard()));
                            getHealthCreditBranceOld(membercreditDetailsResponse.getData().getIdcard(),membercreditDetailsResponse);


                        } else {
                            ToastUtil.showToast(membercreditDetailsResponse.getMessage());
                        }
                    } else {
                        ToastUtil.showToast("系统出错!");
                    }
                } else {
                    ToastUtil.showToast("系统出错!");
                }
            }

            @Override
            public String convertSuccess(Response response) throws Exception {
                // Converts the body to a string once and keeps it in the field so onSuccess and
                // onError can both read it.
                payForResult = StringConvert.create().convertSuccess(response);
                return payForResult;

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // When a body was kept, its "error" string is shown. A body that is not JSON or
                // has no such key throws JSONException and falls back to the generic message.
                if (payForResult != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(payForResult);
                        ToastUtil.showToast(jsonObject.getString("error"));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        ToastUtil.showToast("系统出错!");
                    }
                } else {
                    ToastUtil.showToast("系统出错!");
                }

            }
        });
    }


    /**
     * Masks an ID number by replacing the characters at indexes 4 through 13 with four asterisks.
     * For example, an 18-character value "ABCD" plus ten digits plus "WXYZ" becomes
     * "ABCD****WXYZ", 12 characters long. A value shorter than 14 loses everything after index 4,
     * a value shorter than 4 makes replace throw, and null throws when the StringBuilder is built.
     */
    public static String hideId(String value) {
        StringBuilder builder = new StringBuilder(value);
        builder = builder.replace(4, 14, "****");
        value = builder.toString();
        return  value;
    }




    /**
     * 老接口
     */
 public void getHealthCreditBranceOld(String idcard, MembercreditDetailsResponse membercreditDetailsResponse) {
     // The second request sends the ID card as a form parameter, and on code 200 it shows the
     // first tab, built from both responses.
     OkGo.post("https://healthapp.example/api/paymoney/getCreditscoreDetails").tag(this)
             .params("idcard",idcard)
             .execute(new StringCallback() {
                 @Override
                 public void onSuccess(String s, Call call, Response response) {
                     // Unlike the first request, this one parses the body straight from s.
                     memberCreditDetailsOldBean = JsonUtil.parseJsonToBean(s, MemberCreditDetailsOldBean.class);
                     if (memberCreditDetailsOldBean != null) {
                         if (memberCreditDetailsOldBean.getCode() == 200) {
                             setTabSelection(0);
                         } else {
                             ToastUtil.showToast(memberCreditDetailsOldBean.getMessage());
                         }
                     } else {
                         ToastUtil.showToast("系统出错！");
                     }
                 }


                 @Override
                 public void onError(Call call, Response response, Exception e) {
                     super.onError(call, response, e);
                     ToastUtil.showToast("系统出错！");
                 }
             });
 }


}
