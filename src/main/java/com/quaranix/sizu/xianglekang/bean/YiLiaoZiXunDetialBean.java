/*
 * Holds a title and a content string for one item, with no code or message wrapper.
 */
package com.quaranix.sizu.xianglekang.bean;

public class YiLiaoZiXunDetialBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
