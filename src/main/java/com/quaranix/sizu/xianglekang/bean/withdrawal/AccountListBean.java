/*
 * Serializable record of one member's identity and its three reward accounts, each a BaseReward
 * subtype, so the whole record can be passed on as a single object.
 */
package com.quaranix.sizu.xianglekang.bean.withdrawal;

import java.io.Serializable;

public class AccountListBean implements Serializable {
    public String memberid;
    public String username;
    public String mainMemberId;
    public ConsumptionReward consumptionReward;
    public PromotionReward promotionReward;
    public XFJReward xfjReward;

    public AccountListBean() {
    }

    /**
     * Copies each argument into its field as given, with no null or format checks.
     */
    public AccountListBean(String memberid, String username, String mainMemberId, ConsumptionReward consumptionReward, PromotionReward promotionReward, XFJReward xfjReward) {

        this.memberid = memberid;
        this.username = username;
        this.mainMemberId = mainMemberId;
        this.consumptionReward = consumptionReward;
        this.promotionReward = promotionReward;
        this.xfjReward = xfjReward;
    }
}
