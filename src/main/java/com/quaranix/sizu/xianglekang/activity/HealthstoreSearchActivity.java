/*
 * Runs a paged product search: the keyword comes from the starting intent or the search field, and
 * each page of results is requested with OkGO_Group.SearchCommoditys and added to mList, the list
 * behind the RecyclerView adapter. onCreate sets the layout, binds the views, and builds the
 * adapter and search listener before the first request and the pull-to-refresh setup. mPage is the
 * shared cursor: a new search or a refresh sets it to 1, load-more raises it, and a failed request
 * lowers it again. The success handler clears mList only for page 1. After each request the
 * refresh animations stop, the empty-state image is toggled and the keyboard is hidden.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.quaranix.sizu.xianglekang.bean.MainMainSearchBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.im.ui.BaseActivity;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/***
 * 搜索界面
 */

public class HealthstoreSearchActivity extends BaseActivity {

    @InjectView(R.id.iv_return)
    ImageView mIvReturn;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.rl_return)
    RelativeLayout mRlReturn;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.edit_tv_search)
    EditText mEditTvSearch;
    @InjectView(R.id.iv_mainmainsearch_search)
    ImageView mIvMainmainsearchSearch;
    @InjectView(R.id.btn_mainmainSearch_1)
    Button mBtnMainmainSearch1;
    @InjectView(R.id.btn_mainmainSearch_2)
    Button mBtnMainmainSearch2;
    @InjectView(R.id.tv_commoditygetListByMenu_price)
    TextView mTvCommoditygetListByMenuPrice;
    @InjectView(R.id.btn_mainmainSearch_3)
    RelativeLayout mBtnMainmainSearch3;
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    @InjectView(R.id.tv_no)
    ImageView mTvNo;
    /**
     * Built once in setDataBean around mList, so mList must keep the same instance and only change
     * through clear and addAll, followed by a notify.
     */
    private CommonAdapter<MainMainSearchBean.DataBean.ListBean> mAdapter;
    private List<MainMainSearchBean.DataBean.ListBean> mList;
    private int mCurrentPage = 0;//当前页，初始页
    private int mTotalPage = 0;//总页数
    /**
     * Copied from the last successful response, and read only by load-more to decide whether to
     * ask for another page.
     */
    private boolean mIsHasNextPage;//是否有下一页
    private boolean isInitCache = false;
    private String keyword;//搜索的关键字
    /**
     * One-based number of the page to request next, and the one that initNetWork sends.
     */
    private int mPage = 1;//页数
    private MainMainSearchBean bean;//数据源
    /**
     * Set during every row bind, so it holds the pharmacy id of whichever row was bound last.
     */
    private int pharmacyId;
    private FengSweetDialogUtils mFengSweetDialogUtils;//提示对话框


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainmiansearch);
        // Views must be bound before initView, which uses mTvTitle, mEditTvSearch and
        // mRecyclerview straight away.
        ButterKnife.inject(this);
        // initView creates mList and mAdapter, which the response handler started by
        // AfterViewLogic depends on.
        initView();
        AfterViewLogic();
    }

    public void initView() {
        mTvTitle.setText("搜索");
        // getStringExtra returns null when the intent has no keywords extra, and the first request
        // sends whatever value is here.
        keyword = getIntent().getStringExtra("keywords");
        mList = new ArrayList<>();
        mEditTvSearch.setText(keyword);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());

        mFengSweetDialogUtils = new FengSweetDialogUtils(this);
        // Must come after mList is created, because the adapter wraps that exact list.
        setDataBean();

        mEditTvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyword is re-read on every editor action, even ones that are not the search
                // action.
                keyword = mEditTvSearch.getText().toString().trim();
                // Only the IME search action is consumed. Returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (keyword.isEmpty()) {
                        FengSweetDialogUtils.showError(HealthstoreSearchActivity.this, "请输入需要搜索的商品");
                    } else {
                        // Going back to page 1 makes the success handler replace the old results
                        // rather than add to them.
                        mPage = 1;
                        initNetWork();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public void AfterViewLogic() {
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
                // A pull-down always reloads from the first page, which clears the list when the
                // response arrives.
                mPage = 1;
                initNetWork();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (mIsHasNextPage) {
                    mPage++;
                    initNetWork();
                } else {
                    // No request is sent in this branch, so no onAfter will stop the loading
                    // animation; it has to be stopped here.
                    EndRefresh();//取消加载
                    ToastUtil.showToast("没有更多数量啦!");
                }
            }
        });
    }

    /**
     * Both gestures finish through this one method, so it stops both the refresh and the load-more
     * indicators.
     */
    private void EndRefresh() {
        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }

    private void initNetWork() {
        OkGO_Group.SearchCommoditys(this, keyword, mPage, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("bean", s);
                mTvNo.setVisibility(View.GONE);
                // For example, with mPage at 1 the list is cleared and filled with that page's
                // items. With mPage at 2 the new items are appended after the first page's.
                bean = JsonUtil.parseJsonToBean(s, MainMainSearchBean.class);
                // A code other than 200 leaves mList and mIsHasNextPage unchanged and only shows
                // the server message.
                if (bean.getCode() == 200) {
                    mIsHasNextPage = bean.getData().isHasNextPage();
                    if (mPage == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData().getList());
                    responseRefresh();
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Undoes the increment made by load-more, so the next attempt asks for the same
                // page again. For example, a failed move from page 2 to 3 sets mPage back to 2,
                // and page 1 never drops below 1.
                if (mPage > 1) mPage--;
                isInitCache = true;
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                EndRefresh();
                // Runs after success or error, so the empty-state image matches the list's
                // contents whatever the outcome.
                if (mList.size() == 0) {
                    mTvNo.setVisibility(View.VISIBLE);
                } else {
                    mTvNo.setVisibility(View.GONE);
                }
                hideKeyboard(getWindow().getDecorView().getWindowToken());
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the OkGo requests tagged with this activity, so their callbacks do not touch
        // views after destruction.
        OkGo.getInstance().cancelTag(this);
    }

    private void responseRefresh() {
        // The adapter is told about the changed mList through CommonUtil.runOnUIThread, because
        // views may only be changed on the UI thread.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setDataBean() {
        mAdapter = new CommonAdapter<MainMainSearchBean.DataBean.ListBean>(this, R.layout.item_mainmainsearch, mList) {

            @Override
            protected void convert(ViewHolder holder, final MainMainSearchBean.DataBean.ListBean listBean, final int position) {
                pharmacyId = listBean.getPharmacyId();
                holder.setText(R.id.iv_mainmainsearch_name, listBean.getName());
                // Appending an empty string turns the value into text for setText, so a null field
                // shows as the word null.
                holder.setText(R.id.iv_mainmainsearch_introduce, listBean.getIntroduce() + "");
                holder.setText(R.id.iv_mainmainsearch_betterPrice, listBean.getBetterPrice() + "");
                holder.setText(R.id.iv_mainmainsearch_originalprice, listBean.getOriginalPrice() + "");
                ImageView imageView = holder.getView(R.id.iv_mainmainsearch_imgurl);
                // The image address is a fixed host prefix joined to the item's relative image
                // path.
                String mUrl = "http://shop.example/" + listBean.getImgurl();
                ImageUtils.showImageOriginal(App.context, mUrl, imageView);

                holder.setOnClickListener(R.id.ll_mainmainsearch, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position comes from the bind that created this listener, and it is
                        // used to look up the row in mList when the row is clicked.
                        Intent intent = new Intent(App.context, HealthstoreFeishangjiaAtcivity.class);
                        CommodityGetIntent(intent, position);
                    }
                });
            }

        };
        mRecyclerview.setAdapter(mAdapter);
    }

    private void CommodityGetIntent(Intent intent, int position) {
        // Reads the product id from mList at that position, so the index must still be valid when
        // the click happens.
        intent.putExtra("id", mList.get(position).getId());
        startActivity(intent);
    }

    private void WaresGetWareIntent(Intent intent, int position) {
        intent.putExtra("pharmacyId", bean.getData().getList().get(position).getPharmacyId());
        startActivity(intent);
    }


    @OnClick({R.id.rl_return, R.id.iv_mainmainsearch_search, R.id.btn_mainmainSearch_1, R.id.btn_mainmainSearch_2, R.id.btn_mainmainSearch_3})
    public void onClick(View view) {
        // Rapid repeat clicks are dropped before any view id is checked.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.iv_mainmainsearch_search:
                // Uses the same rule as the keyboard search: an empty, trimmed keyword shows an
                // error, and anything else restarts the search at page 1.
                keyword = mEditTvSearch.getText().toString().trim();
                if (keyword.isEmpty()) {
                    FengSweetDialogUtils.showError(this, "温馨提示", "请输入需要收索的内容");
                } else {
                    mPage = 1;
                    initNetWork();
                }
                break;
        }
    }
}
