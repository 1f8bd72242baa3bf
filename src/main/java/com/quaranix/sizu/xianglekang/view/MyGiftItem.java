package com.quaranix.sizu.xianglekang.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Row of "my gifts": the same picture, name, price and count badge as a gift in the exchange list.
 */
public class MyGiftItem extends ExchangeGiftItem {

    public MyGiftItem(Context context) {
        super(context);
    }

    public MyGiftItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
