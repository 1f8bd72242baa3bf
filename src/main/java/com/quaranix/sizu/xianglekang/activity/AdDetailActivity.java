package com.quaranix.sizu.xianglekang.activity;

import com.quaranix.sizu.xianglekang.base.BaseActivity;

/**
 * 看视频领奖励的活动说明。
 */
public class AdDetailActivity extends BaseActivity {

    @Override
    public void setCountlayout() {
        setContentView(TextPage.create(this, "活动详情",
                "1. 每观看完一段完整的视频广告，即可获得一次奖励。\n"
                        + "2. 中途关闭视频不计入次数。\n"
                        + "3. 每日观看次数有上限，次日零点重置。\n"
                        + "4. 奖励到账后可在“我的资产”中查看。"));
    }

    @Override
    public void initView() {
    }

    @Override
    public void AfterViewLogic() {
    }
}
