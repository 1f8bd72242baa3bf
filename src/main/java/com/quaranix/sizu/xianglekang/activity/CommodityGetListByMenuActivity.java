/*
 * Shows a paged list of commodities for the menu id passed in the intent, above which sits a
 * horizontal strip of recommended items. setCountlayout must run before initView, because views
 * are bound there, and initView before AfterViewLogic, because mList and both adapters are created
 * there. initNetWork posts menuId, mPage and sortBy; its callback clears mList on page 1, appends
 * the returned rows, records mTotalPage and always ends the refresh animation and loading dialog.
 * Pull-down restarts at page 1, pull-up advances mPage while it is below mTotalPage, and the sort
 * controls change sortBy and reload from page 1. Taps on rows or recommendations open a commodity
 * detail screen.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.PublicInfo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.TuiJianAdapter;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.ChartAddBase;
import com.quaranix.sizu.xianglekang.bean.CommodityGetListByMenuBean;
import com.quaranix.sizu.xianglekang.bean.TuiJianListBean;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

//商品列表
public class CommodityGetListByMenuActivity extends BaseActivity {
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.btn_commoditygetListByMenu_default)
    Button mBtnCommoditygetListByMenuDefault;
    @InjectView(R.id.btn_commoditygetListByMenu_sales)
    Button mBtnCommoditygetListByMenuSales;
    /**
     * Typed as TextView despite its name; the injector casts to TextView, so the layout view must
     * be one.
     */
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
    @InjectView(R.id.imge_no_data)
    ImageView mImgeNoData;
    @InjectView(R.id.edit_tv_search)
    EditText editTvSearch;
    @InjectView(R.id.iv_mainmainsearch_search)
    ImageView ivMainmainsearchSearch;
    @InjectView(R.id.ll_searchhistory)
    LinearLayout llSearchhistory;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.tuijianRv)
    RecyclerView tuiJianRv;
    @InjectView(R.id.iv_back)
    TextView mTvReturn;
    @InjectView(R.id.tv_toolbar_title)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.relati_set_background)
    RelativeLayout mRelatiteSetBackground;
    private  Context context;
    /**
     * Overwritten in every convert call with that row's pharmacy id and read right after in the
     * same call to pick the badge and the detail screen.
     */
    private int pharmacyId;
    /**
     * Created in setDataBean over mList; it must exist before the first response arrives, because
     * onSuccess notifies it.
     */
    private  CommonAdapter<CommodityGetListByMenuBean.DataBean.ListBean> mAdapter;
    private CommodityGetListByMenuBean bean;
    /**
     * Cleared and appended in place rather than replaced, and the adapter is notified after each
     * change.
     */
    private List<CommodityGetListByMenuBean.DataBean.ListBean> mList;
    private  int menuId;
    /**
     * Sent as the sortBy parameter: 0 from the default button, 1 from the sales button, and 3 or 2
     * alternately from the price toggle.
     */
    private  int sortBy;
    private  String mToken;
    private TuiJianAdapter tuiJianAdapter;

    /**
     * Set from each successful response; onLoadMore stops once mPage reaches it.
     */
    private int mTotalPage = 0;
    /**
     * Moves in step with mPage in onLoadMore and onError.
     */
    private int mCurrentPage = 0;
    private  boolean isInitCache =false;
    /**
     * 1-based page sent with the next list request; reset to 1 by pull-down and by every sort
     * change.
     */
    private int mPage = 1;
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * Intent extra, 0 when absent, forwarded unchanged to both row detail screens.
     */
    private  int huodongshangpin;
    @Override
    public void setCountlayout() {
        // setContentView must come first because inject looks the ids up in the inflated layout.
        setContentView(R.layout.activity_commodity_getlistbymenu);
        ButterKnife.inject(this);

    }

    @Override
    public void initView() {

        mImInfo.setVisibility(View.GONE);
        // Token stored via SPUtils, empty string when absent; passed to the recommendation code
        // lookup.
        mToken = (String) SPUtils.get(this,"token","");
        context=new Activity();
        mTextViewName.setText("商品列表");
        Intent intent=getIntent();
        // Defaults to 0 when the extra is missing; sent with every list request and with the
        // recommendation request.
        menuId=intent.getIntExtra("menuId",0);
        huodongshangpin=intent.getIntExtra("huodongshangpin",0);
        sortBy=0;
        mShapeLoadingDialog=new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.loading));
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        //推荐
        tuiJianAdapter = new TuiJianAdapter(this);
        // Horizontal manager so the recommendations scroll sideways above the vertical commodity
        // list.
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(LinearLayoutManager.HORIZONTAL);
        tuiJianRv.setLayoutManager(ll);
        tuiJianRv.setItemAnimator(new DefaultItemAnimator());
        tuiJianRv.setAdapter(tuiJianAdapter);

        //商品

        LinearLayoutManager  mLayout=new LinearLayoutManager(this);
        mLayout.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(mLayout);
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        mRecyclerview.setNestedScrollingEnabled(false);
        // mList must be created before setDataBean, which hands it to the adapter.
        mList = new ArrayList<>();
        setDataBean();

        // Needs tuiJianAdapter, which was created above.
        setOnTuijianItemClick();
    }

    @Override
    public void AfterViewLogic() {
        // The sort buttons also call AfterViewLogic, so each call refetches page mPage, reloads
        // recommendations and reinstalls the refresh listener.
        initNetWork();

        getTuiJianList(menuId);
        setTwinklingRefreshLayout();

    }

    /**
     * 初始化刷新参数
     */

    private void setTwinklingRefreshLayout() {
        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(this));//onPullDownRefresh
        mTwinklingRefreshLayout.setBottomView(new LoadingView(this));//onPullUpRefresh
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-down always restarts at page 1, so onSuccess clears the old rows before
                // adding new ones.
                mPage=1;
                initNetWork();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // mPage is the last 1-based page requested and is compared to the totalPage
                // reported by the last response; both counters advance together, so mPage becomes
                // the next page to request.
                if (mPage<mTotalPage){
                    // With a totalPage of 3, two pulls request pages 2 and 3; the third finds 3 <
                    // 3 false and shows the toast instead.
                    mCurrentPage++;
                    mPage++;
                    initNetWork();
                }else {
                    ToastUtil.showToast("没有更多数量啦!");
                    // No request is sent on this branch, so onAfter will not stop the footer
                    // animation; this call does.
                    EndRefresh();
                }
            }

        });
    }
    /**
     *关闭刷新
     */
    private void EndRefresh() {
        // Stops whichever of header or footer is animating; it runs after every list request,
        // success or error.
        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }
