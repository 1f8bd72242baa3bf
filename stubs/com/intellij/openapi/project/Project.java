// Stand-in for the IntelliJ Platform API (the served openapi 7.0.3 lacks PlatformDataKeys; the IDE is not here): the open project.
package com.intellij.openapi.project;

public interface Project {
}
