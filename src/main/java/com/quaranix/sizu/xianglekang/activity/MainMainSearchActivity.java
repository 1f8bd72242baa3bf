/*
 * Search results screen that posts a keyword and a page number and shows the matching goods in a
 * paged list. The keyword comes from the launching intent and later from the edit box or the
 * keyboard's search action. A pharmacy ID in the intent picks a pharmacy-scoped endpoint instead
 * of the global one. initNetWork shares mPage with the pull-down refresh and load-more handlers
 * and feeds each response to setDataBean. setDataBean replaces or extends mList and creates the
 * adapter on first use or notifies it after that. The views must be injected before initView or
 * any request callback touches them.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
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
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.MainMainSearchBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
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

/**
 * @desc 搜索页面
 */
public class MainMainSearchActivity extends BaseActivity {
    @InjectView(R.id.iv_return)
    ImageView mIvReturn;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.tv_right)
    TextView mRight;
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
     * Last parsed response. The intent helpers below read rows from its current page only.
     */
    private MainMainSearchBean bean;
    private String keyword;
    private List<MainMainSearchBean.DataBean.ListBean> mList;
    private CommonAdapter<MainMainSearchBean.DataBean.ListBean> mAdapter;
    /**
     * mTotalPage, mCurrentPage and the cache flag are not read anywhere in this class.
     */
    private int mTotalPage = 0;
    private int mCurrentPage = 0;
    private boolean isInitCache = false;
    /**
     * Page to request next. It is 1-based and reset to 1 by every new search or pull-down refresh.
     */
    private int mPage = 1;
    private boolean mIsHasNextPage = false;
    private FengSweetDialogUtils mFengSweetDialogUtils;
    /**
     * Pharmacy to search within, taken from the intent. -1 means no pharmacy was passed, so the
     * global search endpoint is used.
     */
    private int mPharmacyId;
    /**
     * Overwritten by convert for each row it binds, so it holds the pharmacy of the last row
     * drawn.
     */
    private int pharmacyId;
    private ShapeLoadingDialog mShapeLoadingDialog;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_mainmiansearch);
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        mTvTitle.setText("搜索");
        mRight.setVisibility(View.GONE);
        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyWord");
        mPharmacyId = intent.getIntExtra("pharmacyId", -1);
        mList = new ArrayList<>();
        mEditTvSearch.setText(keyword);
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.loading));
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        mFengSweetDialogUtils = new FengSweetDialogUtils(this);
        mEditTvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The trimmed text is stored before the action is checked, so keyword follows the
                // box even for other IME actions. Only the search action is consumed by returning
                // true; other actions are left for the default handling.
                keyword = mEditTvSearch.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!keyword.isEmpty()) {
                        mPage = 1;
                        initNetWork();
                    } else {
                        FengSweetDialogUtils.showError(MainMainSearchActivity.this, "请输入需要搜索的商品");
                    }
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void AfterViewLogic() {

        // The first request uses the keyword and pharmacy ID from the intent, before the refresh
        // listeners exist.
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
                //下拉刷新,从第一页开始装载数据
                mPage = 1;
                initNetWork();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                //加载更多,判断是否还有下一页,如果有,则加载数据,如果没有,则吐司
                if (mIsHasNextPage) {
                    // On page 2 with more pages left, this asks for page 3. If that request fails,
                    // onError steps mPage back to 2, so the next load-more asks for page 3 again.
                    mPage++;
                    initNetWork();
                } else {
                    // Nothing is requested, so onAfter will not run. The load-more animation has
                    // to be stopped here instead.
                    EndRefresh();
                    ToastUtil.showToast("没有更多数量啦!");
                }
            }

        });
    }

    /**
     * Both animations are finished together because the callback does not track whether a refresh
     * or a load-more started the request.
     */
    private void EndRefresh() {
        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }

    /**
     * 按关键字搜索商品,指定药房时只在该药房内搜索
     */
    private void initNetWork() {
        PostRequest postRequest;
        // The two endpoints spell the keyword parameter differently, keyWord and keyword, and only
        // the pharmacy search sends pharmacyId.
        if (mPharmacyId == -1) {
            postRequest = OkGo.post("http://shop.example/api/main/mainSearch");
            postRequest.params("keyWord", keyword);
        } else {
            postRequest = OkGo.post("http://shop.example/api/pharmacy/searchPharmacyWares");
            postRequest.params("pharmacyId", mPharmacyId);
            postRequest.params("keyword", keyword);
        }
        // The request is tagged with this activity so that onDestroy can cancel it by tag.
        postRequest.params("page", mPage).tag(this).execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("bean", s);
                        mTvNo.setVisibility(View.GONE);
                        bean = JsonUtil.parseJsonToBean(s, MainMainSearchBean.class);
                        // A non-200 response still passes its data on, so a null data block clears
                        // the list, and the server's message is then shown as a toast.
                        if (bean.getCode() == 200) {
                            setDataBean(bean.getData());
                        } else {
                            setDataBean(bean.getData());
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        mShapeLoadingDialog.show();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // mPage was already advanced by load-more. Stepping it back keeps the
                        // failed page as the next one to request. Page 1 is never decremented.
                        isInitCache = true;
                        if (mPage > 1) {
                            mPage--;
                        }
                        ToastUtil.showToast("连接网络失败,请检查网络");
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
                        mShapeLoadingDialog.dismiss();
                        hideKeyboard();
                    }
                }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
            mShapeLoadingDialog = null;
        }
        // Cancels any search still in flight, so its callbacks do not touch views that are cleared
        // by ButterKnife.reset just after.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    /**
     * mList is cleared and refilled in place and never reassigned, so the list given to the
     * adapter when it was built is the one that notifyDataSetChanged reports on. For example, page
     * 1 with 10 rows and then page 2 with 10 rows leaves 20 rows, while a new search on page 1
     * replaces them.
     */
    public void setDataBean(MainMainSearchBean.DataBean bean) {
        //没有数据将列表置为空
        if (bean != null) {
            mIsHasNextPage = bean.isHasNextPage();
            bean.getList().size();
            if (mPage == 1) {
                //刷新时清空集合
                mList.clear();
            }
            mList.addAll(bean.getList());
        } else {
            // A response without a data block empties the list whatever page was asked for.
            mList.clear();
        }

        //adapter
        if (mAdapter == null) {
            // Built once, on the first response, with the application context and the shared
            // mList.
            mAdapter = new CommonAdapter<MainMainSearchBean.DataBean.ListBean>(App.context, R.layout.item_commodity_getlistbymenu, mList) {
                @Override
                protected void convert(ViewHolder holder, final MainMainSearchBean.DataBean.ListBean listBean, final int position) {
                    holder.setText(R.id.tv_commoditygetListByMenu_title, listBean.getName() + "");
                    holder.setText(R.id.tv_commoditygetListByMenu_cut, "¥"+listBean.getBetterPrice() + "");
                    holder.setText(R.id.tv_commoditygetListByMenu_lebi,"银乐币 "+listBean.getBetterPrice());
                    holder.setText(R.id.tv_commoditygetListByMenu_shengchanchangjia, listBean.getProductionEnterprises() + "");
                    final TextView price_tv = holder.getView(R.id.tv_commoditygetListByMenu_price);
                    TextView tv_keyongkcdikou = holder.getView(R.id.tv_commoditygetListByMenu_kedikoutongbi);
                    // Deduction is divided by 100 for display, so a deduction of 250 is shown as
                    // 2.5.
                    double new_kedikouyuan = Double.valueOf(listBean.getDeduction()) / 100.0;
                    tv_keyongkcdikou.setText("可使用消费金：" + new_kedikouyuan);
                    holder.getView(R.id.tv_commoditygetListByMenu_shengchanchangjia).setVisibility(View.VISIBLE);
                    if (listBean.getPharmacyName() == null) {
                        holder.getView(R.id.tv_commoditygetListByMenu_yaofang).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.tv_commoditygetListByMenu_yaofang).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_commoditygetListByMenu_yaofang, listBean.getPharmacyName() + "");
                    }
                    // The reimbursement button needs both the support flag equal to 1 and a
                    // pharmacy name. A supported item with no pharmacy name keeps it hidden.
                    if (listBean.getSupportReimburse() == 1 && listBean.getPharmacyName() != null) {
                        holder.getView(R.id.btn_baoxiao).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.btn_baoxiao).setVisibility(View.GONE);
                    }
                    price_tv.setText("¥" + listBean.getOriginalPrice());
                    // Setting the flags replaces the paint's existing flags with strike-through
                    // and anti-aliasing, so the original price shows crossed out next to the
                    // better price.
                    price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并加清晰
                    ImageView imageView = holder.getView(R.id.iv_commoditygetListByMenu_imgUrl);
                    ImageUtils.showImageOriginalNo(App.context, "http://shop.example/" + listBean.getImgurl(), imageView);
                    Button ziyingButton = (Button) holder.getView(R.id.btn_ziying);
                    pharmacyId = listBean.getPharmacyId();
                    // A pharmacy ID of 0 shows the self-run badge and, below, opens the
                    // HealthstoreFeishangjiaAtcivity detail screen. Any other ID hides the badge
                    // and opens the merchant product detail screen.
                    if (pharmacyId == 0) {
                        ziyingButton.setVisibility(View.VISIBLE);
                    } else {
                        ziyingButton.setVisibility(View.GONE);
                    }
                    if (pharmacyId == 0) {
                        holder.getView(R.id.ll_commoditygetListByMenu).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(App.context, HealthstoreFeishangjiaAtcivity.class);
                                // The row is read from mList when the click happens, using the
                                // position captured when this row was bound.
                                intent.putExtra("id", mList.get(position).getId());
                                MainMainSearchActivity.this.startActivity(intent);
                            }
                        });
                    } else {
                        holder.getView(R.id.ll_commoditygetListByMenu).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(App.context, Business_Product_DetailsActivity.class);
                                intent.putExtra("id", mList.get(position).getId());
                                //商家详情区别标志位
                                intent.putExtra("parameter", 2);
                                MainMainSearchActivity.this.startActivity(intent);
                            }
                        });
                    }
                }
            };
            mRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void CommodityGetIntent(Intent intent, int position) {
        // The position indexes the list of the last response only, not the merged mList, so after
        // load-more it counts from the start of the newest page.
        intent.putExtra("id", bean.getData().getList().get(position).getId());
        startActivity(intent);
    }

    private void WaresGetWareIntent(Intent intent, int position) {
        intent.putExtra("pharmacyId", bean.getData().getList().get(position).getPharmacyId());
        startActivity(intent);
    }

    @OnClick({R.id.rl_return, R.id.iv_mainmainsearch_search, R.id.btn_mainmainSearch_1, R.id.btn_mainmainSearch_2, R.id.btn_mainmainSearch_3})
    public void onClick(View view) {
        // Clicks that NoDoubleClickUtils reports as too close to the previous one are ignored.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.iv_mainmainsearch_search:
                //搜索
                keyword = mEditTvSearch.getText().toString().trim();
                // Same rule as the keyboard action: an empty trimmed keyword shows an error dialog
                // and sends nothing, while a non-empty one restarts from page 1.
                if (!keyword.isEmpty()) {
                    mPage = 1;
                    initNetWork();
                } else {
                    FengSweetDialogUtils.showError(this, "温馨提示", "请输入需要收索的内容");
                }
                break;
            // Clicks on the three filter controls fall through to here and do nothing.
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to the activity after the base class's onCreate has run.
        ButterKnife.inject(this);
    }
}
