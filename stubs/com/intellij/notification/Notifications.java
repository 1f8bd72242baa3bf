// Stand-in for the IntelliJ Platform API (the served openapi 7.0.3 lacks PlatformDataKeys; the IDE is not here): the notification bus. With no IDE balloon to show, a
// notification goes to the java.util.logging logger "com.intellij.notification" (errors as SEVERE,
// the rest as INFO), message "<title>: <content>".
package com.intellij.notification;

import java.util.logging.Level;
import java.util.logging.Logger;

public interface Notifications {
    final class Bus {
        private static final Logger LOG = Logger.getLogger("com.intellij.notification");

        private Bus() {
        }

        public static void notify(Notification n) {
            LOG.log(n.type == NotificationType.ERROR ? Level.SEVERE : Level.INFO, n.title + ": " + n.content);
        }
    }
}
