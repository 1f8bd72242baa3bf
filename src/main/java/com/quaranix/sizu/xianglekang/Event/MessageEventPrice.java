package com.quaranix.sizu.xianglekang.Event;

public class MessageEventPrice {
    private double price;
    private boolean isChecked;
    private int id;
    private double original;

    public MessageEventPrice(double price, boolean isChecked, int id, double original) {
        this.price = price;
        this.isChecked = isChecked;
        this.id = id;
        this.original = original;
    }

    public double getPrice() {
        return price;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public int getId() {
        return id;
    }

    public double getOriginal() {
        return original;
    }
}
