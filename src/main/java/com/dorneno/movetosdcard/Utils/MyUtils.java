package com.dorneno.movetosdcard.Utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.dorneno.movetosdcard.Activity.ImageFullView;
import com.dorneno.movetosdcard.Activity.VideoFullView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Shared file helpers. The total* fields are filled by the get*list scans; callers reset them
 * before a scan.
 */
public class MyUtils {
    public static final String TAG = "MyUtils";

    public static int totalImg;
    public static long totalImgsize;
    public static int totalVideo;
    public static long totalVideosize;
    public static int totalAudio;
    public static long totalAudiosize;
    public static int totalApks;
    public static long totalapksize;
    public static int totalDocs;
    public static long totalDocssize;

    // Asks the media scanner to index (or re-index) the path.
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    // The folder's entries, or null when it cannot be listed.
    public static ArrayList<File> getfolderdata(String path) {
        File[] files = new File(path).listFiles();
        if (files == null)
            return null;
        return new ArrayList<>(Arrays.asList(files));
    }

    public static boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName()))
                return true;
        }
        return false;
    }

    // A file's length, or for a folder the sum of every file below it.
    public static long getFileSize(File file) {
        if (!file.isDirectory())
            return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /**
     * Images open in ImageFullView and videos in VideoFullView, both with the "path" extra. Any
     * other file goes to an app chooser through ACTION_VIEW.
     */
    public static void openNewFile(Context context, File file) {
        String path = file.getAbsolutePath();
        if (isImage(context, path)) {
            context.startActivity(new Intent(context, ImageFullView.class).putExtra("path", path));
        } else if (isVideo(context, path)) {
            context.startActivity(new Intent(context, VideoFullView.class).putExtra("path", path));
        } else {
            // Allows the file:// URI, as ImageFullView does for sharing.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            String mimeType = getMimeType(path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), mimeType == null ? "*/*" : mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, "Open with"));
        }
    }

    public static boolean isImage(Context context, String path) {
        return hasMimePrefix(path, "image/");
    }

    public static boolean isVideo(Context context, String path) {
        return hasMimePrefix(path, "video/");
    }

    public static boolean isAudio(Context context, String path) {
        return hasMimePrefix(path, "audio/");
    }

    private static boolean hasMimePrefix(String path, String prefix) {
        String mimeType = getMimeType(path);
        return mimeType != null && mimeType.startsWith(prefix);
    }

    // Looked up from the extension, as Move_File does; null when the extension is unknown.
    private static String getMimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
    }

    public static void getimglist(Context context) {
        long[] result = countAndSize(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null);
        totalImg = (int) result[0];
        totalImgsize = result[1];
    }

    public static void getvideolist(Context context) {
        long[] result = countAndSize(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null);
        totalVideo = (int) result[0];
        totalVideosize = result[1];
    }

    public static void getaudiolist(Context context) {
        long[] result = countAndSize(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null);
        totalAudio = (int) result[0];
        totalAudiosize = result[1];
    }

    public static void getapklist(Context context) {
        long[] result = countAndSize(context, MediaStore.Files.getContentUri("external"),
                MediaStore.Files.FileColumns.MIME_TYPE + " = ?",
                new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk")});
        totalApks = (int) result[0];
        totalapksize = result[1];
    }

    // The same six document types GalleryRepo lists.
    public static void getDocumentlist(Context context) {
        MimeTypeMap map = MimeTypeMap.getSingleton();
        long[] result = countAndSize(context, MediaStore.Files.getContentUri("external"),
                MediaStore.Files.FileColumns.MIME_TYPE + " IN (?, ?, ?, ?, ?, ?)",
                new String[]{
                        map.getMimeTypeFromExtension("pdf"),
                        map.getMimeTypeFromExtension("doc"),
                        map.getMimeTypeFromExtension("xls"),
                        map.getMimeTypeFromExtension("ppt"),
                        map.getMimeTypeFromExtension("txt"),
                        map.getMimeTypeFromExtension("vcf")});
        totalDocs = (int) result[0];
        totalDocssize = result[1];
    }

    // {row count, sum of SIZE} for the query; {0, 0} when the provider returns no cursor.
    private static long[] countAndSize(Context context, Uri uri, String selection, String[] selectionArgs) {
        long count = 0;
        long size = 0;
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.SIZE}, selection, selectionArgs, null);
        if (cursor != null) {
            int sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE);
            while (cursor.moveToNext()) {
                count++;
                size += cursor.getLong(sizeColumn);
            }
            cursor.close();
        }
        return new long[]{count, size};
    }

    /**
     * A free folder path beside an existing one: the path itself when nothing is there, otherwise
     * "name (1)", "name (2)", ... e.g. ".../Camera" -> ".../Camera (1)".
     */
    public static String checkFolderAndUpdateName(Context context, File folder) {
        if (!folder.exists())
            return folder.getAbsolutePath();
        File parent = folder.getParentFile();
        String name = folder.getName();
        int i = 1;
        File candidate;
        do {
            candidate = new File(parent, name + " (" + i + ")");
            i++;
        } while (candidate.exists());
        return candidate.getAbsolutePath();
    }

    /**
     * A free file path beside an existing one: the path itself when nothing is there, otherwise
     * the number goes before the extension, e.g. ".../a.jpg" -> ".../a (1).jpg".
     */
    public static String checkFileAndUpdateName(Context context, File file) {
        if (!file.exists())
            return file.getAbsolutePath();
        File parent = file.getParentFile();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        int i = 1;
        File candidate;
        do {
            candidate = new File(parent, base + " (" + i + ")" + extension);
            i++;
        } while (candidate.exists());
        return candidate.getAbsolutePath();
    }
}
