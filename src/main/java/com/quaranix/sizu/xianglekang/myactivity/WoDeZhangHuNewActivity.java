/*
 * Account screen built on the presenter base activity: it shows the member's family accounts as
 * ViewPager pages with custom tab views, the help balance, the friend count, and two lists of
 * reimbursement records that the user switches between. Pull-to-refresh and onRestart both start
 * three loads at once: the balance, the member accounts and the presenter's account data. A
 * successful member-accounts load then chains into the purchase-record request and the tab setup.
 * Most requests post a fastjson-built JSON envelope through OkGo. convertSuccess stores the raw
 * body in a field, and onSuccess and onError parse that field. Every request tagged with the
 * activity is cancelled in onDestroy.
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
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.AgreementActivity;
import com.quaranix.sizu.xianglekang.activity.ShenQingHuZhuBaoXiaoActivity;
import com.quaranix.sizu.xianglekang.activity.user.JoinMemberActivity;
import com.quaranix.sizu.xianglekang.adapter.WoDeBaoChouAdapter;
import com.quaranix.sizu.xianglekang.adapter.WoDeBuyMedicalAdapter;
import com.quaranix.sizu.xianglekang.base.BaseMvpActivity;
import com.quaranix.sizu.xianglekang.bean.HealthInformationShareBean;
import com.quaranix.sizu.xianglekang.bean.MyAccountBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.contract.WodeZhanghuContract;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShareUtils;
import com.quaranix.sizu.xianglekang.myadapter.ViewPagerAdapter;
import com.quaranix.sizu.xianglekang.mybean.ApplyBuyMedicalResubmitBean;
import com.quaranix.sizu.xianglekang.mybean.ApplyRecordBean;
import com.quaranix.sizu.xianglekang.mybean.ApplyRecordListBean;
import com.quaranix.sizu.xianglekang.mybean.BalanceBean;
import com.quaranix.sizu.xianglekang.mybean.HeadBean;
import com.quaranix.sizu.xianglekang.mybean.MemberAccountRequestBean;
import com.quaranix.sizu.xianglekang.mybean.MemberAccountsBean;
import com.quaranix.sizu.xianglekang.mybean.MemberRelationResponse;
import com.quaranix.sizu.xianglekang.mybean.RecordDetailBean;
import com.quaranix.sizu.xianglekang.mybean.SmsCodeBean;
import com.quaranix.sizu.xianglekang.pager.ViewPagerFragmentAdapter;
import com.quaranix.sizu.xianglekang.presenter.WodeZhanghuPresenter;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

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
 * 我的账户
 */
public class WoDeZhangHuNewActivity extends BaseMvpActivity<WodeZhanghuPresenter> implements WodeZhanghuContract.View, OnRefreshListener {

