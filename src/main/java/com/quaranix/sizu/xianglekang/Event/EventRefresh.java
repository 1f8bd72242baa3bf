/*
 * Mutable holder of one boolean refresh flag, set by the constructor and changeable later through
 * its setter.
 */
package com.quaranix.sizu.xianglekang.Event;

public class EventRefresh {
    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public EventRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
