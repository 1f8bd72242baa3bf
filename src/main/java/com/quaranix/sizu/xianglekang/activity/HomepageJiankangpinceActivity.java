/*
 * Shows one question of a ten-question health test in each activity instance. The test id,
 * zero-based question index, running score and title come from the launching intent, the question
 * list is fetched, and the entry at that index is shown. Each answer before the last starts a
 * fresh instance of this same activity with the index moved on and the score changed by +5, 0 or
 * -5. On the last index the answer changes this instance's score and posts it, and the returned
 * result appears in a dialog. Every instance registers in App.listActivity, so the end of the test
 * can finish the whole stack, and it removes itself and cancels its tagged requests on destroy.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.HealthTestGetAnswerBean;
import com.quaranix.sizu.xianglekang.bean.HealthTestGetQuestionBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class HomepageJiankangpinceActivity extends BaseActivity {

    @InjectView(R.id.iv_return)
    ImageView ivReturn;
    @InjectView(R.id.tv_return)
    TextView tvReturn;
    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_healthtestgetquestion_questionnum)
    TextView tvHealthtestgetquestionQuestionnum;
    @InjectView(R.id.tv_healthtestgetquestion_question)
    TextView tvHealthtestgetquestionQuestion;
    @InjectView(R.id.tv_healthtestgetquestion_num)
    TextView tvHealthtestgetquestionNum;
    @InjectView(R.id.btn_healthtestgetquestion_1)
    TextView btnHealthtestgetquestion1;
    @InjectView(R.id.rl_healthtestgetquestion_1)
    RelativeLayout rlHealthtestgetquestion1;
    @InjectView(R.id.btn_healthtestgetquestion_2)
    TextView btnHealthtestgetquestion2;
    @InjectView(R.id.rl_healthtestgetquestion_2)
    RelativeLayout rlHealthtestgetquestion2;
    @InjectView(R.id.btn_healthtestgetquestion_3)
    TextView btnHealthtestgetquestion3;
    @InjectView(R.id.rl_healthtestgetquestion_3)
    RelativeLayout rlHealthtestgetquestion3;
    @InjectView(R.id.btn_jiankangceping_start)
    Button btnJiankangcepingStart;
    @InjectView(R.id.tv_orange_title)
    TextView tvOrangeTitle;
    @InjectView(R.id.tv_healthtestgetquestion_1)
    TextView tvHealthtestgetquestion1;
    @InjectView(R.id.tv_healthtestgetquestion_2)
    TextView tvHealthtestgetquestion2;
    @InjectView(R.id.tv_healthtestgetquestion_3)
    TextView tvHealthtestgetquestion3;
    /**
     * Shown from initView until the question request either succeeds or fails.
     */
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * Parsed question list; its data is read at the index numtishu.
     */
    private HealthTestGetQuestionBean bean;
    private HealthTestGetAnswerBean healthTestGetAnswerBean;
    private String title;
    /**
     * testId keys both requests; numtishu is the zero-based index of this screen's question; score
     * is the running total passed from screen to screen; numwenti is the one-based number shown,
     * and it stays 0 until the question has loaded.
     */
    private int testId, numtishu, score, numwenti;
    private boolean isInitCache = false;
    /**
     * Set on the first forward move so that numtishu grows only once per instance. If the user
     * comes back and answers again, index 3 becomes 4 the first time and stays 4.
     */
    private boolean flag;
    /**
     * Set before the first submission from an answer tap on the last question, so later answer
     * taps there send nothing more.
     */
    private boolean submitted;

    @Override
    public void setCountlayout() {
        // Fields are bound before initView uses them, and registering here lets the last screen
        // finish every open question screen.
        setContentView(R.layout.activity_homepage_jiankangpince);
        ButterKnife.inject(this);
        App.listActivity.add(this);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Missing int extras default to 0, so a first launch without them starts at test 0, index
        // 0.
        title = intent.getStringExtra("title");
        testId = intent.getIntExtra("testId", 0);
        numtishu = intent.getIntExtra("numtishu", 0);
        score = intent.getIntExtra("score", 0);
        // Floors the score at 5. A missing extra (0), or 0 reached by a minus-five answer from 5,
        // becomes 5.
        if (score < 5) {
            score = 5;
        }
        tvOrangeTitle.setText(title);
        tvTitle.setText("健康测评");
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("努力加载中。。。");
        mShapeLoadingDialog.show();
    }

    @Override
    public void AfterViewLogic() {


        // Depends on initView having set testId and numtishu and having shown the loading dialog.
        OkGo.get("http://health.example/ api/healthTest/getQuestion").params("testId", testId).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.e("bean", s);
                bean = JsonUtil.parseJsonToBean(s, HealthTestGetQuestionBean.class);
                // Only code 200 fills the question views; any other code leaves them empty, but
                // the dialog is still dismissed below.
                if (bean.getCode() == 200) {
                    tvHealthtestgetquestionQuestion.setText(bean.getData().get(numtishu) + "");

                    // Converts the index to a display number, so index 0 shows as 1 and index 9 as
                    // 10.
                    numwenti = numtishu + 1;
                    tvHealthtestgetquestionNum.setText(numwenti + "");
                    tvHealthtestgetquestionQuestionnum.setText(numwenti + "");

                }

                mShapeLoadingDialog.dismiss();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                mShapeLoadingDialog.dismiss();
            }


        });


    }


    /**
     * 选第一项:加5分后跳转下一题
     */
    private void HealthTestGetQuestion10Intent(Intent intent, final int i) {

        if (!flag) {//题号只递增一次
            numtishu++;
        }
        flag = true;
        // Built from this screen's own score, so repeat taps after coming back always send score+5
        // and never add up; a score of 20 sends 25.
        int next = score + 5;

        // Every value travels in the extras because the new instance reads its whole state in
        // initView. This instance stays below it in the stack.
        intent.putExtra("numtishu", numtishu);
        intent.putExtra("title", title);
        intent.putExtra("score", next);
        intent.putExtra("testId", testId);
        startActivity(intent);

    }

    /**
     * 选第二项:分数不变跳转下一题
     */
    private void HealthTestGetQuestion5Intent(Intent intent, final int i) {

        // Same once-only step as for the first option.
        if (!flag) {
            numtishu++;
        }
        flag = true;
        int next = score + 0;

        intent.putExtra("numtishu", numtishu);
        intent.putExtra("title", title);
        intent.putExtra("score", next);
        intent.putExtra("testId", testId);
        startActivity(intent);

    }

    /**
     * 选第三项:减5分后跳转下一题
     */
    private void HealthTestGetQuestion0Intent(Intent intent, final int i) {
        if (!flag) {
            numtishu++;
        }
        flag = true;
        // A score of 5 sends 0, which the next screen's initView raises back to 5.
        int next = score - 5;

        intent.putExtra("numtishu", numtishu);
        intent.putExtra("title", title);
        intent.putExtra("score", next);
        intent.putExtra("testId", testId);
        startActivity(intent);


    }

    //计算总得分,弹出dialog告诉自己建议
    public void getResult() {


        // Posts the score field as it stands. Answer taps on the last question change it before
        // calling here, but the start button sends it unchanged.
        OkGo.post("http://health.example/ api/healthTest/getAnswer").params("testId", testId)
                .params("score", score).tag(this).execute(new StringCallback() {

            @Override
            public void onCacheSuccess(String s, Call call) {


            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.e("bean", s);
                healthTestGetAnswerBean = JsonUtil.parseJsonToBean(s, HealthTestGetAnswerBean.class);
                // The result dialog opens only on code 200; other codes and request errors show
                // nothing.
                if (healthTestGetAnswerBean.getCode() == 200) {
                    // Opens the dialog 200 ms later on the UI thread, through the view's message
                    // queue.
                    tvHealthtestgetquestion3.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            answerDialog();
                        }
                    }, 200);

                }
            }

        });

    }


    /**
     * Reads healthTestGetAnswerBean, so it must only run after getResult has stored a successful
     * response.
     */
    public void answerDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("测试结果");
        builder.setMessage(healthTestGetAnswerBean.getData() + "");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // Before question ten only this screen closes. On question ten every registered
                // activity is finished, closing all question screens at once.
                if (numwenti < 10) {


                    finish();
                } else {

                    for (Activity act : App.listActivity) {
                        act.finish();
                    }


                }


            }
        });
        builder.create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除请求
        OkGo.getInstance().cancelTag(this);

        // Removes every occurrence of this activity. Stepping i back keeps the element that
        // shifted into the freed slot from being skipped.
        for (int i = 0; i < App.listActivity.size(); i++) {
            if (App.listActivity.get(i).equals(this)) {
                App.listActivity.remove(i);
                i--;
            }
        }
    }


    @OnClick({R.id.btn_healthtestgetquestion_1, R.id.btn_healthtestgetquestion_2, R.id.btn_healthtestgetquestion_3, R.id.tv_healthtestgetquestion_1, R.id.tv_healthtestgetquestion_2, R.id.tv_healthtestgetquestion_3, R.id.rl_return, R.id.btn_jiankangceping_start, R.id.rl_healthtestgetquestion_1, R.id.rl_healthtestgetquestion_2, R.id.rl_healthtestgetquestion_3})
    public void onViewClicked(View view) {

        // A tap that NoDoubleClickUtils reports as a double click is dropped before any state
        // changes.
        if (NoDoubleClickUtils.isDoubleClick()) {

            return;
        }

        // Each answer has three ids (row, label and button), and all three share one case, so they
        // behave the same.
        switch (view.getId()) {
            case R.id.rl_healthtestgetquestion_1:
            case R.id.tv_healthtestgetquestion_1:
            case R.id.btn_healthtestgetquestion_1:
                // Indices 0 to 8 move on to the next screen. Index 9, the tenth question, applies
                // the chosen option and submits the score.
                if (numtishu < 9) {

                    HealthTestGetQuestion10Intent(new Intent(App.context, HomepageJiankangpinceActivity.class), numtishu);
                } else if (!submitted) {
                    submitted = true;
                    score = score + 5;
                    getResult();
                }

                break;
            case R.id.rl_healthtestgetquestion_2:
            case R.id.tv_healthtestgetquestion_2:
            case R.id.btn_healthtestgetquestion_2:

                // The second option leaves the score unchanged on both paths.
                if (numtishu < 9) {
                    HealthTestGetQuestion5Intent(new Intent(App.context, HomepageJiankangpinceActivity.class), numtishu);

                } else if (!submitted) {
                    submitted = true;
                    getResult();
                }


                break;
            case R.id.rl_healthtestgetquestion_3:
            case R.id.tv_healthtestgetquestion_3:
            case R.id.btn_healthtestgetquestion_3:

                if (numtishu < 9) {

                    HealthTestGetQuestion0Intent(new Intent(App.context, HomepageJiankangpinceActivity.class), numtishu);
                } else if (!submitted) {
                    submitted = true;
                    // The third option takes 5 off before the submission; this value is not
                    // floored.
                    score = score - 5;
                    getResult();
                }

                break;


            case R.id.rl_return:
                // Uses the same rule as the dialog's confirm button: close this screen, or finish
                // all registered screens once question ten is shown.
                if (numwenti < 10) {
                    finish();
                } else {

                    for (Activity act : App.listActivity) {
                        act.finish();
                    }
                }

                break;
            case R.id.btn_jiankangceping_start:

                // Submits only on the last index; elsewhere it tells the user how many questions
                // remain, so index 6 reports 3.
                if (numtishu == 9) {
                    getResult();
                } else {
                    ToastUtil.showToast("题目还没有答完哦,还剩" + (9 - numtishu) + "题!");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);

    }
}
