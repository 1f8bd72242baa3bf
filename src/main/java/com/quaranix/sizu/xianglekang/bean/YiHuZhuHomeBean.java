package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class YiHuZhuHomeBean {
    private List<MutualHelpBannerListBean> mutualHelpBannerList;
    private int mutualHelpMemberStatus;
    private MutualHelpMedicalInformationListBean mutualHelpMedicalInformationList;
    private String introduce;
    private boolean inTheObservationPeriod;

    public List<MutualHelpBannerListBean> getMutualHelpBannerList() {
        return mutualHelpBannerList;
    }

    public int getMutualHelpMemberStatus() {
        return mutualHelpMemberStatus;
    }

    public MutualHelpMedicalInformationListBean getMutualHelpMedicalInformationList() {
        return mutualHelpMedicalInformationList;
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
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
