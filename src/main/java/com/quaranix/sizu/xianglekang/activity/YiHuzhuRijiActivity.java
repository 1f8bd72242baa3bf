/*
 * Shows a member's mutual-help record: a header with name, avatar, days joined, times taken part
 * and amount given, plus a paged list of help records under a pull-to-refresh layout. initView
 * reads the token and intent extras, sets up the list and starts an automatic refresh, whose
 * onRefresh asks the presenter for page 1. The presenter answers through onSucssece, which fills
 * the header only for page 1, appends later pages and then moves page forward. Separately,
 * getCountMutualhelpMoney posts a JSON body to fetch a total amount for
 * newCountMutualhelpMoneyPrice and right. Clicks close the screen, share a server-provided link,
 * or open one of two web pages with the token appended.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.HuzhuJiluAdapter;
import com.quaranix.sizu.xianglekang.base.BaseMvpActivity;
import com.quaranix.sizu.xianglekang.bean.HealthInformationShareBean;
import com.quaranix.sizu.xianglekang.bean.YiHuZhuRiJiBean;
import com.quaranix.sizu.xianglekang.contract.YiHuzhuRijiContract;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShareUtils;
import com.quaranix.sizu.xianglekang.mybean.CountMutualhelpMoneyBean;
import com.quaranix.sizu.xianglekang.presenter.YiHuzhuRijiPresenter;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class YiHuzhuRijiActivity extends BaseMvpActivity<YiHuzhuRijiPresenter> implements YiHuzhuRijiContract.View, OnRefreshLoadMoreListener {


    /**
     * Raw response text of the total-amount request, written by convertSuccess and read back in
     * onSuccess; a later response overwrites it.
     */
    private String countMutualhelpMoney;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_yihuzhu_riji);
    }

    /**
     * These fields are filled by the generated injector, which sets them directly, so they must
     * stay non-private.
     */
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.JodinDay)
    TextView mJoinDay;
    @InjectView(R.id.PartTime)
    TextView mPartTime;
    @InjectView(R.id.Price)
    TextView mPrice;
    @InjectView(R.id.Name)
    TextView mName;
    @InjectView(R.id.HeadIcon)
    CircleImageView mHeadIcon;
    @InjectView(R.id.Rv)
    RecyclerView mRv;
    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout refreshLayout;
    @InjectView(R.id.left)
    TextView left;
    @InjectView(R.id.right)
    TextView right;
    @InjectView(R.id.new_countMutualhelpMoney_Price)
    TextView newCountMutualhelpMoneyPrice;


    /**
     * A click that NoDoubleClickUtils reports as a double click is dropped before any case runs,
     * so one tap cannot start two shares or open two pages.
     */
    @OnClick({R.id.Back, R.id.BtnShare,R.id.img,R.id.img1})
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        } else {
            switch (view.getId()) {
                case R.id.BtnShare:
                    //获取TOKEN
                    String token1 = getToken();
                    // Sharing needs a non-empty token; a null or empty one only shows a
                    // not-logged-in toast and sends no request.
                    if (token1 != null && token1.length() > 0) {
                        OkGO_Group.shareAwardShare(getContext(), getToken(), new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                //解析数据
                                HealthInformationShareBean bean = JsonUtil.parseJsonToBean(s, HealthInformationShareBean.class);
                                // A body that does not parse into the bean gives a no-data toast;
                                // a parsed bean whose code is not 200 reaches no branch and shows
                                // nothing.
                                if (bean == null) {
                                    ToastUtil.showToast("暂无数据");
                                    return;
                                }
                                if (bean.getCode() == 200) {
                                    HealthInformationShareBean.DataBean data = bean.getData();
                                    String url = data.getUrl();
                                    if (url != null && url.contains("http")) {
                                        url = data.getUrl();
                                    } else {
                                        url = "http://site.example/" + data.getUrl();
                                    }
                                    String cover = data.getCover();
                                    // The cover image follows the same rule as the url: kept when
                                    // it contains "http", otherwise prefixed with the site base.
                                    if (cover != null && cover.contains("http")) {
                                        cover = data.getCover();
                                    } else {
                                        cover = "http://site.example/" + data.getCover();
                                    }
                                    //分享
                                    ShareUtils.setOnekeyShare(getContext(), data.getTitle(),
                                            url,
                                            data.getContent(),
                                            cover);

                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                //系统错误
                                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                            }

                            @Override
                            public void onAfter(String s, Exception e) {
                                super.onAfter(s, e);
                            }

                            @Override
                            public void onBefore(BaseRequest request) {
                                super.onBefore(request);
                            }
                        });
                    } else {
                        //提示没有登录
                        ToastUtil.showToast("没有登录，暂时无法分享");
                    }
                    break;
                case R.id.Back:
                    finish();
                    break;
                case R.id.img:
                    Intent intent = new Intent(getContext(), WebViewActivityxlk.class);
                    // The token field captured in initView is appended raw after the "?", with no
                    // parameter name, so the page must read the whole query string as the token.
                    intent.putExtra("urls", "https://site.example/pages/mutualHelpPublicity/formula.html?" + token);
                    intent.putExtra("name", "当期互助分摊金额");
                    intent.putExtra("from", "health");
                    startActivity(intent);
                    break;
                case R.id.img1:
                    Intent intent2 = new Intent(getContext(), WebViewActivityxlk.class);
                    // Same pattern as the img case, pointing at the expense-details page with the
                    // same raw token query.
                    intent2.putExtra("urls", "https://site.example/pages/mutualHelpPublicity/expenseDetails.html?" + token);
                    intent2.putExtra("name", "当前账户支付互助金合计");
                    intent2.putExtra("from", "health");
                    startActivity(intent2);
                    break;
            }
        }
    }

    /**
     * memberId feeds the total-amount request body, while userName and token go to the presenter
     * on every page request.
     */
    private String memberId;
    private String userName;
    private String token;
    private HuzhuJiluAdapter adapter;


    @Override
    public void initView() {
        mTitle.setText("\u533b\u4e92\u8446\u65e5\u8bb0");
        //获取token
        token = getToken();
        initRecycle();
        memberId = getIntent().getStringExtra("memberId");
        userName = getIntent().getStringExtra("userName");
        // The listener is set before autoRefresh so the triggered refresh reaches onRefresh and
        // loads page 1.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.autoRefresh();
    }

    //初始化列表
    private void initRecycle() {
        // The adapter is created once here and reused by onSucssece for both replacing and
        // appending data, so initRecycle must run before any page arrives.
        adapter = new HuzhuJiluAdapter(R.layout.item_huzhujilu_new, this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setNestedScrollingEnabled(false);
        mRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are assumed to be ListBean; the record's eachHelpId is sent to the detail
                // screen under the key item_baoXiaoGongShiId.
                YiHuZhuRiJiBean.HelpRecordPageBean.ListBean item = (YiHuZhuRiJiBean.HelpRecordPageBean.ListBean) adapter.getItem(position);
                int eachHelpId = item.getEachHelpId();
                Intent in = new Intent(YiHuzhuRijiActivity.this, HuzhuBaoxiaoGongshiDetialsActivity.class);
                in.putExtra("item_baoXiaoGongShiId", eachHelpId);
                startActivity(in);
            }
        });
    }

    @Override
    public void AfterViewLogic() {
        getCountMutualhelpMoney();
    }

    /**
     * Reads memberId, which initView sets from the intent, so it only sends a real id once
     * initView has run. The body nests an ObjBean holding memberId and a HeadBean of seven "1"
     * values inside a DataBean, wraps that with "1" in the outer bean, and serializes it with
     * fastjson as JSON.
     */
    public void getCountMutualhelpMoney() {
        CountMutualhelpMoneyBean.DataBean.ObjBean objbean = new CountMutualhelpMoneyBean.DataBean.ObjBean(memberId);
        CountMutualhelpMoneyBean.DataBean.HeadBean headbean = new CountMutualhelpMoneyBean.DataBean.HeadBean("1", "1", "1",
                "1", "1", "1",
                "1");
        CountMutualhelpMoneyBean.DataBean databean = new CountMutualhelpMoneyBean.DataBean(headbean, objbean);
        CountMutualhelpMoneyBean javaBean = new CountMutualhelpMoneyBean("1", databean);
        String json = JSON.toJSONString(javaBean);
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/json; charset=utf-8");
        RequestBody Rbody = RequestBody.create(MEDIA_TYPE_MARKDOWN, json);
        // tag(this) marks the request with this activity so it can be cancelled by tag.
        OkGo.<String>post("http://api.example:8000/api/m/pass/member/countMutualhelpMoney")     // 请求方式和请求url
                .tag(this)
                .requestBody(Rbody)                         // 请求body body为要发送的字符串
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, okhttp3.Response response) {
                        // The text is read from countMutualhelpMoney rather than s; both hold the
                        // same string because convertSuccess stores what it returns. Null or empty
                        // text shows a generic error toast.
                        if (countMutualhelpMoney != null && countMutualhelpMoney.length() > 0) {
                            try {
                                JSONObject object = new JSONObject(countMutualhelpMoney);
                                int code = object.getInt("code");
                                // On code 200, data.countMutualhelpCoin is shown with a yuan
                                // suffix, so "12.50" displays as "12.50元", and data.rightText goes
                                // into right; any other code shows the server's message. A
                                // JSONException is only printed, leaving both views unchanged.
                                if (code == 200) {
                                    JSONObject object1 = object.getJSONObject("data");
                                    newCountMutualhelpMoneyPrice.setText(object1.getString("countMutualhelpCoin") + "元");
                                    right.setText(object1.getString("rightText"));

                                } else {
                                    ToastUtil.showToast(object.getString("message"));
                                }

                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtil.showToast("系统出错!");
                        }
                    }

                    @Override
                    //重写此方法，保存原始响应文本
                    public String convertSuccess(Response response) throws Exception {
                        countMutualhelpMoney = StringConvert.create().convertSuccess(response);
                        return countMutualhelpMoney;
                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("系统出错!");
                    }
                });
    }

    /**
     * isHasNextPage is refreshed from every page response; page is the next page to request.
     * Example: onRefresh sets page to 1, the page-1 response fills header and list and page
     * becomes 2, then onLoadMore asks for page 2, which is appended, and page becomes 3.
     */
    private boolean isHasNextPage;
    private int page = 1;

    @Override
    public void onSucssece(YiHuZhuRiJiBean bean) {
        // A null bean changes neither the views nor page, so the next load-more asks for the same
        // page again.
        if (bean != null) {
            isHasNextPage = bean.getHelpRecordPage().isHasNextPage();
            // Header fields and setNewData run only for page 1, so a refresh replaces the list
            // while later pages keep the header and add rows.
            if (page == 1) {
                mName.setText("感谢您：" + bean.getRealName());
                // The avatar path is always prefixed with the site base; if loading fails, the
                // headicon mipmap is shown instead.
                Glide.with(this).load("http://site.example/" + bean.getHeadImg()).error(R.mipmap.headicon).into(mHeadIcon);
                mJoinDay.setText(bean.getInDay() + "天");
                mPartTime.setText(bean.getPartTime() + "次");
                mPrice.setText(bean.getGiveAmount() + "元");
                left.setText(bean.getLeftText());
                adapter.setNewData(bean.getHelpRecordPage().getList());
                // The empty view is set after the new data, so it appears when page 1 returns an
                // empty list.
                adapter.setEmptyView(R.layout.layout_empty_view, mRv);
            } else {
                adapter.addData(bean.getHelpRecordPage().getList());
            }
            page++;

        }

    }

    @Override
    public void hideLoading() {
        // Both indicators are closed because this one method ends whichever of refresh or
        // load-more was running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Errors are ignored here, so the list keeps its current data and page is not advanced.
     */
    @Override
    public void onError(Throwable e) {

    }




    @Override
    protected YiHuzhuRijiPresenter createPresenter() {
        return new YiHuzhuRijiPresenter();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // With no next page, no request is sent and the layout is marked as having no more data,
        // which stops further load-more calls until onRefresh resets it.
        if (isHasNextPage) {
            mPresenter.getYiHuZhuRiJi(token, page, userName);
        } else {
            refreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // page is reset before the request so onSucssece takes the page-1 branch and replaces the
        // list and header.
        page = 1;
        mPresenter.getYiHuZhuRiJi(token, page, userName);
        // setNoMoreData(false) clears a no-more-data state left by an earlier onLoadMore, so
        // load-more works again after a refresh.
        refreshlayout.setNoMoreData(false);
    }

}
