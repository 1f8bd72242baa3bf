/*
 * Opens ShareSDK's OnekeyShare platform picker, filled either with fixed app content or with a
 * caller's title, link, text and cover image. It can also send an image directly to one named
 * platform. Each setOnekeyShare overload builds an OnekeyShare, sets its fields, and registers a
 * result listener that toasts success, failure or cancel. It then calls show, and the user picks
 * the target in the SDK's dialog. The two parameterised overloads also register a per-platform
 * callback that runs just before sending and can rewrite the parameters for the chosen platform.
 * shareImage skips the picker and only logs its results.
 */
package com.quaranix.sizu.xianglekang.global;

import android.content.Context;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.HashMap;

public class ShareUtils {

    /**
     * Fixed-content variant. Title, text, links and images are all constants, so every call
     * produces the same share.
     */
    public static void setOnekeyShare(Context context) {
        OnekeyShare oks = new OnekeyShare();
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.showToast("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.showToast("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.showToast("分享取消");
            }
        });
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ（新浪微博不需要标题）
        oks.setTitle("享乐康");
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl("http://www.shop.example/");
        // text是分享文本，所有平台都需要这个字段
        oks.setText("恒以持之享乐康");
        // imageUrl网络图片url、 imagePath本地路径
        // sdcard路径，此项可选的设置，微信收藏不支持设置图片
        oks.setImageUrl("http://www.shop.example/upfile/files/%E5%A4%A7%E5%9B%BE.jpg");
        oks.setImagePath("/sdcard/test.jpg");//确保SDcard下面存在此张图片
        // url在微信分享朋友圈中使用
        oks.setUrl("http://www.shop.example/");
        // comment我对这条分享的评论，评论人网使用
        oks.setComment("请输入评论文本");
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite("享乐康");
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl("http://www.shop.example/");
        // 启动分享GUI
        oks.show(App.context);

    }

    /**
     * cover is passed to setText first and then replaced by text a few lines below. The final
     * share text is therefore always text, and cover is used only as the network image.
     */
    public static void setOnekeyShare(Context context, String title, String url, String text, String cover) {
        OnekeyShare oks = new OnekeyShare();

        oks.disableSSOWhenAuthorize();
        oks.setText(cover);
        // title标题，微信、QQ（新浪微博不需要标题）
        oks.setTitle(title);
        // titleUrl QQ和QQ空间跳转链接
        if (url != null) {
            oks.setTitleUrl(url);
        }

        // text是分享文本，所有平台都需要这个字段
        oks.setText(text);
        // imageUrl网络图片url、 imagePath本地路径
        // sdcard路径，此项可选的设置，微信收藏不支持设置图片
        oks.setImageUrl(cover);
        // Sets an empty local path, which leaves cover as the only image source given.
        oks.setImagePath("");
        // url在微信分享朋友圈中使用
        oks.setUrl(url);

        // comment我对这条分享的评论，评论人网使用
        oks.setComment("请输入评论文本");
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite("享乐康");
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(url);
        // Runs for the chosen platform after the user picks a target and before sending. Edits
        // made to paramsToShare here override the values set on oks above.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Looks up the platform instance by name only to test whether its client app is
                // installed.
                Platform platform1 = ShareSDK.getPlatform(App.context, platform.getName());
                // For WeChat and Moments, the share type and fields are set again on the outgoing
                // parameters, so the share is sent as a webpage card pointing at url.
                if (Wechat.NAME.equals(platform.getName()) || WechatMoments.NAME.equals(platform.getName())) {

                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    paramsToShare.setUrl(url);
                    paramsToShare.setText(text);
                    paramsToShare.setImageUrl(cover);
                    paramsToShare.setTitle(title);

                }

                // The install check only logs or shows a toast. It does not stop the share, which
                // still goes ahead after this callback returns.
                if (platform1.isClientValid()) {
                    Log.e("GifHeaderParser", "onShare: " + "安装了" + platform1);
                } else {
                    ToastUtil.showToast("应用未安装");
                }

                // For SinaWeibo the text is cleared and only the cover image is kept, whatever the
                // result of the install check above.
                if (platform.getName().equals("SinaWeibo")) {
                    paramsToShare.setText("");
                    paramsToShare.setImageUrl(cover);
                }

            }
        });

        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.showToast("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("GifHeaderParser", "onError: " + throwable.getMessage() + "||" + throwable.getCause());
                // A SinaWeibo failure shows a message asking the user to install its client. Every
                // other platform gets a generic failure toast.
                if (platform.getName().equals("SinaWeibo")) {
                    ToastUtil.showToast("分享失败,请先安装新浪微博客户端");
                } else {
                    ToastUtil.showToast("分享失败");
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.showToast("分享取消");
            }
        });
        // 启动分享GUI
        oks.show(App.context);

    }

    /**
     * When platformName is non-null, it is passed to setPlatform to fix the target platform
     * instead of leaving the choice to the user. Null keeps the normal picker.
     */
    public static void setOnekeyShare(Context context, String platformName, String title, String url, String text, String cover) {
        OnekeyShare oks = new OnekeyShare();
        if (platformName != null)
            oks.setPlatform(platformName);

        oks.disableSSOWhenAuthorize();

        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                Platform platform1 = ShareSDK.getPlatform(App.context, platform.getName());
                // Unlike the previous overload, the SinaWeibo edit happens only when its client is
                // installed. Otherwise only a toast is shown, and the parameters stay as they were
                // set on oks.
                if (platform1.isClientValid()) {
                    Log.e("GifHeaderParser", "onShare: " + "安装了" + platform1);

                    if (platform.getName().equals("SinaWeibo")) {
                        paramsToShare.setText("");
                        paramsToShare.setImageUrl(cover);
                    }
                } else {
                    ToastUtil.showToast("请先安装应用");
                }
            }
        });
        // As in the previous overload, this text is overwritten by text below, so cover ends up
        // only as the image.
        oks.setText(cover);
        // title标题，微信、QQ（新浪微博不需要标题）
        oks.setTitle(title);
        // titleUrl QQ和QQ空间跳转链接
        if (url != null) {
            oks.setTitleUrl(url);
        }

        // text是分享文本，所有平台都需要这个字段
        oks.setText(text);
        // imageUrl网络图片url、 imagePath本地路径
        // sdcard路径，此项可选的设置，微信收藏不支持设置图片
        oks.setImageUrl(cover);
        oks.setImagePath("");
        // url在微信分享朋友圈中使用
        oks.setUrl(url);

        // comment我对这条分享的评论，评论人网使用
        oks.setComment("请输入评论文本");
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite("享乐康");
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(url);




        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.showToast("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("GifHeaderParser", "onError: " + throwable.getCause());
                if (platform.getName().equals("SinaWeibo")) {
                    ToastUtil.showToast("分享失败,请先安装新浪微博客户端");
                } else {
                    ToastUtil.showToast("分享失败");
                }

            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.showToast("分享取消");
            }
        });
        // 启动分享GUI
        oks.show(App.context);

    }


    /**
     * Sends straight to the named platform without the picker, as an image share with a local file
     * path and a fixed caption.
     */
    public static void shareImage(String imagePath,String platformName){
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImagePath(imagePath);
        sp.setText("享乐康");
        sp.setShareType(Platform.SHARE_IMAGE);
        // The platform is looked up by the caller's name. The listener attached next only logs, so
        // the user sees no toast for success, failure or cancel.
        Platform weibo = ShareSDK.getPlatform(platformName);

        weibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // 回调信息，可以在这里打印出错信息，方便进行后续的问题排查
                Log.d("ShareSDK","onError ----> "+" 分享失败"+throwable.toString());
                Log.d("ShareSDK", "ThreadID -----> : " + Thread.currentThread().getId());
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap hashMap) {

                Log.d("ShareSDK","onComplete ----> "+" 分享cg"+hashMap.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {

                Log.d("ShareSDK","onCancel ----> "+" 分享xq");

            }
        });
        weibo.share(sp);
    }
}
