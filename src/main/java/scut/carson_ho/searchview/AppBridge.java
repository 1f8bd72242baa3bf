/*
 * Holds one static Class reference that is shared process-wide, assigned through a static setter
 * and publicly readable.
 */
package scut.carson_ho.searchview;

public class AppBridge {
    /**
     * Null until the setter is called, so readers must check for null.
     */
    public static Class sMainMainSearchActivity = null;

    public static void setMainMainSearchActivity(Class mainSearchActivity) {
        sMainMainSearchActivity = mainSearchActivity;

    }


}
