/*
 * Holds one shopping order's display and status data as mutable fields. These are a name,
 * thumbnail URL, type, order id, a status code with a separate description, a creation time and
 * two return amounts. Return entries are kept twice, once as a list of ShoppingResponseBean return
 * items and once as a single string. No code here links the two.
 */
package com.quaranix.sizu.xianglekang.bean.shop;

import java.util.ArrayList;

public class ShoppingOrderAttch {

    private String name;
    /**
     * An int, while return_pri is text, so the two amounts are read in different forms.
     */
    private int return_money;
    private String goods_thumbnail_url;
    private String order_status_desc;
    private int type;
    private String order_id;
    private String return_pri;

    private int order_status;

    /**
     * Boxed Long, so it stays null until set; unboxing a null value into a long throws
     * NullPointerException.
     */
    private Long create_time;

    /**
     * Set only through setReturnLists and never derived from return_list; the list reference is
     * stored, not copied.
     */
    private ArrayList<ShoppingResponseBean.DataBean.ListBean.ReturnListBean> returnLists;

    /**
     * Read and written by getReturnList and setReturnList, which differ from getReturnLists and
     * setReturnLists by one letter and touch a different field.
     */
    private String return_list;

    public String getReturnList() {
        return return_list;
    }

    public void setReturnList(String return_list) {
        this.return_list = return_list;
    }

    public ArrayList<ShoppingResponseBean.DataBean.ListBean.ReturnListBean> getReturnLists() {
        return returnLists;
    }

    public void setReturnLists(ArrayList<ShoppingResponseBean.DataBean.ListBean.ReturnListBean> returnLists) {
        this.returnLists = returnLists;
    }

    public String getReturn_pri() {
        return return_pri;
    }

    public void setReturn_pri(String return_pri) {
        this.return_pri = return_pri;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getReturn_money() {
        return return_money;
    }

    public void setReturn_money(int return_money) {
        this.return_money = return_money;
    }

    public String getGoods_thumbnail_url() {
        return goods_thumbnail_url;
    }

    public void setGoods_thumbnail_url(String goods_thumbnail_url) {
        this.goods_thumbnail_url = goods_thumbnail_url;
    }

    public String getOrder_status_desc() {
        return order_status_desc;
    }

    public void setOrder_status_desc(String order_status_desc) {
        this.order_status_desc = order_status_desc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
