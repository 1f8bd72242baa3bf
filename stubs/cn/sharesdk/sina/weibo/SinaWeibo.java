// Stand-in for ShareSDK (not served here; no share service behind it): the SinaWeibo target's name.
package cn.sharesdk.sina.weibo;

public final class SinaWeibo {
    public static final String NAME = "SinaWeibo";

    private SinaWeibo() {
    }
}
