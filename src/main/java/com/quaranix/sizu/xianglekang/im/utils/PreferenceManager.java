/*
 * Singleton over the private "saveInfo" SharedPreferences file, which stores the IM account's user
 * name, id, password and image. The first getInstance call builds it from App.context, so that
 * must already be set. Writes use apply: they reach memory at once and disk asynchronously.
 * Getters return null for keys never written.
 */
package com.quaranix.sizu.xianglekang.im.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaranix.sizu.xianglekang.global.App;

/**
 * 环信账号的本地存储：当前用户名、环信 id 与密码、头像。
 */
public class PreferenceManager {

    private static final String PREFERENCE_NAME = "saveInfo";
    private static final String KEY_CURRENT_USERNAME = "SHARED_KEY_CURRENTUSER_USERNAME";
    private static final String KEY_HXID = "SHARED_KEY_HXID";
    private static final String KEY_HX_PASSWORD = "SHARED_KEY_HX_PASSWORD";
    private static final String KEY_IMG = "SHARED_KEY_IMG";

    /**
     * Built once and kept for the life of the process.
     */
    private static PreferenceManager instance;
    private final SharedPreferences preferences;

    private PreferenceManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads making the first call cannot build two instances.
     */
    public static synchronized PreferenceManager getInstance() {
        if (instance == null) {
            instance = new PreferenceManager(App.context);
        }
        return instance;
    }

    public void setCurrentUserName(String username) {
        preferences.edit().putString(KEY_CURRENT_USERNAME, username).apply();
    }

    public void putHxid(String hxid) {
        preferences.edit().putString(KEY_HXID, hxid).apply();
    }

    public String getHxid() {
        return preferences.getString(KEY_HXID, null);
    }

    public void putHxPassword(String password) {
        preferences.edit().putString(KEY_HX_PASSWORD, password).apply();
    }

    public String getHxPassword() {
        return preferences.getString(KEY_HX_PASSWORD, null);
    }

    public void putImg(String img) {
        preferences.edit().putString(KEY_IMG, img).apply();
    }
}
