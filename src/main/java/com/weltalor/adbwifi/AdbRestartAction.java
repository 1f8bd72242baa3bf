/*
 * Hands the action to AdbUSBRestart.restart with the project that the base class took from the
 * event.
 */
package com.weltalor.adbwifi;

import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.project.Project;

/**
 * Used for restarting ADB over USB.
 */
public class AdbRestartAction extends AdbAction {

    @Override
    public void actionPerformed(AnActionEvent event, Project mProject) {
        AdbUSBRestart.restart(mProject);
    }
}
