package com.quaranix.sizu.xianglekang.activity.ad.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Server-side bidding token of an ad position. There is no bidding server here, so the callback
 * gets an empty token and the ad is requested without one.
 */
public class S2SBiddingDemoUtils {

    public interface RequestTokenCallBack {
        void onSuccess(String token);
    }

    public static void requestBiddingToken(Context context, String posId, final RequestTokenCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess("");
            }
        });
    }
}
