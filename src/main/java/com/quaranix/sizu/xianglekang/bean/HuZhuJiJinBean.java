/*
 * Holds a list of banner entries, each only an img string, and a couldPublish flag that reads
 * false when unset.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class HuZhuJiJinBean {
    private List<BannerListBean> bannerList;
    private boolean couldPublish;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public boolean isCouldPublish() {
        return couldPublish;
    }

    public static class BannerListBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
