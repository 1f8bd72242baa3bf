/*
 * Single shared instance that asks for the manifest's ungranted permissions and holds one pending
 * action until the activity passes the system result to notifyPermissionsChange. Only one action
 * waits at a time: a new request replaces it, and reading a result clears it.
 */
package com.quaranix.sizu.xianglekang.im.runtimepermissions;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests the permissions the manifest declares and reports the answer to the waiting action.
 */
public class PermissionsManager {

    private static final int REQUEST_CODE = 1;
    private static final PermissionsManager INSTANCE = new PermissionsManager();
    private PermissionsResultAction pendingAction;

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    /**
     * Asks for every manifest permission not yet granted; with none missing the action is granted
     * at once.
     */
    public synchronized void requestAllManifestPermissionsIfNecessary(Activity activity, PermissionsResultAction action) {
        // Candidates are the app's own manifest entries read with PackageManager.GET_PERMISSIONS;
        // each one not granted yet is collected here.
        List<String> missing = new ArrayList<>();
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (missing.isEmpty()) {
            if (action != null) {
                action.onGranted();
            }
            return;
        }
        pendingAction = action;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    /**
     * Passes the activity's onRequestPermissionsResult on to the waiting action.
     */
    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        PermissionsResultAction action = pendingAction;
        // Cleared before calling back, so a repeated or late result finds nothing, and a request
        // started inside the callback is not overwritten.
        pendingAction = null;
        if (action == null) {
            return;
        }
        // Bounded by both arrays, and the first denial ends it. Example: [CAMERA, RECORD_AUDIO]
        // with [GRANTED, DENIED] calls onDenied(RECORD_AUDIO) and never onGranted.
        for (int i = 0; i < permissions.length && i < results.length; i++) {
            if (results[i] != PackageManager.PERMISSION_GRANTED) {
                action.onDenied(permissions[i]);
                return;
            }
        }
        action.onGranted();
    }
}
