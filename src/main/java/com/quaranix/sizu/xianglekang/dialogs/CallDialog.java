/*
 * Centered two-button prompt. Each constructor builds the base dialog, runs init to find the views
 * and wire the buttons, then applies any supplied texts. A tap calls the listener with position 1
 * for cancel or 2 for confirm, then dismisses.
 */
package com.quaranix.sizu.xianglekang.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.dialogs.ItemClickListener;

/**
 * @描述: 提示呼叫客服弹出dialog
 */
public class CallDialog extends BaseDialog {
    private TextView tvCancel,tvConfirm,tv_title;
    private ItemClickListener clickListener;

    public CallDialog(@NonNull Context context) {
        super(context, R.layout.dialog_call, Gravity.CENTER);
        init();
    }

    public CallDialog(@NonNull Context context, String content) {
        super(context, R.layout.dialog_call, Gravity.CENTER);
        init();
        // init must run first because it assigns tv_title, tvCancel and tvConfirm.
        tv_title.setText(content);
    }

    public CallDialog(@NonNull Context context,String content,String left,String right) {
        super(context, R.layout.dialog_call, Gravity.CENTER);
        init();
        tv_title.setText(content);
        tvCancel.setText(left);
        tvConfirm.setText(right);
    }

    /**
     * Both handlers call clickListener directly, so setClickListener must be called before a
     * button is tapped. The listener runs before dismiss(), so it still sees the dialog showing.
     */
    private void init(){
        tv_title=getView().findViewById(R.id.tv_title);
        tvCancel=getView().findViewById(R.id.tvCancel);
        tvConfirm=getView().findViewById(R.id.tvConfirm);
        tvCancel.setOnClickListener(v -> {
            clickListener.onItemClick("",1,tvCancel);
            dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            clickListener.onItemClick("",2,tvConfirm);
            dismiss();
        });
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
