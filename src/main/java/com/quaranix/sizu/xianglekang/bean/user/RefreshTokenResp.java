/*
 * Flat access and refresh pair, with no code or message around it.
 */
package com.quaranix.sizu.xianglekang.bean.user;

public class RefreshTokenResp {
    private String access;
    private String refresh;

    public String getAccess() {
        return access;
    }

    public String getRefresh() {
        return refresh;
    }
}
