package com.dorneno.movetosdcard.Utils;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File move, delete and checksum helpers.
 */
public class CustomFileUtils {

    /**
     * Asked before an existing destination is replaced. A null listener means replace.
     */
    public interface OnReplaceListener {
        boolean onReplace(File srcFile, File destFile);
    }

    /**
     * Moves srcFile to destFile, creating its parent folders. Renames when possible and otherwise
     * copies and deletes, so a move to another volume works too. False when nothing was moved.
     */
    public static boolean moveFile(File srcFile, File destFile, OnReplaceListener listener) {
        if (!replaceExisting(srcFile, destFile, listener))
            return false;
        try {
            FileUtils.moveFile(srcFile, destFile);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Moves the folder srcDir with everything in it to destDir (destDir becomes the moved folder,
     * it is not nested inside it).
     */
    public static boolean moveDir(File srcDir, File destDir, OnReplaceListener listener) {
        if (!replaceExisting(srcDir, destDir, listener))
            return false;
        try {
            FileUtils.moveDirectory(srcDir, destDir);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    // Clears an existing destination unless the listener declines. False when it stays.
    private static boolean replaceExisting(File src, File dest, OnReplaceListener listener) {
        if (!dest.exists())
            return true;
        if (listener != null && !listener.onReplace(src, dest))
            return false;
        return delete(dest.getAbsolutePath());
    }

    /**
     * Deletes a file, or a folder with everything in it. True when nothing is left at the path,
     * including when nothing was there.
     */
    public static boolean delete(String filePath) {
        File file = new File(filePath);
        FileUtils.deleteQuietly(file);
        return !file.exists();
    }

    /**
     * The file's MD5 as 32 uppercase hex digits, or null when it cannot be read.
     */
    public static String getFileMD5ToString(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                md.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md.digest()) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }
}
