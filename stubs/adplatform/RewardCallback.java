// Stand-in for the ad platforms' servers (GDT, Kuaishou, Baidu): once a reward video has been watched, the platform's server
// tells the app's server whose reward it is, through the reward callback the app's server keeps with each platform
// (GET .../api/k/pass/adlink/order/<platform>/callback with user_id, trans_id and extra, the names of the app's own Baidu
// callback). The app's server is reached as the app reaches it (the JVM proxy settings); then the SDK's reward callback runs
// on the main thread.
package adplatform;

import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.UUID;

public final class RewardCallback {
    private RewardCallback() {
    }

    /** Reports a watched reward video of this user (with the app's extra data) and then runs done(transId) on the main thread. */
    public static void report(final String platform, final String userId, final String extra, final Done done) {
        final String trans = UUID.randomUUID().toString();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL("http://g.backend.example/api/k/pass/adlink/order/" + platform
                            + "/callback?user_id=" + enc(userId) + "&trans_id=" + trans + "&extra=" + enc(extra)).openConnection();
                    c.getResponseCode();
                    c.disconnect();
                } catch (Exception e) {
                    System.err.println("ad platform stand-in: reward callback failed: " + e);
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        done.rewarded(trans);
                    }
                });
            }
        }, "ad-platform-" + platform).start();
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s == null ? "" : s, "UTF-8");
    }

    public interface Done {
        void rewarded(String transId);
    }
}
