// Small replacement for RxTool: short toasts on the main thread, using the context from RxTool.
package com.vondear.rxtool.view;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.vondear.rxtool.RxTool;

public final class RxToast {
    private RxToast() {
    }

    public static void normal(String message) {
        show(message);
    }

    /**
     * Shows the same plain toast as normal, whereas the real RxToast draws error toasts in their
     * own colour with an icon.
     */
    public static void error(String message) {
        show(message);
    }

    private static void show(final String message) {
        Runnable toast = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(RxTool.getContext(), message, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
