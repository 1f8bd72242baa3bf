/*
 * Pairs an ImageButton with a TextView so both widgets travel together as one object; the
 * constructor sets both, and either can be swapped later through its setter.
 */
package com.quaranix.sizu.xianglekang.Event;

import android.widget.ImageButton;
import android.widget.TextView;

public class MessageEvent {
    /**
     * Holds a reference to the live widget passed in, not a copy, so changes made through it
     * affect the on-screen view.
     */
    private ImageButton imInfo;
    private TextView tvComplete;
    public MessageEvent(ImageButton button, TextView view){
        this.imInfo = button;
        this.tvComplete = view;
    }

    public ImageButton getImInfo() {
        return imInfo;
    }

    public void setImInfo(ImageButton imInfo) {
        this.imInfo = imInfo;
    }

    public TextView getTvComplete() {
        return tvComplete;
    }

    public void setTvComplete(TextView tvComplete) {
        this.tvComplete = tvComplete;
    }
}
