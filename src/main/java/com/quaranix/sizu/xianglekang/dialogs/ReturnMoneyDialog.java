/*
 * Read-only refund notice. It fills three text views from the constructor arguments, and its
 * confirm button closes it.
 */
package com.quaranix.sizu.xianglekang.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.dialogs.ItemClickListener;

/**
 * @描述: 我的账户余额 返款
 */
public class ReturnMoneyDialog extends BaseDialog {
    private TextView tvConfirm;
    private ItemClickListener clickListener;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;

    /**
     * Leaves the three texts as defined in the layout.
     */
    public ReturnMoneyDialog(@NonNull Context context) {
        super(context, R.layout.dialog_return_money, Gravity.CENTER);
        init();
    }

    public ReturnMoneyDialog(@NonNull Context context, String content1, String content2,String content3) {
        super(context, R.layout.dialog_return_money, Gravity.CENTER);
        // init assigns tv1 to tv3, so it must precede the setText calls.
        init();
        tv1.setText(content1);
        tv2.setText(content2);
        tv3.setText(content3);
    }

    private void init(){
        tv1=getView().findViewById(R.id.tv1);
        tv2=getView().findViewById(R.id.tv2);
        tv3=getView().findViewById(R.id.tv3);
        tvConfirm=getView().findViewById(R.id.tvConfirm);
        // Confirm only dismisses the dialog.
        tvConfirm.setOnClickListener(v -> {
            dismiss();
        });

    }


    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
