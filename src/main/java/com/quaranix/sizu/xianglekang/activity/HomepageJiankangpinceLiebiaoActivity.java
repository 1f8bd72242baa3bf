/*
 * Shows a two-column grid of health tests loaded from a server list request. setCountlayout
 * inflates the layout and binds the views, initView sets the title and grid, and AfterViewLogic
 * starts the request. A successful response goes to setDataBean, which builds the adapter the
 * first time and only refreshes it on later calls. A failed request shows an error panel whose
 * reload button repeats the request, and tapping a tile opens HomepageJiankangpinceActivity for
 * that test.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.HealthTestGetListBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 健康测评列表
 */

public class HomepageJiankangpinceLiebiaoActivity extends BaseActivity {


    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.rv_recyclerview)
    RecyclerView mRvRecyclerview;
    @InjectView(R.id.page_iv)
    ImageView mPageIv;
    @InjectView(R.id.btn_reload)
    Button mBtnReload;
    @InjectView(R.id.relat_error)
    RelativeLayout mRelatError;
    @InjectView(R.id.tv_isData)
    TextView mTvIsData;

    /**
     * Replaced wholesale by the list of each successful response.
     */
    private List<HealthTestGetListBean.DataBean.ListBean> mList;
    private HealthTestGetListBean bean;
    /**
     * Stays null until the first successful response, and setDataBean uses that to choose between
     * creating and refreshing.
     */
    private CommonAdapter<HealthTestGetListBean.DataBean.ListBean> mAdapter;
    private int mTotalPage = 0;
    private int mCurrentPage = 0;
    private boolean isInitCache = false;
    /**
     * Sent as the "page" form parameter and starts at 1.
     */
    private int mPage = 1;
    private boolean mIsHasNextPage;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_homepage_jiankangpince_liebiao);
        // Must come after setContentView, because the lookups search the inflated layout, and
        // before initView, which uses the bound fields.
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        mTextViewName.setText("健康测评");
        mImInfo.setVisibility(View.GONE);
        getIntent();

        mList = new ArrayList<>();

        //设置样式
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        // A span count of 2 places two items in each row, so five items fill three rows with one
        // cell left empty.
        mRvRecyclerview.setLayoutManager(manager);
        mRvRecyclerview.setItemAnimator(new DefaultItemAnimator());  //条目动画

    }

    @Override
    public void AfterViewLogic() {
        InItNetWork();
    }


    private void InItNetWork() {

        // Tagging the request with this activity lets onDestroy cancel it by the same tag.
        OkGo.post("http://app-host.example/api/healthTest/getList")
                .params("page", mPage)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("Json数据:", s);
                        bean = JsonUtil.parseJsonToBean(s, HealthTestGetListBean.class);

                        // Only code 200 counts as success, and any other code leaves the current
                        // grid unchanged.
                        if (bean.getCode() == 200) {
                            // Hides the error panel and reload button that an earlier failed
                            // attempt may have shown.
                            mBtnReload.setVisibility(View.GONE);
                            mRelatError.setVisibility(View.GONE);
                            HealthTestGetListBean.DataBean data = bean.getData();

                            //是否有下一页
                            mIsHasNextPage = data.isIsHasNextPage();

                            setDataBean(bean.getData());

                        } else {
                            // Shows the server's own message for non-200 codes.
                            ToastUtil.showToast(bean.getMessage());
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        isInitCache = true;
                        ToastUtil.showToast("连接网络失败,请检查网络");

                        mRelatError.setVisibility(View.VISIBLE);
                        // A new listener replaces the old one after each failure, and the retry
                        // sends the same page value.
                        mBtnReload.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                InItNetWork();
                            }
                        });
                    }
                });


    }

    public void setDataBean(HealthTestGetListBean.DataBean dataBean) {

        // The new list is taken directly from the response data.
        mList = dataBean.getList();//加载数据

        if (mAdapter == null) {

            // The adapter is built once, with the application context and the item layout, and
            // convert binds each tile.
            mAdapter = new CommonAdapter<HealthTestGetListBean.DataBean.ListBean>(App.context, R.layout.item_healthtest, mList) {
                @Override
                protected void convert(ViewHolder holder, final HealthTestGetListBean.DataBean.ListBean item, int position) {
                    ImageView view = holder.getView(R.id.iv_healthTest_cover_1);

                    // The cover path from the item is appended to the server base address to form
                    // the image URL.
                    ImageUtils.showImageOriginal(mContext, "http://app-host.example/" + item.getCover(), view);
                    holder.setText(R.id.tv_healthTest_title_1, item.getTitle());

                    LinearLayout item_healthtest_click = holder.getView(R.id.item_healthtest_click);

                    // The intent carries the item's title, its id as testId, and a fixed score of
                    // 50.
                    item_healthtest_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(App.context, HomepageJiankangpinceActivity.class);
                            int id = item.getId();

                            intent.putExtra("title", item.getTitle());
                            intent.putExtra("testId",id);
                            intent.putExtra("score",50);
                            startActivity(intent);

                        }
                    });

                }
            };

            mRvRecyclerview.setAdapter(mAdapter);

        } else {
            // On later calls the existing adapter is only told to refresh.
            mAdapter.notifyDataSetChanged();
        }
    }

    private void HealthTestGetListIntent(Intent intent, int position) {
        // This reads the id at the given position from the last parsed response, so a successful
        // load must already cover that position.
        int id = bean.getData().getList().get(position).getId();
        intent.putExtra("testId",id);
        startActivity(intent);
    }

    @OnClick(R.id.tv_return)
    public void onClick(View v) {
        // Only the return view is handled, and it closes this screen.
        switch (v.getId()) {

            case R.id.tv_return:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still in flight under this activity's tag, so a late response is not
        // delivered to the destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }


}
