/*
 * Shows a paged list of hot activities fetched from the server, with pull-to-refresh and
 * load-more, a back button, and a link to MyJoinHuoDongActivity. A tap on a row opens
 * HuoDongDetialActivity with that row's id. initView builds the adapter and listeners and loads
 * the first page. getData requests the current page, replaces the list on page 1 or appends
 * otherwise, then advances page. onRefresh resets page to 1, and onLoadMore fetches only when the
 * last response reported a next page, so page and isHasNextPage are the state these methods share.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.HuZhuHuoDongListBena;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.view.RxToast;

import de.hdodenhof.circleimageview.CircleImageView;

//热门活动列表
public class ReMenHuoDongActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * Next page to request; each successful getData raises it by one, so after page 1 loads it
     * holds 2.
     */
    private int page = 1;
    private HotActivityAdapter adapter;
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.MyJoin)
    RelativeLayout mMyJoin;
    @InjectView(R.id.Rv)
    RecyclerView mRv;
    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Copied from each successful response; it stays false until the first one arrives, so an
     * earlier load-more ends with no more data.
     */
    private boolean isHasNextPage;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_remenhuodong);
    }

    @Override
    public void initView() {
        mTitle.setText("热门活动");
        adapter = new HotActivityAdapter(R.layout.item_remenhuodong);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Must run after the adapter is created, because the listener is set on the adapter field;
        // getData runs last for the same reason, since its callback fills that adapter.
        onItemClick();
        getData();

    }


    @Override
    public void AfterViewLogic() {

    }

    @OnClick({R.id.Back, R.id.MyJoin})
    public void onClick(View view) {
        // When isDoubleClick reports true the click is dropped and neither branch runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        } else {

            switch (view.getId()) {
                case R.id.Back:
                    finish();
                    break;
                case R.id.MyJoin:
                    Intent intent = new Intent(this, MyJoinHuoDongActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }

    //加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // finishLoadMore is called as soon as getData returns and does not wait for the
        // subscriber's onSuccess.
        if (isHasNextPage) {
            getData();
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    //刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // With page back at 1 the next success replaces the list through setNewData instead of
        // appending; setNoMoreData(false) re-enables load-more after an earlier no-more-data
        // finish.
        page = 1;
        getData();
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
    }

    /**
     * Requests page through HttpClient.api and applies the result in onSuccess; page is read both
     * for the request and again inside the callback.
     */
    private void getData() {

        HttpClient.api.getHotHuoDongList(page)
                .compose(RxJavaHelper.<HuZhuHuoDongListBena>observableTransformer())
                .subscribe(new BaseObserver<HuZhuHuoDongListBena>() {
                    @Override
                    public void onSuccess(BaseResponse<HuZhuHuoDongListBena> response) {
                        HuZhuHuoDongListBena huZhuHuoDongListBena = response.getData();

                        // A null payload only shows a toast and logs; page and isHasNextPage stay
                        // unchanged, so the next call asks for the same page again.
                        if (huZhuHuoDongListBena == null) {
                            RxToast.normal("数据请求出错~");
                            RxLogTool.e("lh", "数据请求出错~");
                            return;
                        }
                        isHasNextPage = huZhuHuoDongListBena.isHasNextPage();
                        // A null list leaves the adapter as it is, but page still advances below.
                        if (huZhuHuoDongListBena.getList() != null) {
                            if (page == 1) {
                                adapter.setNewData(huZhuHuoDongListBena.getList());
                                // The empty-view layout is attached to mRv only when the first
                                // page is loaded.
                                adapter.setEmptyView(R.layout.layout_empty_view, mRv);
                            } else {
                                adapter.addData(huZhuHuoDongListBena.getList());
                            }
                        }
                        // Example: a refresh loads page 1 and leaves page at 2; a load-more then
                        // requests 2, appends it, and leaves page at 3.
                        page++;

                    }
                });


    }

    //点击事件
    private void onItemClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the outer adapter's data, and the row's id is passed on as the
                // huoDongId extra.
                HuZhuHuoDongListBena.ListBean item = (HuZhuHuoDongListBena.ListBean) ReMenHuoDongActivity.this.adapter.getItem(position);
                int id = item.getId();
                Intent intent = new Intent(ReMenHuoDongActivity.this, HuoDongDetialActivity.class);
                intent.putExtra("huoDongId", id);
                startActivity(intent);
            }
        });
    }

    /**
     * Fills one item_remenhuodong row per ListBean in convert.
     */
    private class HotActivityAdapter extends BaseQuickAdapter<HuZhuHuoDongListBena.ListBean, BaseViewHolder> {

        public HotActivityAdapter(int layoutResId) {
            super(layoutResId);
        }


        @Override
        protected void convert(BaseViewHolder helper, HuZhuHuoDongListBena.ListBean item) {
            CircleImageView headIcon = helper.getView(R.id.HeadIcon);


            // The total count is turned into a String, and the time value is passed to
            // Timeutils.getShownTime as a String; that call's result is what the Time view shows.
            helper.setText(R.id.HotActivityTitle, item.getTitle())
                    .setText(R.id.Address, item.getPosition())
                    .setText(R.id.StartTime, item.getStart())
                    .setText(R.id.EndTime, item.getEnd())
                    .setText(R.id.Count, String.valueOf(item.getTotalCount()))
                    .setText(R.id.Time, Timeutils.getShownTime(String.valueOf(item.getTime())));

        }
    }
}
