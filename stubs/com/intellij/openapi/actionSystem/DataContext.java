// Stand-in for the IntelliJ Platform API (the served openapi 7.0.3 lacks PlatformDataKeys; the IDE is not here): the data an action is invoked with, by data id.
package com.intellij.openapi.actionSystem;

public interface DataContext {
    Object getData(String dataId);
}
