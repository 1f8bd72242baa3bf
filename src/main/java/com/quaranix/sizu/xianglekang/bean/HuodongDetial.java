/*
 * Holds one record of an int id and seven strings: endDate, title, position, startDate, addCount,
 * estimatedCostAvg and content, all read-only.
 */
package com.quaranix.sizu.xianglekang.bean;

public class HuodongDetial {
    private int id;
    private String endDate;
    private String title;
    private String position;
    private String startDate;
    /**
     * addCount and estimatedCostAvg are Strings, so any sum or average needs parsing first.
     */
    private String addCount;
    private String estimatedCostAvg;
    private String content;

    public int getId() {
        return id;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getTitle() {
        return title;
    }

    public String getPosition() {
        return position;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getAddCount() {
        return addCount;
    }

    public String getEstimatedCostAvg() {
        return estimatedCostAvg;
    }

    public String getContent() {
        return content;
    }
}
