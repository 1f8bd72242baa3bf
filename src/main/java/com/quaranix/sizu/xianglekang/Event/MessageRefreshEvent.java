/*
 * Holds one boolean refresh flag, set by the constructor and changeable through setRefreshEvent.
 */
package com.quaranix.sizu.xianglekang.Event;

public class MessageRefreshEvent {
    public MessageRefreshEvent(boolean isRefreshEvent){
        this.isRefreshEvent=isRefreshEvent;
    }
    /**
     * Declared after the constructor, which is harmless here because the field has no initializer
     * to run.
     */
    private boolean isRefreshEvent;

    public boolean isRefreshEvent() {
        return isRefreshEvent;
    }

    public void setRefreshEvent(boolean refreshEvent) {
        isRefreshEvent = refreshEvent;
    }
}
