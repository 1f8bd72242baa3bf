/*
 * Shows the user's asset screen as three tabs: assets, commission and dividend. Each tab's totals
 * come from a header request, and its paged detail list comes from a second request keyed by tab
 * and page. Startup, pull-to-refresh, load-more, returning to the screen and a successful recharge
 * all lead into setRefreshData and setPropertyDetail. A header reply flows through responseData,
 * setMyAssets and underPart, which reset the page and list, then through setMyAssetsSelecteds,
 * which requests page 1. The shared fields getPage (tab 0-2) and mPage (page) decide which detail
 * replies are kept, and mListBeen is the list the adapter shows.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.quaranix.sizu.xianglekang.adapter.PropertyDetailAdapter;
import com.quaranix.sizu.xianglekang.bean.PropertyDetailBean;
import com.quaranix.sizu.xianglekang.bean.PropertyHeadBean;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class MyAssetsActivity extends Activity {

    private String TAG = "MyAssetsActivity";
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_jinbi)
    TextView mTvJinbi;
    @InjectView(R.id.tv_yinbi)
    TextView mTvYinbi;
    @InjectView(R.id.tongbi)
    TextView mTongbi;
    @InjectView(R.id.tv_See)
    TextView mTvSee;
    @InjectView(R.id.bt_assets_01)
    Button mBtAssets01;
    @InjectView(R.id.bt_assets_02)
    Button mBtAssets02;
    @InjectView(R.id.bt_assets_03)
    Button mBtAssets03;
    /**
     * Holds the three tab buttons in tab order 0-2, filled in initView; setMyAssetsSelecteds walks
     * this list to mark exactly one button as selected.
     */
    ArrayList<Button> mButtons = new ArrayList<>();
    @InjectView(R.id.bt_recharge)
    Button mBtRecharge;
    @InjectView(R.id.bt_withdrawals)
    Button mBtWithdrawals;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.linear_My)
    LinearLayout mLinearMy;
    @InjectView(R.id.linear_fans)
    LinearLayout mLinearFans;
    @InjectView(R.id.recyclerView_02)
    RecyclerView mRecyclerView02;
    /**
     * Login token, read once in initView with an empty-string default and sent with every request.
     */
    private String mToken;
    /**
     * Tab number 1-3, read only by the tv_See case. onClick sets it even when setMyAssets does
     * nothing because the header has not loaded, so until then it can differ from getPage+1.
     */
    private int index;
    //当前获取的是那一部分的数据
    private int getPage;
    /**
     * Page of the detail list last requested for the current tab. It starts at 1 and is reset to 1
     * on refresh or tab change. Load-more increments it, and a failed later page steps it back.
     */
    private int mPage = 1;
    /**
     * Header totals from the last reply with code 200. The field stays null until then, and while
     * it is null setMyAssets does nothing.
     */
    private PropertyHeadBean.DataBean mDataBean;
    private PropertyDetailAdapter mAdapter;
    @InjectView(R.id.remain)
    View remain;
    @InjectView(R.id.linear_Commission)
    LinearLayout mLinearCommission;
    @InjectView(R.id.assets_background)
    LinearLayout mAssetsBackground;
    @InjectView(R.id.mTwinklingRefreshLayout)
    TwinklingRefreshLayout mMTwinklingRefreshLayout;
    /**
     * Set from the last detail reply that was kept. It is false until such a reply arrives, so
     * load-more before then only shows the no-more-data toast.
     */
    private boolean mIsHasNextPage;
    private PropertyDetailBean.DataBean mBean;
    /**
     * The same list object is handed to the adapter in initData. It is only cleared and appended
     * in place, never reassigned, so the adapter always sees its current contents.
     */
    private List<PropertyDetailBean.DataBean.DetailBean.ListBean> mListBeen;

    /**
     * Request code for the recharge screen. Only this code paired with the result code YESASSETS
     * makes onActivityResult reload the detail list.
     */
    final private int ASSETS = 110;
    final private int YESASSETS = 111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myassets);
        // Injection must come before initView and initData, because both read the injected views.
        ButterKnife.inject(this);
        initView();
        initData();

    }

    private void initView() {
        index = 1;//开启的是我的资产
        mImInfo.setVisibility(View.GONE);
        mToken = (String) SPUtils.get(this, "token", "");
        mTextViewName.setText("我的资产");
        // This order matches tab positions 0, 1 and 2 used by setMyAssets and underPart.
        mButtons.add(mBtAssets01);
        mButtons.add(mBtAssets02);
        mButtons.add(mBtAssets03);
        mListBeen = new ArrayList<>();
    }


    private void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView02.setNestedScrollingEnabled(false);
        mRecyclerView02.setLayoutManager(manager);
        // The adapter receives mListBeen itself, so the list on screen is changed through clear
        // and addAll on that list, followed by notifyDataSetChanged.
        mAdapter = new PropertyDetailAdapter(R.layout.item_assets, mListBeen);
        mRecyclerView02.setAdapter(mAdapter);


        // The header and detail requests run independently. When the header reply arrives,
        // setMyAssets(getPage) resets tab 0 and requests its page 1 again, so that page is
        // requested both here and after the header.
        setTwinklingRefreshLayout();
        setRefreshData();
        setMyAssetsSelecteds(mBtAssets01, 0);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from another screen reloads the header totals and page 1 of the current tab.
        setRefreshData();
        // The page is reset before the request so that the reply passes the page check in
        // setPropertyDetailData.
        mPage = 1;
        setPropertyDetail(getPage, mPage);
    }

    private void setTwinklingRefreshLayout() {


        mMTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(this));
        mMTwinklingRefreshLayout.setBottomView(new LoadingView(this));
        mMTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh restarts at page 1. The header reply then also resets the current tab
                // through setMyAssets.
                mPage = 1;
                setRefreshData();
                setPropertyDetail(getPage, mPage);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // mPage is incremented before the request. If the request fails, onError steps the
                // page back; any reply for the old page number is dropped by
                // setPropertyDetailData.
                if (mIsHasNextPage) {
                    mPage++;
                    setPropertyDetail(getPage, mPage);
                } else {
                    ToastUtil.showToast("没有更多数据了");
                    // No request is made in this branch, so the footer indicator started by the
                    // gesture has to be stopped here.
                    EndRefresh();
                }
            }
        });
    }

    /**
     * Stops both the pull-down and the load-more indicators. It is called after every reply and
     * every error, whichever gesture started the request.
     */
    private void EndRefresh() {
        mMTwinklingRefreshLayout.finishLoadmore();
        mMTwinklingRefreshLayout.finishRefreshing();
    }

    private void setRefreshData() {
        // Only a reply with code 200 updates the totals, but the indicators are stopped on
        // success, on another code and on error.
        OkGo.<String>post("https://www.app.example/api/property/myPropertyHead")
                .tag(this)
                .params("token", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.i(TAG, s);
                        PropertyHeadBean Bean = JsonUtil.parseJsonToBean(s, PropertyHeadBean.class);
                        if (Bean.getCode() == 200) {
                            responseData(Bean.getData());
                        }
                        EndRefresh();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Log.i(TAG, e.toString());
                        EndRefresh();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests tagged with this activity are cancelled before reset nulls the views
        // their callbacks use.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    /**
     * Stores the totals, then redraws the current tab through setMyAssets, which also empties that
     * tab's list and requests page 1 again.
     */
    private void responseData(PropertyHeadBean.DataBean dataBean) {
        this.mDataBean = dataBean;
        dataBean.getMyCommission();
        dataBean.getMyDividend();
        dataBean.getMyLeCoin();
        setMyAssets(getPage);
    }


    @OnClick({R.id.bt_assets_01, R.id.bt_assets_02, R.id.bt_assets_03,
            R.id.linear_Commission,
            R.id.linear_My, R.id.bt_recharge, R.id.bt_withdrawals, R.id.tv_See,
            R.id.linear_fans,
            R.id.tv_return, R.id.im_info})
    public void onClick(View view) {
        // Each tab case sets index, the rules text and the background, then calls setMyAssets with
        // tab 0-2. The tab really switches only once the header totals are loaded.
        Intent in;
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.bt_assets_01:
                index = 1;//开启我的资产
                mTvSee.setText("查看乐币获取及使用规则");
                mAssetsBackground.setBackgroundResource(R.drawable.background_front);
                setMyAssets(0);
                break;
            case R.id.bt_assets_02:
                index = 2;//开启佣金
                mTvSee.setText("查看佣金获取及使用规则");
                mAssetsBackground.setBackgroundResource(R.drawable.background_midddle);
                setMyAssets(1);
                break;
            case R.id.bt_assets_03:
                index = 3;//开启分红
                mTvSee.setText("查看分红获取及使用规则");
                mAssetsBackground.setBackgroundResource(R.drawable.background_back);
                setMyAssets(2);
                break;

            //充值
            case R.id.bt_recharge:
                in = new Intent(this, RechargeActivity.class);
                in.putExtra("Assets", true);
                // The screen is started for a result so that a return with YESASSETS reloads the
                // detail list of the current tab.
                startActivityForResult(in, ASSETS);
                break;
            case R.id.bt_withdrawals:
                in = new Intent(this, WithdrawalsActivity.class);
                startActivity(in);
                break;
            // The three linear_* rows repeat the tab buttons: linear_Commission acts as
            // bt_assets_03, linear_My as bt_assets_01 and linear_fans as bt_assets_02.
            case R.id.linear_Commission:
                index = 3;//开启分红
                mTvSee.setText("查看分红获取及使用规则");
                mAssetsBackground.setBackgroundResource(R.drawable.background_back);
                setMyAssets(2);
                break;

            case R.id.linear_My:
                index = 1;//开启我的资产
                mTvSee.setText("查看乐币获取及使用规则");
                mAssetsBackground.setBackgroundResource(R.drawable.background_front);
                setMyAssets(0);

                break;
            case R.id.linear_fans:
                index = 2;//开启佣金
                mTvSee.setText("查看佣金获取及使用规则");
                mAssetsBackground.setBackgroundResource(R.drawable.background_midddle);
                setMyAssets(1);
                break;
            case R.id.tv_See://查看详情
                // index picks the rules target: 1 opens LoanRulesActivity, 2 only shows a toast,
                // and 3 opens FenHongRulesActivity.
                if (index == 1) {
                    in = new Intent(this, LoanRulesActivity.class);
                    startActivity(in);
                } else if (index == 2) {
                    Toast.makeText(this, "敬请期待", Toast.LENGTH_SHORT).show();

                } else if (index == 3) {
                    in = new Intent(this, FenHongRulesActivity.class);
                    startActivity(in);
                }
                break;
        }
    }

    /**
     * Sets getPage, resets mPage to 1 and empties the shared list. It shows remain only on tab 0,
     * then selects the matching button, which requests page 1. A position outside 0-2 changes
     * nothing.
     */
    private void underPart(int position) {

        switch (position) {
            case 0://我的资产
                getPage = 0;
                mPage = 1;
                // The list is cleared before the request so that rows from the old tab never mix
                // with the new tab's first page.
                mListBeen.clear();
                remain.setVisibility(View.VISIBLE);
                setMyAssetsSelecteds(mBtAssets01, 0);
                break;
            case 1://佣金
                getPage = 1;
                mPage = 1;
                mListBeen.clear();
                setMyAssetsSelecteds(mBtAssets02, 1);
                remain.setVisibility(View.INVISIBLE);
                break;
            case 2://分红
                mPage = 1;
                getPage = 2;
                mListBeen.clear();
                setMyAssetsSelecteds(mBtAssets03, 2);
                remain.setVisibility(View.INVISIBLE);
                break;
        }
    }


    /**
     * Fills the three amount fields for tab num, then hands off to underPart. Tab 0 shows gold,
     * silver and copper; tabs 1 and 2 put their single total in the first field and "0" in the
     * others. For example, num 1 with a commission of 50 gives "50", "0", "0".
     */
    private void setMyAssets(int num) {
        if (mDataBean != null) {
            int myCommission = mDataBean.getMyCommission();
            int myDividend = mDataBean.getMyDividend();
            PropertyHeadBean.DataBean.MyLeCoinBean myLeCoin = mDataBean.getMyLeCoin();

            switch (num) {
                case 0:
                    mTvJinbi.setText(myLeCoin.getGold() + "");
                    mTvYinbi.setText(myLeCoin.getSilver() + "");
                    mTongbi.setText(myLeCoin.getCopper() + "");
                    underPart(0);
                    break;
                case 1:
                    mTvJinbi.setText(myCommission + "");
                    mTvYinbi.setText("0");
                    mTongbi.setText("0");
                    underPart(1);
                    break;
                case 2:
                    mTvJinbi.setText(myDividend + "");
                    mTvYinbi.setText("0");
                    mTongbi.setText("0");
                    underPart(2);
                    break;
            }
            Log.i(TAG, "setMyAssets:linear_fans= " + num);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ASSETS && resultCode == YESASSETS) {
            mPage = 1;
            setPropertyDetail(getPage, mPage);
        }
    }

    /**
     * Marks only the given button as selected, comparing with equals, then requests that tab's
     * details at the current mPage. Every caller has mPage at 1 at this point: underPart resets
     * it, and initData runs with its initial value.
     */
    public void setMyAssetsSelecteds(Button button, int type) {
        for (Button button1 : mButtons) {
            if (button1.equals(button)) {
                button1.setSelected(true);
            } else {
                button1.setSelected(false);
            }
        }
        setPropertyDetail(type, mPage);
    }

    /**
     * Posts the token, propertyType and page. The parameter mPage shadows the field and is
     * captured, so the callbacks know which page the reply belongs to. For example, load-more from
     * page 2 sets the field to 3 and calls here with 3. If that request fails while the field is
     * still 3 and the tab is unchanged, onError sets the field back to 2, and the next load-more
     * asks for page 3 again.
     */
    public void setPropertyDetail(final int type, final int mPage) {
        Log.i(TAG, "setPropertyDetail: " + type);
        OkGo.<String>post("https://www.app.example/api/property/myPropertyDetailNew")
                .tag(this)
                .params("token", mToken)
                .params("propertyType", type)
                .params("page", mPage)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.i("我的资产页面明细部分", s);


                        PropertyDetailBean bean = JsonUtil.parseJsonToBean(s, PropertyDetailBean.class);
                        // Replies with any code other than 200 change nothing, but they still stop
                        // the indicators.
                        if (bean.getCode() == 200) {
                            setPropertyDetailData(bean.getData(), mPage, type);
                        }
                        EndRefresh();
                    }

                    @Override
                    public void onCacheSuccess(String s, Call call) {
                        super.onCacheSuccess(s, call);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        // A failed page 1 leaves mPage alone. The field and tab checks stop a late
                        // error from undoing a newer refresh or a tab switch.
                        if (mPage > 1 && MyAssetsActivity.this.mPage == mPage && type == getPage) {
                            MyAssetsActivity.this.mPage--;
                        }
                        EndRefresh();
                    }
                });
    }

    /**
     * Keeps only a reply whose page and tab match the current ones. For example, after a switch to
     * tab 1 (getPage 1, mPage 1), a late reply for tab 0 page 3 is dropped. Page 1 replaces the
     * list contents, later pages append, and mIsHasNextPage is updated for the next load-more.
     */
    public void setPropertyDetailData(PropertyDetailBean.DataBean dataBean, final int page, int type) {
        if (page != mPage || type != getPage) {
            return;
        }
        mBean = dataBean;
        final PropertyDetailBean.DataBean.DetailBean detail = mBean.getDetail();
        mIsHasNextPage = detail.isIsHasNextPage();
        List<PropertyDetailBean.DataBean.DetailBean.ListBean> list = detail.getList();

        if (mPage == 1) {
            mListBeen.clear();
        }
        mListBeen.addAll(list);
        mAdapter.setType(type);
        // The notify is posted through CommonUtil.runOnUIThread so that the adapter is refreshed
        // on the UI thread.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

}
