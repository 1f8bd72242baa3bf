/*
 * Shows a paged list of nearby medical organisations for the coordinates held in PublicInfo, with
 * pull-to-refresh, load-more and a name search. initView sets up the adapter and starts an
 * automatic refresh. onRefresh and onLoadMore ask the presenter for a page, and results come back
 * through onSucssece. onSucssece either replaces the list or appends to it, then advances page,
 * and hideLoading stops both spinners. The search button bypasses the presenter and calls the
 * search endpoint directly, replacing the list with the matches. Tapping a row opens
 * NonShopInstitutionActivity for that item's id.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.PublicInfo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.FuJinZhenSuoAdapter;
import com.quaranix.sizu.xianglekang.base.BaseMvpActivity;
import com.quaranix.sizu.xianglekang.bean.XunYiWenZhenListBean;
import com.quaranix.sizu.xianglekang.contract.HomepageFuJinYiYuanContract;
import com.quaranix.sizu.xianglekang.presenter.HomepageFuJinYiYuanPresenter;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HomepageFuJinYiYuanActivity extends BaseMvpActivity<HomepageFuJinYiYuanPresenter>
        implements HomepageFuJinYiYuanContract.View, OnRefreshLoadMoreListener {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.Rv)
    RecyclerView mRv;
    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @InjectView(R.id.et_context)
    EditText editText;

    /**
     * Taken from the last paged result and checked by onLoadMore; the search branch forces it
     * false.
     */
    private boolean isHasNextPage;
    /**
     * Number of the next page to request. onRefresh sets it to 1, and each result increments it,
     * so once page 1 arrives it is 2 and load-more asks for page 2.
     */
    private int page;
    private FuJinZhenSuoAdapter adapter;
    private double longitude;//经度
    private double latitude;//纬度


    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_homepage_xunyiwenzheng_home2);
    }

    @Override
    public void initView() {
        mTitle.setText("附近医院—诊所");
        // The coordinates are copied once here, so later changes to PublicInfo have no effect on
        // this screen's requests.
        longitude = PublicInfo.LONGITUDE;
        latitude = PublicInfo.LATITUDE;
        adapter = new FuJinZhenSuoAdapter(this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        onItemClick();
        // The listener has to be registered before autoRefresh so that the automatic first load
        // reaches onRefresh.
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        mSmartRefresh.autoRefresh();
    }

    @Override
    public void onSucssece(XunYiWenZhenListBean xunYiWenZhenListBean) {
        isHasNextPage = xunYiWenZhenListBean.isHasNextPage();
        // Page 1 replaces the list and sets the empty placeholder, so an empty first page shows
        // that view; any other page number appends.
        if (xunYiWenZhenListBean.getCurrentPage() == 1) {
            adapter.setNewData(xunYiWenZhenListBean.getList());
            adapter.setEmptyView(R.layout.layout_empty_view, mRv);
        } else {
            adapter.addData(xunYiWenZhenListBean.getList());
        }
        // This runs for whichever page came back, which keeps page one ahead of the last loaded
        // page.
        page++;
    }


    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (isHasNextPage) {
            mPresenter.getDepartmentList(page, longitude, latitude);
        } else {
            // With no further page, the footer is switched to its no-more-data state instead of
            // issuing a request.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.getDepartmentList(page, longitude, latitude);
        // Clears the no-more-data state set in onLoadMore, so load-more works again after a
        // refresh.
        mSmartRefresh.setNoMoreData(false);
    }

    @Override
    protected HomepageFuJinYiYuanPresenter createPresenter() {
        return new HomepageFuJinYiYuanPresenter();
    }

    @Override
    public void AfterViewLogic() {

    }

    @Override
    public void hideLoading() {
        // Either a refresh or a load-more may be pending, so both are finished.
        mSmartRefresh.finishLoadMore();
        mSmartRefresh.finishRefresh();
    }

    private void onItemClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), NonShopInstitutionActivity.class);
                // The adapter item at the tapped position is cast to ListBean, and its id is
                // passed under the key "id".
                intent.putExtra("id", ((XunYiWenZhenListBean.ListBean) adapter.getItem(position)).getId());
                startActivity(intent);
            }

        });
    }


    @OnClick({R.id.Back, R.id.myfans_imge_shousuo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.myfans_imge_shousuo:
                // Non-empty text searches by name and replaces the list; page is left as it was
                // and load-more is disabled until the next refresh. Empty text reloads page 1.
                if (editText.getText().toString() != null && editText.getText().toString().length() > 0) {
                    isHasNextPage = false;
                    // The request is tagged with this activity in OkGo; the latitude, longitude
                    // and typed name go as query parameters.
                    OkGo.get("http://health-app.example/api/medicalOrganization/nearListSearch").tag(this)
                            .params("longitude", longitude)
                            .params("moName", editText.getText().toString())
                            .params("latitude", latitude)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    try {
                                        // The body is parsed and its "data" field is converted to
                                        // a list bean. On a JSONException the trace is printed and
                                        // the list stays as it was.
                                        JSONObject jb = new JSONObject(s);
                                        XunYiWenZhenListBean xunYiWenZhenListBean = JsonUtil.parseJsonToBean(jb.get("data").toString(), XunYiWenZhenListBean.class);
                                        adapter.setNewData(xunYiWenZhenListBean.getList());
                                        adapter.setEmptyView(R.layout.layout_empty_view, mRv);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                } else {
                    // Resetting page to 1 makes onSucssece replace the search results with the
                    // full list.
                    page = 1;
                    mPresenter.getDepartmentList(page, longitude, latitude);
                }
                break;

        }
    }
}
