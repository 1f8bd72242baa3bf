/*
 * Shows a mutual-help diary screen for a family, with one tab per member over a pager, a paged
 * list of help records, a purchase-record list, balance and shared-amount figures, and share and
 * web-page links. The member list arrives in the launching intent, and status holds the selected
 * index. The record, amount and purchase-list requests read the member at that index. Switching
 * pages reloads the amount, the purchase list and the first page of records; records go through
 * the presenter, whose results come back in onSucssece and drive page and isHasNextPage for
 * pull-to-refresh and load-more. Each direct HTTP request stores its raw response body in a field
 * in convertSuccess and parses that field in onSuccess or onError.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.WebViewActivityxlk;
import com.quaranix.sizu.xianglekang.adapter.HuzhuJiluAdapter;
import com.quaranix.sizu.xianglekang.base.BaseMvpActivity;
import com.quaranix.sizu.xianglekang.bean.HealthInformationShareBean;
import com.quaranix.sizu.xianglekang.bean.YiHuZhuRiJiBean;
import com.quaranix.sizu.xianglekang.contract.YiHuzhuRijiContract;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShareUtils;
import com.quaranix.sizu.xianglekang.myadapter.ViewPagerAdapter;
import com.quaranix.sizu.xianglekang.mybean.ApplySharesBean;
import com.quaranix.sizu.xianglekang.mybean.BalanceBean;
import com.quaranix.sizu.xianglekang.mybean.CountMutualhelpMoneyBean;
import com.quaranix.sizu.xianglekang.mybean.HeadBean;
import com.quaranix.sizu.xianglekang.mybean.MemberAccountRequestBean;
import com.quaranix.sizu.xianglekang.mybean.MemberAccountsBean;
import com.quaranix.sizu.xianglekang.mybean.SmsCodeBean;
import com.quaranix.sizu.xianglekang.presenter.YiHuzhuRijiPresenter;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

/**
 * Acts as the presenter's view, receiving record pages in onSucssece, and as the refresh layout's
 * listener for pull-to-refresh and load-more.
 */
public class YiHuzhuRijiNewActivity extends BaseMvpActivity<YiHuzhuRijiPresenter> implements YiHuzhuRijiContract.View, OnRefreshLoadMoreListener {

