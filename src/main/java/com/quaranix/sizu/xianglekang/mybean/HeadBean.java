/*
 * Immutable holder of the seven header values: the constructor sets every field and there are no
 * setters, so a header must be rebuilt to change any value.
 */
package com.quaranix.sizu.xianglekang.mybean;

import java.io.Serializable;

/**
 * Request header sent as "head" in the JSON bodies of the member-centre calls.
 */
public class HeadBean implements Serializable {

    private String appId;
    private String version;
    private String platform;
    private String deviceId;
    private String channel;
    /**
     * timestamp and sign are plain Strings, and nothing here computes or checks them, so callers
     * must supply both already formatted.
     */
    private String timestamp;
    private String sign;

    /**
     * Arguments follow the field order, and the nested HeadBean subclasses in OrderChangeStatus
     * and PayForCommitBean pass all seven straight to this constructor.
     */
    public HeadBean(String appId, String version, String platform, String deviceId, String channel,
                    String timestamp, String sign) {
        this.appId = appId;
        this.version = version;
        this.platform = platform;
        this.deviceId = deviceId;
        this.channel = channel;
        this.timestamp = timestamp;
        this.sign = sign;
    }

    public String getAppId() {
        return appId;
    }

    public String getVersion() {
        return version;
    }

    public String getPlatform() {
        return platform;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getChannel() {
        return channel;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
