// Stand-in for the IntelliJ Platform API (the served openapi 7.0.3 lacks PlatformDataKeys; the IDE is not here): the platform's data keys.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.project.Project;

public final class PlatformDataKeys {
    public static final DataKey<Project> PROJECT = DataKey.create("project");

    private PlatformDataKeys() {
    }
}
