package com.dorneno.movetosdcard;

import android.Manifest;
import android.content.ContentResolver;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.android.externalstorage.ExternalStorageProvider;

import org.apache.commons.io.FileUtils;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.IOException;

/**
 * The host's storage as a device with an SD card provides it. Tests that use it run with
 * {@code @Config(shadows = {SdCard.Volumes.class, SdCard.Resolver.class})}, after {@link HomeTest#grantAllFilesAccess}.
 */
final class SdCard {
    private SdCard() {
    }

    /**
     * Context.getExternalFilesDirs as on a device: one files dir per volume that ShadowEnvironment
     * holds (Robolectric's own answers with the primary one only).
     */
    @Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
    public static class Volumes extends ShadowContextImpl {
        @Implementation
        protected File[] getExternalFilesDirs(String type) {
            File[] dirs = Environment.buildExternalStorageAppFilesDirs(
                    RuntimeEnvironment.getApplication().getPackageName());
            if (type != null) {
                dirs = Environment.buildPaths(dirs, type);
            }
            for (File dir : dirs) {
                dir.mkdirs();
            }
            return dirs;
        }
    }

    /**
     * ContentResolver.query as on a device: the SQL-style call reaches the provider as query
     * arguments, the form a DocumentsProvider answers (Robolectric's own passes the old form on).
     */
    @Implements(ContentResolver.class)
    public static class Resolver extends ShadowContentResolver {
        @Implementation
        protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
        }
    }

    /** Inserts an empty removable card of 4 GiB, 512 MiB used; returns its root. */
    static File insert() throws IOException {
        File root = ShadowEnvironment.addExternalDir("1234-5678");
        FileUtils.cleanDirectory(root);
        File filesDir = new File(root, "Android/data/" + RuntimeEnvironment.getApplication().getPackageName() + "/files");
        ShadowEnvironment.setExternalStorageRemovable(filesDir, true);
        ShadowStatFs.registerStats(root, 1 << 20, 7 << 17, 7 << 17);
        return root;
    }

    /** The system's external-storage documents provider, as the folder picker's tree URIs need. */
    static void registerDocumentsProvider() {
        ProviderInfo info = new ProviderInfo();
        info.authority = ExternalStorageProvider.AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(ExternalStorageProvider.class).create(info);
    }
}
