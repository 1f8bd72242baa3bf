/*
 * Shows a list of department items fetched through a presenter and opens DoctorListActivity for
 * the item tapped, passing its id as "menuId" and type 2. onCreate runs a fixed order: it sets the
 * layout, binds the views, configures them, builds the adapter and presenter, and then requests
 * data. The presenter reports back through the view callbacks. onBefore shows the loading dialog,
 * onAfter hides it, onError shows a toast and ResponseData fills the adapter. On destroy, the
 * activity cancels OkGo requests tagged with itself and unbinds the views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.MoreDoctorListAdapter;
import com.quaranix.sizu.xianglekang.bean.AllDepartmentBean;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.mvp.MoreDoctorView;
import com.quaranix.sizu.xianglekang.mvp.impl.MoreDoctorPresenterImpl;
import com.quaranix.sizu.xianglekang.mvp.presenter.MoreDoctorPresenter;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 更多科室的医生
 */

public class MoreDoctorListActivity extends AppCompatActivity implements MoreDoctorView {
    /**
     * These view fields are filled by the generated injector during ButterKnife.inject and are set
     * back to null in onDestroy.
     */
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview03;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    @InjectView(R.id.tv_No)
    ImageView mTvNo;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.Relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    private MoreDoctorListAdapter mAdapter;
    /**
     * Built with this activity as its view, so its request callbacks arrive at the overridden
     * methods below.
     */
    private MoreDoctorPresenter mMoreDoctorPresenter;
    /**
     * This dialog is shown in onBefore and dismissed in onAfter, which brackets each request.
     */
    private ShapeLoadingDialog mShapeLoadingDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_doctor_list);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. It must also precede initView, which dereferences the bound fields.
        ButterKnife.inject(this);
        initView();
        // This call must run before initData because it creates the presenter that initData uses.
        // Calling initData first would throw a NullPointerException.
        initRecyclerView();
        initData();

    }


    private void initView() {
        mTextViewName.setText("科室");
        mImInfo.setVisibility(View.GONE);
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        // Touching outside the dialog cannot close it, so it stays up until onAfter dismisses it.
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.Load));
        setTwinklingRefreshLayout();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerview03.setLayoutManager(layoutManager);
        mAdapter = new MoreDoctorListAdapter(this);
        // The adapter must exist before this call, since EmptyView calls setEmptyView on it.
        EmptyView();
        mRecyclerview03.setAdapter(mAdapter);
        mMoreDoctorPresenter = new MoreDoctorPresenterImpl(this);
    }

    private void initData() {
        mMoreDoctorPresenter.RequestNetwork();
        mRecyclerview03.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This cast relies on the adapter holding only DataBean items, which is all that
                // ResponseData supplies.
                AllDepartmentBean.DataBean dataBean = (AllDepartmentBean.DataBean)adapter.getItem(position);
                Intent intent = new Intent(MoreDoctorListActivity.this,DoctorListActivity.class);
                dataBean.getId();
                intent.putExtra("menuId",dataBean.getId());
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
    }

    private void setTwinklingRefreshLayout() {
        // 不允许加载更多
        mTwinklingRefreshLayout.setPureScrollModeOn();
    }

    private void EndRefresh() {
        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }

    private void EmptyView() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        mAdapter.setEmptyView(view);
    }

    @OnClick({R.id.tv_return})
    public void onClick(View view) {
        // Only the return view is handled here, and any other id falls through without action.
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;

        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
            // This only shows a message. Dismissing the dialog is left to onAfter.
            ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
    }

    @Override
    public void onBefore(BaseRequest request) {
            mShapeLoadingDialog.show();
    }

    @Override
    public void onAfter(String s, Exception e) {
            mShapeLoadingDialog.dismiss();
    }

    @Override
    public void ResponseData(List<AllDepartmentBean.DataBean> dataBeanList) {
        // A null list leaves the current items untouched, while an empty list replaces them with
        // nothing.
        if (dataBeanList != null) {
            mAdapter.setNewData(dataBeanList);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any OkGo requests tagged with this activity, so their callbacks do not touch a
        // destroyed screen.
        OkGo.getInstance().cancelTag(this);
        // Runs the injector's reset, nulling the bound view fields.
        ButterKnife.reset(this);
    }


}
