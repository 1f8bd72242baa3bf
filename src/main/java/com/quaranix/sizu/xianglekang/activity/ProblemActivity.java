/*
 * Shows the help center screen: a fixed title, a hidden right-hand button, and a vertical list of
 * first-level feedback question menus loaded from the server. onCreate binds views, initView sets
 * up the list, and AfterViewLogic fetches the menu with a cache fallback and attaches a new
 * adapter holding the results. Requests are tagged with the activity so onDestroy can cancel them.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.FeedbackQuestionMenuOneAdapter;
import com.quaranix.sizu.xianglekang.bean.FeedbackQuestionMenuBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.ResponseCode;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ProblemActivity extends AppCompatActivity {
    @InjectView(R.id.rl_return)
    LinearLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rl_right)
    LinearLayout rlRight;
    @InjectView(R.id.rv_questionMenu_1)
    RecyclerView rvQuestionMenu1;
    private FeedbackQuestionMenuBean bean;
    private FeedbackQuestionMenuOneAdapter feedbackQuestionMenuOneAdapter;
    /**
     * Holds the menu entries handed to the adapter. Each successful response appends to it.
     */
    private ArrayList problemOne;
    /**
     * Ensures a cached body is fed to onSuccess at most once per activity instance.
     */
    private Boolean isInitCache = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem);
        ButterKnife.inject(this);
        initView();
        AfterViewLogic();
    }

    public void initView() {
        tvTitle.setText("帮助中心");
        rlRight.setVisibility(View.GONE);
        problemOne = new ArrayList();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Auto-measure lets the RecyclerView size itself to its items inside the layout.
        manager.setAutoMeasureEnabled(true);

        manager.setOrientation(manager.VERTICAL);
        rvQuestionMenu1.setLayoutManager(manager);
    }

    public void AfterViewLogic() {
        // With REQUEST_FAILED_READ_CACHE, OkGo asks the network first and falls back to the copy
        // stored under this cache key when the request fails.
        OkGo.get("https://api.example/api/feedback/questionMenu").tag(this)
                .cacheKey("feedbackQuestionMenuCachekey")
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        // The code is read straight from the parsed bean, so onSuccess relies on
                        // the body parsing to a non-null bean.
                        bean = JsonUtil.parseJsonToBean(s, FeedbackQuestionMenuBean.class);
                        // Only code 200 fills the list. Any other code is passed to a new
                        // ResponseCode, and the list stays as it was.
                        if (bean.getCode() == 200) {

                            List<FeedbackQuestionMenuBean.DataBean> data = bean.getData();
                            problemOne.addAll(data);
                            // A fresh adapter is created on each success instead of notifying the
                            // existing one.
                            feedbackQuestionMenuOneAdapter = new FeedbackQuestionMenuOneAdapter(problemOne, ProblemActivity.this);
                            rvQuestionMenu1.setAdapter(feedbackQuestionMenuOneAdapter);
                        } else
                            new ResponseCode(bean.getCode());
                    }

                    @Override
                    public void onCacheSuccess(String s, Call call) {
                        if (!isInitCache) {
                            // The cached body goes through the same path as a network response.
                            // Response is null here, which onSuccess does not read.
                            onSuccess(s, call, null);
                            isInitCache = true;
                        }
                    }
                });
    }

    @OnClick({R.id.rl_return, R.id.rl_right})
    public void onClick(View view) {
        // Taps that NoDoubleClickUtils reports as rapid repeats are ignored, so the screen is not
        // finished twice and no duplicate activity is opened.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.rl_right:
                startActivity(new Intent(App.context, MessagePageActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the menu request if it is still pending, so its callback does not touch views
        // after teardown.
        OkGo.getInstance().cancelTag(this);

    }
}
