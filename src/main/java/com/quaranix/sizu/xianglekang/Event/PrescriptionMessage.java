package com.quaranix.sizu.xianglekang.Event;

public class PrescriptionMessage {
    private int id;
    private int shopId;
    private int position;

    public PrescriptionMessage(int id, int shopId, int position) {
        this.id = id;
        this.shopId = shopId;
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public int getShopId() {
        return shopId;
    }

    public int getPosition() {
        return position;
    }
}
