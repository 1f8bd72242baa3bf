package com.quaranix.sizu.xianglekang.Event;

public class MessageEventNumberPrice {
    private int id;
    private boolean isChecked;

    public MessageEventNumberPrice(int id, boolean isChecked) {
        this.id = id;
        this.isChecked = isChecked;
    }

    public int getId() {
        return id;
    }
}
