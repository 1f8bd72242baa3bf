/*
 * Holds a String code together with a String isModifyWX value, both stored exactly as given and
 * each replaceable through its setter.
 */
package com.quaranix.sizu.xianglekang.Event;

public class WXAuthEvent {
    private String code;
    private String isModifyWX;


    public WXAuthEvent(String code,String isModifyWX) {
        this.code = code;
        this.isModifyWX = isModifyWX;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the String itself, not a boolean, despite the is- prefix, so callers must compare
     * its content rather than test it directly.
     */
    public String isModifyWX() {
        return isModifyWX;
    }

    public void setModifyWX(String modifyWX) {
        isModifyWX = modifyWX;
    }
}
