/*
 * Lists the signed-in user's family members fetched from the server, with pull-to-refresh, and
 * lets the user add or pay for members. setCountlayout must run before initView, since initView
 * uses the injected views. initView builds the adapter over mList, and AfterViewLogic starts the
 * first load. Each load (first or pull-to-refresh) empties mList, refills it in place and notifies
 * the adapter, so the adapter and the callback share that one list. Row taps and the add button
 * lead to payment or join screens depending on each member's status.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.MyFamilyBean;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.myactivity.JoinYiHuZhuActivityNew;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.vondear.rxtool.view.RxToast;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyFamilyActivity extends BaseActivity {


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

    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    @InjectView(R.id.tv_No)
    ImageView mTvNo;

    /**
     * Created in setDataBean. It must exist before any load callback reaches setAdapterNotify.
     */
    private CommonAdapter<MyFamilyBean> mAdapter;

    /**
     * The list instance the adapter renders. Only its contents are ever replaced, never the
     * reference.
     */
    private List<MyFamilyBean> mList;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_homepage_kanglezixunliebiao);
        // Injection comes after setContentView because the views have to exist before they can be
        // looked up.
        ButterKnife.inject(this);
    }


    @Override
    public void initView() {

        addActivity(this);
        // Created before setDataBean so the adapter gets a non-null list to hold on to.
        mList = new ArrayList<>();
        mImInfo.setVisibility(View.GONE);
        mTextViewName.setText("我和家人");
        mTvString.setText("添加家人");
        mTvString.setVisibility(View.VISIBLE);
        mTvString.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new member may only be added once no existing member still has an unpaid share
                boolean zt = true;
                String name = "";

                // The first member with status 0 blocks adding. For [A status 1, B status 0] the
                // toast names B. An empty list leaves zt true and opens the join screen.
                if (mList.size() > 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getStatus() == 0) {
                            zt = false;
                            name = mList.get(i).getRealName();
                            break;
                        }
                    }
                }

                if (zt) {
                    Intent intent = new Intent(MyFamilyActivity.this, JoinYiHuZhuActivityNew.class);
                    startActivity(intent);
                } else {
                    RxToast.normal("请先支付家人：" + name + "的医互助份额");
                }


            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mRecyclerview.setNestedScrollingEnabled(false);
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());

        // Called after the layout manager is set, so the adapter attaches to a fully configured
        // RecyclerView.
        setDataBean();
    }

    @Override
    public void AfterViewLogic() {
        // The first load starts before the refresh listener is attached, and both go through the
        // same initNetWork.
        initNetWork();
        setTwinklingRefreshLayout();
    }

    private void setTwinklingRefreshLayout() {

        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(this));
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull re-fetches the whole family list rather than appending to it.
                initNetWork();
            }
        });
    }

    /**
     * Both finish calls are made, so whichever indicator is running gets stopped.
     */
    private void EndRefresh() {
        //完成加载更多
        mTwinklingRefreshLayout.finishLoadmore();
        //下拉加载刷新
        mTwinklingRefreshLayout.finishRefreshing();

    }

    @OnClick({R.id.tv_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
        }
    }

    /**
     * The server's answer decides the outcome. "gopay" opens YiHuZhuActivity04 with this member's
     * name and ID card number. "success" shows a toast and closes the screen. Any other value does
     * nothing.
     */
    public void addcheckMutualhelp(MyFamilyBean listBean) {

        HttpClient.api.addcheckMutualhelp(getToken())
                .compose(RxJavaHelper.<String>observableTransformer())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {

                        if (response.getData().equals("gopay")) {

                            Intent intent = new Intent(MyFamilyActivity.this, YiHuZhuActivity04.class);
                            intent.putExtra("name", listBean.getRealName());
                            intent.putExtra("idCard", listBean.getIdCardNo());
                            intent.putExtra("data", "gopay");
                            startActivity(intent);
                        } else if (response.getData().equals("success")) {

                            ToastUtil.showToast("添加成功");
                            finish();
                        }


                    }
                });
    }

    private void initNetWork(){

        HttpClient.api.getMyFamily(getToken())
                .compose(RxJavaHelper.<List<MyFamilyBean>>observableTransformer())
                .subscribe(new BaseObserver<List<MyFamilyBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MyFamilyBean>> response) {

                        // ButterKnife.reset in onDestroy nulls the views, so a response arriving
                        // after destroy returns here without touching them.
                        if (mTwinklingRefreshLayout == null) {
                            return;
                        }
                        EndRefresh();
                        mList.clear();
                        // Clear-then-addAll keeps the list object the adapter holds, so
                        // notifyDataSetChanged picks up the new rows.
                        mList.addAll(response.getData());
                        setAdapterNotify();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the injected fields, and the load callback checks for that.
        ButterKnife.reset(this);
    }

    private void setAdapterNotify() {

        mAdapter.notifyDataSetChanged();
    }

    public void setDataBean() {

        // The adapter is given the application context and the shared mList.
        mAdapter = new CommonAdapter<MyFamilyBean>(App.context, R.layout.item_my_family, mList) {
            @Override
            protected void convert(ViewHolder holder, final MyFamilyBean listBean, int position) {

                holder.setText(R.id.item_name, listBean.getRealName());

                ImageView mItem_iv_status = holder.getView(R.id.item_iv_status);

                // Status 0 is the same state the add-member check treats as blocking. Only the
                // status icon is shown, and tapping it starts the payment check for this member.
                if (listBean.getStatus() == 0) {
                    holder.getView(R.id.joinDays).setVisibility(View.GONE);
                    mItem_iv_status.setVisibility(View.VISIBLE);
                    holder.getView(R.id.item_status).setVisibility(View.GONE);
                    // A fresh listener is set on every bind, so a recycled row always acts for the
                    // member it currently shows.
                    mItem_iv_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addcheckMutualhelp(listBean);
                        }
                    });

                } else {

                    // joinDays is made visible again on every path below, because a recycled
                    // holder may come from a status-0 row that hid it.
                    mItem_iv_status.setVisibility(View.GONE);

                    // With planValidDate true, the day count picks the label. Day 8 gives "waiting
                    // period" and day 7 or less gives "cooling-off period". With planValidDate
                    // false the label is "in effect".
                    if (listBean.getPlanValidDate()) {

                        if (listBean.getDay() > 7) {

                            holder.setText(R.id.item_status, "等待期");
                            holder.getView(R.id.joinDays).setVisibility(View.VISIBLE);
                            holder.setText(R.id.joinDays, "已加入" + listBean.getDay() + "天");
                        } else {
                            holder.setText(R.id.item_status, "犹豫期");
                            holder.getView(R.id.joinDays).setVisibility(View.VISIBLE);
                            holder.setText(R.id.joinDays, "已加入" + listBean.getDay() + "天");
                        }
                    } else {

                        holder.setText(R.id.item_status, "已生效");
                        holder.getView(R.id.joinDays).setVisibility(View.VISIBLE);
                        holder.setText(R.id.joinDays, "已加入" + listBean.getDay() + "天");
                    }
                }

            }

        };
        mRecyclerview.setAdapter(mAdapter);
    }
}
