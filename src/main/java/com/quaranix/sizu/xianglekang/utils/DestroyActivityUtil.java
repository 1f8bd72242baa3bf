/*
 * Keeps a process-wide map from caller-chosen names to activities, so one screen can finish
 * another by name. Registering the same name twice keeps only the latest activity.
 */
package com.quaranix.sizu.xianglekang.utils;

import android.app.Activity;

import com.lcodecore.tkrefreshlayout.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DestroyActivityUtil {

    private static final Map<String,Activity> destoryMap = new HashMap<>();



    /**

     * 添加到销毁队列

     * @param activity 要销毁的activity

     */

    public static void addDestoryActivityToMap(Activity activity, String activityName) {

        destoryMap.put(activityName,activity);

    }



    /**

     * 销毁指定Activity

     */

    public static void destoryActivity(String activityName) {

        Set<String> keySet=destoryMap.keySet();

        LogUtil.i(keySet.size()+"");

        if(keySet.size()>0){

            for (String key : keySet) {

                // activityName has to be non-null whenever the map has entries. A match calls
                // finish but leaves the entry in the map.
                if(activityName.equals(key)){

                    destoryMap.get(key).finish();

                }

            }
        }


    }
}
