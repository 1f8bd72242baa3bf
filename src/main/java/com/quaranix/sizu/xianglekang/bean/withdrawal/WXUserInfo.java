/*
 * Serializable pair of nickname and headimgurl Strings, so it can be written whole with Java
 * serialization.
 */
package com.quaranix.sizu.xianglekang.bean.withdrawal;

import java.io.Serializable;

public class WXUserInfo implements Serializable {
    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
