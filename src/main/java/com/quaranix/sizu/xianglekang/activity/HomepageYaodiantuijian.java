/*
 * Shows the details of one pharmacy brand: a header with logo, name, star level, branch count and
 * introduction, above a list of entries for that brand. The layout is inflated and injected first,
 * because initView reads the injected views. initView then reads the brand ID and city name from
 * the launching intent, gathers the five star icons and attaches an empty adapter. AfterViewLogic
 * sends one request for the brand and city. On a 200 code it refills the shared list, fills the
 * header and refreshes the adapter. onDestroy cancels the activity's OkGo requests and releases
 * the injected views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.BrandAdapter;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.PharmacyBrandMainsBase;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HomepageYaodiantuijian extends BaseActivity {
    private String TAG = "HomepageYaodiantuijian";
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(2131364886)
    TextView mTextViewName;
    @InjectView(2131362912)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(2131361925)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.rv_phone)
    RecyclerView mRecyclerView;
    /**
     * The adapter holds this same list instance. Its contents are replaced in place and then the
     * adapter is notified; the field itself is never reassigned after setAdapterData.
     */
    private List<PharmacyBrandMainsBase.DataBean.ListBean> mList;
    private BrandAdapter mAdapter;
    private int mPage = 1;
    @InjectView(R.id.Twinkling_RefreshLayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    @InjectView(R.id.image_logo)
    ImageView mImageLogo;
    @InjectView(R.id.tv_names)
    TextView mTvNames;
    @InjectView(R.id.image_level_01)
    ImageView mImageLevel01;
    @InjectView(R.id.image_level_02)
    ImageView mImageLevel02;
    @InjectView(R.id.image_level_03)
    ImageView mImageLevel03;
    @InjectView(R.id.image_level_04)
    ImageView mImageLevel04;
    @InjectView(R.id.image_level_05)
    ImageView mImageLevel05;
    @InjectView(R.id.tv_level)
    TextView mTvLevel;
    @InjectView(R.id.tv_count)
    TextView mTvCount;
    @InjectView(R.id.tv_introduce)
    TextView mTvIntroduce;

    /**
     * Star icons in display order, so index i is star i+1. responsebindingData depends on this
     * order when it shows the first level icons.
     */
    private ArrayList<ImageView> mImageViews;
    /**
     * Taken from the "brandId" extra, and 0 when the extra is missing.
     */
    private int mBrandId;
    private String mCityName;

    /**
     * Inflates before injecting, because ButterKnife can only find views that already exist in the
     * content view.
     */
    public void setCountlayout() {
        setContentView(R.layout.activity_homepage_yaodiantuijian);
        ButterKnife.inject(this);
    }

    public void initView() {
        mTextViewName.setText("药店推荐");
        mImInfo.setVisibility(View.GONE);
        Intent intent = getIntent();
        mBrandId = intent.getIntExtra("brandId",0);
        mCityName = intent.getStringExtra("cityName");

        // The list must be filled before any response arrives, since responsebindingData iterates
        // and indexes it.
        mImageViews = new ArrayList<ImageView>();
        mImageViews.add(mImageLevel01);
        mImageViews.add(mImageLevel02);
        mImageViews.add(mImageLevel03);
        mImageViews.add(mImageLevel04);
        mImageViews.add(mImageLevel05);

        setAdapterData();
        mTwinklingRefreshLayout.setPureScrollModeOn();
    }

    // 初始化列表
    private void setAdapterData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Auto measure and disabled nested scrolling let the list size itself to its content and
        // leave scrolling to the enclosing layout.
        layoutManager.setAutoMeasureEnabled(true);

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);

        mList = new ArrayList<>();
        mAdapter = new BrandAdapter(this, mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    // RefreshLayout 的监听
    private void setTwinklingRefreshLayout() {
        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(this));
        mTwinklingRefreshLayout
                .setOnRefreshListener(new RefreshListenerAdapter() {
                    @Override
                    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                        super.onRefresh(refreshLayout);
                        // Only resets the page counter; no request is issued here.
                        mPage = 1;
                    }

                    @Override
                    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                        super.onLoadMore(refreshLayout);
                        // Load-more is ended at once, so no further pages are fetched through this
                        // listener.
                        EndRefresh();
                    }
                });
    }

    /**
     * Stops both indicators, so whichever gesture started the animation is ended.
     */
    private void EndRefresh() {
        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }

    public void AfterViewLogic() {
        OkGO_Group.pharmacyBrandMains(HomepageYaodiantuijian.this, mCityName, mBrandId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG,s);
                PharmacyBrandMainsBase pharmacyBrandMainsBase = JsonUtil.parseJsonToBean(s, PharmacyBrandMainsBase.class);
                // A code of 200 means success. Any other code shows the server's message, and the
                // list and header stay as they were.
                if (pharmacyBrandMainsBase.getCode() == 200){
                    PharmacyBrandMainsBase.DataBean data = pharmacyBrandMainsBase.getData();
                    List<PharmacyBrandMainsBase.DataBean.ListBean> list = data.getList();
                    // Clear-then-add replaces the entries rather than appending, so a repeated
                    // request does not duplicate rows.
                    mList.clear();
                    mList.addAll(list);
                    PharmacyBrandMainsBase.DataBean.InfoBean info = data.getInfo();
                    responsebindingData(info);
                    responseRefreshData();
                }else {
                    ToastUtil.showToast(pharmacyBrandMainsBase.getMessage());
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Network or parse-level errors show a generic load-error string instead of the
                // server message.
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));

            }

        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the OkGo requests tagged with this activity before the views are released on the
        // next line.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    /**
     * A null info leaves the header untouched, star icons included.
     */
    private void responsebindingData(PharmacyBrandMainsBase.DataBean.InfoBean bean) {
        if (bean == null) {
            return;
        }
        // 先隐藏所有星级图标
        for (ImageView imageView : mImageViews) {
            imageView.setVisibility(View.GONE);
        }
        String logo = bean.getLogo();
        String name = bean.getName();
        int count = bean.getCount();
        String introduce = bean.getIntroduce();
        int level = bean.getLevel();
        // The logo value is a path that is appended to the fixed API host.
        ImageUtils.showImageOriginal(this,"http://pharmacy-api.example/"+logo,mImageLogo);
        mTvNames.setText(name);
        mTvCount.setText("分店数量:\t" + count);
        mTvIntroduce.setText(introduce);
        // 按等级显示星级图标
        for (int i = 0; i < level; i++) {
            mImageViews.get(i).setVisibility(View.VISIBLE);
        }
        // Concatenating with "" passes a string, because setText(int) would treat the number as a
        // string resource ID.
        mTvLevel.setText("" + level);
    }
    private void responseRefreshData() {
        // Posts the adapter refresh through the app's UI-thread helper, so the list is redrawn on
        // the main thread.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }
    @OnClick(R.id.tv_return)
    public void onClick() {
        this.finish();
    }
}
