/*
 * Wraps the WeChat OpenSDK and plain Android intents to request login authorization and to share
 * text, images, web pages and videos. A single static IWXAPI is created by regToWx, or lazily by
 * getApi. getToken, the SDK share methods and shareVideo all use that instance, so one of those
 * two must run first or sendReq is called on null. The public share methods wrap their payload in
 * an SDK media object and funnel through the private share overloads into one method that fills
 * and sends the message. CODE holds the authorization code: getToken clears it and setCode stores
 * the one later delivered. The remaining methods skip the SDK and start activities through
 * explicit intents.
 */
package com.quaranix.sizu.xianglekang.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * 工具类
 */
public class WeixinUtil {
    private static final String TAG = "WeixinUtil";
    /**
     * shareMoreImage shares every file in this directory, whatever list it is given.
     */
    public static String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "aaa";
    private static final String STATE_GETCODE = "wechat_get_code";
    private static String CODE;
    /**
     * Shared by all SDK calls in this class; null until regToWx runs.
     */
    private static IWXAPI api;

    public static void getToken() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = STATE_GETCODE;
        // CODE is cleared before sending, so getCode returns null until setCode stores the code
        // for this request.
        CODE = null;
        api.sendReq(req);
    }

    /**
     * 判断是不是安装了微信
     *
     * @return Boolean
     */
    public static boolean isInstallWeChat(Context context) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws when the package is absent; the catch leaves packageInfo null,
            // so the method returns false.
            packageInfo = context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return packageInfo != null;
    }

    /**
     * 获取微信Api
     *
     * @return
     */
    public static IWXAPI getApi(Context context) {
        // Lazy set-up: the first call registers the app, and later calls reuse the same instance.
        if (api == null) {
            regToWx(context);
        }
        return api;
    }

    /**
     * 注册微信
     *
     * @param context
     */
    public static void regToWx(Context context) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);

        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 分享文本
     *
     * @param text 文本
     * @param type 分享方式 朋友圈、好友或收藏
     * @return
     */
    public static boolean shareText(String text, int type) {
        // 初始化一个WXTextObject对象
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;

        // This uses the description-only overload, so the text is sent in both the media object
        // and the message description, with no title or thumbnail.
        return share(textObject, text, type);
    }

    /**
     * 分享picture
     *
     * @param pictureFile 分享图片
     * @param type        分享方式
     * @return
     */
    public static boolean sharePic(Bitmap pictureFile, String description, int type) {
        // 初始化一个WXImageObject对象
        WXImageObject imageObj = new WXImageObject(pictureFile);

        // 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(pictureFile, 80, 80, true);

        // The 80x80 bitmap is only a first reduction; the common share method rescales any
        // thumbnail to 99x99 before encoding it.
        return share(imageObj, thumbBmp, description, type);
    }

    /**
     * 分享url
     *
     * @param url         分享网址
     * @param title       分享标题
     * @param bmp         分享缩略图
     * @param description 分享描述
     * @param type        分享方式
     * @return
     */
    public static boolean shareUrl(String url, String title, Bitmap bmp, String description, int type) {
        // 初始化一个WXWebpageObject对象
        WXWebpageObject webObj = new WXWebpageObject();
        webObj.webpageUrl = url;

        // The title, thumbnail and description are all passed on; any that are null are left unset
        // on the message.
        return share(webObj, title, bmp, description, type);
    }

    /**
     * 转发图文
     *
     * @param mediaObject 图文信息
     * @param thumb       预览图
     * @param type        转发类型
     * @return
     */
    private static boolean share(WXMediaMessage.IMediaObject mediaObject, Bitmap thumb, int type) {
        // The three private overloads only fill the missing arguments with null and delegate to
        // the five-argument share.
        return share(mediaObject, null, thumb, null, type);
    }

    private static boolean share(WXMediaMessage.IMediaObject mediaObject, String description, int type) {
        return share(mediaObject, null, null, description, type);
    }

    private static boolean share(WXMediaMessage.IMediaObject mediaObject, Bitmap thumb, String description, int type) {
        return share(mediaObject, null, thumb, description, type);
    }

    private static boolean share(WXMediaMessage.IMediaObject mediaObject, String title, Bitmap thumb, String description, int type) {
        // 用WXMediaMessage.IMediaObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(mediaObject);

        // Title and description are set only when non-null, so the message keeps its defaults
        // otherwise.
        if (title != null) {
            msg.title = title;
        }

        if (description != null) {
            // A description over 1024 characters is cut to its first 64 plus "...". For example, a
            // 2000-character text becomes 67 characters. Texts of 1024 or fewer pass unchanged.
            if (description.length() > 1024) {
                description = description.substring(0, 64) + "...";
            }
            msg.description = description;
        }

        if (thumb != null) {
            // The thumbnail is forced to 99x99 and then encoded to bytes by Util.bmpToByteArray
            // for the message.
            Bitmap thumbBmp = createBitmapThumbnail(thumb);
            msg.thumbData = Util.bmpToByteArray(thumbBmp, false);
        }

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current millisecond serves as the transaction id, so requests sent in the same
        // millisecond share an id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // type is passed through unchanged as the SDK scene, which picks the share target (chat,
        // moments or favorites).
        req.scene = type;

        // 调用api接口发送数据到微信
        return api.sendReq(req);
    }

    /**
     * The full-size bitmap is both the shared image and the thumbnail source; the common share
     * method shrinks the thumbnail to 99x99.
     */
    public static boolean shareto(String title, Bitmap thumb, String description, int type) {
        // 初始化一个WXImageObject对象
        WXImageObject imageObj = new WXImageObject(thumb);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 60, 60, true);
        thumbBmp.recycle();
        return share(imageObj, title, thumb, description, type);
    }

    /**
     * Width and height are scaled separately to 99 each, so the aspect ratio is not kept. For
     * example, 400x200 uses factors 0.2475 and 0.495, and both become 99.
     */
    private static Bitmap createBitmapThumbnail(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = 99;
        int newHeight = 99;
        float scaleWidth = newWidth * 1.0f / width;
        float scaleHeight = newHeight * 1.0f / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Opens WeChat's moments share screen with every existing file in path. imagePathArrayList is
     * only logged. text goes in the "Kdescription" extra.
     */
    public static void shareMoreImage(Context context, String text, ArrayList<String> imagePathArrayList) {
        try {

            Log.e("paths",imagePathArrayList.toString());

            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            ArrayList<Uri> imageUris = new ArrayList<Uri>();

            // 分享的是 path 目录下的所有文件
            File file=new File(path);
            File[] files=file.listFiles();
            // listFiles returns null when path is missing or is not a directory, and then nothing
            // is added.
            if (files!=null){
                for (File f:files){
                    File f1=new File(f.getAbsolutePath());
                    if (f1.exists()){
                        // Below Android N, plain file URIs are used. From N on, each file is
                        // inserted into the media store and its content URI is shared instead,
                        // which adds a new gallery entry on every call.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            imageUris.add(Uri.fromFile(f1));
                        }else {
                            // insertImage throws FileNotFoundException for an unreadable file; the
                            // catch below ends the whole share without starting any activity.
                            String insertImage = MediaStore.Images.Media.insertImage(context.getContentResolver(), f1.getAbsolutePath(), f1.getName(), null);
                            imageUris.add(Uri.parse(insertImage));
                        }

                    }
                }
            }
            // With no usable files, a toast is shown and no intent is sent.
            if (imageUris.size() == 0) {
                Toast.makeText(context, "图片不存在", Toast.LENGTH_SHORT).show();
                return;
            }

            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, imageUris);
            intent.putExtra("Kdescription", text);
            context.startActivity(intent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns the code stored by setCode, or null after getToken until one arrives.
     */
    public static String getCode() {
        return CODE;
    }

    public static void setCode(String CODE) {
        WeixinUtil.CODE = CODE;
    }

    /**
     * 跳到微信
     *
     * @param context
     */
    public static void toWechat(Context context) {
        // Launches WeChat's launcher activity in a new task. If WeChat is not installed, the
        // thrown ActivityNotFoundException is swallowed and nothing happens.
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (ActivityNotFoundException ane) {
            // 未安装微信时不做处理
        }
    }

    /**
     * 分享视频
     */
    public static void shareVideo(Context context, String url, Bitmap
            bitmap, int scene) {
        //初始化 WXVideoObject,填写url
        WXVideoObject video = new WXVideoObject();
        // This uses the shared api, so regToWx or getApi must have run. The title, description and
        // transaction id "video" are fixed for every call.
        video.videoUrl = url;
        //用 WXVideoObject 初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = video;
        //填写标题，描述
        msg.title = "内涵段子";
        msg.description = "很搞笑哦";
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.transaction = "video";
        req.scene = scene;
        //调用api接口发送数据到微信
        api.sendReq(req);
    }

    public static void initShareVideoIntent(Context context,String chooseText, String videoUrl) {
        String type = "video/*";
        Intent vidoeIntent = new Intent(Intent.ACTION_SEND);
        vidoeIntent.setType(type);//设置分享类型
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(vidoeIntent,PackageManager.MATCH_DEFAULT_ONLY);
        if (!resInfo.isEmpty()) {
            boolean isFind = false;
            for (ResolveInfo info : resInfo) {
                if (info.activityInfo.name.contains(chooseText)) {
                    Log.i("ddddd","videoUrl222:"+videoUrl);
                    // From Android N on, the file is exposed through this app's FileProvider
                    // authority; earlier versions use a plain file URI.
                    vidoeIntent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            ? FileProvider.getUriForFile(context, "com.quaranix.sizu.xianglekang.fileprovider", new File(videoUrl))
                            : Uri.fromFile(new File(videoUrl)));
                    vidoeIntent.setPackage(info.activityInfo.packageName);
                    // Setting both package and class makes the intent explicit, so no chooser is
                    // shown.
                    vidoeIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                    isFind = true;
                    break;
                }
            }
            if (!isFind) {
                return;
            }
            context.startActivity(vidoeIntent);
        }
    }

}
