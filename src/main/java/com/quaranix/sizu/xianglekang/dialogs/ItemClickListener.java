/*
 * Callback the dialogs use to report a tap: a payload of type T, an integer position code and the
 * view involved.
 */
package com.quaranix.sizu.xianglekang.dialogs;

import android.view.View;

public interface ItemClickListener<T> {
    void onItemClick(T t, int position, View view);
}
