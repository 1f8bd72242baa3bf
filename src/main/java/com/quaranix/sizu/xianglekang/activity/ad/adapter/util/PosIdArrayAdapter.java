package com.quaranix.sizu.xianglekang.activity.ad.adapter.util;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter over ad position ids.
 */
public class PosIdArrayAdapter extends ArrayAdapter<String> {

    public PosIdArrayAdapter(Context context, int resource, List<String> posIds) {
        super(context, resource, posIds);
    }
}
