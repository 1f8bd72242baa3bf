package com.quaranix.sizu.xianglekang.im.runtimepermissions;

/**
 * Result of a permission request made through PermissionsManager.
 */
public abstract class PermissionsResultAction {

    /**
     * Every requested permission is granted.
     */
    public abstract void onGranted();

    /**
     * The first permission the user denied.
     */
    public abstract void onDenied(String permission);
}
