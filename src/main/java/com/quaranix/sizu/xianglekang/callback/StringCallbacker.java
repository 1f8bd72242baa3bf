/*
 * Shows a loading dialog when a request starts and dismisses it from a separate thread one second
 * after the request finishes, with or without an exception. The constructor builds the dialog, so
 * it exists before onBefore runs.
 */
package com.quaranix.sizu.xianglekang.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.SystemClock;
import android.support.annotation.Nullable;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;

import okhttp3.Call;
import okhttp3.Response;

public class StringCallbacker extends StringCallback {

    private ProgressDialog dialog;
    private ShapeLoadingDialog mShapeLoadingDialog;


    private void initDialog(Context context) {
        mShapeLoadingDialog = new ShapeLoadingDialog(context);
        mShapeLoadingDialog.setLoadingText("努力加载中....");
    }

    public StringCallbacker(Activity activity) {
        // Uses the activity's application context, not the activity itself, as the dialog's
        // context.
        initDialog(activity.getApplication());
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.show();
        }
    }

    @Override
    public void onAfter(String s, @Nullable Exception e) {
        super.onAfter(s, e);
        // keep the loading dialog visible for a second before closing it
        new Thread() {

            @Override
            public void run() {
                SystemClock.sleep(1 * 1000);
                mShapeLoadingDialog.dismiss();
            }
        }.start();

    }

    @Override
    public void onSuccess(String s, Call call, Response response) {

    }
}
