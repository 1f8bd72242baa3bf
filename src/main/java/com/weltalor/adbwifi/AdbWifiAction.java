/*
 * Passes the action to AdbWifiConnect.adbWifi with the project the base class read from the event
 * data.
 */
package com.weltalor.adbwifi;

import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.project.Project;

/**
 * Used for enabling ADB over WiFi.
 */
public class AdbWifiAction extends AdbAction {

    @Override
    public void actionPerformed(AnActionEvent event, Project currentProject) {
        AdbWifiConnect.adbWifi(currentProject);
    }
}
