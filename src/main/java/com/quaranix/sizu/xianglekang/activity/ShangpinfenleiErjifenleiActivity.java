/*
 * Shows the sub-categories of the parent category passed as the "menuId" extra in a two-column
 * grid, and lets the user go on to the goods list of a selected one. onCreate sets the layout,
 * injects the views, builds the list and adapter, then starts the request. A reply with code 200
 * is appended to the list the adapter shares. The start button reads the choice from the adapter
 * and opens CommodityGetListByMenuActivity with it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.ShangpinfenleiErjifenleiAdapter;
import com.quaranix.sizu.xianglekang.bean.GetClassifyByParentIdBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ShangpinfenleiErjifenleiActivity extends AppCompatActivity {


    @InjectView(R.id.rv_shangpinfenlei_erjifenlei)
    RecyclerView rvShangpinfenleiErjifenlei;
    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.btn_erjifenlei_start)
    Button btnErjifenleiStart;
    /**
     * The same list object is handed to the adapter, so setData adds to it in place and only has
     * to notify. Assigning a new list would leave the adapter showing the old one.
     */
    private List<GetClassifyByParentIdBean.DataBean> data;
    private ShangpinfenleiErjifenleiAdapter adapter;
    /**
     * 0 when the intent carries no menuId extra.
     */
    private int parentId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shangpinfenlei_erjifenlei);
        // Injection must follow setContentView and come before initView, which uses the
        // RecyclerView field.
        ButterKnife.inject(this);
        initView();
        requestNetwork();
    }

    public void initView() {
        parentId = getIntent().getIntExtra("menuId", 0);

        data = new ArrayList<>();
        adapter = new ShangpinfenleiErjifenleiAdapter(getApplicationContext(), data);
        rvShangpinfenleiErjifenlei.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rvShangpinfenleiErjifenlei.setAdapter(adapter);
    }


    /**
     * Requests the children of parentId. A reply with code 200 fills the grid, other codes show
     * the server's message as a toast, and transport errors show the load_error string.
     */
    public void requestNetwork() {

        //获取网络数据请求
        OkGO_Group.SecondaryClassification(this, parentId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                System.out.println("s=" + s);
                GetClassifyByParentIdBean getClassifyByParentIdBean = JsonUtil.parseJsonToBean(s, GetClassifyByParentIdBean.class);
                if (getClassifyByParentIdBean.getCode() == 200) {
                    getClassifyByParentIdBean.getData();
                    setData(getClassifyByParentIdBean);
                } else {
                    ToastUtil.showToast(getClassifyByParentIdBean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(com.quaranix.sizu.xianglekang.R.string.load_error));
            }
        });
    }

    /**
     * Appends without clearing, so each successful reply adds its items after those already shown.
     */
    public void setData(GetClassifyByParentIdBean bean) {
        List<GetClassifyByParentIdBean.DataBean> data = bean.getData();
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
    }


    @OnClick({R.id.rl_return, R.id.btn_erjifenlei_start})
    public void onViewClicked(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.btn_erjifenlei_start:
                Intent intent = new Intent(App.context, CommodityGetListByMenuActivity.class);
                // A menuId of 0 is taken as no selection: the user is asked to pick a tag first
                // and nothing starts. Any other value, say 12, is passed on as the menuId extra.
                int menuId = adapter.getMenuId();
                if (menuId == 0) {
                    ToastUtil.showToast("请先选择一个标签");
                } else {
                    intent.putExtra("menuId", menuId);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //整个activity中的网络操作统一用Tag来管理
        //注意：同一个tag，可能有多个网络请求，那么这些网络都会被取消
        OkGo.getInstance().cancelTag(this);
    }
}
