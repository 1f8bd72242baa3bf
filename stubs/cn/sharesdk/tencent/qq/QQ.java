// Stand-in for ShareSDK (not served here; no share service behind it): the QQ target's name and share parameters.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public final class QQ {
    public static final String NAME = "QQ";

    private QQ() {
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
