// Stand-in for the IntelliJ Android plugin (not served here): the Android SDK folders the IDE knows.
// Here they are the folders named by the system property "android.sdk.path" and the environment
// variables ANDROID_SDK_ROOT and ANDROID_HOME, in that order, that exist.
package org.jetbrains.android.sdk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class AndroidSdkUtils {
    private AndroidSdkUtils() {
    }

    public static List<String> getAndroidSdkPathsFromExistingPlatforms() {
        List<String> paths = new ArrayList<>();
        for (String p : new String[]{System.getProperty("android.sdk.path"),
                System.getenv("ANDROID_SDK_ROOT"), System.getenv("ANDROID_HOME")}) {
            if (p != null && new File(p).isDirectory() && !paths.contains(p)) {
                paths.add(p);
            }
        }
        return paths;
    }
}
