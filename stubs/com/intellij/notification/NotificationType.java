// Stand-in for the IntelliJ Platform API (the served openapi 7.0.3 lacks PlatformDataKeys; the IDE is not here): the kind of an IDE notification.
package com.intellij.notification;

public enum NotificationType {
    INFORMATION, ERROR
}
