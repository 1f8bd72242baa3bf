/*
 * Holds a top-level object with no code envelope. It combines a paged caseList, a nearPart list of
 * number lists, three summary strings and a reimbursementTxt. Each case entry has an int
 * reimburseId and strings for the member head image, name, time, position, illness and summary.
 * All fields are read-only here.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class HuZhuBaoXiaoGongShiBean {
    private CaseListBean caseList;
    /**
     * A list of lists of boxed Doubles: for [[1.0, 2.0], [3.0, 4.0]], getNearPart().get(1).get(0)
     * is 3.0, and a null element throws NullPointerException when unboxed to double.
     */
    private List<List<Double>> nearPart;
    /**
     * The total, amount and rate values are Strings, so arithmetic on them needs parsing first;
     * for example, Double.parseDouble("0.85") gives 0.85.
     */
    private String timesTotalReimburse;
    private String totalReimburseAmount;
    private String averageReimbursementRate;
    private String reimbursementTxt;

    public CaseListBean getCaseList() {
        return caseList;
    }

    public List<List<Double>> getNearPart() {
        return nearPart;
    }

    public String getTimesTotalReimburse() {
        return timesTotalReimburse;
    }

    public String getTotalReimburseAmount() {
        return totalReimburseAmount;
    }

    public String getAverageReimbursementRate() {
        return averageReimbursementRate;
    }

    public String getReimbursementTxt() {
        return reimbursementTxt;
    }

    public static class CaseListBean {
        private List<ListBean> list;
        /**
         * hasNextPage belongs to caseList, not to the outer object, so paging is read as
         * getCaseList().isHasNextPage().
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private int reimburseId;
            private String memberHeadImg;
            private String memberName;
            private String timeStr;
            private String position;
            private String illness;
            private String summary;

            public int getReimburseId() {
                return reimburseId;
            }

            public String getMemberHeadImg() {
                return memberHeadImg;
            }

            public String getMemberName() {
                return memberName;
            }

            public String getTimeStr() {
                return timeStr;
            }

            public String getPosition() {
                return position;
            }

            public String getIllness() {
                return illness;
            }

            public String getSummary() {
                return summary;
            }
        }
    }
}
