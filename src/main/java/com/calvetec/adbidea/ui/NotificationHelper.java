package com.calvetec.adbidea.ui;

import com.intellij.notification.Notification;
import com.intellij.notification.NotificationType;
import com.intellij.notification.Notifications;

/**
 * Shows the outcome of an ADB command to the IDE user as a notification.
 */
public class NotificationHelper {

    private static final String GROUP = "ADB Idea";

    public static void info(String message) {
        Notifications.Bus.notify(new Notification(GROUP, "ADB", message, NotificationType.INFORMATION));
    }

    public static void error(String message) {
        Notifications.Bus.notify(new Notification(GROUP, "ADB", message, NotificationType.ERROR));
    }
}
