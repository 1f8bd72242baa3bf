/*
 * Shows the mutual-help plan home screen: a banner, an expandable introduction and a list of
 * information items, all filled from the presenter's getYiHuZhu result through the getYihuzhu
 * callback. A separate membership check and a family-list request run alongside it, and their
 * results land in fields. The four tab clicks read those fields to decide whether to open a
 * screen, show a toast or show the join dialog. Every request is asynchronous, so a tab tapped
 * before its answers arrive is judged on the fields' default values.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.PublicInfo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseMvpActivity;
import com.quaranix.sizu.xianglekang.bean.MyFamilyBean;
import com.quaranix.sizu.xianglekang.bean.YiHuZhuHomeBean;
import com.quaranix.sizu.xianglekang.contract.YihuzhuJihuaContract;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.myactivity.JoinYiHuZhuActivityNew;
import com.quaranix.sizu.xianglekang.myactivity.ShenQingHuZhuBaoXiaoNewActivity;
import com.quaranix.sizu.xianglekang.myactivity.WoDeZhangHuNewActivity;
import com.quaranix.sizu.xianglekang.presenter.YihuzhuJihuaPresenter;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.widget.GlideImageLoader;
import com.mylhyl.superdialog.SuperDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

public class YiHuZhuJiHuaActivity extends BaseMvpActivity<YihuzhuJihuaPresenter> implements YihuzhuJihuaContract.View {
    @InjectView(R.id.etv)
    ExpandableTextView expandableTextView;
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.Banner)
    Banner mBanner;
    @InjectView(R.id.TabJiaRuYiHuZhu)
    RelativeLayout mTabJiaRuYiHuZhu;
    @InjectView(R.id.TabShenQingHuZhuBaoXiao)
    RelativeLayout mTabShenQingHuZhuBaoXiao;
    @InjectView(R.id.TabHuiYuanZhuanQu)
    RelativeLayout mTabHuiYuanZhuanQu;
    @InjectView(R.id.TabWoDeZhangHu)
    RelativeLayout mTabWoDeZhangHu;
    @InjectView(R.id.YiHuZhuJieShao)
    TextView mYiHuZhuJieShao;
    @InjectView(R.id.Rv)
    RecyclerView mRv;
    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Built in initView and bound to mRv; onItemClick and getYihuzhu both depend on it existing
     * first.
     */
    private YiLiaoZiXunAdapter adapter;
    private String token;
    /**
     * Becomes true only when getCheckBalances sees status 203; from then on every tab skips the
     * membership checks and opens its screen directly.
     */
    private boolean isAdd = false;
    /**
     * Member status copied from each getYihuzhu result. It starts at the int default 0, so before
     * the first response arrives the tabs take their isVip == 0 branch and open directly.
     */
    private int isVip;
    /**
     * Set only in checkMenber, and only ever to true; the reimbursement tab needs it when isVip is
     * neither -1 nor 0.
     */
    private boolean isEffective;
    /**
     * Observation-period flag from getYihuzhu; it only chooses which refusal toast the
     * reimbursement tab shows.
     */
    private boolean isGuanchaqi;
    /**
     * Family members filled by initNetWork; the join tab scans it for a member whose status is 0.
     */
    private List<MyFamilyBean> mList;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_yihuzhujihua);
    }

    @Override
    public void initView() {
        mTitle.setText("医互助计划");
        adapter = new YiLiaoZiXunAdapter(R.layout.item_yiliaozixun);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        token = getToken();
        onItemClick();
        mList = new ArrayList<>();
    }

    @Override
    public void AfterViewLogic() {
        mPresenter.getYiHuZhu(token);
        checkMenber();
    }

    /**
     * Sends the stored user id (0 when none is saved) and reads an integer code and an integer
     * data from the JSON body. For code 200, data 1 sets isEffective and any other data opens the
     * join dialog. A code other than 200 shows the server's message, and a body that fails to
     * parse is only logged.
     */
    public void checkMenber() {
        int userId = (int) SPUtils.get(this, "myid", 0);
        OkGo.get("https://www.service.example/data/cheMemberByUserId").tag(this)
                .params("userId", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                // data == 1 means the membership is in effect
                                int data = jsonObject.getInt("data");
                                if (data == 1) {
                                    isEffective = true;
                                } else {
                                    showJoinYihuzhuDilog();
                                }
                            } else {
                                ToastUtil.showToast(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.getYiHuZhu(getToken());
        checkMenber();
    }

    @OnClick({R.id.Back,
            R.id.More,
            R.id.TabShenQingHuZhuBaoXiao,
            R.id.TabJiaRuYiHuZhu,
            R.id.TabWoDeZhangHu,
            R.id.TabHuiYuanZhuanQu
    })
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.More:
                RxActivityTool.skipActivity(this, YiliaozixunActivity.class);
                break;
            // Reimbursement is gated as follows: isAdd opens it; isVip -1 shows the join dialog;
            // isVip 0 opens it. Any other status opens it only when isEffective is true, otherwise
            // it shows a toast that depends on isGuanchaqi.
            case R.id.TabShenQingHuZhuBaoXiao:
                if (isAdd) {
                    startActivity(new Intent(this, ShenQingHuZhuBaoXiaoNewActivity.class));
                } else {
                    if (isVip == -1) {
                        showJoinYihuzhuDilog();
                    } else if (isVip == 0) {
                        startActivity(new Intent(this, ShenQingHuZhuBaoXiaoNewActivity.class));
                    } else {
                        if (!isEffective) {
                            if (isGuanchaqi) {
                                RxToast.normal("您还在等待期暂时不能申请报销");
                            } else {
                                RxToast.normal("您还没有有效账户暂时不能申请报销");
                            }
                        } else {
                            startActivity(new Intent(this, ShenQingHuZhuBaoXiaoNewActivity.class));
                        }
                    }
                }
                break;
            // Joining is allowed outright when isAdd is set or isVip is -1 or 0. Any other status
            // lets it through only if no family member has status 0.
            case R.id.TabJiaRuYiHuZhu:
                if (isAdd) {
                    startActivity(new Intent(this, JoinYiHuZhuActivityNew.class));
                } else {
                    if (isVip == -1) {
                        startActivity(new Intent(this, JoinYiHuZhuActivityNew.class));
                    } else if (isVip == 0) {
                        startActivity(new Intent(this, JoinYiHuZhuActivityNew.class));
                    } else {

                        // a family member with status 0 still has an unpaid share
                        String name = "";
                        boolean isTrue = false;
                        // The scan stops at the first member with status 0 and keeps that member's
                        // name. For example, statuses [1, 0, 1] set isTrue to true at index 0,
                        // then to false at index 1, and break, so the toast names the second
                        // member. An empty list counts as allowed.
                        if (mList.size() > 0) {
                            for (int i = 0; i < mList.size(); i++) {
                                if (mList.get(i).getStatus() == 0) {
                                    isTrue = false;
                                    name = mList.get(i).getRealName();
                                    break;
                                } else {
                                    isTrue = true;
                                }
                            }
                        } else {
                            isTrue = true;
                        }

                        if (isTrue) {
                            startActivity(new Intent(this, JoinYiHuZhuActivityNew.class));
                        } else {
                            RxToast.normal("请先到我的账户-我的家人，支付家人：" + name + "的医互助份额");
                        }
                    }
                }
                break;
            // My-account and the member area block only on isVip -1; every other status opens the
            // same screen.
            case R.id.TabWoDeZhangHu:
                if (isAdd) {
                    startActivity(new Intent(this, WoDeZhangHuNewActivity.class));
                } else {
                    if (isVip == -1) {
                        showJoinYihuzhuDilog();
                    } else if (isVip == 0) {
                        startActivity(new Intent(this, WoDeZhangHuNewActivity.class));
                    } else {
                        startActivity(new Intent(this, WoDeZhangHuNewActivity.class));
                    }
                }
                break;
            case R.id.TabHuiYuanZhuanQu:
                if (isAdd) {
                    startActivity(new Intent(this, HuiYuanZhuanQuActivity.class));
                } else {
                    if (isVip == -1) {
                        showJoinYihuzhuDilog();
                    } else if (isVip == 0) {
                        startActivity(new Intent(this, HuiYuanZhuanQuActivity.class));
                    } else {
                        startActivity(new Intent(this, HuiYuanZhuanQuActivity.class));
                    }
                }
                break;
        }
    }

    /**
     * Builds full image URLs by prefixing each item's img path with the service host. The local
     * mList is a separate list from the family field. An empty input still calls start() with no
     * images.
     */
    private void initBanner(List<YiHuZhuHomeBean.MutualHelpBannerListBean> mutualHelpBannerList) {
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < mutualHelpBannerList.size(); i++) {
            mList.add("https://www.service.example/" + mutualHelpBannerList.get(i).getImg());
        }
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(mList);
        mBanner.start();
    }

    @Override
    protected YihuzhuJihuaPresenter createPresenter() {
        return new YihuzhuJihuaPresenter();
    }

    @Override
    public void getYihuzhu(YiHuZhuHomeBean bean) {
        if (bean == null) {
            return;
        }

        if (bean.getMutualHelpBannerList() != null) {
            initBanner(bean.getMutualHelpBannerList());
        }

        if (bean.getMutualHelpMedicalInformationList() != null) {
            adapter.setNewData(bean.getMutualHelpMedicalInformationList());
        }
        expandableTextView.setText(bean.getIntroduce());
        isVip = bean.getMutualHelpMemberStatus();
        PublicInfo.isVip = bean.getMutualHelpMemberStatus();
        isGuanchaqi = bean.isInTheObservationPeriod();
    }

    @Override
    public void getCheckBalances(BaseResponse<String> baseResponse) {
        switch (baseResponse.getStatus()) {
            case 203:
                RxToast.normal(baseResponse.getMessage());
                isAdd = true;
                break;
            case 631:
                RxToast.normal(baseResponse.getMessage());
                Intent intent = new Intent(this, RechargeActivity.class);
                intent.putExtra("joinHuiYuan", 300);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    /**
     * Binds only each item's title into item_title; the item's id is read back on tap by
     * onItemClick.
     */
    private class YiLiaoZiXunAdapter extends BaseQuickAdapter<YiHuZhuHomeBean.MutualHelpMedicalInformationListBean, BaseViewHolder> {

        public YiLiaoZiXunAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, YiHuZhuHomeBean.MutualHelpMedicalInformationListBean item) {
            helper.setText(R.id.item_title, item.getTitle());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initNetWork();
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Looks up the tapped row in the activity's adapter by position and passes its id as the
     * yiLiaoZiXunId extra to the detail screen.
     */
    private void onItemClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int id = ((YiLiaoZiXunAdapter) YiHuZhuJiHuaActivity.this.adapter).getItem(position).getId();
                Intent intent = new Intent(YiHuZhuJiHuaActivity.this, YiLiaoZiXunDetialActivity.class);
                intent.putExtra("yiLiaoZiXunId", id);
                YiHuZhuJiHuaActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * The negative button asks the presenter to check balances with the cached token; its reply
     * arrives in getCheckBalances. The positive button does nothing.
     */
    private void showIsShnegxiaoDilog() {
        new SuperDialog.Builder(this)
                .setRadius(10)
                .setMessage("您的权益尚未生效，是否立即生效？")
                .setPositiveButton("我知道了", getResources().getColor(R.color.black333333),
                        new SuperDialog.OnClickPositiveListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                .setNegativeButton("确定", getResources().getColor(R.color.darkorange),
                        new SuperDialog.OnClickNegativeListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.getCheckBalances(token);
                            }
                        }).build();
    }

    /**
     * The confirm button branches on isVip at tap time: -1 opens the join screen, and any other
     * value opens RechargeActivity with the same extras used for status 631. The other button does
     * nothing.
     */
    private void showJoinYihuzhuDilog() {
        new SuperDialog.Builder(this)
                .setRadius(10)
                .setMessage("您尚未加入医互助成员，是否立即加入？")
                .setPositiveButton("我知道了", new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setNegativeButton("确定", getResources().getColor(R.color.darkorange)
                        , new SuperDialog.OnClickNegativeListener() {
                            @Override
                            public void onClick(View v) {
                                if (isVip == -1) {
                                    Intent intent = new Intent(YiHuZhuJiHuaActivity.this, JoinYiHuZhuActivityNew.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(YiHuZhuJiHuaActivity.this, RechargeActivity.class);
                                    intent.putExtra("joinHuiYuan", 300);
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                }
                            }
                        }).build();
    }

    /**
     * Clearing mList before addAll replaces its contents on each resume instead of appending a
     * second copy of the family list.
     */
    public void initNetWork() {
        HttpClient.api.getMyFamily(getToken())
                .compose(RxJavaHelper.<List<MyFamilyBean>>observableTransformer())
                .subscribe(new BaseObserver<List<MyFamilyBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MyFamilyBean>> response) {
                        mList.clear();
                        mList.addAll(response.getData());
                    }
                });
    }
}
