package com.quaranix.sizu.xianglekang.bean.withdrawal;

public class WXUserInfo {
    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
