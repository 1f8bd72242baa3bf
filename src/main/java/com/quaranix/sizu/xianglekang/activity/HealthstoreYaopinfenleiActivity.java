/*
 * Shows a vertical list of classifications fetched from the server. onCreate sets the layout and
 * binds the views. initView then builds an empty list, gives it to a new adapter and attaches both
 * to the RecyclerView. After that, AfterViewLogic posts the request. On a reply with code 200,
 * setData appends the returned entries and refreshes the adapter; a failure shows a load-error
 * toast. The request is tagged with the activity so onDestroy can cancel it.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.HealthstoreYaopinfenleiLiebiaoAdapter;
import com.quaranix.sizu.xianglekang.bean.CommodityGetClassifyBean;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HealthstoreYaopinfenleiActivity extends AppCompatActivity {

    @InjectView(R.id.tv_return)
    TextView tvReturn;
    @InjectView(R.id.textView_name)
    TextView textViewName;
    @InjectView(R.id.im_info)
    ImageButton imInfo;
    @InjectView(R.id.tv_string)
    TextView tvString;
    @InjectView(R.id.Relati_te_setBackground)
    RelativeLayout RelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout actionBars;
    @InjectView(R.id.lt_content_container)
    RecyclerView ltContentContainer;
    private HealthstoreYaopinfenleiLiebiaoAdapter adapter;
    private List<CommodityGetClassifyBean.DataBean> data;
    private CommodityGetClassifyBean bean;
    private List<CommodityGetClassifyBean.DataBean> classifyList;
    private int selectIndex = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthstore_yaopinfenlei);
        ButterKnife.inject(this);
        // initView must run before AfterViewLogic, because setData writes into data and adapter,
        // which initView creates.
        initView();
        AfterViewLogic();
    }


    public void initView() {
        textViewName.setText("药品分类");
        imInfo.setVisibility(View.INVISIBLE);
        data = new ArrayList<>();
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Auto-measure lets the RecyclerView size itself to the height of its items.
        layoutManager.setAutoMeasureEnabled(true);
        ltContentContainer.setLayoutManager(layoutManager);
        adapter = new HealthstoreYaopinfenleiLiebiaoAdapter(data,this);
        ltContentContainer.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged with this activity, so its callback does not run
        // against a finished screen with nulled views.
        OkGo.getInstance().cancelTag(this);
        // Nulls the bound views, so nothing may touch them after this point.
        ButterKnife.reset(this);
    }

    public void AfterViewLogic() {
        // Sends a POST with no parameters added, and the StringCallback receives the reply body as
        // a String.
        PostRequest post = OkGo.post("http://shop-api.example/api/commodity/getClassify")
                .tag(this);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(getClass().getName(),s);
                // The reply is kept in the bean field and is also passed on to setData.
                bean = JsonUtil.parseJsonToBean(s, CommodityGetClassifyBean.class);
                // Only code 200 fills the list. Any other code leaves the list as it was and shows
                // the user nothing.
                if (bean.getCode() == 200){
                    setData(bean);
                }
            }

            @Override
            public void onCacheSuccess(String s, Call call) {
                // A cached reply goes to the superclass only and is never shown in the list.
                super.onCacheSuccess(s, call);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // After the superclass handles the error, the user sees the shared load-error
                // string as a toast.
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }

        });
    }

    public void setData(CommodityGetClassifyBean bean) {
        classifyList = bean.getData();
        // Each successful reply appends to data and nothing clears it first. notifyDataSetChanged
        // then redraws every row.
        data.addAll(classifyList);
        adapter.notifyDataSetChanged();
    }


    /**
     * Handles both the return view and the info button. The injector also sends clicks from these
     * two views here.
     */
    @OnClick({R.id.tv_return, R.id.im_info})
    public void onClick(View view) {
        // A click that NoDoubleClickUtils counts as a double click is ignored, so a quick second
        // tap cannot call finish twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            // The info button is made invisible in initView, and its click does nothing.
            case R.id.im_info:
                break;
        }
    }
}
