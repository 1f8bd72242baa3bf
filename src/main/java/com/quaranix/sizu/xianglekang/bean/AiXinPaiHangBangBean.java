/*
 * A row of nickname, headImg and totalSilver; the total is a String, so sorting or adding needs
 * parsing first.
 */
package com.quaranix.sizu.xianglekang.bean;

public class AiXinPaiHangBangBean {
    private String nickname;
    private String totalSilver;
    private String headImg;

    public String getNickname() {
        return nickname;
    }

    public String getTotalSilver() {
        return totalSilver;
    }

    public String getHeadImg() {
        return headImg;
    }
}
