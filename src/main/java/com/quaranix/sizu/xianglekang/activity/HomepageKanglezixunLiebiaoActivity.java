/*
 * Shows a paged, pull-to-refresh list of health information items fetched from a server. The
 * layout and view bindings come first, then initView builds the RecyclerView and its adapter over
 * the shared mList. After that, AfterViewLogic loads page 1 and installs the refresh listeners.
 * Refresh and load-more both change mPage and then call initNetWork. The response callbacks either
 * replace or append to mList and notify the adapter. They also roll mPage back on failure, stop
 * the spinners and show the empty-state image when nothing is loaded.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.HealthInformationGetListOfPageBean;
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

public class HomepageKanglezixunLiebiaoActivity extends BaseActivity {

    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(2131364886)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(2131361925)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    private int mTotalPage = 0;
    private int mCurrentPage = 0;
    private boolean isInitCache = false;
    /**
     * This is the page number sent with each request. It starts at 1, and 1 means the response
     * replaces the list instead of being appended.
     */
    private int mPage = 1;
    /**
     * This one list instance is handed to the adapter. Responses therefore mutate it in place and
     * then notify, and it must never be reassigned.
     */
    private List<HealthInformationGetListOfPageBean.DataBean.ListBean> mList;
    private HealthInformationGetListOfPageBean bean;
    private CommonAdapter<HealthInformationGetListOfPageBean.DataBean.ListBean> mAdapter;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_homepage_kanglezixunliebiao);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // was just set.
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        mImInfo.setVisibility(View.GONE);
        mTextViewName.setText("康乐资讯");

        // The list is created before setDataBean, so the adapter is built over a non-null list
        // that later responses fill.
        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setNestedScrollingEnabled(false);
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        setDataBean();
    }


    @Override
    public void AfterViewLogic() {
        // The first load uses mPage 1. The refresh listeners are attached afterwards.
        initNetWork();
        setTwinklingRefreshLayout();
    }

    private void setTwinklingRefreshLayout() {
        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(this));
        mTwinklingRefreshLayout.setBottomView(new LoadingView(this));
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes the success handler clear the list, so a refresh replaces
                // the contents rather than adding to them.
                mPage = 1;
                initNetWork();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page advances before the request. If the request fails, the callbacks step
                // it back, so a failed page 3 leaves mPage at 2 and the next load-more asks for 3
                // again.
                mPage++;
                initNetWork();
            }

        });
    }

    /**
     * Both finishers are called whichever gesture started the request, because the callback does
     * not track which one was active.
     */
    private void EndRefresh() {

        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }

    private void initNetWork() {
        OkGo.post("http://health-app.example/api/healthInformation/getListOfPage")
                .tag(this)
                .params("page", mPage)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("bean", s);
                        mTvNo.setVisibility(View.GONE);
                        bean = JsonUtil.parseJsonToBean(s, HealthInformationGetListOfPageBean.class);
                        // Only code 200 counts as data. Any other code shows the server message
                        // and, past page 1, undoes the page increment.
                        if (bean.getCode() == 200) {
                            List<HealthInformationGetListOfPageBean.DataBean.ListBean> list = bean.getData().getList();
                            // For example, a refresh gets page 1 with 10 items and the list
                            // becomes those 10. A following load-more gets page 2 with 10 more and
                            // the list grows to 20.
                            if (mPage == 1) {
                                mList.clear();
                            }
                            mList.addAll(list);
                            setAdapterNotify();

                        } else {
                            ToastUtil.showToast(bean.getMessage());
                            if (mPage > 1) {
                                mPage--;
                            }
                        }
                    }


                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        ToastUtil.showToast("连接网络失败,请检查网络");
                        // A failed load-more steps back so the same page is requested next time.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        EndRefresh();
                        if (mList.size() == 0) {
                            mTvNo.setVisibility(View.VISIBLE);
                        } else {
                            mTvNo.setVisibility(View.GONE);
                        }

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests tagged with this activity are cancelled before reset nulls the views
        // that their callbacks use.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    private void setAdapterNotify() {
        mAdapter.notifyDataSetChanged();
    }


    @InjectView(R.id.tv_no)
    ImageView mTvNo;


    public void setDataBean() {

        // The adapter reads the shared mList directly, so notifyDataSetChanged is enough to show
        // newly added items.
        mAdapter = new CommonAdapter<HealthInformationGetListOfPageBean.DataBean.ListBean>(
                App.context, R.layout.item_homepage_kanglezixunliebiao, mList) {

            @Override
            protected void convert(ViewHolder holder, HealthInformationGetListOfPageBean.DataBean.ListBean bean, final int position) {
                holder.setText(R.id.tv_list_title, bean.getTitle());
                // Appending an empty string turns the value into text. A null value shows as the
                // word null.
                holder.setText(R.id.tv_list_content, bean.getIntroduce() + "");
                holder.setText(R.id.tv_list_viewscount, bean.getViewsCount() + "");

                ImageView view = holder.getView(R.id.iv_list_img);
                List<String> img = bean.getImg();
                // Only the first image of each item is shown, with its path appended to the server
                // base address.
                ImageUtils.showImageOriginal(HomepageKanglezixunLiebiaoActivity.this, "http://health-app.example/" + img.get(0), view);

                holder.getView(R.id.ll_item_kanglezixunliebiao).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(App.context, HomepageKanglezixunActivity.class);
                        // The id is read from mList at click time, using the position captured
                        // when the row was bound, and passed to the detail activity.
                        intent.putExtra("healthInformationId", mList.get(position).getId());
                        HomepageKanglezixunLiebiaoActivity.this.startActivity(intent);
                    }
                });
            }
        };
        mRecyclerview.setAdapter(mAdapter);
    }

    @OnClick(R.id.tv_return)
    public void onClick(View view) {
        // The id check lets this handler ignore views other than the return one.
        if (view.getId() == R.id.tv_return) {
            finish();
        }
    }
}
