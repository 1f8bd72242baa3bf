// Stand-in for the Hyphenate (Easemob) IM SDK (its AAR needs native code that cannot load here; the backend stand-in plays its server, see EMChatManager): the client keeps the login state in memory. login succeeds for
// a non-empty user name and password (and fails plainly otherwise), logout clears it; callbacks
// run on the calling thread. The state lives as long as the app process, i.e. the running
// Application (a new Application, as in each Robolectric test, starts logged out).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {
    /** Error code for a login without user name or password. */
    public static final int INVALID_USER_NAME_OR_PASSWORD = 202;

    private static EMClient instance;
    private static Object owner;
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private String currentUser;

    private EMClient() {
    }

    public static synchronized EMClient getInstance() {
        Object app;
        try {
            app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            app = null;
        }
        if (instance == null || app != owner) {
            instance = new EMClient();
            owner = app;
        }
        return instance;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            callback.onError(INVALID_USER_NAME_OR_PASSWORD, "用户名或密码为空");
            return;
        }
        synchronized (this) {
            currentUser = username;
        }
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized boolean isConnected() {
        return currentUser != null;
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
