/*
 * Public request fields; memberid and accountprj start null, while limit, offset and type start at
 * 0.
 */
package com.quaranix.sizu.xianglekang.bean.withdrawal;

public class RequestListBodyBean {
    public String memberid;
    public String accountprj;
    public int limit;
    public int offset;
    public int type;
}
