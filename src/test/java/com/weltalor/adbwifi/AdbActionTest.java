package com.weltalor.adbwifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.project.Project;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * J75: the plugin actions run adb through the project's own classes. The SDK the IDE knows is a
 * folder whose platform-tools/adb is a script that records its arguments and answers like adb.
 */
public class AdbActionTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final BlockingQueue<String> notices = new LinkedBlockingQueue<>();
    private final Logger bus = Logger.getLogger("com.intellij.notification");
    private final Handler handler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            notices.add(record.getLevel() + " " + record.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };
    private File calls;

    @Before
    public void fakeSdk() throws Exception {
        File tools = tmp.newFolder("sdk", "platform-tools");
        calls = new File(tmp.getRoot(), "calls.txt");
        File adb = new File(tools, "adb");
        Files.write(adb.toPath(), Arrays.asList(
                "#!/bin/sh",
                "echo \"$*\" >> '" + calls.getPath() + "'",
                "case \"$*\" in",
                "  'shell ip route') echo '192.0.2.0/24 dev wlan0 proto kernel scope link src 192.0.2.15' ;;",
                "  'tcpip 5555') echo 'restarting in TCP mode port: 5555' ;;",
                "  connect*) echo \"connected to ${2}\" ;;",
                "esac"), StandardCharsets.UTF_8);
        assertTrue(adb.setExecutable(true));
        System.setProperty("android.sdk.path", tools.getParent());
        bus.addHandler(handler);
    }

    @After
    public void cleanUp() {
        bus.removeHandler(handler);
        System.clearProperty("android.sdk.path");
    }

    private static AnActionEvent event() {
        final Project project = new Project() {
        };
        return new AnActionEvent(new DataContext() {
            @Override
            public Object getData(String dataId) {
                return "project".equals(dataId) ? project : null;
            }
        });
    }

    @Test
    public void wifiActionSwitchesDeviceToTcpAndConnects() throws Exception {
        new AdbWifiAction().actionPerformed(event());

        assertEquals("INFO ADB: connected to 192.0.2.15:5555", notices.poll(10, TimeUnit.SECONDS));
        List<String> run = Files.readAllLines(calls.toPath(), StandardCharsets.UTF_8);
        assertEquals(Arrays.asList("shell ip route", "tcpip 5555", "connect 192.0.2.15:5555"), run);
    }

    @Test
    public void restartActionRestartsTheAdbServer() throws Exception {
        new AdbRestartAction().actionPerformed(event());

        assertEquals("INFO ADB: adb server restarted", notices.poll(10, TimeUnit.SECONDS));
        List<String> run = Files.readAllLines(calls.toPath(), StandardCharsets.UTF_8);
        assertEquals(Arrays.asList("kill-server", "start-server"), run);
    }

    @Test
    public void usbActionRunsAdbByTheWindowsPathItBuilds() throws Exception {
        new AdbUSBAction().actionPerformed(event());

        // the action writes the SDK path Windows-style; on this host no such program exists and its error is the notice
        String notice = notices.poll(10, TimeUnit.SECONDS);
        assertTrue(notice, notice.startsWith("SEVERE ADB: Cannot run program") && notice.contains("\\platform-tools\\adb"));
    }
}
