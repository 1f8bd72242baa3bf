/*
 * Thin wrapper around a ProgressDialog that is created in the constructor and can be cancelled
 * with Back. After onDestroy the dialog reference is null. setLoadingText, show and dismiss check
 * for that and then do nothing, and getDialog returns null.
 */
package com.quaranix.sizu.xianglekang.global;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

public class ShapeLoadingDialog {
    private final Context mContext;
    private ProgressDialog progressBar;

    public ShapeLoadingDialog(Context context) {
        mContext = context;
        progressBar = new ProgressDialog(mContext);
        progressBar.setCancelable(true);// 设置是否可以通过点击Back键取消
    }

    public void setLoadingText(String text) {
        if (progressBar != null) {
            progressBar.setMessage(text);
        }
    }

    public void show() {
        if (progressBar != null) {
            progressBar.show();
        }
    }

    public Dialog getDialog() {
        return progressBar;
    }

    public void setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        progressBar.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
    }

    public void dismiss() {
        // Dismisses only while the dialog is showing, so calling this on a hidden dialog does
        // nothing.
        if (progressBar != null && progressBar.isShowing()) {
            if (progressBar.isShowing()) {
                progressBar.dismiss();
            }
        }
    }

    public void onDestroy() {
        if (progressBar != null) {
            // Dismisses without checking whether the dialog is showing. It then drops the
            // reference so the dialog, and the context it holds, can be released.
            progressBar.dismiss();
            progressBar = null;
        }
    }
}