//商品列表
private void initNetWork() {
        // Form-style POST; tag(this) lets onDestroy cancel the request if it is still pending.
        OkGo.post("http://shop.example/api/commodity/getListByMenu")
                .params("menuId",menuId)
                .params("page",mPage)
                .params("sortBy",sortBy)
                .params("proprietary",false)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("bean",s);
                        // A response code other than 200 leaves mList unchanged, though onAfter
                        // still closes the dialog and the refresh animation.
                        bean= JsonUtil.parseJsonToBean(s,CommodityGetListByMenuBean.class);
                        if (bean.getCode()==200){
                            List<CommodityGetListByMenuBean.DataBean.ListBean> list=bean.getData().getList();
                            //清空界面显示数据数组
                            if (mPage ==1) {
                                mList.clear();
                                setAdapterNotif();
                            }
                            // Refreshed on every successful page, so onLoadMore always compares
                            // against the latest total.
                            mTotalPage=bean.getData().getTotalPage();
                            mList.addAll(list);
                            setAdapterNotif();

                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {

                        isInitCache=true;
                        ToastUtil.showToast("连接网络失败,请检查网络");
                        // Undoes the advance made by onLoadMore so the next pull retries the same
                        // page; a failed page 3 returns mPage to 2. Page 1 is never decremented.
                        if (mPage>1){
                            mPage--;
                            mCurrentPage--;
                        }

                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // onAfter runs after both success and error, so the dialog and refresh
                        // animation close either way.
                        super.onAfter(s, e);
                        EndRefresh();
                        mShapeLoadingDialog.dismiss();
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Shown just before the request is sent and dismissed in onAfter.
                        mShapeLoadingDialog.show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        // Cancels any list request still pending, using the tag(this) it was sent with.
        OkGo.getInstance().cancelTag(this);
        mShapeLoadingDialog.dismiss();
        // Nulled here; the recommendation callbacks test for null before touching it.
        mShapeLoadingDialog = null;
    }

    private void setAdapterNotif() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * BigDecimal.valueOf(double) takes the double's decimal form before rounding half up to 2
     * places, so 2.675 becomes 2.68.
     */
    private BigDecimal setBigDecimals(double p) {
        BigDecimal b = BigDecimal.valueOf(p);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP);
    }
    //适配器绑定
    public  void  setDataBean(){
        // Each row is bound through convert; the adapter is built with App.context rather than the
        // activity.
        mAdapter=new CommonAdapter<CommodityGetListByMenuBean.DataBean.ListBean>(App.context,
                R.layout.item_commodity_getlistbymenu,mList) {
            @Override
            protected void convert(ViewHolder holder, final CommodityGetListByMenuBean.DataBean.ListBean bean, final int position) {
                // The deduction is divided by 100 as a double, so a deduction of 1250 shows as
                // 12.5.
                holder.setText(R.id.tv_commoditygetListByMenu_kedikoutongbi,
                        "可使用消费金："+Double.valueOf(bean.getDeduction())/100);
                holder.setText(R.id.tv_commoditygetListByMenu_shengchanchangjia,bean.getProductionEnterprises()+"");
                holder.setText(R.id.tv_commoditygetListByMenu_title,bean.getName()+"");
                //展示直接使用本地金额售价
                NumberFormat moneyFormat = new DecimalFormat("￥0.00");
                holder.setText(R.id.tv_commoditygetListByMenu_cut,moneyFormat.format(bean.getBetterPrice())+"");
                //展示直接使用的乐币金额售价
                holder.setText(R.id.tv_commoditygetListByMenu_lebi,bean.getBetterPrice()+"");
                //展示直接使用本地金额原价
                TextView view = holder.getView(R.id.tv_commoditygetListByMenu_price);
                view.setText(moneyFormat.format(bean.getOriginalPrice())+"" );
                // setFlags replaces all paint flags with strike-through plus anti-alias, drawing
                // the original price crossed out; it is set on every bind, so a recycled row never
                // loses it.
                view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.setText(R.id.tv_commoditygetListByMenu_describes,bean.getIntroduce()+"");
                ImageView imageView = holder.getView(R.id.iv_commoditygetListByMenu_imgUrl);
                ImageUtils.showImageOriginalNo(App.context,"http://shop.example/"+bean.getImgurl(),imageView);
                // Only the value 1 shows the reimbursement badge. Both branches set visibility
                // because row views are recycled.
                if (bean.getSupportReimburse()==1){
                    holder.getView(R.id.btn_baoxiao).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.btn_baoxiao).setVisibility(View.GONE);
                }

                  Button  ziyingButton=   holder.getView(R.id.btn_ziying);
                  pharmacyId = mList.get(position).getPharmacyId();
                if (pharmacyId==0){
                    ziyingButton.setVisibility(View.VISIBLE);
                }else {
                    ziyingButton.setVisibility(View.GONE);
                }
                // When the pharmacy name is null or empty, the text view is left as it is.
                if (bean.getPharmacyName()!=null && bean.getPharmacyName().length()>0){
                      holder.setText(R.id.tv_commoditygetListByMenu_yaofang,bean.getPharmacyName());
                }
                //跳转商品详情

                if (pharmacyId==0){
                    holder.getView(R.id.ll_commoditygetListByMenu) .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(App.context, HealthstoreFeishangjiaAtcivity.class);
                            intent.putExtra("id", mList.get(position).getId());
                            intent.putExtra("huodongshangpin", huodongshangpin);
                            startActivity(intent);
                        }
                    });
                }else {
                    holder.getView(R.id.ll_commoditygetListByMenu) .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(App.context, Business_Product_DetailsActivity.class);
                            intent.putExtra("id", mList.get(position).getId());
                            intent.putExtra("huodongshangpin", huodongshangpin);
                            intent.putExtra("parameter", 2);
                            startActivity(intent);
                        }
                    });
             }
            }
        };
        // Attaching the adapter here lets the first response's notify calls redraw the list.
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }
    /**
     * 加入购物车
     * @param number 数量
     */
    private void setAddChart(int commodityId, int number) {
        OkGO_Group.ChartAdds(this, mToken,
                0,
                commodityId,1,true,number, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(CommodityGetListByMenuActivity.this.getClass().getName(),s);
                ChartAddBase chartAddBase= JsonUtil.parseJsonToBean(s,ChartAddBase.class);
                if (chartAddBase.getCode()==202){
                    ToastUtil.showToast("成功添加购物车");
                    int aDouble=chartAddBase.getData();
                    Intent intent = new Intent(CommodityGetListByMenuActivity.this, ConfirmorderActivity.class);
                    ArrayList<Integer> cids=new ArrayList<>();
                    cids.add(aDouble);
                    intent.putIntegerArrayListExtra("chartIds",cids);
                    startActivity(intent);
                }else {
                    ToastUtil.showToast(chartAddBase.getMessage());
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.error));
            }
        });
    }

    /**
     * Flips on every price tap; it starts false, so the first tap sends sortBy 3, the next sends
     * 2, and so on.
     */
    private boolean isture;
    /**
     * Counts price taps; odd counts highlight the up arrow and even counts highlight the down
     * arrow.
     */
    private int num;
    @OnClick({R.id.btn_commoditygetListByMenu_default,
            R.id.iv_back,
            R.id.btn_commoditygetListByMenu_sales,
            R.id.Relative_commoditygetListByMenu_price,
            R.id.edit_tv_search
    })
    public void onClick(View view) {
        // Taps that NoDoubleClickUtils reports as a repeat are dropped before any state changes.
        if (NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.btn_commoditygetListByMenu_default:
                mBtnCommoditygetListByMenuDefault.setTextColor(CommonUtil.getColor(R.color.red));
                mBtnCommoditygetListByMenuPrice.setTextColor(CommonUtil.getColor(R.color.black));
                mBtnCommoditygetListByMenuSales.setTextColor(CommonUtil.getColor(R.color.black));
                sortBy=0;
                // Resets to page 1 so onSuccess clears the current rows before showing the new
                // order.
                mPage=1;
                AfterViewLogic();
                break;
            case R.id.btn_commoditygetListByMenu_sales:
                mBtnCommoditygetListByMenuDefault.setTextColor(CommonUtil.getColor(R.color.black));
                mBtnCommoditygetListByMenuPrice.setTextColor(CommonUtil.getColor(R.color.black));
                mBtnCommoditygetListByMenuSales.setTextColor(CommonUtil.getColor(R.color.red));
                sortBy=1;
                mPage=1;

                AfterViewLogic();
                break;

            case R.id.Relative_commoditygetListByMenu_price:
                // First tap: num becomes 1 (odd), so the up arrow turns red; isture is false, so
                // sortBy becomes 3 and isture becomes true. The second tap reverses both.
                num++;
                if (num % 2 != 0) {
                    mIvCommodityGetlistbymenuUp.setBackground(CommonUtil.getDrawable(R.drawable.shangjiantou_red));
                    mIvCommodityGetlistbymenuDown.setBackground(CommonUtil.getDrawable(R.drawable.xiajiantou_gray));
                } else {
                    mIvCommodityGetlistbymenuUp.setBackground(CommonUtil.getDrawable(R.drawable.shangjiantou_gray));
                    mIvCommodityGetlistbymenuDown.setBackground(CommonUtil.getDrawable(R.drawable.xiajiantou_red));
                }
                mBtnCommoditygetListByMenuDefault.setTextColor(CommonUtil.getColor(R.color.black));
                mBtnCommoditygetListByMenuPrice.setTextColor(CommonUtil.getColor(R.color.red));
                mBtnCommoditygetListByMenuSales.setTextColor(CommonUtil.getColor(R.color.black));
                mPage=1;
                if (isture){
                    sortBy=2;
                    // Calls initNetWork directly rather than AfterViewLogic, so a price tap does
                    // not reload the recommendations.
                    initNetWork();
                    isture=!isture;
                }else {
                    sortBy=3;
                    initNetWork();
                    isture=!isture;
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.edit_tv_search:
                // The search box acts as a button that opens SearchhistoryActivity; this screen
                // does not run a search itself.
                Intent intents = new Intent(CommodityGetListByMenuActivity.this, SearchhistoryActivity.class);
                startActivity(intents);
                break;
        }
    }

    /**
     * 推荐列表
     * @param id
     */
    private void getTuiJianList(int id) {
        // The location comes from static fields in PublicInfo, read at call time.
        double longitude = PublicInfo.LONGITUDE;
        double latitude = PublicInfo.LATITUDE;
        // The request goes through RxJavaHelper's transformer. A response with null data keeps the
        // current recommendations, and errors fall to BaseObserver's default handling.
        HttpClient.api.tuiJianList( longitude, latitude, id)
                .compose(RxJavaHelper.observableTransformer())
                .subscribe(new BaseObserver<List<TuiJianListBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<TuiJianListBean>> response) {
                        if (response.getData() != null) {
                            tuiJianAdapter.setNewData(response.getData());
                        }
                    }
                });
    }

    private void getTuijianItemCode(String code,String token) {
        // Shown before the lookup and dismissed in both the success and error callbacks.
        mShapeLoadingDialog.show();
        HttpClient.api.getTuijianId( code,token)
                .compose(RxJavaHelper.observableTransformer())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onSuccess(BaseResponse<Integer> response) {
                        // A null dialog means onDestroy has already run, so the callback returns
                        // without starting a screen.
                        if (mShapeLoadingDialog == null) {
                            return;
                        }
                        //跳转到详情
                        if (response.getData() != null) {
                            Intent intent = new Intent(App.context, Business_Product_DetailsActivity.class);
                            intent.putExtra("id", response.getData());
                            intent.putExtra("parameter", 2);
                            startActivity(intent);
                        }
                        mShapeLoadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mShapeLoadingDialog != null) {
                            mShapeLoadingDialog.dismiss();
                        }
                    }
                });
    }
//推荐点击事件
    private void setOnTuijianItemClick() {
        tuiJianAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only child clicks on the item container trigger the lookup; other child ids are
                // ignored.
                if (view.getId() == R.id.ll_healthstore_cutlist) {
                    // The item's code is sent with the token, and the server resolves it to the
                    // commodity id used above.
                    String code = tuiJianAdapter.getItem(position).getCode();
                    LogUtils.e("code: "+code);
                    getTuijianItemCode(code,mToken);
                }
            }
        });
    }

}
