/*
 * Shows a member's account screen: the mutual-help balance, friend and family counts, a filterable
 * list of reimbursement records, and a list of related family accounts with three fund amounts
 * each. Pull-to-refresh drives loading. onRefresh reads the stored member id, fires the balance
 * and relation POSTs directly through OkGo, and asks the presenter for the account data, which
 * comes back through onSucssece and hideLoading. The two direct requests copy their raw bodies
 * into the helpBalance and relationList fields in convertSuccess, and their onSuccess handlers
 * parse those fields. A status picker sets the filter and reruns the refresh, and record rows let
 * the user withdraw a pending claim or reopen a record for resubmission.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.user.JoinMemberActivity;
import com.quaranix.sizu.xianglekang.adapter.WoDeBaoChouAdapter;
import com.quaranix.sizu.xianglekang.base.BaseMvpActivity;
import com.quaranix.sizu.xianglekang.bean.HealthInformationShareBean;
import com.quaranix.sizu.xianglekang.bean.MyAccountBean;
import com.quaranix.sizu.xianglekang.contract.WodeZhanghuContract;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShareUtils;
import com.quaranix.sizu.xianglekang.myactivity.PayForHuZhuBiActivity;
import com.quaranix.sizu.xianglekang.myactivity.ShenQingHuZhuBaoXiaoNewActivity;
import com.quaranix.sizu.xianglekang.mybean.BalanceBean;
import com.quaranix.sizu.xianglekang.mybean.HeadBean;
import com.quaranix.sizu.xianglekang.mybean.MemberRelationResponse;
import com.quaranix.sizu.xianglekang.mybean.RecordDetailBean;
import com.quaranix.sizu.xianglekang.presenter.WodeZhanghuPresenter;
import com.quaranix.sizu.xianglekang.utils.BaseStrUtil;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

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
 * Implements the contract View callbacks that the presenter reports to, and OnRefreshListener so
 * that both the pull gesture and autoRefresh land in onRefresh.
 */
