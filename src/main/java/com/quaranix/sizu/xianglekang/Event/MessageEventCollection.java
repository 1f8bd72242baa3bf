/*
 * Bundles an ImageButton, a TextView and two independent boolean flags into one mutable object,
 * with a getter and setter for each field so any part can change after construction.
 */
package com.quaranix.sizu.xianglekang.Event;

import android.widget.ImageButton;
import android.widget.TextView;

public class MessageEventCollection {
    /**
     * Named id but typed as a widget, not a numeric identifier.
     */
    private ImageButton id;
    private TextView deleteid;
    private boolean isChecked;
    private boolean isSelete;
    /**
     * The booleans are positional: the third argument becomes isChecked and the fourth isSelete,
     * so swapping them at a call site silently swaps the flags with no error.
     */
    public MessageEventCollection(ImageButton id, TextView deleteid, boolean isChecked, boolean isSelete){

        this.id=id;
        this.isChecked=isChecked;
        this.deleteid=deleteid;
        this.isSelete = isSelete;
    }

    public boolean isSelete() {
        return isSelete;
    }

    public void setSelete(boolean selete) {
        isSelete = selete;
    }

    public ImageButton getId() {
        return id;
    }

    public void setId(ImageButton id) {
        this.id = id;
    }

    public TextView getDeleteid() {
        return deleteid;
    }

    public void setDeleteid(TextView deleteid) {
        this.deleteid = deleteid;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
