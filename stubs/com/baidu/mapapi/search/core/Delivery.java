// Stand-in for the Baidu Map SDK search (not served here; no Baidu service behind it): runs a search off the main thread and hands its
// result to the listener on the main thread, as the SDK's callbacks arrive.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class Delivery {
    private Delivery() {
    }

    public interface Receiver<R> {
        void receive(R result);
    }

    public static <R> void run(final Callable<R> search, final Receiver<R> receiver) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                R result;
                try {
                    result = search.call();
                } catch (Exception e) {
                    result = null;
                }
                final R r = result;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        receiver.receive(r);
                    }
                });
            }
        }, "baidu-search").start();
    }
}
