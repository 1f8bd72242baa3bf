// Stand-in for ShareSDK (not served here; no share service behind it): a share target. isClientValid() checks whether the
// platform's app is installed. share() hands the share to that app as the SDK does: when it is
// installed, the share is kept (shared(name) gives the last one per platform) and onComplete is
// called; when it is not, onError. Outcomes arrive on the main thread.
package cn.sharesdk.framework;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_IMAGE = 2;
    public static final int ACTION_SHARE = 9;

    private static final Map<String, ShareParams> SHARED = new HashMap<>();
    private final String name;
    private PlatformActionListener listener;

    /** The last share handed to the named platform's app (what that app received), or null. */
    public static ShareParams shared(String name) {
        return SHARED.get(name);
    }

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return new PlatformDb();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Whether the platform's own app is installed. */
    public boolean isClientValid() {
        String pkg = clientPackage(name);
        if (pkg == null) {
            return false;
        }
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            app.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            return false;
        }
    }

    private static String clientPackage(String name) {
        switch (String.valueOf(name)) {
            case "Wechat":
            case "WechatMoments":
                return "com.tencent.mm";
            case "QQ":
            case "QZone":
                return "com.tencent.mobileqq";
            case "SinaWeibo":
                return "com.sina.weibo";
            default:
                return null;
        }
    }

    public void share(ShareParams params) {
        final boolean handedOn = isClientValid();
        if (handedOn) {
            SHARED.put(name, params);
        }
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (handedOn) {
                    l.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                } else {
                    l.onError(Platform.this, ACTION_SHARE, new IllegalStateException("客户端未安装: " + name));
                }
            }
        });
    }

    @Override
    public String toString() {
        return name;
    }

    public static class ShareParams {
        String title;
        String text;
        String titleUrl;
        String url;
        String imageUrl;
        String imagePath;
        int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getImagePath() {
            return imagePath;
        }

        public int getShareType() {
            return shareType;
        }
    }
}
