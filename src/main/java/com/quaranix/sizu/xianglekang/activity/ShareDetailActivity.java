package com.quaranix.sizu.xianglekang.activity;

import com.quaranix.sizu.xianglekang.base.BaseActivity;

/**
 * 分享有礼的活动说明。
 */
public class ShareDetailActivity extends BaseActivity {

    @Override
    public void setCountlayout() {
        setContentView(TextPage.create(this, "分享说明",
                "1. 登录后点击“分享”，把活动页面分享给好友。\n"
                        + "2. 好友通过您的分享注册并完成首次消费后，您可获得分享奖励。\n"
                        + "3. 奖励到账后可在“我的资产”中查看。"));
    }

    @Override
    public void initView() {
    }

    @Override
    public void AfterViewLogic() {
    }
}
