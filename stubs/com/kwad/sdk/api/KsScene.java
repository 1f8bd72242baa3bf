// Stand-in for the Kuaishou ad SDK (not served here; no ad service behind it): an ad request (position id and its extras).
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    final long posId;
    final Map<String, String> rewardCallbackExtraData;

    KsScene(long posId, Map<String, String> rewardCallbackExtraData) {
        this.posId = posId;
        this.rewardCallbackExtraData = rewardCallbackExtraData;
    }

    public static class Builder {
        private final long posId;
        private String backUrl;
        private int screenOrientation;
        private Map<String, String> rewardCallbackExtraData;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder setBackUrl(String backUrl) {
            this.backUrl = backUrl;
            return this;
        }

        public Builder screenOrientation(int orientation) {
            this.screenOrientation = orientation;
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> data) {
            this.rewardCallbackExtraData = data;
            return this;
        }

        /**
         * Only the position id and the reward extras reach the scene in this stub; the back URL
         * and screen orientation set above are dropped, unlike the SDK, whose scene keeps them.
         */
        public KsScene build() {
            return new KsScene(posId, rewardCallbackExtraData);
        }
    }
}
