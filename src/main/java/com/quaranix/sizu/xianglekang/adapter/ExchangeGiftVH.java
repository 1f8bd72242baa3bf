/*
 * An empty BaseViewHolder subclass that only passes the row view to the base constructor.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class ExchangeGiftVH extends BaseViewHolder {

    public ExchangeGiftVH(View view) {
        super(view);
    }
}
