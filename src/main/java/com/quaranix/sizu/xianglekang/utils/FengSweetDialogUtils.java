/*
 * Wraps SweetAlertDialog in two ways. One is a per-Context instance that shows and later dismisses
 * a progress dialog. The other is a set of static helpers that each build and show one warning,
 * success or error dialog in a single call. The instance holds only the most recent progress
 * dialog, so show and dismiss go in pairs, and dismiss has to follow a show. The static helpers
 * keep no state: each call makes a new dialog, and the NoCancel variants also turn off cancelling.
 */
package com.quaranix.sizu.xianglekang.utils;

import android.content.Context;
import android.content.DialogInterface;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class FengSweetDialogUtils {
    private final Context context;
    /**
     * Set by each show call. Once a newer progress dialog replaces it, an earlier one can no
     * longer be dismissed through this instance.
     */
    private SweetAlertDialog dialog;
    /**
     * Holds the instance for the Context of the latest getInstance call. A call with a different
     * Context replaces it.
     */
    private static FengSweetDialogUtils instance;

    public FengSweetDialogUtils(Context context) {
        this.context = context;
    }

    /**
     * The back key may cancel the spinner, but a tap outside does not. The message goes into the
     * title text.
     */
    public void show(String message) {
        dialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitleText(message);
        dialog.show();
    }

    public static FengSweetDialogUtils getInstance(Context context) {
        // Compares by reference, so any other Context object gets a new instance, and the old
        // instance is dropped together with the dialog it holds.
        if (instance == null || instance.context != context) {
            instance = new FengSweetDialogUtils(context);
        }
        return instance;
    }

    /**
     * Throws NullPointerException if show has never run on this instance, since dialog is still
     * null. Otherwise it closes only the latest dialog, using the library's dismiss animation.
     */
    public void dismiss() {
        dialog.dismissWithAnimation();
    }

    /**
     * Sets the fixed labels "取消" and "确认" but no cancel listener, so only the confirm click
     * reaches the caller.
     */
    public static void showSelected(Context context, String title, String content, SweetAlertDialog.OnSweetClickListener confirmClick) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(title)
                .setContentText(content)
                .setCancelText("取消")
                .setConfirmText("确认")
                .setConfirmClickListener(confirmClick).show();
    }

    /**
     * Both clicks are handed to the caller; the dialog can still be cancelled with the back key.
     */
    public static void showSelectedListener(Context context, String title, String content, SweetAlertDialog.OnSweetClickListener cancelClick, SweetAlertDialog.OnSweetClickListener confirmClick) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(title)
                .setContentText(content)
                .setCancelText("取消")
                .setCancelClickListener(cancelClick)
                .setConfirmText("确认")
                .setConfirmClickListener(confirmClick).show();

    }
    /**
     * Same as showSelectedListener except for setCancelable(false), so neither the back key nor an
     * outside tap can close it and the user has to press one of the two buttons.
     */
    public static void showSelectedListenerNoCancel(Context context, String title, String content, SweetAlertDialog.OnSweetClickListener cancelClick, SweetAlertDialog.OnSweetClickListener confirmClick) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(title)
                .setContentText(content)
                .setCancelText("取消")
                .setCancelClickListener(cancelClick)
                .setConfirmText("确认")
                .setConfirmClickListener(confirmClick);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();

    }
    public static void showSuccess(Context context, String title) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
        sweetAlertDialog.setTitleText(title)
                .show();
    }

    /**
     * Uses the success icon type and sets both the body text and the title.
     */
    public static void showContent(Context context, String title, String content) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
        sweetAlertDialog.setContentText(content)
                .setTitleText(title)
                .show();
    }

    public static void showSuccess(Context context, String title, SweetAlertDialog.OnSweetClickListener confirmClick) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
        sweetAlertDialog
                .setTitleText(title)
                .setConfirmClickListener(confirmClick)
                .show();
    }
    /**
     * Like the listener overload of showSuccess but not cancellable, so closing it is left to the
     * confirm button.
     */
    public static void showSuccessNoCancel(Context context, String title, SweetAlertDialog.OnSweetClickListener confirmClick) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
        sweetAlertDialog
                .setTitleText(title)
                .setConfirmClickListener(confirmClick);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
    }

    /**
     * Sets the body text and the fixed confirm label "知道了". No listener is set, so the confirm
     * button keeps the library's default behaviour.
     */
    public static void showSuccess(Context context, String title, String content) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
        sweetAlertDialog
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText("知道了")
                .show();
    }

    public static void showError(Context context, String title, String content) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
        sweetAlertDialog
                .setTitleText(title)
                .setContentText(content)
                .show();
    }

    public static void showError(Context context, String title) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
        sweetAlertDialog
                .setTitleText(title)
                .show();
    }

    public static void showWarning(Context context, String title, String content, String btnText, SweetAlertDialog.OnSweetClickListener clickListener) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText(btnText)
                .setConfirmClickListener(clickListener)
                .show();
    }

    /**
     * The dismiss listener is attached right after show, and it fires whenever the dialog closes,
     * whether by button or by cancel.
     */
    public static void showdissWarning(Context context, String title, String content, String btnText, SweetAlertDialog.OnSweetClickListener clickListener, DialogInterface.OnDismissListener dismissListener) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText(btnText)
                .setConfirmClickListener(clickListener)
                .show();
        sweetAlertDialog.setOnDismissListener(dismissListener);
    }

    /**
     * Warning type with the fixed confirm label "确定" and no body text.
     */
    public static void showWarning(Context context, String title, SweetAlertDialog.OnSweetClickListener clickListener) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog
                .setTitleText(title)
                .setConfirmText("确定")
                .setConfirmClickListener(clickListener)
                .show();
    }
}
