package com.weltalor.adbwifi;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.PlatformDataKeys;
import com.intellij.openapi.project.Project;

/**
 * Base class for all the ADB connection actions. Provides a utility function to retrieve the project instance.
 */
public abstract class AdbAction extends AnAction {

    @Override
    public final void actionPerformed(AnActionEvent event) {
        actionPerformed(event, event.getData(PlatformDataKeys.PROJECT));
    }

    public abstract void actionPerformed(AnActionEvent event, Project project);
}
