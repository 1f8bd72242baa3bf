/*
 * Holds a location client, its option object and a notification manager as fields that all start
 * out null, and offers stop, which checks whether a location client has been set.
 */
package com.quaranix.sizu.xianglekang.gaodemap;

import android.app.NotificationManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

public class GetAdressByGaoDeMap {

    /**
     * 声明AMapLocationClient类对象
     */
    private AMapLocationClient locationClient = null;
    /**
     * 声明AMapLocationClientOption对象
     */
    private AMapLocationClientOption locationOption = null;

    private NotificationManager notificationManager = null;


    public void stop() {
        if (null != locationClient) {

        }
    }


}
