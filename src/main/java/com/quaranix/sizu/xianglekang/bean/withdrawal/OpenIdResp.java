/*
 * Flat reply of openid and access_token, read without a code envelope; either is null when
 * missing.
 */
package com.quaranix.sizu.xianglekang.bean.withdrawal;

public class OpenIdResp {
    private String openid;
    private String access_token;

    public String getOpenid() {
        return openid;
    }

    public String getAccess_token() {
        return access_token;
    }
}
