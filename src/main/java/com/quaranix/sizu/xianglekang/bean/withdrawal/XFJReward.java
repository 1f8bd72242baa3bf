/*
 * Adds nothing to BaseReward; the three-argument constructor sets every inherited field, the empty
 * one leaves them null.
 */
package com.quaranix.sizu.xianglekang.bean.withdrawal;

public class XFJReward extends BaseReward {
    public XFJReward() {
    }

    public XFJReward(String accountid, String balance, String prjid) {
        this.accountid = accountid;
        this.balance = balance;
        this.prjid = prjid;
    }
}