    /**
     * Holds the family accounts. The same list object is passed to ViewPagerAdapter and refilled
     * in place with clear and addAll. getRecordByNewSystem reads element 0, so that method needs
     * the list to be non-empty.
     */
    private List<MemberAccountsBean.DataBean> memberAccountsBeanList = new ArrayList<>();
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.wodezhanghu_family_num)
    TextView familyNum;
    @InjectView(R.id.wodezhanghu_huzhubi_num)
    TextView huzhubiNum;
    @InjectView(R.id.wodezhanghu_tab)
    TabLayout tabLayout;
    @InjectView(R.id.wodezhanghu_viewpager)
    ViewPager viewPager;
    @InjectView(R.id.FrendCount)
    TextView friendCount;
    @InjectView(R.id.Rv)
    RecyclerView mRv;
    @InjectView(R.id.Rv_buy_medical)
    RecyclerView mRvBuy;
    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout refreshLayout;
    @InjectView(R.id.buy_medical_record)
    TextView buyMedicalRecordBtn;
    @InjectView(R.id.department_record)
    TextView departmentRecordBtn;
    private ViewPagerFragmentAdapter viewPagerFragmentAdapter;

    private WoDeBaoChouAdapter adapter;
    private WoDeBuyMedicalAdapter woDeBuyMedicalAdapter;
    /**
     * Member id read from SPUtils under "myid", defaulting to 0. It is passed to the balance and
     * member-accounts requests.
     */
    private int id;
    private boolean chooseDepartment = true;
    /**
     * Raw body of the last balance response, written in convertSuccess and parsed in onSuccess.
     */
    private String helpBalance;
    private List<MemberRelationResponse.Data.RelationResponse> relationResponseList;
    private String relationList;
    private ViewPagerAdapter viewPagerAdapter;
    private String memberAccountsList;
    /**
     * Shared by the revocation request and applyResubmit: each one's convertSuccess overwrites it,
     * so onSuccess or onError reads whichever body was stored last.
     */
    private String applyRevocationMessage;
    /**
     * Shared by getCombosIdAndAmount and upgradeInfo1 in the same way. upgradeInfo1 nulls it
     * before sending, so its error branch does not read an older body.
     */
    private String combosIdAndAmount;
    private String recordListResult;

    @Override
    public void setCountlayout() {
        // Called by the base activity to inflate the layout; the injected ids must all exist in
        // activity_wodezhanghu_new.
        setContentView(R.layout.activity_wodezhanghu_new);
    }

    @Override
    public void initView() {

        title.setText("我的账户");
        // The stored value is cast straight to int, so it must have been saved as an Integer.
        id = (int) SPUtils.get(this, "myid", 0);
        ImmersionBar.setTitleBar(this, findViewById(R.id.toptop));
        ImmersionBar.with(this).init();
        adapter = new WoDeBaoChouAdapter(this);
        woDeBuyMedicalAdapter=new WoDeBuyMedicalAdapter(this);
        // The department list starts visible and the purchase list hidden, which matches
        // chooseDepartment starting as true.
        mRvBuy.setVisibility(View.GONE);
        mRv.setVisibility(View.VISIBLE);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setNestedScrollingEnabled(false);
        mRv.setAdapter(adapter);
        mRvBuy.setLayoutManager(new LinearLayoutManager(this));
        mRvBuy.setNestedScrollingEnabled(false);
        mRvBuy.setAdapter(woDeBuyMedicalAdapter);
        // The listener must be set before autoRefresh, because autoRefresh triggers onRefresh,
        // which performs the first balance, account and presenter loads.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(false);
        onItemClick();
    }

    /**
     * Puts ViewPagerAdapter's tab view on each tab. It assumes the TabLayout already has one tab
     * per account, as setupWithViewPager creates, otherwise getTabAt returns null for the missing
     * positions.
     */
    private void setupTabIcons() {
        for (int i = 0; i < memberAccountsBeanList.size(); i++) {
            tabLayout.getTabAt(i).setCustomView(viewPagerAdapter.getTabView(i));
        }
    }


    /**
     * Builds the account pager the first time accounts arrive (type 1). Activating an account from
     * a page opens JoinMemberActivity, and upgrading calls upgradeInfo1 with the member id.
     */
    public void tabLayoutAndViewPager() {
        ViewPagerAdapter.CallBack callBack = new ViewPagerAdapter.CallBack() {
            @Override
            public void accountActivation(String accountId) {
                JoinMemberActivity.Companion.startActivity(WoDeZhangHuNewActivity.this);
            }

            @Override
            public void upgradeInfo(String memberId) {
                upgradeInfo1(memberId);
            }
        };
        tabLayout = findViewById(R.id.wodezhanghu_tab);
        tabLayout.setSelectedTabIndicatorHeight(0);
        // The adapter receives the shared account list and the screen title string.
        viewPagerAdapter = new ViewPagerAdapter(memberAccountsBeanList, this, callBack, "我的账户");
        viewPager.setAdapter(viewPagerAdapter);
        //设置显示当前页面item
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setPageMargin(0);
        // Links the tabs to the pager. When the adapter is later notified of changes, TabLayout
        // rebuilds its tabs from it and drops the custom views, which is why the refresh path
        // calls setupTabIcons again.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tells the adapter which page is current so it can reflect the selection.
                viewPagerAdapter.setSelectPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Must come after setupWithViewPager, because only then do the tabs exist for getTabAt.
        setupTabIcons();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selection grows the tab view to 1.1 and fades it in; unselection shrinks it to
                // 0.9 and fades it out.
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
     * Wires row and row-button clicks for both lists. Purchase rows are keyed by a String
     * applyRecordId; department rows use an int recordId plus a status.
     */
    private void onItemClick() {
        woDeBuyMedicalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The record id is passed as the "applyRecordId" extra to the review screen.
                String applyRecordId =  woDeBuyMedicalAdapter.getItem(position).getApplyRecordId();
                Intent intent = new Intent(WoDeZhangHuNewActivity.this, ShenQingHuZhuBaoXiaoShenHeNewActivity.class);
                intent.putExtra("applyRecordId", applyRecordId);
                startActivity(intent);
            }
        });
        woDeBuyMedicalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a CHECK_PENDING purchase record offers revocation behind a confirm dialog;
                // any other status goes straight to applyResubmit.
                if (woDeBuyMedicalAdapter.getItem(position).getAuditStatus().equals("CHECK_PENDING")) {
                    FengSweetDialogUtils.showSelectedListener(WoDeZhangHuNewActivity.this, "温馨提示", "是否撤回报销！", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    }, new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {

                            // The request body is the fastjson form of SmsCodeBean: a fixed header
                            // plus the record id, wrapped with the value 1.
                            HeadBean headBean = new HeadBean("1","1","1","1","1","1","1");
                            SmsCodeBean.Data data = new SmsCodeBean.Data(headBean, woDeBuyMedicalAdapter.getItem(position).getApplyRecordId()+"");
                            SmsCodeBean smsCodeBean = new SmsCodeBean( 1, data);
                            String objBeanJson = JSON.toJSONString(smsCodeBean);
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objBeanJson);
                            PostRequest postResRequest = OkGo.post("http://mc.portal.example:8000/api/m/pass/apply/revocation")
                                    .tag(this)
                                    .requestBody(body);
                            postResRequest.execute(new StringCallback() {
                                @Override
                                public String convertSuccess(Response response) throws Exception {

                                    // The raw body is kept in the shared field so onSuccess and
                                    // onError can parse it, rather than using the string argument.
                                    applyRevocationMessage = StringConvert.create().convertSuccess(response);
                                    return applyRevocationMessage;
                                }

                                @Override
                                public void onSuccess(String s, Call call, Response response) {

                                    if (applyRevocationMessage != null && applyRevocationMessage.length() > 0) {
                                        ResponseCodeBean responseCodeBean = JsonUtil.parseJsonToBean(applyRevocationMessage, ResponseCodeBean.class);
                                        // On code 200 the purchase list is reloaded through
                                        // getRecordByNewSystem before the server message is shown.
                                        if (responseCodeBean.getCode() == 200) {
                                            getRecordByNewSystem();
                                            ToastUtil.showToast(responseCodeBean.getMessage());
                                        } else {
                                            ToastUtil.showToast(responseCodeBean.getMessage());
                                        }
                                    } else {
                                        ToastUtil.showToast("数据访问失败！");
                                    }

                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    // On failure the stored body, if any, is read for an "error"
                                    // key to show; a body without that key only prints a stack
                                    // trace.
                                    if (applyRevocationMessage != null && applyRevocationMessage.length() > 0) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(applyRevocationMessage);
                                            String error = jsonObject.getString("error");
                                            ToastUtil.showToast(error);
                                        } catch (JSONException e1) {
                                            e1.printStackTrace();
                                        }
                                    } else {
                                        ToastUtil.showToast("数据访问失败！");
                                    }

                                }
                            });
                            sweetAlertDialog.dismiss();
                        }
                    });
                } else {
                    // Non-pending records go to applyResubmit, which fetches the stored form and
                    // reopens the application screen with it.
                    applyResubmit(woDeBuyMedicalAdapter.getItem(position).getApplyRecordId());
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int recordId = WoDeZhangHuNewActivity.this.adapter.getItem(position).getRecordId();
                Intent intent = new Intent(WoDeZhangHuNewActivity.this, ShenQingHuZhuBaoXiaoShenHeNewActivity.class);
                // The department row sends its int record id as "huZhuBaoXiaoId" and its status as
                // "type" to the same review screen that purchase rows use.
                intent.putExtra("huZhuBaoXiaoId", recordId);
                intent.putExtra("type", WoDeZhangHuNewActivity.this.adapter.getItem(position).getStatus());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Status 1 is the only department status that offers cancel; every other status
                // fetches the record to resubmit it.
                if (WoDeZhangHuNewActivity.this.adapter.getItem(position).getStatus() == 1) {
                    FengSweetDialogUtils.showSelectedListener(WoDeZhangHuNewActivity.this, "温馨提示", "是否撤回报销！", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    }, new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            OkGo.post("https://portal.example//api/mutual-help/reimburse/cancelOperation")
                                    .tag(this)
                                    .params("token", getToken())
                                    .params("mutualhelpRecordId", WoDeZhangHuNewActivity.this.adapter.getItem(position).getRecordId())
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(String s, Call call, Response response) {
                                            // After a successful cancel, only the presenter's
                                            // account data is reloaded, which refreshes the
                                            // department list through onSucssece.
                                            mPresenter.getMyAccount(getToken(),"");
                                        }

                                        @Override
                                        public void onError(Call call, Response response, Exception e) {
                                            super.onError(call, response, e);
                                            ToastUtil.showToast("撤回失败!");
                                        }
                                    });
                            sweetAlertDialog.dismiss();
                        }
                    });
                } else {
                    OkGo.post("https://portal.example/api/mutual-help/reimburse/resubmitToGetReburseRecord")
                            .tag(this)
                            .params("token", getToken())
                            .params("mutualhelpRecordId", WoDeZhangHuNewActivity.this.adapter.getItem(position).getRecordId())
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    // A null parse result is read as the plan not being activated;
                                    // a parsed bean whose data is null shows the server message
                                    // instead.
                                    RecordDetailBean recordDetailBean = JsonUtil.parseJsonToBean(s, RecordDetailBean.class);
                                    if (recordDetailBean != null) {
                                        if (recordDetailBean.getData() != null) {
                                            // isnew == 1 selects ShenQingHuZhuBaoXiaoNewActivity,
                                            // any other value selects the older
                                            // ShenQingHuZhuBaoXiaoActivity. In both cases this
                                            // screen finishes after the launch.
                                            if (recordDetailBean.getData().getIsnew() == 1) {
                                                Intent intent = new Intent(WoDeZhangHuNewActivity.this, ShenQingHuZhuBaoXiaoNewActivity.class);
                                                intent.putExtra("recordDetailBean", recordDetailBean);
                                                startActivity(intent);
                                                finish();
                                            } else {
                                                Intent intent = new Intent(WoDeZhangHuNewActivity.this, ShenQingHuZhuBaoXiaoActivity.class);
                                                intent.putExtra("recordDetailBean", recordDetailBean);
                                                startActivity(intent);
                                                finish();
                                            }
                                        } else {
                                            ToastUtil.showToast(recordDetailBean.getMessage());
                                        }

                                    } else {
                                        ToastUtil.showToast("您还没有激活医互葆计划");
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    ToastUtil.showToast("系统出错，请稍后再试！");
                                }
                            });
                }
            }
        });
    }



    /**
     * Fetches the resubmit detail for a purchase record using the same SmsCodeBean envelope as
     * revocation.
     */
    public void applyResubmit(String applyRecordId) {
        HeadBean headBean = new HeadBean("1","1","1","1","1","1","1");
        SmsCodeBean.Data data = new SmsCodeBean.Data(headBean, applyRecordId);
        SmsCodeBean smsCodeBean = new SmsCodeBean( 1, data);
        String objBeanJson = JSON.toJSONString(smsCodeBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objBeanJson);
        PostRequest postResRequest = OkGo.post("http://mc.portal.example:8000/api/m/pass/apply/resubmit/detail")
                .tag(this)
                .requestBody(body);
        postResRequest.execute(new StringCallback() {
            @Override
            public String convertSuccess(Response response) throws Exception {
                applyRevocationMessage = StringConvert.create().convertSuccess(response);
                return applyRevocationMessage;
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                // An empty or null stored body is shown as a data-access failure; otherwise the
                // bean's code decides between opening the form and showing the server message.
                if (applyRevocationMessage != null && applyRevocationMessage.length() > 0) {
                    ApplyBuyMedicalResubmitBean applyBuyMedicalResubmitBean = JsonUtil.parseJsonToBean(applyRevocationMessage, ApplyBuyMedicalResubmitBean.class);
                    if (applyBuyMedicalResubmitBean.getCode() == 200) {
                        Intent intent = new Intent(WoDeZhangHuNewActivity.this, ShenQingHuZhuBaoXiaoNewActivity.class);
                        intent.putExtra("applyBuyMedicalResubmitBean",applyBuyMedicalResubmitBean);
                        startActivity(intent);
                        // Finishing this screen means returning from the form starts a fresh
                        // activity, not onRestart.
                        finish();
                    } else {
                        ToastUtil.showToast(applyBuyMedicalResubmitBean.getMessage());
                    }
                } else {
                    ToastUtil.showToast("数据访问失败！");
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (applyRevocationMessage != null && applyRevocationMessage.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(applyRevocationMessage);
                        String error = jsonObject.getString("error");
                        ToastUtil.showToast(error);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast("数据访问失败！");
                }

            }
        });
    }

    /**
     * Checks whether an account can be activated and reads its combo id and amount. It shows the
     * loading view and hides it with hideLoading1 in convertSuccess or onError.
     */
    public void getCombosIdAndAmount(String accountId) {

        HeadBean headBean = new HeadBean("1","1","1","1","1","1","1");
        MemberAccountRequestBean.Data1 data1 = new MemberAccountRequestBean.Data1(headBean, accountId);
        MemberAccountRequestBean memberAccountRequestBean = new MemberAccountRequestBean( 1, data1);
        String objBeanJson = JSON.toJSONString(memberAccountRequestBean);


        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objBeanJson);

        showLoading();
        PostRequest postResRequest = OkGo.post("http://mc.portal.example:8000/api/m/pass/active/outpatient/valid")
                .tag(this)
                .requestBody(body);
        postResRequest.execute(new StringCallback() {
            @Override
            public String convertSuccess(Response response) throws Exception {
                hideLoading1();
                combosIdAndAmount = StringConvert.create().convertSuccess(response);
                return combosIdAndAmount;
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                if (combosIdAndAmount != null && combosIdAndAmount.length() > 0) {
                    JSONObject jsonObject;
                    String combosId;
                    int amount;
                    try {
                        jsonObject = new JSONObject(combosIdAndAmount);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        String message = jsonObject.getString("message");
                        ToastUtil.showToast(message);
                        // getJSONObject throws JSONException when "data" is missing, and that case
                        // is caught below.
                        if (jsonObject1 != null) {
                            combosId = jsonObject1.getString("combosId");
                            amount = jsonObject1.getInt("amount");

                            Intent intent = new Intent(WoDeZhangHuNewActivity.this, AccountActivationActivity.class);
                            intent.putExtra("combosId", combosId);
                            // amount is divided by 100 and rounded to two decimals HALF_UP: an
                            // amount of 12345 gives 123.45, and 5 gives 0.05.
                            intent.putExtra("money", setBigDecimals(Double.valueOf(amount / 100.0)) + "");
                            intent.putExtra("accountId", accountId);
                            startActivity(intent);
                        } else {
                            return;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast("暂时无法激活！");
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideLoading1();
                if (combosIdAndAmount != null && combosIdAndAmount.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(combosIdAndAmount);
                        String error = jsonObject.getString("error");
                        ToastUtil.showToast(error);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast("系统出错!");
                }

            }
        });
    }

    /**
     * Fetches the upgrade price for a member. Unlike activation, "data" is a plain integer amount
     * here, not an object.
     */
    public void upgradeInfo1(String memberId) {

        HeadBean headBean = new HeadBean("1","1","1","1","1","1","1");
        MemberAccountRequestBean.Data1 data1 = new MemberAccountRequestBean.Data1(headBean, memberId);
        MemberAccountRequestBean memberAccountRequestBean = new MemberAccountRequestBean( 1, data1);
        String objBeanJson = JSON.toJSONString(memberAccountRequestBean);


        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objBeanJson);

        showLoading();
        combosIdAndAmount = null;
        PostRequest postResRequest = OkGo.post("http://mc.portal.example:8000/api/m/pass/member/upgrade/info")
                .tag(this)
                .requestBody(body);
        postResRequest.execute(new StringCallback() {
            @Override
            public String convertSuccess(Response response) throws Exception {
                hideLoading1();
                combosIdAndAmount = StringConvert.create().convertSuccess(response);
                return combosIdAndAmount;
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                if (combosIdAndAmount != null && combosIdAndAmount.length() > 0) {
                    JSONObject jsonObject;
                    int amount;
                    try {
                        jsonObject = new JSONObject(combosIdAndAmount);
                        // getInt throws JSONException when data is missing or not numeric; the
                        // catch then skips the launch.
                        amount = jsonObject.getInt("data");
                        String message = jsonObject.getString("message");
                        ToastUtil.showToast(message);

                        Intent intent = new Intent(WoDeZhangHuNewActivity.this, AccountActivationActivity.class);
                        // Same scaling as activation: a data value of 2000 becomes "20.00"; the
                        // extra passed is memberId, not accountId.
                        intent.putExtra("money", setBigDecimals(Double.valueOf(amount / 100.0)) + "");
                        intent.putExtra("memberId", memberId);
                        startActivity(intent);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast("暂时无法升级！");
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideLoading1();
                if (combosIdAndAmount != null && combosIdAndAmount.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(combosIdAndAmount);
                        String error = jsonObject.getString("error");
                        ToastUtil.showToast(error);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast("系统出错!");
                }

            }
        });
    }



    @Override
    public void AfterViewLogic() {
        // The first account load uses type 1, so the pager and tabs are built once.
        getMemberAccounts(id, 1);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen reloads everything with type 2, which updates the existing
        // pager instead of rebuilding it.
        getBalance(id);
        getMemberAccounts(id, 2);
        mPresenter.getMyAccount(getToken(),"");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Triggered by pull-down and by autoRefresh in initView. The spinner stops when the
        // presenter calls hideLoading.
        getBalance(id);
        getMemberAccounts(id, 2);
        mPresenter.getMyAccount(getToken(),"");
    }

    /**
     * The same ids are also wired by the view injector, and both paths route to this method.
     */
    @OnClick({R.id.buy_medical_record, R.id.department_record, R.id.iv_back, R.id.tv_See, R.id.rl_invite_friend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.department_record://科室报销记录
                // The department button gets the orange style with white text and the purchase
                // button the gray style. The two lists swap visibility so only one shows at a
                // time.
                chooseDepartment = true;
                departmentRecordBtn.setBackgroundResource(R.drawable.btn_orange_credit);
                departmentRecordBtn.setTextColor(Color.parseColor("#FFFFFFFF"));
                buyMedicalRecordBtn.setBackgroundResource(R.drawable.btn_gray_credit);
                buyMedicalRecordBtn.setTextColor(Color.parseColor("#FF565656"));
                mRvBuy.setVisibility(View.GONE);
                mRv.setVisibility(View.VISIBLE);
                break;
            case R.id.buy_medical_record://购买药品
                chooseDepartment = false;
                departmentRecordBtn.setBackgroundResource(R.drawable.btn_gray_credit);
                departmentRecordBtn.setTextColor(Color.parseColor("#FF565656"));
                buyMedicalRecordBtn.setBackgroundResource(R.drawable.btn_orange_credit);
                buyMedicalRecordBtn.setTextColor(Color.parseColor("#FFFFFFFF"));
                mRvBuy.setVisibility(View.VISIBLE);
                mRv.setVisibility(View.GONE);
                break;
            case R.id.rl_invite_friend:
                // Sharing needs a non-empty token; otherwise only a not-logged-in toast is shown.
                if (getToken() != null && getToken().length() > 0) {
                    OkGO_Group.shareAwardShare(getContext(), getToken(), new StringCallback() {
                        @Override
                        public void onBefore(BaseRequest request) {
                            super.onBefore(request);
                        }

                        @Override
                        public void onAfter(String s, Exception e) {
                            super.onAfter(s, e);
                        }

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            HealthInformationShareBean healthInformationShareBean = JsonUtil.parseJsonToBean(s, HealthInformationShareBean.class);
                            if (healthInformationShareBean != null) {
                                if (healthInformationShareBean.getCode() == 200) {
                                    HealthInformationShareBean.DataBean data = healthInformationShareBean.getData();
                                    String imageUrl = data.getUrl();
                                    // Relative paths from the server are made absolute: a link
                                    // without "http", such as "share/a.html", gets the site
                                    // prefix, and the cover image is treated the same way.
                                    String url = "";
                                    if (imageUrl != null && imageUrl.contains("http")) {
                                        url = data.getUrl();
                                    } else {
                                        url = "http://portal.example/" + data.getUrl();
                                    }
                                    String imageUrll = data.getCover();
                                    if (imageUrll != null && imageUrll.contains("http")) {
                                        imageUrl = data.getCover();
                                    } else {
                                        imageUrl = "http://portal.example/" + data.getCover();
                                    }
                                    // Opens the share sheet with the title, absolute link, content
                                    // and absolute cover image.
                                    ShareUtils.setOnekeyShare(getContext(), data.getTitle(), url, data.getContent(), imageUrl);
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        }

                    });
                } else {
                    ToastUtil.showToast("没有登录，暂时无法分享");
                }

                break;
            case R.id.tv_See:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
        }
    }

    private void changeTabSelect(TabLayout.Tab v) {
        final View tabView = v.getCustomView();
        if (tabView == null) {
            return;
        }
        // The empty property name makes the animator drive no view property itself; the update
        // listener applies the values.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tabView, "", 1f,1.1f).setDuration(200);
        objectAnimator.start();
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                // Alpha maps 1 to 0.5 and 1.1 to 1.0, so the tab brightens as it grows.
                tabView.setAlpha((v-1)*5+0.5f);
                tabView.setScaleX(v);
                tabView.setScaleY(v);
            }
        });
    }
    private void changeTabNormal(TabLayout.Tab v) {
        final   View tabView = v.getCustomView();
        // Unlike changeTabSelect, there is no check for a null custom view here.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tabView, "", 1f, 0.9f).setDuration(200);
        objectAnimator.start();
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                // Alpha maps 1 to 1.0 and 0.9 to 0.5, so the tab dims as it shrinks.
                tabView.setAlpha(1-(1-v)*5);
                tabView.setScaleX(v);
                tabView.setScaleY(v);
            }
        });
    }

    /**
     * Posts the member id in a BalanceBean envelope and shows the help balance from
     * data.helpBalance.
     */
    public void getBalance(int memberId) {
        HeadBean headBean = new HeadBean("1","1","1","1","1","1","1");
        BalanceBean.Data1.Data data = new BalanceBean.Data1.Data( memberId);
        BalanceBean.Data1 data1 = new BalanceBean.Data1( headBean, data);
        BalanceBean balanceBean = new BalanceBean( 1, data1);
        String objBeanJson = JSON.toJSONString(balanceBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objBeanJson);
        PostRequest postResRequest = OkGo.post("http://mc.portal.example:8000/api/m/pass/find/help/account/balance")
                .tag(this)
                .requestBody(body);
        postResRequest.execute(new StringCallback() {
            @Override
            public String convertSuccess(Response response) throws Exception {
                helpBalance = StringConvert.create().convertSuccess(response);
                return helpBalance;
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (helpBalance != null && helpBalance.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(helpBalance);
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            String data = jsonObject.getJSONObject("data").getString("helpBalance");
                            if (data != null && data.length() > 0) {
                                // The word 互助金 is stripped from the balance, so "120.00互助金" is
                                // shown as "120.00".
                                huzhubiNum.setText(data.replaceAll("互助金", ""));
                            }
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
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast("系统出错!");
            }
        });
    }

    /**
     * Loads the member's family relations with the same envelope as getBalance. On success it
     * keeps the list in relationResponseList and updates no view.
     */
    public void getRelationList(int memberId) {
        HeadBean headBean = new HeadBean("1","1","1","1","1","1","1");
        BalanceBean.Data1.Data data = new BalanceBean.Data1.Data(memberId);
        BalanceBean.Data1 data1 = new BalanceBean.Data1( headBean, data);
        BalanceBean balanceBean = new BalanceBean( 1, data1);
        String objBeanJson = JSON.toJSONString(balanceBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objBeanJson);
        PostRequest postResRequest = OkGo.post("http://mc.portal.example:8000/api/m/pass/member/relation")
                .tag(this)
                .requestBody(body);
        postResRequest.execute(new StringCallback() {
            @Override
            public String convertSuccess(Response response) throws Exception {
                relationList = StringConvert.create().convertSuccess(response);
                return relationList;
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (relationList != null && relationList.length() > 0) {
                    MemberRelationResponse memberRelationResponse = JsonUtil.parseJsonToBean(relationList, MemberRelationResponse.class);
                    if (memberRelationResponse != null) {
                        if (memberRelationResponse.getData() != null && memberRelationResponse.getData().getRelationList() != null) {
                            relationResponseList = memberRelationResponse.getData().getRelationList();
                        } else {
                            ToastUtil.showToast("没有家人信息列表！");
                        }

                    } else {
                        ToastUtil.showToast("系统出错!");
                    }
                } else {
                    ToastUtil.showToast("系统出错!");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (relationList != null && relationList.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(relationList);
                        String error = jsonObject.getString("error");
                        ToastUtil.showToast(error);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast("系统出错!");
                }

            }
        });
    }

    /**
     * type 1 builds the pager and tabs; any other value refreshes an existing pager, and does
     * nothing if it has not been built yet.
     */
    public void getMemberAccounts(int memberId, int type) {
        HeadBean headBean = new HeadBean("1","1","1","1","1","1","1");
        MemberAccountRequestBean.Data1 data1 = new MemberAccountRequestBean.Data1( headBean, memberId+"");
        MemberAccountRequestBean memberAccountRequestBean = new MemberAccountRequestBean( 1, data1);
        String objBeanJson = JSON.toJSONString(memberAccountRequestBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objBeanJson);
        PostRequest postResRequest = OkGo.post("http://mc.portal.example:8000/api/m/pass/member/accounts")
                .tag(this)
                .requestBody(body);
        postResRequest.execute(new StringCallback() {
            @Override
            public String convertSuccess(Response response) throws Exception {
                hideLoading1();
                memberAccountsList = StringConvert.create().convertSuccess(response);
                return memberAccountsList;
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (memberAccountsList != null && memberAccountsList.length() > 0) {
                    MemberAccountsBean memberAccountsBean = JsonUtil.parseJsonToBean(memberAccountsList, MemberAccountsBean.class);
                    if (memberAccountsBean != null) {
                        if (memberAccountsBean.getData() != null && memberAccountsBean.getData().size() > 0) {
                            // Clearing and refilling in place keeps the adapter's list reference
                            // valid.
                            memberAccountsBeanList.clear();
                            memberAccountsBeanList.addAll(memberAccountsBean.getData());
                            // Runs only after the list is known to be non-empty, which
                            // getRecordByNewSystem needs for its get(0).
                            getRecordByNewSystem();
                            if (type == 1) {
                                tabLayoutAndViewPager();
                            } else if (viewPagerAdapter != null) {
                                viewPagerAdapter.notifyDataSetChanged();
                                setupTabIcons();
                            }

                            if (memberAccountsBeanList != null && memberAccountsBeanList.size() > 0) {
                                // With three accounts the label reads 我和家人共3位.
                                familyNum.setText("我和家人共" + memberAccountsBeanList.size() + "位");
                            } else {
                                familyNum.setText("我和家人共0位");
                            }
                        } else {
                            // An account list that is empty or missing closes the screen.
                            finish();
                            ToastUtil.showToast("没有家人列表信息！");
                        }

                    } else {
                        ToastUtil.showToast("系统出错!");
                    }
                } else {
                    ToastUtil.showToast("系统出错!");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A body is parsed for "error" only when a response exists and a body was stored.
                if (response != null && memberAccountsList != null && memberAccountsList.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(memberAccountsList);
                        String error = jsonObject.getString("error");
                        ToastUtil.showToast(error);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast("系统出错!");
                }

            }
        });
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The presenter's hideLoading also stops the pull-to-refresh spinner.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast("获取数据失败！");
    }

    @Override
    public void onSucssece(MyAccountBean myAccountBean) {
        if (myAccountBean != null) {
            // The friend count is shown with the 人 suffix, for example "5人"; a null reimbursement
            // list leaves the department list unchanged.
            friendCount.setText(myAccountBean.getFriendCount() + "人");
            if (myAccountBean.getReimburseRecordList() != null) {
                adapter.setNewData(myAccountBean.getReimburseRecordList());
                adapter.setEmptyView(R.layout.layout_empty_view,mRv);
            }
        }

    }

    /**
     * 保留小数点后两位
     */
    public static BigDecimal setBigDecimals(double value) {
        //保留小数点后两位
        return BigDecimal.valueOf(value)
                .setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every OkGo request tagged with this activity.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected WodeZhanghuPresenter createPresenter() {
        return new WodeZhanghuPresenter();
    }


    public void getRecordByNewSystem() {

        // Uses the first account's member id; the list must be non-empty.
        ApplyRecordBean.ObjBean objBean = new ApplyRecordBean.ObjBean(memberAccountsBeanList.get(0).getMemberId(), 1);
        HeadBean headBean = new HeadBean("1","1","1","1","1","1","1");
        ApplyRecordBean.DataBean dataBean = new ApplyRecordBean.DataBean(headBean, objBean);
        String objBeanJson = JSON.toJSONString(new ApplyRecordBean( 1, dataBean));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objBeanJson);

        PostRequest postResRequest = OkGo.post("http://mc.portal.example:8000/api/m/pass/member/apply/record")
                .tag(this)
                .requestBody(body);
        postResRequest.execute(new StringCallback() {
            @Override
            public String convertSuccess(Response response) throws Exception {
                recordListResult = StringConvert.create().convertSuccess(response);
                return recordListResult;
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                if (recordListResult != null && recordListResult.length() > 0) {
                    ApplyRecordListBean applyRecordListBean = JsonUtil.parseJsonToBean(recordListResult, ApplyRecordListBean.class);
                    if (applyRecordListBean != null) {

                        if(applyRecordListBean.getCode() == 200){
                            try {
                                // Any exception while setting the data or the empty view is caught
                                // and ignored.
                                woDeBuyMedicalAdapter.setNewData(applyRecordListBean.getData());
                                woDeBuyMedicalAdapter.setEmptyView(R.layout.layout_empty_view, mRvBuy);
                            } catch (Exception e) {
                            }
                        }else{
                            ToastUtil.showToast(applyRecordListBean.getMessage());
                        }

                    } else {
                        ToastUtil.showToast("系统出错！");
                    }
                } else {
                    ToastUtil.showToast("系统出错！");
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Unlike the other handlers, this only checks that the stored body is non-null, so
                // an empty body reaches the JSONObject constructor and is caught as a
                // JSONException.
                if (recordListResult != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(recordListResult);
                        String error = jsonObject.getString("error");
                        ToastUtil.showToast(error);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast("系统出错!");
                }

            }
        });

    }
}
