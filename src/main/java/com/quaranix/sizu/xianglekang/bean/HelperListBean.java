/*
 * Holds a page at the top level, with no code or message envelope: a list, a hasNextPage flag and
 * a totalCount string. Each entry has a head image, an int relation, a real name, a creation time,
 * an id card number, a situation text and a list of tags.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class HelperListBean {
    private List<ListBean> list;
    private boolean hasNextPage;
    /**
     * totalCount is a String, so it is shown as given and must be parsed before any arithmetic.
     */
    private String totalCount;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public static class ListBean {
        private String headImg;
        private int relation;
        private String realName;
        private String createTime;
        private String idCardNo;
        private String situationForProve;
        /**
         * situationTags stays null when unset, so iterating it without a check throws
         * NullPointerException.
         */
        private List<String> situationTags;

        public String getHeadImg() {
            return headImg;
        }

        public int getRelation() {
            return relation;
        }

        public String getRealName() {
            return realName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getSituationForProve() {
            return situationForProve;
        }

        public List<String> getSituationTags() {
            return situationTags;
        }
    }
}
