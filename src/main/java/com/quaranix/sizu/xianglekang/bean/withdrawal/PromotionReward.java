/*
 * Adds nothing to BaseReward; the three-argument constructor sets all inherited fields, the empty
 * one leaves them null.
 */
package com.quaranix.sizu.xianglekang.bean.withdrawal;

public class PromotionReward extends BaseReward {
    public PromotionReward() {
    }

    public PromotionReward(String accountid, String balance, String prjid) {
        this.accountid = accountid;
        this.balance = balance;
        this.prjid = prjid;
    }
}
