package com.quaranix.sizu.xianglekang.Event;

public class StopLoadingEvent {
    private boolean isFinish;

    public StopLoadingEvent(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public boolean isFinish() {
        return isFinish;
    }
}
