// Stand-in for ShareSDK (not served here; no share service behind it): a platform's sign-in record (nobody is signed in here).
package cn.sharesdk.framework;

public class PlatformDb {
    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }
}
