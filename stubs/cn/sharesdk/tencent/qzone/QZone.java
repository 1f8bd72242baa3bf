// Stand-in for ShareSDK (not served here; no share service behind it): the QZone target's name.
package cn.sharesdk.tencent.qzone;

public final class QZone {
    public static final String NAME = "QZone";

    private QZone() {
    }
}
