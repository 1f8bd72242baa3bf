/*
 * Request for one page of shopping orders: limit and offset set the page, while memberid, category
 * and status narrow it. The setters store the given lists by reference, so changing a list after
 * setting it changes the request.
 */
package com.quaranix.sizu.xianglekang.bean.shop;

import java.util.List;

public class ShoppingOrderRequest {
    private int limit;
    private int offset;
    private String memberid;
    private List<Integer> category;
    private List<Integer> status;

    /**
     * Builds an empty request: limit and offset start at 0 and the rest at null until set.
     */
    public ShoppingOrderRequest() {
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public String getMemberid() {
        return memberid;
    }

    public List<Integer> getCategory() {
        return category;
    }

    public List<Integer> getStatus() {
        return status;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public void setCategory(List<Integer> category) {
        this.category = category;
    }

    public void setStatus(List<Integer> status) {
        this.status = status;
    }
}