public class WoDeZhangHuActivity extends BaseMvpActivity<WodeZhanghuPresenter> implements WodeZhanghuContract.View, OnRefreshListener {
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.HeadIcon)
    CircleImageView mHeadIcon;
    @InjectView(R.id.Name)
    TextView mName;
    @InjectView(R.id.Balance)
    TextView mBalance;
    @InjectView(R.id.img)
    ImageView imageView;
    @InjectView(R.id.ChongZhi)
    ImageView mChongZhi;
    @InjectView(R.id.rl_family_details)
    RelativeLayout mTabAddFamily;
    @InjectView(R.id.rl_invite_friend)
    RelativeLayout mTabInviteFrends;
    @InjectView(R.id.FrendCount)
    TextView mFrendCount;
    @InjectView(R.id.FamilyCount)
    TextView mFamilyCount;
    @InjectView(R.id.Rv)
    RecyclerView mRv;
    @InjectView(R.id.StatusTv)
    TextView mStatusTv;
    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Status filter sent with getMyAccount. Empty means no filter; otherwise it holds the picker
     * index as a string, set in selectors.
     */
    String status = "";
    /**
     * Picker labels; the position of a label is the value selectors turns into status, so
     * reordering them changes which status each label requests.
     */
    private List<String> stutasList = new ArrayList<>();
    /**
     * Record list adapter; its items are read as MyAccountBean.ReimburseRecordListBean when rows
     * are clicked.
     */
    private WoDeBaoChouAdapter adapter;
    @InjectView(R.id.help)
    TextView userKnow;
    @InjectView(R.id.wodezhanghu_myfamily_rv)
    RecyclerView myFamilyRecyclerView;
    /**
     * Rebuilt on every successful relation response by getAdapter, over relationResponseList.
     */
    private CommonAdapter<MemberRelationResponse.Data.RelationResponse> familyRelationAdapter;
    /**
     * token is read once in initView and reused for every request. helpBalance and relationList
     * hold the last raw response body of getBalance and getRelationList, written in convertSuccess
     * before the success or error callback reads them.
     */
    private String token, helpBalance, relationList;
    /**
     * Family accounts shown in myFamilyRecyclerView; replaced as a whole by each relation response
     * that has a relation list.
     */
    private List<MemberRelationResponse.Data.RelationResponse> relationResponseList;

    @Override
    public void AfterViewLogic() {
    }

    @Override
    public void setCountlayout() {
        // Inflates the layout in which the injected fields are looked up.
        setContentView(R.layout.activity_wodezhanghu);
    }

    @Override
    public void initView() {
        // ImmersionBar.setTitleBar adjusts the top bar for the status bar height, then init
        // applies the immersive bar settings to this activity.
        RelativeLayout titleBarView = findViewById(R.id.toptop);
        ImmersionBar.setTitleBar(this, titleBarView);
        ImmersionBar.with(this).init();
        adapter = new WoDeBaoChouAdapter(this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Turns off the record list's own nested scrolling so it moves with its parent instead of
        // scrolling on its own.
        mRv.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        myFamilyRecyclerView.setLayoutManager(manager);
        relationResponseList = new ArrayList<>();
        // The token is read once; a later login change is not seen until the activity is
        // recreated.
        token = getToken();
        mRv.setAdapter(adapter);
        userKnow.setVisibility(View.VISIBLE);
        userKnow.setText("会员须知");
        // Listeners are attached before any data arrives; they read items from the adapter by
        // position at click time.
        onItemClick();
        // Index 0 is the unfiltered entry; indices 1 to 5 become status values "1" to "5" in
        // selectors.
        stutasList.add("报销记录");
        stutasList.add("待审核");
        stutasList.add("报销中");
        stutasList.add("报销成功");
        stutasList.add("报销失败");
        stutasList.add("审核未通过");
        // The listener must be set before autoRefresh, whose refresh then reaches onRefresh and
        // performs the first load. Load-more is turned off because only pull-down is handled.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(false);
    }

    //获取亲友账号列表
    public void getRelationList(int id) {
        // POSTs the member id, wrapped in a BalanceBean envelope with a fixed header, and shows
        // the family accounts from the reply. The id comes from onRefresh or onRestart and is 0
        // when none was stored.
        String url = "http://mc.health-app.example:8000/api/m/pass/member/relation";

        HeadBean headBeans = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        BalanceBean.Data1.Data data1 = new BalanceBean.Data1.Data(id);
        BalanceBean.Data1 data = new BalanceBean.Data1(headBeans, data1);
        BalanceBean bean = new BalanceBean(1, data);
        // fastjson serialises the envelope, and the body is sent as UTF-8 JSON rather than as form
        // parameters.
        String json = JSON.toJSONString(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGo.<String>post(url)
                .tag(this)
                .requestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Parses the body saved in convertSuccess rather than s. An empty body, a
                        // null parse result, or a reply without data or relation list each ends in
                        // a toast and leaves the current list showing.
                        if (relationList != null && relationList.length() > 0) {
                            MemberRelationResponse relationResponse = JsonUtil.parseJsonToBean(relationList, MemberRelationResponse.class);
                            if (relationResponse != null) {
                                if (relationResponse.getData() != null && relationResponse.getData().getRelationList() != null) {
                                    relationResponseList = relationResponse.getData().getRelationList();
                                    // getAdapter builds a fresh adapter around the new list rather
                                    // than notifying the old one.
                                    getAdapter();
                                } else {
                                    ToastUtil.showToast("暂无数据！");
                                }
                            } else {
                                ToastUtil.showToast("系统出错!");
                            }
                        } else {
                            ToastUtil.showToast("系统出错!");
                        }
                    }

                    @Override
                    public String convertSuccess(okhttp3.Response response) throws Exception {
                        // Converts the response with OkGo's string converter and keeps a copy in
                        // relationList for onSuccess and onError.
                        relationList = StringConvert.create().convertSuccess(response);
                        return relationList;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On failure, a saved body is read as JSON and its error field is toasted;
                        // a body that is not such JSON is only logged.
                        if (relationList != null && relationList.length() > 0) {
                            try {
                                JSONObject object = new JSONObject(relationList);
                                ToastUtil.showToast(object.getString("error"));
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtil.showToast("系统出错!");
                        }
                    }
                });
    }

    //亲友账号
    public void getAdapter() {
        // Each row shows the username, then three amounts, each formatted from the same nullable
        // field pattern.
        familyRelationAdapter = new CommonAdapter<MemberRelationResponse.Data.RelationResponse>(this, R.layout.item_myfamily_wodezhanghu, relationResponseList) {
            @Override
            protected void convert(ViewHolder holder, final MemberRelationResponse.Data.RelationResponse relationResponse, int position) {
                holder.setText(R.id.item_myfamily_username, relationResponse.getUsername());
                // A null amount shows a literal 0; otherwise the value is divided by 100 and
                // rounded to two places, e.g. 12345 becomes 123.45.
                if (relationResponse.getClinc() == null) {
                    holder.setText(R.id.item_myfamily_huzhubi_menzhen, "门诊互助金：0");
                } else {
                    double clinc = relationResponse.getClinc();
                    holder.setText(R.id.item_myfamily_huzhubi_menzhen, "门诊互助金：" + String.valueOf(setBigDecimals(clinc / 100)));
                }
                if (relationResponse.getIllness() == null) {
                    holder.setText(R.id.item_myfamily_huzhubi_zhuyuan, "住院互助金：0");
                } else {
                    double illness = relationResponse.getIllness();
                    holder.setText(R.id.item_myfamily_huzhubi_zhuyuan, "住院互助金：" + String.valueOf(setBigDecimals(illness / 100)));
                }
                if (relationResponse.getSerious() == null) {
                    holder.setText(R.id.item_myfamily_huzhubi_zhongji, "重疾互助金：0");
                } else {
                    double serious = relationResponse.getSerious();
                    holder.setText(R.id.item_myfamily_huzhubi_zhongji, "重疾互助金：" + String.valueOf(setBigDecimals(serious / 100)));
                }
                // The row's bean is final so the listeners capture it. This button opens
                // PayForHuZhuBiActivity with that account's username and id.
                holder.setOnClickListener(R.id.item_myfamily_shopcar, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(WoDeZhangHuActivity.this, PayForHuZhuBiActivity.class);
                        intent.putExtra("username", relationResponse.getUsername());
                        intent.putExtra("memberId", relationResponse.getId());
                        startActivity(intent);
                    }
                });
                holder.setOnClickListener(R.id.look, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens YiHuzhuRijiActivity with the same id and name; the name extra's
                        // key here is userName, not username as above.
                        Intent intent = new Intent(WoDeZhangHuActivity.this, YiHuzhuRijiActivity.class);
                        intent.putExtra("memberId", relationResponse.getId());
                        intent.putExtra("userName", relationResponse.getUsername());
                        startActivity(intent);
                    }
                });
            }
        };
        // Swapping in the new adapter redraws the whole list.
        myFamilyRecyclerView.setAdapter(familyRelationAdapter);
    }


    @OnClick({R.id.Back, R.id.ChongZhi, R.id.StatusTv, R.id.help, R.id.rl_invite_friend, R.id.rl_family_details})
    public void onClick(View view) {
        Intent intent = new Intent();
        // Dispatches on the clicked id for the views bound in the injector.
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.ChongZhi:
                // Recharge opens the member-joining screen through its companion start helper.
                JoinMemberActivity.Companion.startActivity(this);
                break;
            case R.id.StatusTv:
                // Opens the status picker; the choice reloads the data.
                selectors();
                break;
            case R.id.help:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            case R.id.rl_invite_friend:
                // Sharing needs a non-empty token. The request fetches share data for that token
                // and hands it to the one-key share helper.
                if (getToken() != null && getToken().length() > 0) {
                    OkGO_Group.shareAwardShare(getContext(), getToken(), new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            HealthInformationShareBean bean = JsonUtil.parseJsonToBean(s, HealthInformationShareBean.class);
                            // A null parse result toasts; a parsed bean whose code is not 200 does
                            // nothing.
                            if (bean == null) {
                                ToastUtil.showToast("暂无数据");
                                return;
                            }
                            if (bean.getCode() == 200) {
                                HealthInformationShareBean.DataBean dataBean = bean.getData();
                                String url = "";
                                // Any url or cover containing http is used as is; otherwise the
                                // site root is put in front, e.g. images/a.png becomes the root
                                // followed by images/a.png.
                                if (dataBean.getUrl() != null && dataBean.getUrl().contains("http")) {
                                    url = dataBean.getUrl();
                                } else {
                                    url = "http://health-app.example/" + dataBean.getUrl();
                                }
                                String image_url = "";
                                if (dataBean.getCover() != null && dataBean.getCover().contains("http")) {
                                    image_url = dataBean.getCover();
                                } else {
                                    image_url = "http://health-app.example/" + dataBean.getCover();
                                }

                                ShareUtils.setOnekeyShare(getContext(), dataBean.getTitle(), url, dataBean.getContent(), image_url);
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // A network failure only shows the generic load error string.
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
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The stored value is cast to Integer; with no stored id the default 0 is used.
        int id = (Integer) SPUtils.get(this, "myid", 0);
        // The two direct requests and the presenter call run independently and update separate
        // views. The direct requests never call finishRefresh; ending the refresh is left to
        // hideLoading.
        getBalance(id);
        getRelationList(id);
        mPresenter.getMyAccount(token, status);
    }

    /**
     * 保留两位小数，四舍五入
     */
    private BigDecimal setBigDecimals(double f) {
        // valueOf uses the double's shortest decimal string, so 12.345 is kept as exactly 12.345
        // and HALF_UP gives 12.35. The binary value, about 12.3449999, would round to 12.34.
        BigDecimal bg = BigDecimal.valueOf(f);
        return bg.setScale(2, BigDecimal.ROUND_HALF_UP); //保留两位小数,BigDecimal
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to the screen reloads the balance and family accounts but not the record
        // list, and does not start the refresh animation.
        int id = (Integer) SPUtils.get(this, "myid", 0);
        getBalance(id);
        getRelationList(id); //亲友账号
    }

    //互助金余额
    public void getBalance(int id) {

        // Same envelope as getRelationList. When the code is 200, the data's helpBalance string is
        // shown unchanged.
        String url = "http://mc.health-app.example:8000/api/m/pass/find/help/account/balance";
        HeadBean headBeans = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        BalanceBean.Data1.Data data1 = new BalanceBean.Data1.Data(id);
        BalanceBean.Data1 data = new BalanceBean.Data1(headBeans, data1);
        BalanceBean bean = new BalanceBean(1, data);
        String json = JSON.toJSONString(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGo.<String>post(url)
                .tag(this)
                .requestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Reads the body saved in convertSuccess; an empty body toasts instead of
                        // parsing.
                        if (helpBalance != null && helpBalance.length() > 0) {
                            try {
                                JSONObject object = new JSONObject(helpBalance);
                                if (object.getInt("code") == 200) {
                                    String balance = object.getJSONObject("data").getString("helpBalance");
                                    mBalance.setText(balance);
                                    // Measures the balance text with unspecified specs to get its
                                    // natural width right after setText. The image is then sized
                                    // to that width so its background spans the number; a longer
                                    // balance gives a wider image.
                                    int w = View.MeasureSpec.makeMeasureSpec(0,
                                            View.MeasureSpec.UNSPECIFIED);
                                    int h = View.MeasureSpec.makeMeasureSpec(0,
                                            View.MeasureSpec.UNSPECIFIED);
                                    mBalance.measure(w, h);
                                    int width = mBalance.getMeasuredWidth();
                                    imageView.setBackgroundResource(R.drawable.wodezhanghu_lebinum);
                                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                    layoutParams.width = width;
                                    imageView.setLayoutParams(layoutParams);
                                } else {
                                    // Any other code toasts; malformed JSON or a missing field is
                                    // only logged.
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
                    public String convertSuccess(okhttp3.Response response) throws Exception {
                        // Keeps the converted body in helpBalance for onSuccess.
                        helpBalance = StringConvert.create().convertSuccess(response);
                        return helpBalance;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Any network failure shows the generic system error toast.
                        ToastUtil.showToast("系统出错!");
                    }
                });
    }

    @Override
    protected WodeZhanghuPresenter createPresenter() {
        // Supplies the presenter instance that the base class works with.
        return new WodeZhanghuPresenter();
    }

    @Override
    public void onSucssece(MyAccountBean bean) {
        // Fills the header and record list from the presenter's account data; a null bean leaves
        // every view as it was.
        if (bean != null) {
            mName.setText(BaseStrUtil.parseEmpty(bean.getMemberName()));
            // Counts are shown with a unit suffix appended.
            mFamilyCount.setText(bean.getFamilyCount() + "人");
            mFrendCount.setText(bean.getFriendCount() + "人");
            if (bean.getReimburseRecordList() != null) {
                // setNewData replaces the records, and the empty view shows when the new list is
                // empty. If the list is null, the previous records stay.
                adapter.setNewData(bean.getReimburseRecordList());
                adapter.setEmptyView(R.layout.layout_empty_view, mRv);
            }

        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void hideLoading() {
        // Ends the refresh started by autoRefresh or a pull; it is the only place in this class
        // where finishRefresh is called.
        refreshLayout.finishRefresh();
    }

    private void onItemClick() {
        // Tapping a row opens the review screen for its record id, read from the outer adapter
        // field at that position.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int roadId = ((MyAccountBean.ReimburseRecordListBean) WoDeZhangHuActivity.this.adapter.getItem(position)).getRecordId();
                Intent intent = new Intent(WoDeZhangHuActivity.this, ShenQingHuZhuBaoXiaoShenHeActivity.class);
                intent.putExtra("huZhuBaoXiaoId", roadId);
                startActivity(intent);
            }
        });

        // A child view click branches on the record status. Status 1 asks for confirmation and
        // then withdraws the claim; any other status fetches the record for resubmission.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int reimburseStatus = ((MyAccountBean.ReimburseRecordListBean) WoDeZhangHuActivity.this.adapter.getItem(position)).getStatus();
                if (reimburseStatus == 1) { //待审核
                    FengSweetDialogUtils.showSelectedListener(WoDeZhangHuActivity.this, "温馨提示", "是否撤回报销！", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // The cancel button only closes the dialog.
                            sweetAlertDialog.dismiss();
                        }
                    }, new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            OkGo.<String>post("https://health-app.example//api/mutual-help/reimburse/cancelOperation")
                                    .params("token", token)
                                    .params("mutualhelpRecordId", ((MyAccountBean.ReimburseRecordListBean) WoDeZhangHuActivity.this.adapter.getItem(position)).getRecordId())
                                    .tag(this)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(String s, Call call, Response response) {
                                            // After a withdrawal, the account data is reloaded
                                            // with the current filter so that the row's status
                                            // updates.
                                            mPresenter.getMyAccount(token, status);
                                        }

                                        @Override
                                        public void onError(Call call, okhttp3.Response response, Exception e) {
                                            super.onError(call, response, e);
                                            ToastUtil.showToast("撤回失败!");
                                        }
                                    });
                            // The dialog closes at once, without waiting for the withdrawal reply.
                            sweetAlertDialog.dismiss();
                        }
                    });
                } else {
                    // The returned record opens the new claim form when isnew is 1 and the older
                    // form otherwise. This screen then finishes, so going back skips it.
                    OkGo.<String>post("https://health-app.example/api/mutual-help/reimburse/resubmitToGetReburseRecord")
                            .tag(this)
                            .params("token", token)
                            .params("mutualhelpRecordId", ((MyAccountBean.ReimburseRecordListBean) WoDeZhangHuActivity.this.adapter.getItem(position)).getRecordId())
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    RecordDetailBean bean = JsonUtil.parseJsonToBean(s, RecordDetailBean.class);
                                    if (bean != null) {
                                        if (bean.getData() != null) {
                                            if (bean.getData().getIsnew() == 1) {
                                                Intent intent = new Intent(WoDeZhangHuActivity.this, ShenQingHuZhuBaoXiaoNewActivity.class);
                                                intent.putExtra("recordDetailBean", bean);
                                                startActivity(intent);
                                                finish();
                                            } else {
                                                Intent intent = new Intent(WoDeZhangHuActivity.this, ShenQingHuZhuBaoXiaoActivity.class);
                                                intent.putExtra("recordDetailBean", bean);
                                                startActivity(intent);
                                                finish();
                                            }
                                        } else {
                                            // A bean without data shows the server's message; a
                                            // null parse result shows the not-activated notice.
                                            ToastUtil.showToast(bean.getMessage());
                                        }
                                    } else {
                                        ToastUtil.showToast("您还没有激活医互葆计划");
                                    }

                                }

                                @Override
                                public void onError(Call call, okhttp3.Response response, Exception e) {
                                    super.onError(call, response, e);
                                    ToastUtil.showToast("系统出错，请稍后再试！");
                                }
                            });
                }
            }
        });
    }

    private void selectors() {
        OptionsPickerView pvOptionsss = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the chosen label. For example, picking index 3 shows
                // that label and sets status to "3", while index 0 clears the filter.
                mStatusTv.setText(stutasList.get(options1));
                if (options1 == 0) {
                    status = "";
                } else {
                    status = options1 + "";
                }
                // Calling onRefresh directly reloads everything with the new filter, without the
                // pull animation.
                onRefresh(refreshLayout);
            }
        }).build();
        // The picker lists the labels in stutasList order, so its indices match the list.
        pvOptionsss.setPicker(stutasList);
        pvOptionsss.show();
    }

}
