/*
 * Holds a list of banner entries, each only an img string, plus inNumber, realName and idCardNo
 * strings, all read-only.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class JoinYihuzhuJihua {
    private List<BannersBean> banners;
    /**
     * inNumber is stored as a String, not a number.
     */
    private String inNumber;
    private String realName;
    private String idCardNo;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public String getInNumber() {
        return inNumber;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public static class BannersBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
