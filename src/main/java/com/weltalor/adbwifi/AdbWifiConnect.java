/*
 * Switches a USB-attached device to adb over TCP and connects to it, on a background thread.
 * adbWifi finds adb in the first SDK path and reads the device's address from the "src" field of
 * the device's ip route output. It then runs tcpip and connect on port 5555, stopping at the first
 * step whose output hasError flags. runAdb, shared with AdbUSBRestart, runs each command and
 * collects its output lines.
 */
package com.weltalor.adbwifi;

import com.calvetec.adbidea.ui.NotificationHelper;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.intellij.openapi.project.Project;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.android.sdk.AndroidSdkUtils;

/**
 * Provides utility functions to connect to a device over WiFi: reads the device's address while it
 * is attached over USB, switches its adb daemon to TCP port 5555 and connects to it there.
 */
public class AdbWifiConnect {

    /**
     * The same port is passed to tcpip and appended to the address given to connect.
     */
    private static final String PORT = "5555";

    private static final ExecutorService EXECUTOR =
            Executors.newCachedThreadPool(new ThreadFactoryBuilder().setNameFormat("AdbWifi-%d").build());

    public static void adbWifi(final Project project) {
        EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                if (AndroidSdkUtils.getAndroidSdkPathsFromExistingPlatforms().size() > 0) {
                    String sdk = Iterables.get(AndroidSdkUtils.getAndroidSdkPathsFromExistingPlatforms(), 0);
                    String adb = new File(new File(sdk, "platform-tools"), "adb").getPath();
                    try {
                        String ip = null;
                        // The route output lines are joined and the first dotted four-number value
                        // after "src " is taken as the device's address.
                        Matcher matcher = Pattern.compile("src (\\d+\\.\\d+\\.\\d+\\.\\d+)")
                                .matcher(String.join("\n", runAdb(adb, "shell", "ip", "route")));
                        if (matcher.find()) {
                            ip = matcher.group(1);
                        }
                        // Without a match nothing is switched to TCP; an error is shown and the
                        // task ends.
                        if (ip == null) {
                            NotificationHelper.error("Device IP address not found");
                            return;
                        }
                        List<String> tcp = runAdb(adb, "tcpip", PORT);
                        if (hasError(tcp)) {
                            return;
                        }
                        List<String> connect = runAdb(adb, "connect", ip + ":" + PORT);
                        if (hasError(connect)) {
                            return;
                        }
                        // Shows adb's last connect output line, or a composed message when connect
                        // printed nothing.
                        NotificationHelper.info(connect.isEmpty() ? "connected to " + ip + ":" + PORT : connect.get(connect.size() - 1));
                    } catch (IOException | InterruptedException e) {
                        e.printStackTrace();
                        NotificationHelper.error(e.getMessage());
                    }
                } else {
                    NotificationHelper.error("Android SDK path not found");
                }
            }
        });
    }

    private static boolean hasError(List<String> lines) {
        for (String line : lines) {
            // Plain case-sensitive substring checks; the first matching line is shown as an error
            // and makes the caller stop.
            if (line.contains("error") || line.contains("unable") || line.contains("failed")) {
                NotificationHelper.error(line);
                return true;
            }
        }
        return false;
    }

    /**
     * Runs adb with the given arguments and returns its output lines (standard error included).
     */
    static List<String> runAdb(String... command) throws IOException, InterruptedException {
        // Standard error is merged into standard output, so a single reader drains both streams.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        List<String> lines = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = in.readLine()) != null) {
                System.out.println("line : " + line);
                lines.add(line);
            }
            // Waits only after the output has ended; the exit code is not looked at, so callers
            // judge success from the text. destroy runs in finally, also when reading throws.
            process.waitFor();
        } finally {
            process.destroy();
        }
        return lines;
    }
}
