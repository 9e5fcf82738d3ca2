package com.dorneno.movetosdcard;

import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * A removable card in the second slot of getExternalFilesDirs, as on a device with an SD card;
 * Robolectric's own context lists the primary storage only. The card's root is "card" beside the
 * test's external storage directory.
 */
@Implements(className = "android.app.ContextImpl")
public class ShadowCardContext extends ShadowContextImpl {
    static File root() {
        return new File(Environment.getExternalStorageDirectory().getParentFile(), "card");
    }

    @Implementation
    @Override
    protected File[] getExternalFilesDirs(String type) {
        File card = new File(root(), "Android/data/com.dorneno.movetosdcard/files");
        card.mkdirs();
        ShadowEnvironment.setExternalStorageRemovable(card, true);
        return new File[]{getExternalFilesDir(type), card};
    }
}
