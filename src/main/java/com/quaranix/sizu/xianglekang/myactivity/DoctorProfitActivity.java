/*
 * Shows a doctor's earnings: three coin totals and a paged income list that can be switched
 * between four categories and refreshed or extended by pull gestures. A category button,
 * pull-to-refresh and load-more all end in setPropertyDetail, which posts the token, the stored
 * doctor ID and the page number. It hands a successful reply to setPropertyDetailData, which
 * updates the totals and the shared mListBeen behind the adapter. mPage, getPage and
 * mIsHasNextPage carry the paging state between these calls, and EndRefresh stops the layout's
 * animations after every reply.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
import com.quaranix.sizu.xianglekang.myadapter.MyDoctorIncomeAdapter;
import com.quaranix.sizu.xianglekang.mybean.DoctorMoneyBean;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

//function 医生我的收益
public class DoctorProfitActivity extends BaseActivity {

    @InjectView(R.id.profit_gold_coin)
    TextView mGold;
    @InjectView(R.id.profit_silver_coin)
    TextView mSilverCoin;
    @InjectView(R.id.profit_copper)
    TextView mCopper;
    @InjectView(R.id.bt_profit_01)
    Button profitAll;
    @InjectView(R.id.bt_profit_02)
    Button profitInterrogation;
    @InjectView(R.id.bt_profit_03)
    Button profitPraise;
    @InjectView(R.id.bt_profit_04)
    Button profitNegativeComment;
    @InjectView(R.id.profit_recyclerview)
    RecyclerView profitRecyclerView;

    @InjectView(R.id.mTwinklingRefreshLayout)
    TwinklingRefreshLayout mMTwinklingRefreshLayout;

    /**
     * Holds the four category buttons in the order 0 to 3 that the callers of setMyAssetsSelecteds
     * use; it is filled in initView and walked to mark only the chosen button as selected.
     */
    ArrayList<Button> mButtons = new ArrayList<>();
    private DoctorMoneyBean.DataBean mDataBean;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_doctor_profit);
    }

    /**
     * Each category button restarts from page 1 so that setPropertyDetailData replaces the list
     * instead of appending. For example, after loading up to page 3 of one category, tapping
     * bt_profit_02 sends page 1 and clears the rows already shown.
     */
    @OnClick({R.id.bt_profit_01, R.id.bt_profit_02, R.id.bt_profit_03, R.id.bt_profit_04, R.id.doctor_profit_rl_return})
    public void OnClick(View v) {

        // A tap that NoDoubleClickUtils reports as a repeat is dropped, so a quick second tap does
        // not fire another request.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.bt_profit_01:
                mPage =1;
                setMyAssetsSelecteds(profitAll, 0);
                break;
            case R.id.bt_profit_02:
                mPage =1;
                setMyAssetsSelecteds(profitInterrogation, 1);
                break;
            case R.id.bt_profit_03:
                mPage =1;
                setMyAssetsSelecteds(profitPraise, 2);
                break;
            case R.id.bt_profit_04:
                mPage =1;
                setMyAssetsSelecteds(profitNegativeComment, 3);
                break;
            case R.id.doctor_profit_rl_return:
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        // mButtons must be filled and mToken read before initData, because initData at once
        // selects the first category and sends a request that walks mButtons and posts mToken.
        mButtons.add(profitAll);
        mButtons.add(profitInterrogation);
        mButtons.add(profitPraise);
        mButtons.add(profitNegativeComment);
        mToken = getToken();
        initData();
    }

    private MyDoctorIncomeAdapter mAdapter;
    private List<DoctorMoneyBean.DataBean.Income> mListBeen;

    @Override
    public void AfterViewLogic() {

    }


    /**
     * mListBeen is the same list object the adapter holds, so later replies only mutate it and
     * call notifyDataSetChanged rather than building a new adapter.
     */
    private void initData() {
        mListBeen = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        profitRecyclerView.setNestedScrollingEnabled(false);
        profitRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new MyDoctorIncomeAdapter(R.layout.item_assets, mListBeen);
        profitRecyclerView.setAdapter(mAdapter);
        setTwinklingRefreshLayout();
        setMyAssetsSelecteds(profitAll, 0);
    }

    /**
     * Marks only the given button as selected and records id in getPage as the current category
     * for later refresh and load-more, then loads page mPage. The id is not a request parameter;
     * it reaches the adapter only through setType once the reply arrives.
     */
    public void setMyAssetsSelecteds(Button view, int id) {
        for (Button mButton : mButtons) {
            if (mButton.equals(view)) {
                mButton.setSelected(true);
            } else {
                mButton.setSelected(false);
            }

        }
        // 记住当前选中的分类，供下拉刷新和加载更多使用
        getPage = id;
        setPropertyDetail(id, mPage);
    }


    /**
     * 1-based page number of the income list. It is reset to 1 on every category switch or refresh
     * and raised by one before each load-more request.
     */
    private int mPage = 1;
    private String mToken = "";

    private void setTwinklingRefreshLayout() {

        mMTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(this));
        mMTwinklingRefreshLayout.setBottomView(new LoadingView(this));
        // onRefresh resets to page 1 and reloads the category kept in getPage.
        mMTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                mPage =1;
                setPropertyDetail(getPage,mPage);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // mIsHasNextPage comes from the last successful reply. When it is false, no
                // request is sent, so EndRefresh must be called here or the footer animation would
                // keep running.
                if (mIsHasNextPage) {
                    mPage++;
                    setPropertyDetail(getPage,mPage);
                } else {
                    ToastUtil.showToast("没有更多数据了");
                    EndRefresh();
                }

            }
        });
    }

    private DoctorMoneyBean.DataBean mBean;
    /**
     * Starts false, so a load-more attempt before any successful reply only shows the toast.
     */
    private boolean mIsHasNextPage;
    /**
     * Index 0 to 3 of the selected category button, starting at 0 for profitAll.
     */
    private int getPage = 0;

    /**
     * doctorId is read from the value saved under "doctor_im_user", with 0 passed as the default.
     * The page and id arguments are captured by the callback and passed on to
     * setPropertyDetailData with the reply.
     */
    public void setPropertyDetail(int id, int page) {
        int doctor_im_user = (int) SPUtils.get(getContext(), "doctor_im_user", 0);
        OkGo.post("https://health-app.example/api/doctor/doctorApiMyMoney")
                .tag(this)
                .params("token", mToken)
                .params("doctorId", doctor_im_user)
                .params("page", mPage)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.i("我的资产页面明细部分", s);
                        DoctorMoneyBean doctorMoneyBean = JsonUtil.parseJsonToBean(s, DoctorMoneyBean.class);
                        // Only code 200 updates the screen; any other code shows the server's
                        // message and leaves the list unchanged. EndRefresh runs on both branches.
                        if (doctorMoneyBean.getCode() == 200) {
                            DoctorMoneyBean.DataBean bean = doctorMoneyBean.getDataBean();
                            DoctorProfitActivity.this.setPropertyDetailData(bean, page, id);
                        } else {
                            ToastUtil.showToast(doctorMoneyBean.getMessage());
                        }
                        DoctorProfitActivity.this.EndRefresh();
                    }

                    @Override
                    public void onCacheSuccess(String s, Call call) {
                        super.onCacheSuccess(s, call);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A failed load-more step is rolled back so the next attempt asks for the
                        // same page again. For example, if page 3 fails, mPage returns to 2 and
                        // the next load-more requests 3; page 1 is never lowered.
                        if (mPage > 1) mPage--;
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        DoctorProfitActivity.this.EndRefresh();

                    }
                });
    }

    private void setRefreshData() {
        OkGo.post("https://health-app.example/api/doctor/doctorApiMyMoney")
                .tag(this)
                .params("token", mToken)
                .params("doctorId", (int) SPUtils.get(getContext(), "doctor_im_user", 0))
                .params("page", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        DoctorMoneyBean doctorMoneyBean = JsonUtil.parseJsonToBean(s, DoctorMoneyBean.class);
                        Log.d("msg", doctorMoneyBean.getCode() + "");
                        if (doctorMoneyBean.getCode() == 200) {
                            DoctorMoneyBean.DataBean bean = doctorMoneyBean.getDataBean();
                            DoctorProfitActivity.this.responseData(bean);
                        }
                        DoctorProfitActivity.this.EndRefresh();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        DoctorProfitActivity.this.EndRefresh();

                    }
                });
    }

    /**
     * Stops both the footer and the header animation, because the same request callback serves
     * pull-to-refresh and load-more and cannot tell which one started it.
     */
    private void EndRefresh() {
        mMTwinklingRefreshLayout.finishLoadmore();
        mMTwinklingRefreshLayout.finishRefreshing();
    }

    /**
     * i == 1 marks a fresh first page, so the old rows are cleared before adding, while any later
     * page is appended. For example, page 1 with 10 rows followed by page 2 with 10 rows leaves 20
     * rows in mListBeen.
     */
    public void setPropertyDetailData(DoctorMoneyBean.DataBean dataBean, int i, int id) {
        this.mBean = dataBean;
        mGold.setText(dataBean.getDoctorGoId() + "");//获取金币
        mSilverCoin.setText(dataBean.getDoctorSilver() + "");//获取银币
        mCopper.setText(dataBean.getDoctorCopper() + "");//获取铜币
        mIsHasNextPage = mBean.isHasNextPage();
        List<DoctorMoneyBean.DataBean.Income>
                list = mBean.getList();

        if (i == 1) {
            mListBeen.clear();
        }
        mListBeen.addAll(list);
        // The adapter receives the category index 0 to 3 chosen by the buttons.
        mAdapter.setType(id);
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Cancels every OkGo request tagged with this activity, so no callback updates the views of a
     * destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除对应的Tag
        OkGo.getInstance().cancelTag(this);
    }

    private void responseData(DoctorMoneyBean.DataBean bean) {

    }
}
