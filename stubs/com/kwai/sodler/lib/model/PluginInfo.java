// Stand-in for the Kuaishou SDK plugin loader "sodler" (no plugin download service here): what plugin to fetch.
package com.kwai.sodler.lib.model;

import java.util.HashMap;

public class PluginInfo {
    public String url;
    public boolean downloadable;
    public String name;
    public String config;
    public boolean builtIn;
    public String md5;
    public HashMap<String, String> fileMd5s;
}
