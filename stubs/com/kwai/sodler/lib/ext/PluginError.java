// Stand-in for the Kuaishou SDK plugin loader "sodler" (no plugin download service here): why a load failed.
package com.kwai.sodler.lib.ext;

public class PluginError extends Exception {
    public PluginError(String message) {
        super(message);
    }
}
