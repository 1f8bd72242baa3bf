// Stand-in for the GDT (Tencent union) ad SDK (not served here; no ad service behind it): data for the ad server's reward check.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    final String customData;
    final String userId;

    ServerSideVerificationOptions(String customData, String userId) {
        this.customData = customData;
        this.userId = userId;
    }

    public static class Builder {
        private String customData;
        private String userId;

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(customData, userId);
        }
    }
}
