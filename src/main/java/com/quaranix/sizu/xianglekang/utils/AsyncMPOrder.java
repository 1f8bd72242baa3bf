/*
 * Runs a ChinaPay payment in three steps on the AsyncTask threads: the progress dialog shows on
 * the main thread, the order bean becomes JSON on a worker thread, and back on the main thread the
 * dialog closes and the payment screen opens with that JSON and the mode.
 */
package com.quaranix.sizu.xianglekang.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.chinapay.mobilepayment.bean.OrderInfo;
import com.chinapay.mobilepayment.utils.Utils;

/**
 * 银联手机支付: prepares the order in the background, then opens the ChinaPay payment screen
 * with it; RechargeActivity reads the result when it comes back to the front.
 */
public class AsyncMPOrder extends AsyncTask<Void, Void, String> {
    private final Activity activity;
    private final OrderInfo orderInfo;
    private final String mode;
    private final DemoUIUtils.CustomProgressDialog dialog;

    public AsyncMPOrder(Activity activity, OrderInfo orderInfo, String mode, DemoUIUtils.CustomProgressDialog dialog) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    protected void onPreExecute() {
        dialog.show();
    }

    @Override
    protected String doInBackground(Void... voids) {
        // Gson serialization through JsonUtil is the only work done off the main thread.
        return JsonUtil.parseBeanToJson(orderInfo);
    }

    @Override
    protected void onPostExecute(String order) {
        dialog.dismiss();
        // The payment library is given this app's package name before its screen is started.
        Utils.setPackageName(activity.getPackageName());
        Intent intent = new Intent(activity, com.chinapay.mobilepayment.activity.MainActivity.class);
        intent.putExtra("orderInfo", order);
        intent.putExtra("mode", mode);
        activity.startActivity(intent);
    }
}
