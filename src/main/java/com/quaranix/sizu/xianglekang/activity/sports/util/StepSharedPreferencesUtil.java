/*
 * Stores and reads simple values in one private SharedPreferences file named by FILE_NAME, and
 * each method opens that file itself, so the class keeps no state. Writes choose the typed putter
 * from the runtime class of the value, and reads choose the typed getter from the runtime class of
 * the default, so a value should be read back with a default of the same type it was written with.
 */
package com.quaranix.sizu.xianglekang.activity.sports.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Description: SharedPreferences持久化工具类
 */
public class StepSharedPreferencesUtil {

    /**
     * 文件名
     */
    public static final String FILE_NAME = "step_shared_data";


    /**
     * 存入SharedPreference
     *
     * @param context 上下文
     * @param key     键名
     * @param object  对象
     *                <p>
     *                保存基本类型
     */
    public static void setParam(Context context, String key, Object object) {
        // Each method reopens the file by the same name, and the platform hands back one shared
        // instance per name, so a write made here is seen by the other methods.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // The checks run in the order String, Integer, Boolean, Float, Long. A null object matches
        // none of them and reaches toString in the last branch, which throws.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type is stored as its text, so a Double 1.5 is saved as the String "1.5"
            // and must be read back with a String default.
            editor.putString(key, object.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getParam sees the new value without waiting for the disk.
        editor.apply();
    }

    /**
     * 获取SharedPreference保存的参数
     *
     * @param context       context上下文
     * @param key           键值
     * @param defaultObject 默认参数
     *                      说明：
     *                      （1）使用示例：StepSharedPreferencesUtil.setParam(context, "username","")
     *                      （2）根据defaultObject类型返回数据，例如：StepSharedPreferencesUtil.getParam(context,"count",0f),count为float类型
     *                      （3）返回的对象需要强转，例如：String name = (String) 返回值
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        try {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            // The default both chooses the getter and is returned when the key is absent, so
            // getParam(context, "count", 0f) always returns a Float.
            if (defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            } else {
                // Defaults of any other type, including null and Double, give null even when the
                // key exists.
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 移除SharedPreference保存的参数
     *
     * @param context 上下文
     * @param key     键值
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Like setParam, the removal is applied in memory at once and written to disk later.
        editor.remove(key).apply();
    }


    /**
     * 清除所有SharedPreference保存的参数
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Removes only the keys in this file and leaves other preference files as they are.
        editor.clear().apply();
    }


    /**
     * 查询某个key是否存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }


    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // Returns every key in this file with its stored type, including values written as text
        // through the String fallback.
        return sp.getAll();
    }
}
