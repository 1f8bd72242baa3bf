// Stand-in for the Kuaishou SDK plugin loader "sodler" (no plugin download service here): a loaded plugin.
package com.kwai.sodler.lib;

public class Plugin {
}
