/*
 * Pairs a member id with a name in public fields that start null.
 */
package com.quaranix.sizu.xianglekang.bean.withdrawal;

public class Temp {

    public String memberid;
    public String name;
}
