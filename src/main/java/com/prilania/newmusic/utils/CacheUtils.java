package com.prilania.newmusic.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Size and clearing of the app's cache folders, internal and external.
 */
public class CacheUtils {

    private static final String[] UNITS = {"KB", "MB", "GB"};

    /**
     * The caches' size in KB, MB or GB with at most one decimal, such as 12.5KB; 0KB when empty.
     */
    public static String getTotalCacheSize(Context context) {
        long bytes = 0;
        for (File dir : cacheDirs(context)) {
            bytes += sizeOf(dir);
        }
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return BigDecimal.valueOf(size).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + UNITS[unit];
    }

    /**
     * Empties the cache folders; the folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            delete(dir.listFiles());
        }
    }

    private static List<File> cacheDirs(Context context) {
        List<File> dirs = new ArrayList<>();
        File external = context.getExternalCacheDir();
        dirs.add(context.getCacheDir());
        if (external != null) {
            dirs.add(external);
        }
        return dirs;
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void delete(File[] files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            delete(file.listFiles());
            file.delete();
        }
    }
}
