/*
 * A plain dialog with two stacked text rows, built in code, offering to delete a conversation or
 * to delete it together with its messages. The dialog only shows the rows. Callers attach click
 * handlers through the two setters and do the deleting and dismissing themselves.
 */
package com.quaranix.sizu.xianglekang.im.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 长按会话时的选项框：删除会话，或删除会话及其聊天记录。
 */
public class ConversationClickDialog extends Dialog {

    private final TextView deleteConversation;
    private final TextView deleteConversationAndMessage;

    public ConversationClickDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        deleteConversation = item(context, "删除会话");
        deleteConversationAndMessage = item(context, "删除会话和聊天记录");
        root.addView(deleteConversation);
        root.addView(deleteConversationAndMessage);
        setContentView(root);
    }

    /**
     * Builds one row with 16sp text and 16dp padding on every side, converted to pixels for the
     * current screen density.
     */
    private TextView item(Context context, String text) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        item.setPadding(padding, padding, padding, padding);
        return item;
    }

    /**
     * Until a listener is set, tapping this row does nothing.
     */
    public void setDeleteConversationListener(View.OnClickListener listener) {
        deleteConversation.setOnClickListener(listener);
    }

    public void setDeleteConversationAndMessageListener(View.OnClickListener listener) {
        deleteConversationAndMessage.setOnClickListener(listener);
    }
}
