// Stand-in for ShareSDK (not served here; no share service behind it): the WechatMoments target's name and share parameters.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public final class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
