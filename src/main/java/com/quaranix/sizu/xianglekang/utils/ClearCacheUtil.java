/*
 * Measures and empties the app's internal and external cache folders. The size is summed
 * recursively over all files and shown in KB, MB or GB with two decimals, and clearing deletes
 * every entry inside both folders but keeps the folders.
 */
package com.quaranix.sizu.xianglekang.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 清除缓存: the app's internal and external cache folders.
 */
public class ClearCacheUtil {

    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir returns null when external storage is unavailable; getFolderSize
        // counts that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** Empties the folder, keeping the folder itself. */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
                // The child's contents are removed first because File.delete fails on a folder
                // that is not empty.
                child.delete();
            }
        }
    }

    /** e.g. 0K, 12.5KB, 3.27MB */
    private static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            // Each step divides by 1024: 1536 bytes gives 1.50KB and 5242880 bytes gives 5.00MB;
            // under 1024 bytes the text is 0K.
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
