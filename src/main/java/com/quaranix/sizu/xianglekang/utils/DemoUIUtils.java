/*
 * Builds two custom dialogs for a given Context and offers a one-off SweetAlertDialog. The first
 * dialog has no title, two text fields and confirm/cancel buttons; the second is a progress
 * spinner. Both dialog classes are inner classes, so an outer instance has to exist to create
 * them. init has to run before either getter, because the getters return null until it does. The
 * static helpers make a fresh outer instance on every call, run init, and hand back one of the two
 * dialogs it built.
 */
package com.quaranix.sizu.xianglekang.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chinapay.mobilepayment.utils.Utils;
import com.quaranix.sizu.xianglekang.R;

public class DemoUIUtils {
    Context mctx = null;

    /**
     * Builds both dialogs from the same context. A second call replaces both, and the earlier
     * dialog objects are then no longer reachable through the getters.
     */
    public void init(Context ctx) {
        mctx = ctx;
        customProgressDialog = new CustomProgressDialog(mctx);
        customDialog = new CustomDialog(mctx);
    }

    // 带两个输入框和确定/取消按钮的对话框
    public class CustomDialog extends Dialog {
        private EditText et_property1;
        private EditText et_property2;
        private Button positiveButton,negativeButton;
        private TextView title;

        public CustomDialog(Context context) {
            super(context);
            setCustomDialog();
        }

        /**
         * Inflates dialog_normal and keeps references to its two fields and two buttons. The title
         * feature has to be requested before content is set, because a window rejects feature
         * requests once content has been added.
         */
        public void setCustomDialog() {
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_normal, null);
            et_property1 = (EditText) mView.findViewById(R.id.et_property1);
            et_property2 = (EditText) mView.findViewById(R.id.et_property2);
            positiveButton = (Button) mView.findViewById(R.id.positiveButton);
            negativeButton = (Button) mView.findViewById(R.id.negativeButton);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Goes through super because this class's own setContentView overrides do nothing.
            super.setContentView(mView);
        }

        public EditText getEt_property1() {
            return et_property1;
        }

        public EditText getEt_property2() {
            return et_property2;
        }
        /**
         * The listener is attached straight to the layout's button, and no dismissal is added, so
         * the listener has to close the dialog itself if that is wanted.
         */
        public void setOnPositiveListener(View.OnClickListener listener){
            positiveButton.setOnClickListener(listener);
        }

        public void setOnNegativeListener(View.OnClickListener listener){
            negativeButton.setOnClickListener(listener);
        }
        /**
         * These three empty overrides stop callers from swapping out the inflated layout, which
         * keeps the field and button references from setCustomDialog valid.
         */
        @Override
        public void setContentView(View view) {
        }

        @Override
        public void setContentView(View view, ViewGroup.LayoutParams params) {
        }

        @Override
        public void setContentView(int layoutResID) {
        }
    }

    private CustomDialog customDialog;

    public CustomDialog getCustomDialog() {
        return customDialog;
    }

    /**
     * Each call builds a new DemoUIUtils, so the progress dialog that init also creates is
     * discarded with it.
     */
    public static CustomDialog genCustomDialog(Context ctx) {
        DemoUIUtils demoUIUtils = new DemoUIUtils();
        demoUIUtils.init(ctx);

        return demoUIUtils.getCustomDialog();
    }

    // loading spinner
    public class CustomProgressDialog extends ProgressDialog {
        public CustomProgressDialog(Context context) {
            super(context);
        }

        public CustomProgressDialog(Context context, int theme) {
            super(context, theme);
        }

        /**
         * Runs on first show, after ProgressDialog has built its default view. The last
         * setContentView call leaves this app's dialog_progress layout as the content.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.setContentView(Utils.getResourceId(Utils.packageName, "layout", "dialog_progress"));
            this.setContentView(R.layout.dialog_progress);
        }

        /**
         * Shows a newly built dialog for the given context, not this instance, so the caller has
         * to keep the returned dialog in order to dismiss it.
         */
        public CustomProgressDialog show(Context context) {
            CustomProgressDialog dialog = new CustomProgressDialog(context);
            dialog.show();
            return dialog;
        }
    }

    private CustomProgressDialog customProgressDialog;

    public CustomProgressDialog getCustomProgressDialog() {
        return customProgressDialog;
    }

    /**
     * Returns the dialog already showing, and that returned reference is what the caller needs to
     * dismiss it.
     */
    public static CustomProgressDialog showCustomProgressDialog(
            Context context) {
        DemoUIUtils demoUIUtils = new DemoUIUtils();
        demoUIUtils.init(context);

        CustomProgressDialog customProgressDialog = demoUIUtils.getCustomProgressDialog();
        customProgressDialog.show();
        return customProgressDialog;
    }
    /**
     * Shows a SweetAlertDialog on the activity with the fixed title "提示" and the given message.
     */
    public static void showDialog(Activity activity, String title, String message, String button){
        new SweetAlertDialog(activity)
                .setTitleText("提示")
                .setContentText(message)
                .show();

    }
}
