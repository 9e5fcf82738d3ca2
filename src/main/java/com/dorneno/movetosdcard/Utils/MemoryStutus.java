/*
 * Static helpers for storage figures. They read total, free and used bytes through StatFs for the
 * data directory or a given path, format byte counts with a unit suffix, and detect a removable SD
 * card. getsdcarddata writes its results into the static total and used fields, which callers read
 * after calling it. When no volume qualifies, both fields keep their previous values, starting at
 * 0.
 */
package com.dorneno.movetosdcard.Utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.text.DecimalFormat;

public class MemoryStutus {
    public static long total;
    public static long used;

    public static boolean externalMemoryAvailable() {
        // Only the exact MEDIA_MOUNTED state counts, so read-only mounted storage returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static long getAvailableInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSize();
        // Available blocks count only space usable by apps. The int block count is multiplied by a
        // long block size, so the product is computed in long.
        return stat.getAvailableBlocks() * blockSize;
    }

    public static long getTotalInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSize();
        return stat.getBlockCount() * blockSize;
    }


    public static String getFormatedSizeWithSuffix(long size) {
        String suff = " B";
        double totalspace = size;
        // Steps divide by 1024. 1024 bytes shows "1 KB", and 2048 shows "2 KB". GB is the largest
        // unit, so larger sizes stay in GB.
        if (totalspace >= 1024.0d) {
            suff = " KB";
            totalspace /= 1024.0d;
            if (totalspace >= 1024.0d) {
                suff = " MB";
                totalspace /= 1024.0d;
                if (totalspace >= 1024.0d) {
                    suff = " GB";
                    totalspace /= 1024.0d;
                }
            }
        }
        // "#.##" rounds to at most two decimals and drops trailing zeros. For example, 1,500,000
        // bytes becomes 1464.84 KB and then "1.43 MB". The separator follows the default locale.
        return new DecimalFormat("#.##").format(totalspace) + suff;
    }


    public static long getTotalStorageInfo(String path) {
        StatFs statFs = new StatFs(path);
        // Before API 18 the block count is cast to long before multiplying, which keeps large
        // volumes from overflowing int. From API 18 on, getTotalBytes is used.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 ? (long) statFs.getBlockCount() * statFs.getBlockSize() : statFs.getTotalBytes();
    }


    public static void getsdcarddata(Context context) {
        File[] externalStorageVolumes =
                ContextCompat.getExternalFilesDirs(context, null);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {

            // On older releases the figures are read only when exactly one external volume exists,
            // and that volume is index 0.
            if (externalStorageVolumes.length == 1) {

                total = getTotalStorageInfo(externalStorageVolumes[0].getPath());
                used = getUsedStorageInfo(externalStorageVolumes[0].getPath());

            }
        } else {
            // On newer releases the second external files directory is treated as the card.
            // getExternalFilesDirs returns null for an unavailable volume, so both entries must be
            // non-null.
            if (externalStorageVolumes.length > 1)
                if (externalStorageVolumes[0] != null &&
                        externalStorageVolumes[1] != null) {
                    total = getTotalStorageInfo(externalStorageVolumes[1].getPath());
                    used = getUsedStorageInfo(externalStorageVolumes[1].getPath());
                }
        }

    }

    public static long getUsedStorageInfo(String path) {
        StatFs statFs = new StatFs(path);
        // Used bytes are total minus available, computed in whichever API style the device
        // supports.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 ? ((long) statFs.getBlockCount() * statFs.getBlockSize()) - ((long) statFs.getAvailableBlocks() * statFs.getBlockSize()) : statFs.getTotalBytes() - statFs.getAvailableBytes();
    }


    public static boolean hasSdCard(Context mContext) {
        File[] dirs = mContext.getExternalFilesDirs("");

        if (dirs.length < 2)
            return false;

        File sdCard = dirs[1];

        // Returns true only when a second external files directory exists and the platform reports
        // that volume as removable.
        return sdCard != null && Environment.isExternalStorageRemovable(sdCard);
    }


}
