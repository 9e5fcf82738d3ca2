package com.dorneno.movetosdcard.Utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

/**
 * Removable storage (SD card) helpers.
 */
public class MySDCardUtils {

    public static boolean isExternalMemoryAvailable(Context context) {
        return getExternalStorageDirectories(context).length > 0;
    }

    /**
     * Roots of the removable volumes, e.g. "/storage/1234-5678": the app files dirs that sit on
     * removable storage, cut back from ".../Android/data/<package>/files" to their volume root.
     * The primary (built-in) storage is not removable, so it is left out. Empty when no card is
     * mounted.
     */
    public static String[] getExternalStorageDirectories(Context context) {
        ArrayList<String> roots = new ArrayList<>();
        for (File dir : context.getExternalFilesDirs(null)) {
            // A slot is null while its volume is unmounted.
            if (dir == null || !Environment.isExternalStorageRemovable(dir))
                continue;
            String path = dir.getAbsolutePath();
            int index = path.indexOf("/Android/data");
            roots.add(index > 0 ? path.substring(0, index) : path);
        }
        return roots.toArray(new String[0]);
    }

    // Bytes as B, KB, MB or GB (1024 steps), at most two decimals.
    public static String formatSize(long size) {
        return MemoryStutus.getFormatedSizeWithSuffix(size);
    }

    public static void scanFile(Context context, String path) {
        MyUtils.scanFile(context, path);
    }
}
