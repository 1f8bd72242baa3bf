// Stand-in for EaseUI (old API; not served here): the chat input bar (a field type only in the app).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EaseChatInputMenu extends LinearLayout {
    public EaseChatInputMenu(Context context) {
        super(context);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
