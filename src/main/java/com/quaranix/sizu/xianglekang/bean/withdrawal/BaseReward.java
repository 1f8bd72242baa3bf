/*
 * Serializable base that the three reward account types inherit; every field is a string, balance
 * included.
 */
package com.quaranix.sizu.xianglekang.bean.withdrawal;

import java.io.Serializable;

public class BaseReward implements Serializable {
    public String accountid;
    public String balance;
    public String prjid;
}
