/*
 * Holds two lists: banner entries carrying one image string each, and information entries carrying
 * an int id and a title. It also holds an int member status, an introduce string and an
 * inTheObservationPeriod flag.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class YiHuZhuHomeBean {
    private List<MutualHelpBannerListBean> mutualHelpBannerList;
    private List<MutualHelpMedicalInformationListBean> mutualHelpMedicalInformationList;
    /**
     * The member status is a bare int with no constants defined here. An absent key yields 0, and
     * an absent flag yields false.
     */
    private int mutualHelpMemberStatus;
    private String introduce;
    private boolean inTheObservationPeriod;

    public List<MutualHelpBannerListBean> getMutualHelpBannerList() {
        return mutualHelpBannerList;
    }

    public List<MutualHelpMedicalInformationListBean> getMutualHelpMedicalInformationList() {
        return mutualHelpMedicalInformationList;
    }

    public int getMutualHelpMemberStatus() {
        return mutualHelpMemberStatus;
    }

    public String getIntroduce() {
        return introduce;
    }

    public boolean isInTheObservationPeriod() {
        return inTheObservationPeriod;
    }

    public static class MutualHelpBannerListBean {
        private String img;

        public String getImg() {
            return img;
        }
    }

    public static class MutualHelpMedicalInformationListBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
