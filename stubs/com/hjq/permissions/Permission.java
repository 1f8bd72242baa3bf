// Small replacement for XXPermissions (old API): the permission groups the code asks for.
package com.hjq.permissions;

public final class Permission {
    private Permission() {
    }

    public static final class Group {
        private Group() {
        }

        public static final String[] LOCATION = {
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"};
    }
}
