/*
 * Collects paging and filter values for an outgoing request: limit and offset ints plus opt_id,
 * keyword, taskid and activity_tags strings. Unlike the response beans it has setters and a public
 * no-argument constructor, so callers build it field by field.
 */
package com.quaranix.sizu.xianglekang.bean.request;

public class ShoppingRequestPage {
    private int limit;
    /**
     * Both ints default to 0 until set, so a request built without setLimit carries a limit of 0.
     */
    private int offset;
    private String opt_id;
    private String keyword;
    private String taskid;
    private String activity_tags;

    public ShoppingRequestPage() {
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public String getOpt_id() {
        return opt_id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getTaskid() {
        return taskid;
    }

    public String getActivity_tags() {
        return activity_tags;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOpt_id(String opt_id) {
        this.opt_id = opt_id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public void setActivity_tags(String activity_tags) {
        this.activity_tags = activity_tags;
    }
}
