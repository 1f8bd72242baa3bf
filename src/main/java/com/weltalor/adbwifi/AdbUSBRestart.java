/*
 * Restarts the local adb server on a background thread. The task finds adb under the first Android
 * SDK path, runs kill-server and then start-server through AdbWifiConnect.runAdb, and reports the
 * outcome with NotificationHelper.
 */
package com.weltalor.adbwifi;

import com.calvetec.adbidea.ui.NotificationHelper;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.intellij.openapi.project.Project;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.android.sdk.AndroidSdkUtils;

/**
 * Provides utility functions to restart the adb server, so devices attached over USB are found anew.
 */
public class AdbUSBRestart {

    /**
     * Cached pool: each restart runs on its own thread, named AdbRestart-0, AdbRestart-1 and so
     * on.
     */
    private static final ExecutorService EXECUTOR =
            Executors.newCachedThreadPool(new ThreadFactoryBuilder().setNameFormat("AdbRestart-%d").build());

    public static void restart(final Project project) {
        EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                if (AndroidSdkUtils.getAndroidSdkPathsFromExistingPlatforms().size() > 0) {
                    String sdk = Iterables.get(AndroidSdkUtils.getAndroidSdkPathsFromExistingPlatforms(), 0);
                    String adb = new File(new File(sdk, "platform-tools"), "adb").getPath();
                    try {
                        // Output of kill-server is not checked; only the start-server lines decide
                        // the outcome.
                        AdbWifiConnect.runAdb(adb, "kill-server");
                        List<String> start = AdbWifiConnect.runAdb(adb, "start-server");
                        for (String line : start) {
                            // The first line containing "error" or "failed" is reported as an
                            // error and ends the task without the success notice.
                            if (line.contains("error") || line.contains("failed")) {
                                NotificationHelper.error(line);
                                return;
                            }
                        }
                        NotificationHelper.info("adb server restarted");
                    } catch (IOException | InterruptedException e) {
                        // An I/O failure or an interrupt while adb runs is shown with the
                        // exception's message.
                        e.printStackTrace();
                        NotificationHelper.error(e.getMessage());
                    }
                } else {
                    NotificationHelper.error("Android SDK path not found");
                }
            }
        });
    }
}