    @InjectView(R.id.tv_See)
    TextView tvSee;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.right)
    TextView thisHuzhuMoney;
    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout refreshLayout;
    @InjectView(R.id.Rv)
    RecyclerView mRv;
    @InjectView(R.id.JodinDay)
    TextView mJoinDay;
    @InjectView(R.id.PartTime)
    TextView mPartTime;
    @InjectView(R.id.yihuzhuriji_tab)
    TabLayout tabLayout;
    @InjectView(R.id.wodezhanghu_family_num)
    TextView familyNum;
    @InjectView(R.id.wodezhanghu_huzhubi_num)
    TextView huzhubiNum;
    @InjectView(R.id.wodezhanghu_viewpager)
    ViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Index of the selected member, used both as the pager position and as an index into
     * memberAccountsBeanList. It is taken from the intent and then updated on each page change.
     */
    private int status;
    @InjectView(R.id.new_countMutualhelpMoney_Price)
    TextView newCountMutualhelpMoneyPrice;
    @InjectView(R.id.buy_medical_record)
    TextView buyMedicalRecordBtn;
    @InjectView(R.id.department_record)
    TextView departmentRecordBtn;
    @InjectView(R.id.Rv_buy_medical)
    RecyclerView mRvBuy;
    private HuzhuJiluAdapter adapter;
    /**
     * Next record page to ask the presenter for. It is set back to 1 on refresh or page change and
     * advanced after each non-null result.
     */
    private int page = 1;
    /**
     * Copied from the latest record page; load-more only sends a request while this is true.
     */
    private boolean isHasNextPage;
    private MemberAccountsBean memberAccountsBean;
    /**
     * Raw body of the last purchase-list response, written in convertSuccess and parsed by that
     * request's onSuccess and onError.
     */
    private String publicityListMessage;
    private CommonAdapter<ApplySharesBean.DataBean> commonAdapter;
    /**
     * Raw body of the last balance response. Inside the parse in onSuccess, a local of the same
     * name shadows it.
     */
    private String helpBalance;
    /**
     * Starts empty and is replaced by the intent's member list in tabLayoutAndViewPager, so index
     * lookups by status only find a member after that.
     */
    private List<MemberAccountsBean.DataBean> memberAccountsBeanList = new ArrayList<>();
    private ApplySharesBean applySharesBean;
    private boolean chooseDepartment = true;

    /**
     * Raw body shared by the activation and upgrade requests. Each request clears it before
     * sending, so that when no body arrives its callbacks see null rather than an earlier
     * request's body.
     */
    private String combosIdAndAmount;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_yihuzhu_riji_new);
    }

    @Override
    public void initView() {
        title.setText("医互\u8446计划日记");
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.toptop);
        ImmersionBar.setTitleBar(YiHuzhuRijiNewActivity.this, rl);
        ImmersionBar.with(YiHuzhuRijiNewActivity.this).init();
        tvSee.setVisibility(View.GONE);
        // Defaults to the first member when the intent carries no status.
        status = getIntent().getIntExtra("status", 0);
        memberAccountsBean = (MemberAccountsBean) getIntent().getSerializableExtra("memberAccountsBean");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Starts a refresh, which reaches onRefresh and loads the first record page for the member
        // at status.
        refreshLayout.autoRefresh();
        initRecycle();
        // Without a member list in the intent, no tabs or pages are set up and the family count
        // keeps its layout text.
        if (memberAccountsBean != null) {
            tabLayoutAndViewPager();
            familyNum.setText("我和家人共" + memberAccountsBean.getData().size() + "位");
        }
    }

    @Override
    public void AfterViewLogic() {
        // isFinishing() becomes true once finish() has been called, for example by
        // tabLayoutAndViewPager on an empty member list. Returning here sends no requests for a
        // screen that is closing.
        if (isFinishing()) {
            return;
        }
        // The balance is looked up for the stored "myid" value, or 0 when none is saved, not for
        // the selected member.
        getBalance((Integer) SPUtils.get(this, "myid", 0));
        getCountMutualhelpMoney();
        getPublicityList();
    }

    /**
     * Grows and fades in the newly selected tab's custom view over 200 ms, ending in the same
     * state that getTabView gives the initially selected tab.
     */
    private void changeTabSelect(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        ObjectAnimator valueAnimator = ObjectAnimator.ofFloat(view, "", 1f, 1.1f).setDuration(200);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator1) {
                float value = (float) valueAnimator1.getAnimatedValue();
                // The animated value runs from 1 to 1.1, so alpha runs from 0.5 to 0.5 + 0.1 × 5 =
                // 1.0 while the scale reaches 1.1.
                view.setAlpha(0.5f + (value - 1) * 5);
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
    }

    /**
     * Builds the pager and tab strip from the intent's member list and wires each page's
     * activation and upgrade callbacks to the network requests below. A null or empty list closes
     * the screen instead and creates no adapter.
     */
    public void tabLayoutAndViewPager() {
        memberAccountsBeanList = memberAccountsBean.getData();
        if (memberAccountsBeanList == null||memberAccountsBeanList.size()<=0) {
            finish();
            // The toast still appears after finish(), because finish only schedules the activity
            // to close.
            ToastUtil.showToast("没有家人列表！");
            return;
        }

        // Pages report the member ID of the account to act on. Activation goes through
        // getCombosIdAndAmount and upgrade goes through upgradeInfo1.
        ViewPagerAdapter.CallBack callBack = new ViewPagerAdapter.CallBack() {
            @Override
            public void accountActivation(String memberId) {

                getCombosIdAndAmount(memberId);
            }

            @Override
            public void upgradeInfo(String memberId) {
                upgradeInfo1(memberId);
            }
        };
        tabLayout.setSelectedTabIndicatorHeight(0);
        viewPagerAdapter = new ViewPagerAdapter(memberAccountsBeanList, this, callBack, "医互\u8446日记");
        viewPager.setAdapter(viewPagerAdapter);
        // Both the pager and the adapter are given the starting position, so the adapter's
        // recorded selection matches the page shown.
        viewPager.setCurrentItem(status);
        viewPagerAdapter.setSelectPosition(status);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setPageMargin(0);

        // Creates one tab per adapter page; setupTabIcons below needs those tabs to exist before
        // it can attach custom views.
        tabLayout.setupWithViewPager(viewPager);
        // Page changes drive the data reloads, while the tab strip keeps following the pager
        // through the listener that setupWithViewPager added.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each later status lookup, including those in onRefresh and onLoadMore, uses this
                // new index.
                status = i;

                getCountMutualhelpMoney();
                getPublicityList();
                // Records for the new member start again from the first page, which onSucssece
                // treats as a replacement of the list rather than an append.
                page = 1;
                mPresenter.getYiHuZhuRiJi(getToken(), page, memberAccountsBean.getData().get(status).getRealName());
                viewPagerAdapter.setSelectPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Custom tab views are attached before the selection listener, so the animations below act
        // on views that already exist.
        setupTabIcons();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabSelect(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabNormal(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    /**
     * Asks the server whether the member's account can be activated. A usable reply carries a
     * combo ID and an amount that is divided by 100. The method then opens
     * AccountActivationActivity with combosId, the money to two decimals and the member ID as
     * accountId. When no body was read, a toast is shown instead.
     */
    public void getCombosIdAndAmount(String memberId) {
        showLoading();
        HeadBean headBean = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        MemberAccountRequestBean.Data1 data = new MemberAccountRequestBean.Data1(headBean, memberId);
        MemberAccountRequestBean helpBean = new MemberAccountRequestBean(1, data);
        String request = JSON.toJSONString(helpBean);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // new RequestBody调用create方法
        RequestBody body = RequestBody.create(JSON, request);
        // Cleared before sending, so that onSuccess and onError test for a body from this request
        // rather than one left by upgradeInfo1 or an earlier call.
        combosIdAndAmount = null;
        OkGo.<String>post("http://mc.health.example:8000/api/m/pass/active/outpatient/valid")//
                .tag(this)//
                .requestBody(body)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(String s, Call call, Response response) {
                                 // Parses the body kept by convertSuccess, not the s argument. A
                                 // data object without combosId or amount throws JSONException and
                                 // ends in the toast below.
                                 if (combosIdAndAmount != null && combosIdAndAmount.length() > 0) {
                                     try {
                                         JSONObject jsonObject = new JSONObject(combosIdAndAmount);
                                         JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                         if (jsonObject1 == null) {
                                             return;
                                         }
                                         String combosId = jsonObject1.getString("combosId");
                                         int amount = jsonObject1.getInt("amount");
                                         Intent intent = new Intent(YiHuzhuRijiNewActivity.this, AccountActivationActivity.class);
                                         intent.putExtra("combosId", combosId);
                                         // The int amount is divided as a double. For example,
                                         // 12345 becomes 123.45, and 150 becomes 1.5, which
                                         // setBigDecimals shows as 1.50.
                                         double a = amount;
                                         Double mul = a / 100;
                                         intent.putExtra("money", setBigDecimals(mul) + "" );
                                         intent.putExtra("accountId", memberId);
                                         startActivity(intent);
                                     } catch (JSONException e) {
                                         e.printStackTrace();
                                         ToastUtil.showToast("暂时无法激活！");
                                     }
                                 } else {
                                     ToastUtil.showToast("暂时无法激活！");
                                 }
                             }

                             @Override
                             public String convertSuccess(Response response) throws Exception {
                                 // Runs when the body is read, before onSuccess. The loading
                                 // indicator is hidden here and again in onError, so both paths
                                 // dismiss it.
                                 hideLoading1();
                                 combosIdAndAmount = StringConvert.create().convertSuccess(response);
                                 return combosIdAndAmount;
                             }

                             @Override
                             public void onError(Call call, Response response, Exception e) {
                                 super.onError(call, response, e);
                                 hideLoading1();
                                 // On failure, the server's "error" field is shown if a body was
                                 // read; with no body, a generic toast is shown.
                                 if (combosIdAndAmount != null && combosIdAndAmount.length() > 0) {
                                     try {
                                         JSONObject jsonObject = new JSONObject(combosIdAndAmount);
                                         ToastUtil.showToast(jsonObject.getString("error"));
                                     } catch (JSONException e1) {
                                         e1.printStackTrace();
                                     }
                                 } else {
                                     ToastUtil.showToast("系统出错!");
                                 }
                             }
                         }
                );
    }

    /**
     * Builds the same request shape as getCombosIdAndAmount, but for an upgrade. The reply's data
     * is the amount itself, and its message is shown. AccountActivationActivity then opens with
     * the money and with the member ID under "memberId" instead of "accountId", and no combo ID is
     * passed.
     */
    public void upgradeInfo1(String memberId) {
        HeadBean headBean = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        MemberAccountRequestBean.Data1 data = new MemberAccountRequestBean.Data1(headBean, memberId);
        MemberAccountRequestBean helpBean = new MemberAccountRequestBean(1, data);
        String request = JSON.toJSONString(helpBean);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // new RequestBody调用create方法
        RequestBody body = RequestBody.create(JSON, request);
        showLoading();
        // Cleared so that a missing body is seen as null in the callbacks rather than as a
        // leftover from the activation request.
        combosIdAndAmount = null;
        OkGo.<String>post("http://mc.health.example:8000/api/m/pass/member/upgrade/info")//
                .tag(this)//
                .requestBody(body)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(String s, Call call, Response response) {
                                 if (combosIdAndAmount != null && combosIdAndAmount.length() > 0) {
                                     try {

                                         JSONObject jsonObject = new JSONObject(combosIdAndAmount);
                                         // Here data must be an int. An object or an absent value
                                         // throws JSONException, which is only logged, so no
                                         // screen opens.
                                         int amount = jsonObject.getInt("data");
                                         ToastUtil.showToast(jsonObject.getString("message"));

                                         Intent intent = new Intent(YiHuzhuRijiNewActivity.this, AccountActivationActivity.class);
                                         double a = amount;
                                         Double mul = a / 100;
                                         intent.putExtra("money", setBigDecimals(mul) + "" );
                                         intent.putExtra("memberId", memberId);
                                         startActivity(intent);
                                     } catch (JSONException e) {
                                         e.printStackTrace();
                                     }
                                 } else {
                                     ToastUtil.showToast("暂时无法激活！");
                                 }
                             }

                             @Override
                             public String convertSuccess(Response response) throws Exception {
                                 hideLoading1();
                                 combosIdAndAmount = StringConvert.create().convertSuccess(response);
                                 return combosIdAndAmount;
                             }

                             @Override
                             public void onError(Call call, Response response, Exception e) {
                                 super.onError(call, response, e);
                                 hideLoading1();
                                 if (combosIdAndAmount != null && combosIdAndAmount.length() > 0) {
                                     try {
                                         JSONObject jsonObject = new JSONObject(combosIdAndAmount);
                                         ToastUtil.showToast(jsonObject.getString("error"));
                                     } catch (JSONException e1) {
                                         e1.printStackTrace();
                                     }
                                 } else {
                                     ToastUtil.showToast("系统出错!");
                                 }
                             }
                         }
                );
    }

    /**
     * Loads the purchase-record list for the member at status, and on code 200 installs a fresh
     * adapter on mRvBuy. Other codes show the server's message, and a missing or unparsable body
     * shows a load-failure toast. Tapping a row opens the detail screen with type 1 and that row's
     * record ID.
     */
    public void getPublicityList() {
        HeadBean headBean = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        SmsCodeBean.Data data = new SmsCodeBean.Data(headBean, memberAccountsBeanList.get(status).getMemberId());
        SmsCodeBean helpBean = new SmsCodeBean(1, data);
        String request = JSON.toJSONString(helpBean);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // new RequestBody调用create方法
        RequestBody body = RequestBody.create(JSON, request);
        OkGo.<String>post("http://mc.health.example:8000/api/m/pass/members/apply/shares")//
                .tag(this)//
                .requestBody(body)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(String s, Call call, Response response) {
                                 // Parses the body stored by convertSuccess. applySharesBean is
                                 // kept in a field because the click handler below reads it later.
                                 if (publicityListMessage != null) {
                                     applySharesBean = JsonUtil.parseJsonToBean(publicityListMessage, ApplySharesBean.class);
                                     if (applySharesBean != null) {
                                         if (applySharesBean.getCode() == 200) {
                                             final List<ApplySharesBean.DataBean> data = applySharesBean.getData();

                                             // A new adapter is built on each successful call, so
                                             // switching members replaces the whole list rather
                                             // than merging rows.
                                             commonAdapter = new CommonAdapter<ApplySharesBean.DataBean>(YiHuzhuRijiNewActivity.this, R.layout.item_huzhujilu_new, data) {

                                                 @Override
                                                 protected void convert(ViewHolder holder, ApplySharesBean.DataBean o, int position) {
                                                     // Silver and gotSilver arrive as numeric strings,
                                                     // are divided by 100 and are rounded to two places;
                                                     // for example, "2500" shows as 25.00元.
                                                     holder.setText(R.id.Time, Timeutils.getShownTime(String.valueOf(o.getCreateTime())))
                                                             .setText(R.id.Title, o.getName())
                                                             .setText(R.id.Amount, setBigDecimals((Double.parseDouble(o.getSilver()) / 100)) + "元")
                                                             .setText(R.id.Count, o.getInCount() + "人")
                                                             .setText(R.id.AllPrice, setBigDecimals(Double.parseDouble(o.getGotSilver())/100) + "元");
                                                 }
                                             };
                                             commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                                 @Override
                                                 public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                                     // Looks up the row in the latest applySharesBean,
                                                     // the same data the adapter was built from.
                                                     String recordId = applySharesBean.getData().get(position).getRecordId();
                                                     Intent intent = new Intent(YiHuzhuRijiNewActivity.this, HuzhuBaoxiaoGongshiDetialsNewActivity.class);
                                                     intent.putExtra("type",1);
                                                     intent.putExtra("applyRecordId", recordId);
                                                     startActivity(intent);
                                                 }

                                                 @Override
                                                 public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                                     return false;
                                                 }
                                             });
                                             mRvBuy.setLayoutManager(new LinearLayoutManager(YiHuzhuRijiNewActivity.this));
                                             mRvBuy.setAdapter(commonAdapter);
                                         } else {
                                             ToastUtil.showToast(applySharesBean.getMessage());
                                         }
                                     } else {
                                         ToastUtil.showToast("数据加载失败！");
                                     }
                                 } else {
                                     ToastUtil.showToast("数据加载失败！");
                                 }
                             }

                             @Override
                             public void onError(Call call, Response response, Exception e) {
                                 super.onError(call, response, e);
                                 // Unlike the other requests here, this one shows nothing when the
                                 // error arrives without a body.
                                 if (publicityListMessage != null && publicityListMessage.length() > 0) {
                                     try {
                                         JSONObject jsonObject = new JSONObject(publicityListMessage);
                                         ToastUtil.showToast(jsonObject.getString("error"));
                                     } catch (JSONException e1) {
                                         e1.printStackTrace();
                                     }
                                 }
                             }

                             @Override
                             public String convertSuccess(Response response) throws Exception {
                                 publicityListMessage = StringConvert.create().convertSuccess(response);
                                 return publicityListMessage;
                             }
                         }
                );
    }

    /**
     * Gives each member's tab a custom view. Tab i must already exist, which setupWithViewPager
     * ensures when the adapter has one page per member.
     */
    private void setupTabIcons() {
        for (int i = 0; i < memberAccountsBeanList.size(); i++) {
            tabLayout.getTabAt(i).setCustomView(getTabView(i));
        }
    }

    /**
     * Builds a tab view showing the member's real name. The tab at status starts at 1.1 scale and
     * full alpha, and the others start at half alpha, which are the end states of changeTabSelect
     * and changeTabNormal.
     */
    private View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.item_yihuzhu_head, null);
        TextView textView = (TextView) v.findViewById(R.id.title);
        ImageView imageView = (ImageView) v.findViewById(R.id.iv);
        textView.setText(memberAccountsBeanList.get(position).getRealName());

        if (position == status) {
            imageView.setImageResource(R.drawable.yihuzhu_default_avatar);
            v.setScaleX(1.1f);
            v.setScaleY(1.1f);
        } else {
            v.setAlpha(0.5f);
            if (position == 0) {
                imageView.setImageResource(R.drawable.yihuzhu_default_avatar);
            } else {
                imageView.setImageResource(R.drawable.yihuzhu_default_avatar);
            }
        }
        return v;
    }

    /**
     * Shrinks and fades the deselected tab's custom view over 200 ms.
     */
    private void changeTabNormal(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        ObjectAnimator valueAnimator = ObjectAnimator.ofFloat(view, "", 1f, 0.9f).setDuration(200);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                // The value runs from 1 to 0.9, so alpha falls from 1 to 1 − 0.1 × 5 = 0.5,
                // matching an unselected tab in getTabView. The scale ends at 0.9 rather than
                // getTabView's 1.0.
                view.setAlpha(1 - (1 - value) * 5);
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
    }


    /**
     * Sets up the help-record list that onSucssece fills. Tapping a row opens the detail screen
     * with type 1 and the row's eachHelpId.
     */
    private void initRecycle() {
        adapter = new HuzhuJiluAdapter(R.layout.item_huzhujilu_new, this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setNestedScrollingEnabled(false);
        mRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter field is read through the activity because the listener's parameter
                // of the same name has the raw adapter type.
                int eachHelpId = YiHuzhuRijiNewActivity.this.adapter.getItem(position).getEachHelpId();
                Intent intent = new Intent(YiHuzhuRijiNewActivity.this, HuzhuBaoxiaoGongshiDetialsNewActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("item_baoXiaoGongShiId", eachHelpId);
                startActivity(intent);
            }
        });
    }

    /**
     * Shared handler for the six clickable views bound by the injector. A click that comes right
     * after another is dropped by the double-click check.
     */
    @OnClick({R.id.img, R.id.img1, R.id.BtnShare, R.id.back, R.id.department_record, R.id.buy_medical_record})
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.BtnShare:
                // Sharing needs a token. Without one, a not-logged-in toast is shown and no
                // request is made.
                if (getToken() != null && getToken().length() > 0) {
                    OkGO_Group.shareAwardShare(getContext(), getToken(), new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // The share reply is parsed from s. A null parse shows a no-data
                            // toast, and a code other than 200 does nothing.
                            HealthInformationShareBean info = JsonUtil.parseJsonToBean(s, HealthInformationShareBean.class);
                            if (info == null) {
                                ToastUtil.showToast("暂无数据");
                                return;
                            }
                            if (info.getCode() == 200) {
                                HealthInformationShareBean.DataBean dataBean = info.getData();
                                String url;
                                // A value that already contains "http" is used as it is; any other
                                // value is appended to the site root, so a relative path becomes
                                // an absolute address.
                                if (dataBean.getUrl() != null && dataBean.getUrl().contains("http")) {
                                    url = dataBean.getUrl();
                                } else {
                                    url = "http://health.example/" + dataBean.getUrl();
                                }
                                String cover;
                                if (dataBean.getCover() != null && dataBean.getCover().contains("http")) {
                                    cover = dataBean.getCover();
                                } else {
                                    cover = "http://health.example/" + dataBean.getCover();
                                }
                                ShareUtils.setOnekeyShare(getContext(),
                                        dataBean.getTitle(), url, dataBean.getContent(), cover);
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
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
                    ToastUtil.showToast("没有登录，暂时无法分享");
                }
                break;
            case R.id.img://互助金额
                Intent intent1 = new Intent(getContext(), WebViewActivityxlk.class);
                // The token is appended as the whole query string after "?".
                intent1.putExtra("urls", "https://health.example/pages/mutualHelpPublicity/formula.html" + "?" + getToken());
                intent1.putExtra("name", "当期互助分摊金额");
                intent1.putExtra("from", "health");
                startActivity(intent1);
                break;
            case R.id.img1://支付互助金合计
                Intent intent = new Intent(getContext(), WebViewActivityxlk.class);
                intent.putExtra("urls", "https://health.example/pages/mutualHelpPublicity/expenseDetails.html" + "?" + getToken());
                intent.putExtra("name", "当前账户支付互助金合计");
                intent.putExtra("from", "health");
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.department_record:
                // The two record buttons act as a toggle. The chosen one gets the orange
                // background and white text, the other gets gray with dark text, and only the
                // chosen one's list stays visible.
                chooseDepartment = true;
                departmentRecordBtn.setBackgroundResource(R.drawable.btn_orange_credit);
                departmentRecordBtn.setTextColor(Color.parseColor("#FFFFFFFF"));
                buyMedicalRecordBtn.setBackgroundResource(R.drawable.btn_gray_credit);
                buyMedicalRecordBtn.setTextColor(Color.parseColor("#FF565656"));

                mRvBuy.setVisibility(View.GONE);
                mRv.setVisibility(View.VISIBLE);
                break;
            case R.id.buy_medical_record:
                chooseDepartment = false;
                departmentRecordBtn.setBackgroundResource(R.drawable.btn_gray_credit);
                departmentRecordBtn.setTextColor(Color.parseColor("#FF565656"));
                buyMedicalRecordBtn.setBackgroundResource(R.drawable.btn_orange_credit);
                buyMedicalRecordBtn.setTextColor(Color.parseColor("#FFFFFFFF"));
                mRvBuy.setVisibility(View.VISIBLE);
                mRv.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }


    /**
     * Fills the join-day and participation figures and the record list. Page 1 replaces the list
     * and sets the empty view, and later pages append. page then advances: a first load requests
     * page 1 and leaves page at 2 for the next load-more.
     */
    @Override
    public void onSucssece(YiHuZhuRiJiBean yiHuZhuRiJiBean) {
        if (yiHuZhuRiJiBean != null) {
            // Any non-null result must carry a help-record page, because both the next-page flag
            // and the list are read from it.
            isHasNextPage = yiHuZhuRiJiBean.getHelpRecordPage().isHasNextPage();
            mJoinDay.setText(yiHuZhuRiJiBean.getInDay() + "天");
            mPartTime.setText(yiHuZhuRiJiBean.getPartTime() + "次");
            if (page == 1) {
                adapter.setNewData(yiHuZhuRiJiBean.getHelpRecordPage().getList());
                adapter.setEmptyView(R.layout.layout_empty_view, mRv);
            } else {
                adapter.addData(yiHuZhuRiJiBean.getHelpRecordPage().getList());
            }
            page++;
        }
    }


    @Override
    protected YiHuzhuRijiPresenter createPresenter() {
        return new YiHuzhuRijiPresenter();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (isHasNextPage) {
            mPresenter.getYiHuZhuRiJi(getToken(), page, memberAccountsBean.getData().get(status).getRealName());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (isFinishing()) {
            return;
        }
        page = 1;
        mPresenter.getYiHuZhuRiJi(getToken(), page, memberAccountsBean.getData().get(status).getRealName());
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Raw body of the last shared-amount response, set in convertSuccess and read in onSuccess.
     */
    private String countMutualhelpMoney;

    /**
     * Requests the shared mutual-help amount for the member at status. On code 200 it shows
     * countMutualhelpCoin with a 元 suffix and puts rightText into thisHuzhuMoney; other codes show
     * the server's message.
     */
    public void getCountMutualhelpMoney() {
        CountMutualhelpMoneyBean.DataBean.ObjBean objBean = new CountMutualhelpMoneyBean.DataBean.ObjBean(memberAccountsBeanList.get(status).getMemberId());
        CountMutualhelpMoneyBean.DataBean.HeadBean headBean = new CountMutualhelpMoneyBean.DataBean.HeadBean("1", "1", "1", "1", "1",
                "1", "1");
        CountMutualhelpMoneyBean.DataBean dataBean = new CountMutualhelpMoneyBean.DataBean(headBean, objBean);
        CountMutualhelpMoneyBean helpBean = new CountMutualhelpMoneyBean("1", dataBean);
        String request = JSON.toJSONString(helpBean);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // new RequestBody调用create方法
        RequestBody body = RequestBody.create(JSON, request);
        OkGo.<String>post("http://mc.health.example:8000/api/m/pass/member/countMutualhelpMoney")//
                .tag(this)//
                .requestBody(body)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(String s, Call call, Response response) {
                                 if (countMutualhelpMoney != null && countMutualhelpMoney.length() > 0) {
                                     try {
                                         JSONObject jsonObject = new JSONObject(countMutualhelpMoney);
                                         int code = jsonObject.getInt("code");
                                         if (code == 200) {
                                             JSONObject data = jsonObject.getJSONObject("data");
                                             newCountMutualhelpMoneyPrice.setText(data.getString("countMutualhelpCoin") + "元");
                                             thisHuzhuMoney.setText(data.getString("rightText"));
                                         } else {
                                             String message = jsonObject.getString("message");
                                             ToastUtil.showToast(message);
                                         }
                                     } catch (JSONException e) {
                                         e.printStackTrace();
                                     }
                                 } else {
                                     ToastUtil.showToast("系统出错!");
                                 }
                             }

                             @Override
                             public String convertSuccess(Response response) throws Exception {
                                 countMutualhelpMoney = StringConvert.create().convertSuccess(response);
                                 return countMutualhelpMoney;
                             }

                             @Override
                             public void onError(Call call, Response response, Exception e) {
                                 super.onError(call, response, e);
                                 ToastUtil.showToast("系统出错!");
                             }
                         }
                );
    }

    /**
     * 获取账户余额
     */
    public void getBalance(int myId) {
        // Builds the balance request for the given account ID. The reply's code decides between
        // showing the balance and showing a generic error toast.
        HeadBean headBean = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        BalanceBean.Data1.Data data = new BalanceBean.Data1.Data(myId);
        BalanceBean.Data1 data1 = new BalanceBean.Data1(headBean, data);
        BalanceBean helpBean = new BalanceBean(1, data1);
        String request = JSON.toJSONString(helpBean);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // new RequestBody调用create方法
        RequestBody body = RequestBody.create(JSON, request);
        OkGo.<String>post("http://mc.health.example:8000/api/m/pass/find/help/account/balance")//
                .tag(this)//
                .requestBody(body)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(String s, Call call, Response response) {
                                 if (helpBalance != null && helpBalance.length() > 0) {
                                     try {
                                         JSONObject jsonObject = new JSONObject(helpBalance);
                                         int code = jsonObject.getInt("code");
                                         if (code == 200) {
                                             JSONObject data = jsonObject.getJSONObject("data");
                                             String helpBalance = data.getString("helpBalance");
                                             // Each occurrence of the literal is removed from the
                                             // balance text before it is shown.
                                             huzhubiNum.setText(helpBalance.replaceAll("互助金",""));
                                         } else {
                                             ToastUtil.showToast("系统出错!");
                                         }
                                     } catch (JSONException e) {
                                         e.printStackTrace();
                                     }
                                 } else {
                                     ToastUtil.showToast("系统出错!");
                                 }
                             }

                             @Override
                             public String convertSuccess(Response response) throws Exception {
                                 helpBalance = StringConvert.create().convertSuccess(response);
                                 return helpBalance;
                             }

                             @Override
                             public void onError(Call call, Response response, Exception e) {
                                 super.onError(call, response, e);
                                 ToastUtil.showToast("系统出错!");
                             }
                         }
                );
    }

    /**
     * Rounds half up to two places. BigDecimal.valueOf uses the double's shortest decimal form, so
     * 1.005 becomes 1.01 and 1.5 becomes 1.50.
     */
    public static BigDecimal setBigDecimals(double data) {
        return BigDecimal.valueOf(data).setScale(2,BigDecimal.ROUND_HALF_UP);
    }
}
