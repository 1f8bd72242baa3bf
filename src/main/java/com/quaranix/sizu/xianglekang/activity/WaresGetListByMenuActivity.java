/*
 * Shows a paged list of wares for one menu id and lets the user re-sort it by default, sales or
 * price, pull to refresh, load more and open an item's detail screen. initView reads the menu id
 * and attaches an adapter over the shared mList, and AfterViewLogic sends the first request and
 * installs the refresh listeners. Each POST carries menuId, page and sortBy. On success, page 1
 * replaces mList and later pages append to it, and mCurrentPage and mTotalPage are recorded so
 * load-more knows when to stop. onAfter ends the refresh animations and shows the empty image when
 * mList is empty.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.ChartAddBase;
import com.quaranix.sizu.xianglekang.bean.CommodityGetListByMenuBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class WaresGetListByMenuActivity extends BaseActivity{
    /**
     * These fields are filled by the injector's inject and cleared by its reset. They are
     * package-visible because the injector assigns them directly.
     */
    @InjectView(R.id.btn_commoditygetListByMenu_default)
    Button mBtnCommoditygetListByMenuDefault;
    @InjectView(R.id.btn_commoditygetListByMenu_sales)
    Button mBtnCommoditygetListByMenuSales;
    @InjectView(R.id.btn_commoditygetListByMenu_price)
    TextView mBtnCommoditygetListByMenuPrice;
    @InjectView(R.id.iv_commodity_getlistbymenu_up)
    ImageView mIvCommodityGetlistbymenuUp;
    @InjectView(R.id.iv_commodity_getlistbymenu_down)
    ImageView mIvCommodityGetlistbymenuDown;
    @InjectView(R.id.Relative_commoditygetListByMenu_price)
    RelativeLayout mRelativeCommoditygetListByMenuPrice;
    @InjectView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @InjectView(R.id.twinklingrefreshLayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(2131361925)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(2131362912)
    ImageButton mImInfo;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textview_name)
    TextView mTextViewName;
    @InjectView(R.id.imge_no_data)
    ImageView mImgeNoData;
    @InjectView(R.id.ll_searchhistory)
    LinearLayout llSearchhistory;
    @InjectView(R.id.edit_tv_search)
    EditText editTvSearch;
    @InjectView(R.id.iv_mainmainsearch_search)
    ImageView ivMainmainsearchSearch;
    /**
     * Comes from the "menuId" intent extra, defaulting to 0, and is sent with every list request.
     */
    private int menuId;
    /**
     * This list is the one the adapter was built over and is changed only in place. Replacing the
     * reference would leave the adapter showing the old list.
     */
    private List<CommodityGetListByMenuBean.DataBean.ListBean> mList;
    /**
     * Read from each successful response. Load-more requests a further page only while
     * mCurrentPage is below it.
     */
    private int mTotalPage = 0;    //总共有多少页
    /**
     * The last page that loaded successfully. For example, with mTotalPage 3 and page 2 loaded, 2
     * < 3 lets page 3 be requested; after that, 3 < 3 is false and the "no more" toast shows.
     */
    private int mCurrentPage = 0;
    private boolean isInitCache = false;
    /**
     * 1-based page to request next. It is reset to 1 on every sort change and on refresh, raised
     * by load-more, and lowered again if that request fails.
     */
    private int mPage = 1;
    /**
     * The default button sends 0, the sales button sends 1, and the price container alternates
     * between 2 and 3.
     */
    private int sortBy;
    private String mToken;
    private boolean isclickables = false;
    private int num;

    private CommodityGetListByMenuBean bean;
    private CommonAdapter<CommodityGetListByMenuBean.DataBean.ListBean> mAdapter;

    /**
     * Starts false, so the first price tap sends sortBy 3 with the down arrow red. The next tap
     * sends 2 with the up arrow red.
     */
    private boolean sortPriceUp;

    @Override
    public void setCountlayout() {
        // Injection must follow setContentView, because the views are looked up in the content
        // just set.
        setContentView(R.layout.activity_commodity_getlistbymenu);
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        mImInfo.setVisibility(View.GONE);
        mToken = (String) SPUtils.get(this, "token", "");
        mTextViewName.setText("商品列表");
        Intent intent = getIntent();
        // If the extra is missing, 0 is used and sent as the menu id.
        menuId = intent.getIntExtra("menuId", 0);
        sortBy = 0;


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(layoutManager);

        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // The list must exist before setDataBean, because the adapter is built over this instance.
        mList = new ArrayList<>();
        setDataBean();
    }

    @Override
    public void AfterViewLogic() {
        // Sort buttons call this method again, so each call also re-creates the header and bottom
        // views and replaces the refresh listener.
        initNetWork();
        setTwinklingRefreshLayout();
    }

    @OnClick({R.id.btn_commoditygetListByMenu_default, R.id.btn_commoditygetListByMenu_sales, R.id.tv_return, R.id.ll_searchhistory, R.id.edit_tv_search, R.id.Relative_commoditygetListByMenu_price})
    public void onClick(View view) {
        // Returns early, with no sort or navigation, when the tap is reported as a double click.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_commoditygetListByMenu_default:
                mBtnCommoditygetListByMenuDefault.setTextColor(CommonUtil.getColor(R.color.red));
                mBtnCommoditygetListByMenuPrice.setTextColor(CommonUtil.getColor(R.color.black));
                mBtnCommoditygetListByMenuSales.setTextColor(CommonUtil.getColor(R.color.black));
                sortBy = 0;
                // Resetting to page 1 makes onSuccess clear the list instead of appending the new
                // sort's results to the old ones.
                mPage = 1;
                AfterViewLogic();
                break;
            case R.id.btn_commoditygetListByMenu_sales:
                mBtnCommoditygetListByMenuDefault.setTextColor(CommonUtil.getColor(R.color.black));
                mBtnCommoditygetListByMenuPrice.setTextColor(CommonUtil.getColor(R.color.black));
                mBtnCommoditygetListByMenuSales.setTextColor(CommonUtil.getColor(R.color.red));
                sortBy = 1;
                mPage = 1;
                AfterViewLogic();
                break;
            case R.id.Relative_commoditygetListByMenu_price:
                // The arrows show the order about to be requested. When sortPriceUp is true, the
                // up arrow turns red and sortBy becomes 2; otherwise the down arrow turns red and
                // sortBy becomes 3.
                if (sortPriceUp) {
                    mIvCommodityGetlistbymenuUp.setBackground(CommonUtil.getDrawable(R.drawable.shangjiantou_red));
                    mIvCommodityGetlistbymenuDown.setBackground(CommonUtil.getDrawable(R.drawable.xiajiantou_gray));
                } else {
                    mIvCommodityGetlistbymenuUp.setBackground(CommonUtil.getDrawable(R.drawable.shangjiantou_gray));
                    mIvCommodityGetlistbymenuDown.setBackground(CommonUtil.getDrawable(R.drawable.xiajiantou_red));

                }
                mBtnCommoditygetListByMenuDefault.setTextColor(CommonUtil.getColor(R.color.black));
                mBtnCommoditygetListByMenuPrice.setTextColor(CommonUtil.getColor(R.color.red));
                mBtnCommoditygetListByMenuSales.setTextColor(CommonUtil.getColor(R.color.black));

                mPage = 1;
                // toggles between price sort 2 and 3
                if (sortPriceUp) {
                    sortBy = 2;
                    initNetWork();

                } else {
                    sortBy = 3;

                    initNetWork();
                }
                // Flipped after the request is sent, so the next price tap requests the other
                // order.
                sortPriceUp = !sortPriceUp;
                break;
            case R.id.tv_return:
                finish();
                break;

            // Tapping the search field opens the search history screen instead of editing text
            // here.
            case R.id.edit_tv_search:
                startActivity(new Intent(this, SearchhistoryActivity.class));
                break;
        }
    }

    private void setTwinklingRefreshLayout() {
        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(this));
        mTwinklingRefreshLayout.setBottomView(new LoadingView(this));
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down refresh reloads from page 1, which clears and refills the list.
                mPage = 1;
                initNetWork();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // mCurrentPage only moves on success, so a failed page is not counted as loaded.
                if (mCurrentPage < mTotalPage) {
                    mPage++;
                    initNetWork();

                } else {
                    ToastUtil.showToast("没有更多数量啦!");
                    // No request is sent in this branch, so nothing will reach onAfter. The
                    // load-more animation has to be ended here.
                    EndRefresh();
                }
            }
        });
    }

    /**
     * Finishes both animations, because one method serves refresh and load-more alike.
     */
    private void EndRefresh() {
        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity, so their callbacks do not run against views
        // that reset is about to clear.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    /**
     * The request is tagged with the activity so onDestroy can cancel it.
     */
    private void initNetWork() {
        PostRequest stringPostRequest = OkGo.post("http://shop.example/api/wares/getListByMenu")
                .params("menuId", menuId)
                .params("page", mPage)
                .params("sortBy", sortBy)
                .tag(this);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The empty image is hidden first, and onAfter then sets its final visibility from
                // the list size.
                mImgeNoData.setVisibility(View.GONE);
                Log.e("bean", s);
                bean = JsonUtil.parseJsonToBean(s, CommodityGetListByMenuBean.class);
                // Only code 200 changes the list and paging state. Any other code leaves them as
                // they were.
                if (bean.getCode() == 200) {
                    List<CommodityGetListByMenuBean.DataBean.ListBean> list = bean.getData().getList();
                    // The first page replaces the contents, and later pages append, so scrolling
                    // down shows the pages in order.
                    if (mPage == 1) {
                        mList.clear();
                    }
                    mCurrentPage = mPage;
                    mTotalPage = bean.getData().getTotalPage();
                    mList.addAll(list);
                    setAdapterNotif();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                isInitCache = true;
                // Undoes the load-more increment so the next attempt asks for the same page again.
                // For example, page 2 loaded, load-more sets mPage to 3, the request fails, and
                // mPage goes back to 2. Page 1 is never lowered.
                if (mPage > 1) mPage--;
                ToastUtil.showToast("连接网络失败,请检查网络");
            }

            @Override
            public void onAfter(String s, Exception e) {
                // Runs after either success or error. It ends whichever animation started the
                // request and shows the empty image when no items are held.
                super.onAfter(s, e);
                EndRefresh();
                if (mList.size() == 0) {
                    mImgeNoData.setVisibility(View.VISIBLE);
                } else {
                    mImgeNoData.setVisibility(View.GONE);
                }

            }
        });
    }


    private void setAdapterNotif() {
        mAdapter.notifyDataSetChanged();
    }

    public void setDataBean() {


        // Each row binds one ListBean from mList into the item layout.
        mAdapter = new CommonAdapter<CommodityGetListByMenuBean.DataBean.ListBean>(App.context, R.layout.item_commodity_getlistbymenu, mList) {
            @Override
            protected void convert(ViewHolder holder, CommodityGetListByMenuBean.DataBean.ListBean getcase, int postion) {
                holder.setText(R.id.tv_commoditygetListByMenu_title, "" + getcase.getName());
                // The pattern has at most two decimals with no trailing zeros. For example, 12.5
                // gives "12.5" and 3.0 gives "3", and each call below puts "¥" in front.
                NumberFormat nf = new DecimalFormat("#.##");

                // The better price is shown formatted and prefixed, for example 12.5 becomes
                // "¥12.5".
                holder.setText(R.id.tv_commoditygetListByMenu_cut, "¥" + nf.format(getcase.getBetterPrice()));

                TextView stroke = holder.getView(R.id.tv_commoditygetListByMenu_price);
                stroke.setText("¥" + nf.format(getcase.getOriginalPrice()));
                // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so
                // the original price is drawn crossed out.
                stroke.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                holder.setText(R.id.tv_commoditygetListByMenu_describes, "" + getcase.getIntroduce());
                ImageView imgUrl = holder.getView(R.id.iv_commoditygetListByMenu_imgUrl);
                // The image path from the item is appended to a fixed host prefix.
                ImageUtils.showImageOriginal(App.context, "http://shop.example/" + getcase.getImgurl(), imgUrl);

            }


        };
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(App.context,Business_Product_DetailsActivity.class);
                // The click position is used directly as an index into mList, the same list the
                // adapter displays.
                intent.putExtra("id",mList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

    }

    /**
     * @param wareId 商品iD
     * @param num    商品数量
     */
    private void setAddChart(int wareId, int num) {
        // Sends the token, the ware id and num through OkGO_Group.ChartAdds. The other fixed
        // arguments are passed through as they stand.
        OkGO_Group.ChartAdds(this, mToken, 0, wareId, 1, true, num, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(WaresGetListByMenuActivity.this.getClass().getName(), s);
                ChartAddBase base = JsonUtil.parseJsonToBean(s, ChartAddBase.class);
                // Code 202 is treated as success, and the response data is read as the new cart
                // entry id.
                if (base.getCode() == 202) {
                    ToastUtil.showToast("成功添加购物车");
                    int id = base.getData();
                    Intent intent = new Intent(WaresGetListByMenuActivity.this, ConfirmorderActivity.class);

                    ArrayList<Integer> list = new ArrayList<>();
                    list.add(id);
                    // The confirm-order screen receives a list holding only the cart id just
                    // created.
                    intent.putIntegerArrayListExtra("chartIds", list);
                    startActivity(intent);

                } else {
                    ToastUtil.showToast(base.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On a network error, only the generic error string is shown, and no screen is
                // opened.
                ToastUtil.showToast(CommonUtil.getString(R.string.error));

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before the views are bound here.
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }
}
