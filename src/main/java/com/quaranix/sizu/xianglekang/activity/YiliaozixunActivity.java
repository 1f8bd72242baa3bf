/*
 * Shows a paged list of items, each displayed by its title, with pull-to-refresh and load-more
 * driven by SmartRefreshLayout. initView builds the adapter, hooks item clicks and the refresh
 * listener, then starts an automatic refresh, which calls getList for page 1. In getList's
 * callback, page 1 replaces the list, later pages are appended, and page then advances; the last
 * response kept in data decides whether more pages exist. A generation counter keeps responses to
 * superseded requests from being applied, and a loading flag stops overlapping load-more requests.
 * Tapping a row opens the detail screen with that item's id.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.YiLiaoZiXunListBean;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.view.RxToast;

public class YiliaozixunActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @InjectView(R.id.Back)
    TextView  mBack;
    @InjectView(R.id.Title)
    TextView  mTitle;
    @InjectView(R.id.Rv)
    RecyclerView  mRv;
    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request; refresh resets it to 1, and it advances only after a current,
     * successful response.
     */
    private int page=1;
    /**
     * Incremented by every getList call; a response is applied only while its captured value still
     * equals this, so after a refresh at generation 3, a late reply to a load-more at generation 2
     * is ignored.
     */
    private int generation;
    /**
     * True from the start of a request until its current response arrives; while it is set,
     * onLoadMore does not start another request.
     */
    private boolean loading;
    /**
     * Most recently applied response body; it stays null until the first success, and while it is
     * null onLoadMore reports no more data.
     */
    private YiLiaoZiXunListBean data;
    private YiLiaoZiXunListAdapter adapter;


    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_yiliaozixun);
    }

    @Override
    public void initView() {
        mTitle.setText("医疗资讯");
        initRecycle();
        onItemClick();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh makes the layout call onRefresh, which loads the first page, so the listener
        // has to be set before this call.
        refreshLayout.autoRefresh();


    }

    @Override
    public void AfterViewLogic() {

    }


    @OnClick({R.id.Back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if(data != null && data.isHasNextPage()){
            if(!loading){
                getList();
            }
            // The load-more indicator is finished at once, without waiting for getList's response;
            // a request already in flight is not repeated.
            refreshLayout.finishLoadMore();
        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page before getList makes the callback take the replace-list branch.
        page=1;
        getList();
        refreshLayout.finishRefresh();
        // Clears any no-more-data state left by an earlier load-more, so reaching the end of the
        // list can load again.
        refreshLayout.setNoMoreData(false);
    }

    private void initRecycle() {
        adapter=new YiLiaoZiXunListAdapter(R.layout.item_yiliaozixun);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);

    }
    private void getList(){
        // Captured before the request so that the callbacks can tell whether a newer getList has
        // started since.
        final int requestGen = ++generation;
        loading = true;
        HttpClient.api.getYiliaoZixunList(page).compose(RxJavaHelper.observableTransformer())
                .subscribe(new BaseObserver<YiLiaoZiXunListBean>() {
                    @Override
                    public void onSuccess(BaseResponse<YiLiaoZiXunListBean> response) {
                        // A newer request has replaced this one; loading is left as it is because
                        // that newer request is still running.
                        if(requestGen != generation){
                            return;
                        }
                        loading = false;
                        data = response.getData();
                        // Returns before page advances; because data is now null, onLoadMore
                        // reports no more data until a refresh.
                        if(data==null){
                            RxToast.normal("数据异常");
                            return;
                        }
                        if(page==1){
                            adapter.setNewData(data.getList());
                            try {
                                // Set once the first page has been applied, so the empty view
                                // appears when that list is empty; any exception from this call is
                                // ignored.
                                adapter.setEmptyView(R.layout.layout_empty_view, mRv);
                            } catch (Exception e) {
                            }
                        }else {
                            adapter.addData(data.getList());
                        }
                        // For example, after page 1 is applied, page becomes 2, which the next
                        // load-more requests.
                        page++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the current request clears loading; page is unchanged, so the next
                        // load-more asks for the same page again.
                        if(requestGen == generation){
                            loading = false;
                        }
                        super.onError(e);
                    }
                });
    }

    /**
     * Binds each item's title into the item_title view of the row layout passed to the
     * constructor.
     */
    private  class  YiLiaoZiXunListAdapter extends BaseQuickAdapter<YiLiaoZiXunListBean.ListBean, BaseViewHolder>{

          public YiLiaoZiXunListAdapter(@LayoutRes int layoutResId) {
              super(layoutResId);
          }
          @Override
          protected void convert(BaseViewHolder baseViewHolder, YiLiaoZiXunListBean.ListBean listBean) {
             baseViewHolder.setText(R.id.item_title,listBean.getTitle());
          }
      }
    //点击事件
    private void onItemClick(){
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                 // The clicked row's item is read from the adapter, and its id is passed to the
                 // detail screen under the yiLiaoZiXunId extra.
                 int id = ((YiLiaoZiXunListBean.ListBean)adapter.getItem(position)).getId();
                 Intent intent=new Intent(YiliaozixunActivity.this, YiLiaoZiXunDetialActivity.class);
                 intent.putExtra("yiLiaoZiXunId",id);
                 startActivity(intent);

            }
        });
    }



}
