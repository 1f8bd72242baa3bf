/*
 * Shows the member's plan. The screen inflates chakanjihua, sets its title, then requests the plan
 * with the token and writes each returned value into a TextView, adding a unit suffix or yes/no
 * wording. Five clickable views route to one onClick, which drops rapid repeats, then closes the
 * screen or opens another activity.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.QuanyiJihuaBean;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.BaseStrUtil;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

/**
 * 查看计划activity
 */

public class ChakanJihuaActivity extends BaseActivity {

    /**
     * Each field is filled by the generated injector from the id in its annotation, so renaming a
     * field or id means the injector must match.
     */
    @InjectView(R.id.Back) TextView mBack;
    @InjectView(R.id.Title) TextView mTitle;
    @InjectView(R.id.ExitPlan) TextView mExitPlan;
    @InjectView(R.id.MyInvited) TextView mMyInvited;
    @InjectView(R.id.HuiyuanName) TextView mHuiyuanName;
    @InjectView(R.id.IdCardNumber) TextView mIdCardNumber;
    @InjectView(R.id.Status) TextView mStatus;
    @InjectView(R.id.Dengdaiqi) TextView mDengdaiqi;
    @InjectView(R.id.Age) TextView mAge;
    @InjectView(R.id.AmountType) TextView mAmountType;
    @InjectView(R.id.YearAmount) TextView mYearAmount;
    @InjectView(R.id.InitTime) TextView mInitTime;
    @InjectView(R.id.JoinTime) TextView mJoinTime;
    @InjectView(R.id.ShengxiaoTime) TextView mShengxiaoTime;
    @InjectView(R.id.IsGuanChaQi) TextView mIsGuanChaQi;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.chakanjihua);
    }

    @Override
    public void initView() {
        mTitle.setText("查看计划");
    }

    @Override
    public void AfterViewLogic() {
        // The token from getToken is the only argument of the plan request; the views are written
        // only when its response arrives.
        lookForPlant(getToken());
    }

    @OnClick({R.id.Back, R.id.ExitPlan, R.id.MyInvited, R.id.tab_jiaruXuzhi, R.id.tab_jihuaTiaokuan})
    public void onClick(View view) {
        // A click that NoDoubleClickUtils reports as a double click is dropped before any branch
        // runs, so a quick second tap cannot open a screen twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.ExitPlan:
                RxActivityTool.skipActivity(this, ExitPlanActivity.class);
                break;
            case R.id.MyInvited:
                RxActivityTool.skipActivity(this, MyInvitedActivity.class);
                break;
            // Both tab ids open the same ChaKanHuZhuBaoXiaoGuiZeActivity.
            case R.id.tab_jiaruXuzhi:
                RxActivityTool.skipActivity(this, ChaKanHuZhuBaoXiaoGuiZeActivity.class);
                break;
            case R.id.tab_jihuaTiaokuan:
                RxActivityTool.skipActivity(this, ChaKanHuZhuBaoXiaoGuiZeActivity.class);

                break;
        }
    }

    /**
     * 看计划
     */
    private void lookForPlant(String token) {

        // The request is passed through RxJavaHelper's shared transformer before subscribing; only
        // onSuccess is overridden here, so any other outcome is handled by BaseObserver.
        HttpClient.api.getQuanyiJihua(token)
                .compose(RxJavaHelper.observableTransformer())
                .subscribe(new BaseObserver<QuanyiJihuaBean>() {
                    @Override
                    public void onSuccess(BaseResponse<QuanyiJihuaBean> data) {
                        QuanyiJihuaBean quanyiJihuaBean = data.getData();

                        // A success whose data is null is treated as an error: a toast and an
                        // error log are produced, and every field keeps whatever text the layout
                        // gave it.
                        if (quanyiJihuaBean != null) {
                            mHuiyuanName.setText(quanyiJihuaBean.getRealName());
                            mIdCardNumber.setText(quanyiJihuaBean.getIdCardNo());
                            // The two booleans become words: valid shows 有效 or 无效, and the
                            // observation-period flag shows 是 or 否.
                            mStatus.setText(quanyiJihuaBean.isValid() ? "有效" : "无效");
                            // Numbers get a unit by string concatenation: a wait of 30 shows as
                            // "30天", age 45 as "45岁", and a yearly cap of 5000 as "5000元".
                            mDengdaiqi.setText(quanyiJihuaBean.getWait() + "天");
                            mAge.setText(quanyiJihuaBean.getAge() + "岁");
                            mIsGuanChaQi.setText(quanyiJihuaBean.isInTheObservationPeriod() ? "是" : "否");
                            mYearAmount.setText(quanyiJihuaBean.getReimburseAmountAtMostInAYear() + "元");
                            // String.valueOf turns the register and donate times into strings
                            // before Timeutils formats them, so the call compiles whatever type
                            // the bean returns.
                            mInitTime.setText(Timeutils.getShownTime(String.valueOf(quanyiJihuaBean.getRegisterTime())));
                            mJoinTime.setText(Timeutils.getShownTime(String.valueOf(quanyiJihuaBean.getDonateTime())));
                            // The effective date is not run through Timeutils;
                            // BaseStrUtil.parseEmpty handles it before it is shown.
                            mShengxiaoTime.setText(BaseStrUtil.parseEmpty(quanyiJihuaBean.getPlanValidDate()));
                        } else {
                            RxToast.normal("数据错误");
                            LogUtils.e("数据错误");
                        }
                    }
                });
    }

}
