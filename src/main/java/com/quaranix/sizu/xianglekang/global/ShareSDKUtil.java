/*
 * Sends share requests to QQ, QQ Zone, WeChat and WeChat Moments through ShareSDK. Each method
 * fills that platform's share parameters, attaches one shared static listener and calls share.
 * Results arrive later through the listener, which only writes log lines. The static type string
 * is set before each share so the listener can label its log as a login result or a share result.
 */
package com.quaranix.sizu.xianglekang.global;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

public class ShareSDKUtil {
    /**
     * Shared across all calls and read by the listener callbacks. Because it is static, the last
     * method called decides the label for any callback that arrives afterwards. Its initial empty
     * value is not "login", so the callbacks take their share branch.
     */
    private static String type="";


    /**
     * 平台回调结果
     */
    public static PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i,
                               HashMap<String, Object> hashMap) {
            if(type.equals("login")){
                Log.e("onComplete","登录成功");
                // Reads the user id and user name from the platform's stored account data, for
                // logging only.
                Log.e("openid", platform.getDb().getUserId() );
                Log.e("username", platform.getDb().getUserName());
            }else{
                Log.e("onComplete","分享成功");
            }

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.e("onError",""+throwable.toString());
            if(type.equals("login")){
                Log.e("onError","登录失败"+throwable.toString());
            }else{
                Log.e("onError","分享失败"+throwable.toString());
            }

        }

        @Override
        public void onCancel(Platform platform, int i) {
            if(type.equals("login")){
                Log.e("onCancel","登录取消");
            }else{
                Log.e("onCancel","分享取消");
            }

        }
    };

    /**
     * 分享到qq空间
     *
     * @param title
     *            标题
     * @param url
     *            分享的跳转链接
     * @param text
     *            描述
     * @param imageUrl
     *            图片地址
     */
    public static void shareQzone(String title, String url, String text, String imageUrl) {

        // Neither url nor imageUrl is null-checked here. imageUrl is passed to setImageUrl, as in
        // shareQQ.
        type="share";
        Platform.ShareParams sp = new Platform.ShareParams();

        sp.setTitle(title);

        sp.setTitleUrl(url);

        sp.setText(text);
        sp.setImageUrl(imageUrl);
        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        qzone.setPlatformActionListener(mPlatformActionListener);
        qzone.share(sp);
    }

    /**
     * 分享到QQ
     *
     * @param title
     *            标题
     * @param url
     *            分享的跳转链接
     * @param text
     *            描述
     * @param imageUrl
     *            图片地址
     */
    public static void shareQQ(String title, String url, String text, String imageUrl) {
        type="share";

        QQ.ShareParams sp = new QQ.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        // Here the link and the image are set only when they are non-null, so a null url or
        // imageUrl leaves that field unset.
        if (url != null) {
            sp.setTitleUrl(url); // 标题的超链接
        }
        if (imageUrl != null) {
            sp.setImageUrl(imageUrl);
        }
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(mPlatformActionListener);
        qq.share(sp);
    }

    /**
     * 分享到微信朋友圈
     *
     * @param title
     *            标题
     * @param url
     *            分享的跳转链接
     * @param text
     *            描述
     * @param imagePath
     *            图片地址
     */
    public static void shareWXM(String title, String url, String text, String imagePath) {
        type="share";

        WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        if (url != null) {
            sp.setTitleUrl(url); // 标题的超链接
        }
        if (imagePath != null) {
            // imagePath is a local file path and goes through setImagePath, whereas the QQ methods
            // pass a network address to setImageUrl.
            sp.setImagePath(imagePath);
        }

        // The webpage share type makes the share a link card whose target is the value given to
        // setUrl. The next line passes url even when it is null, unlike the guarded setTitleUrl
        // above.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl(url);
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        wechatMoments.setPlatformActionListener(mPlatformActionListener);
        wechatMoments.share(sp);
    }


    /**
     * 分享到微信好友
     *
     * @param title
     *            标题
     * @param url
     *            分享的跳转链接
     * @param text
     *            描述
     * @param imagePath
     *            图片地址
     */
    public static void shareWX(String title, String url, String text, String imagePath) {
        type="share";

        Wechat.ShareParams sp = new Wechat.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        if (url != null) {
            sp.setTitleUrl(url); // 标题的超链接
        }
        if (imagePath != null) {
            sp.setImagePath(imagePath);
        }

        // Same parameters and share type as shareWXM; the two methods differ only in the target
        // platform.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl(url);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(mPlatformActionListener);
        wechat.share(sp);
    }
}
