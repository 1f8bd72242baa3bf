package com.quaranix.sizu.xianglekang.activity;

import com.quaranix.sizu.xianglekang.base.BaseActivity;

/**
 * 任务提现的说明；"type" 为 "medical" 时说的是医保金，其余为现金。
 */
public class TaskWithdrawalDetailActivity extends BaseActivity {

    @Override
    public void setCountlayout() {
        String reward = "medical".equals(getIntent().getStringExtra("type")) ? "医保金" : "现金";
        setContentView(TextPage.create(this, "提现说明",
                "1. 完成看视频、分享好友等任务可获得" + reward + "奖励。\n"
                        + "2. 每项任务每日完成次数有上限，次日零点重置。\n"
                        + "3. 奖励累计达到提现门槛后即可申请提现，审核通过后到账。"));
    }

    @Override
    public void initView() {
    }

    @Override
    public void AfterViewLogic() {
    }
}
