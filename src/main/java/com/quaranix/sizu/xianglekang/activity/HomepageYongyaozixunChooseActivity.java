/*
 * Lets the user pick one consultation tag and then moves on to choosing a patient. onCreate
 * inflates and injects the layout, then runs initView and AfterViewLogic in that order. initView
 * builds an empty three-column grid. AfterViewLogic posts one request tagged with the activity and
 * appends the returned tags to the list the grid adapter shares. The adapter tracks the chosen
 * tag. Pressing start reads its menu ID and opens the patient screen with it, or shows a prompt if
 * no tag is chosen. onDestroy cancels the tagged request and releases the views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.quaranix.sizu.xianglekang.adapter.HomepageYongyaozixunChooseAdapter;
import com.quaranix.sizu.xianglekang.bean.ConsultGetClassifyBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.myactivity.HomePageXunYiWenZhenChoosejiuzhenrenNewActivity;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 用药咨询:选择咨询标签
 */
public class HomepageYongyaozixunChooseActivity extends AppCompatActivity {

    @InjectView(R.id.iv_return)
    ImageView ivReturn;
    @InjectView(R.id.tv_return)
    TextView tvReturn;
    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_yongyaozixun_home_title_1)
    TextView tvYongyaozixunHomeTitle1;
    @InjectView(R.id.rv_homepage_yongyaozixun_choose)
    RecyclerView rvHomepageYongyaozixunChoose;
    @InjectView(R.id.btn_consultgetclassify_start_1)
    Button btnConsultgetclassifyStart1;
    /**
     * The adapter is built around this same list, so adding to it and then notifying is how new
     * tags reach the grid.
     */
    private List<ConsultGetClassifyBean.DataBean> data;
    private HomepageYongyaozixunChooseAdapter adapter;
    private ArrayList<Button> buttonList;
    /**
     * Holds the most recently parsed response.
     */
    private ConsultGetClassifyBean bean;
    private int menuId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage_yongyaozixun_choose);
        ButterKnife.inject(this);
        // initView must run before AfterViewLogic, because the callback writes into the list and
        // adapter that initView creates.
        initView();
        AfterViewLogic();
    }

    public void initView() {
        tvTitle.setText("用药咨询");
        data = new ArrayList<>();
        adapter = new HomepageYongyaozixunChooseAdapter(data, this);
        // Tags are laid out three per row.
        rvHomepageYongyaozixunChoose.setLayoutManager(new GridLayoutManager(this, 3));
        rvHomepageYongyaozixunChoose.setAdapter(adapter);
    }

    public void AfterViewLogic() {
        // Tagging the request with the activity lets onDestroy cancel it through cancelTag.
        OkGo.post("http://pharmacy-api.example/api/consult/getClassify").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                bean = JsonUtil.parseJsonToBean(s, ConsultGetClassifyBean.class);
                int code = bean.getCode();
                // Only code 200 fills the grid. Other codes leave it empty and show no message.
                if (code == 200) {
                    List<ConsultGetClassifyBean.DataBean> beanData = bean.getData();
                    // Appends rather than replaces. The list is still empty here because this
                    // request is made once, from onCreate.
                    data.addAll(beanData);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    @OnClick({R.id.rl_return, R.id.btn_consultgetclassify_start_1})
    public void onViewClicked(View view) {
        // Taps that NoDoubleClickUtils reports as repeated are dropped before any branch runs, so
        // the back button is covered too.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.btn_consultgetclassify_start_1: {
                //跳转到选择就诊人界面
                Intent intent = new Intent(App.context, HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class);
                intent.putExtra("from", "consult");
                int menuId = adapter.getMenuId();
                // The adapter reports 0 when no tag is chosen. In that case only a prompt is shown
                // and the intent is discarded. Any other value is passed as "menuId" and the next
                // screen starts.
                if (menuId == 0) {
                    ToastUtil.showToast("请先选择一个标签");
                } else {
                    intent.putExtra("menuId", menuId);
                    startActivity(intent);
                }
                break;
            }
        }
    }
}
