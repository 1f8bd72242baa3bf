/*
 * Runs the SDK's "adb usb" command on a pooled background thread and shows the outcome as an IDE
 * notification. The first Android SDK path found is used. Its separators are turned into
 * backslashes to build a Windows-style command. The output is read line by line: the first line
 * containing "error" is shown as an error and ends the read. Otherwise the last line is shown as
 * info.
 */
package com.weltalor.adbwifi;

import com.calvetec.adbidea.ui.NotificationHelper;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.android.sdk.AndroidSdkUtils;

/**
 * Provides utility functions to connect to a device over USB.
 */
public class AdbUSBConnect {

    /**
     * A cached pool lets each call run off the caller's thread, reusing idle threads.
     */
    private static final ExecutorService EXECUTOR =
            Executors.newCachedThreadPool(new ThreadFactoryBuilder().setNameFormat("").build());

    public static void adbUSB() {
        EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                // With no SDK path found, an error notification is shown and no command runs.
                if (AndroidSdkUtils.getAndroidSdkPathsFromExistingPlatforms().size() > 0) {
                    String sdk = Iterables.get(AndroidSdkUtils.getAndroidSdkPathsFromExistingPlatforms(), 0);
                    // For example, "C:/sdk" becomes "C:\sdk", which is then joined with
                    // "\platform-tools\adb usb".
                    sdk = sdk.replace("/", "\\");
                    Runtime runtime = Runtime.getRuntime();
                    try {
                        Process process = runtime.exec(sdk + "\\platform-tools\\adb usb");
                        try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                            String message = null;
                            String line = in.readLine();
                            if (line == null) {
                                System.out.println("in.readLine() == null ");
                                System.out.println("in.toString() " + in.toString());
                            }
                            // Each line overwrites message, so after the loop it holds the last
                            // line of output.
                            while (line != null) {
                                System.out.println("line : " + line);
                                if (line.contains("error")) {
                                    NotificationHelper.error(line);
                                    // Returning here skips the info notification, and the finally
                                    // block still destroys the process.
                                    return;
                                }
                                message = line;
                                line = in.readLine();
                            }
                            System.out.println("message : " + message);
                            // If the command printed nothing, message is still null when it is
                            // passed here.
                            NotificationHelper.info(message);
                        } finally {
                            process.destroy();
                        }
                    } catch (IOException e) {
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
