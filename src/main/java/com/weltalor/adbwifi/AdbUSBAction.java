/*
 * Starts the adb usb run in AdbUSBConnect. The event and the project supplied by the base class
 * are both ignored.
 */
package com.weltalor.adbwifi;

import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.project.Project;

/**
 * Used for enabling ADB over USB.
 */
public class AdbUSBAction extends AdbAction {

    @Override
    public void actionPerformed(AnActionEvent event, Project project) {
        AdbUSBConnect.adbUSB();
    }
}
