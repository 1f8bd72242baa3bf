/*
 * Confirmation dialog built wholly in code: a title, three label and value rows for amount, fee
 * ratio and fee, and two equal buttons. Each button reports its code, 1 or 2, to the listener and
 * then dismisses the dialog.
 */
package com.quaranix.sizu.xianglekang.dialogs.dialog_gouwu;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.dialogs.ItemClickListener;

/**
 * 提现确认框：显示提现金额、手续费率和每笔服务费。“取消”回调 1，“确认提现”回调 2，之后关闭。
 */
public class WithdrawalConfirmDialog extends Dialog {

    /**
     * Null until setClickListener; the buttons check it, so the dialog still closes with no
     * listener set.
     */
    private ItemClickListener<WithdrawalConfirmDialog> clickListener;

    /**
     * amount, feeRatio and fee are shown exactly as passed, with no formatting or unit added, so
     * callers format them first.
     */
    public WithdrawalConfirmDialog(Context context, String amount, String feeRatio, String fee) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = dp(16);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText("确认提现");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        root.addView(title);
        root.addView(row(context, "提现金额", amount));
        root.addView(row(context, "手续费率", feeRatio));
        root.addView(row(context, "每笔服务费", fee));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, padding, 0, 0);
        // Width 0 with weight 1 on both buttons splits the row equally between them, each 40dp
        // high.
        buttons.addView(button(context, "取消", 1), new LinearLayout.LayoutParams(0, dp(40), 1));
        buttons.addView(button(context, "确认提现", 2), new LinearLayout.LayoutParams(0, dp(40), 1));
        root.addView(buttons);
        setContentView(root);
    }

    public void setClickListener(ItemClickListener<WithdrawalConfirmDialog> clickListener) {
        this.clickListener = clickListener;
    }

    private LinearLayout row(Context context, String label, String value) {
        LinearLayout row = new LinearLayout(context);
        row.setPadding(0, dp(8), 0, 0);
        TextView labelView = new TextView(context);
        labelView.setText(label);
        TextView valueView = new TextView(context);
        valueView.setText(value);
        valueView.setGravity(Gravity.END);
        // Same split for each row: label in the left half, value right-aligned in the right half.
        row.addView(labelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(valueView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    /**
     * which is captured by the click listener, so each button always reports the code it was built
     * with.
     */
    private TextView button(Context context, String text, final int which) {
        final TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(WithdrawalConfirmDialog.this, which, v);
                }
                // Dismisses after the callback, so the listener still sees the open dialog but
                // cannot keep it open.
                dismiss();
            }
        });
        return button;
    }

    /**
     * Converts dp to pixels and truncates: at density 2.625, dp(16) is 42 and dp(40) is 105; at
     * 1.33125, dp(16) is 21.3, cut to 21.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
