// Stand-in for the IntelliJ Platform API (the served openapi 7.0.3 lacks PlatformDataKeys; the IDE is not here): an action invocation and its data context.
package com.intellij.openapi.actionSystem;

public class AnActionEvent {
    private final DataContext dataContext;

    public AnActionEvent(DataContext dataContext) {
        this.dataContext = dataContext;
    }

    public <T> T getData(DataKey<T> key) {
        return key.getData(dataContext);
    }
}
