/*
 * Robolectric tests for the storage screen reached from the home screen's Storage tile. They check
 * its internal and card figures, its progress rings, and the folder Move_File shows when each
 * panel is tapped. The class-wide SdCard.Volumes shadow applies to every test, and device() sets a
 * 16 GiB data partition with 512 MiB used before each one. Expected sizes come from
 * MemoryStutus.getFormatedSizeWithSuffix, so the assertions pin byte counts rather than
 * formatting.
 */
package com.dorneno.movetosdcard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorneno.movetosdcard.Activity.MainActivity;
import com.dorneno.movetosdcard.Activity.Move_File;
import com.dorneno.movetosdcard.Activity.Storage;
import com.dorneno.movetosdcard.Utils.MemoryStutus;
import com.dorneno.movetosdcard.ads.AdsVariable;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SdCard.Volumes.class)
public class StorageTest {
    /**
     * Set by open(); text(int) and browse read from it, so open() must run first.
     */
    private Storage storage;

    @Before
    public void device() {
        AdsVariable.full_main_activity_intestrial_high = "home-interstitial";
        HomeTest.grantAllFilesAccess(true);
        // 16 GiB of internal storage, 512 MiB used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 22, 31 << 17, 31 << 17);
    }

    /** The home screen's Storage tile, then the figures' delayed bounce. */
    private void open() throws InterruptedException {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.storage).performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity on the
        // next line still returns it.
        Flow.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        storage = Robolectric.buildActivity(Storage.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Runs main-looper tasks posted with delays of up to one second before any figure is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private String text(int id) {
        return ((TextView) storage.findViewById(id)).getText().toString();
    }

    /** The panel's tap opens Move_File; returns the folder it shows. */
    private String browse(int panel) {
        storage.findViewById(panel).performClick();
        // This consumes the started intent, so each browse call sees only the intent its own panel
        // started.
        Intent intent = shadowOf(storage).getNextStartedActivity();
        Move_File screen = Robolectric.buildActivity(Move_File.class, intent).setup().get();
        return text(screen, R.id.title);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsInternalAndCardFiguresAndEachPanelBrowsesItsStorage() throws Exception {
        // The card is inserted before open(), so it is already present when the screen is built.
        File card = SdCard.insert();
        open();
        // 1<<22 blocks of 4 KiB make 16 GiB. Free is 31<<17 blocks, so 131072 blocks (512 MiB) are
        // used and 31<<29 bytes (15.5 GiB) are free.
        assertEquals(MemoryStutus.getFormatedSizeWithSuffix(16L << 30), text(R.id.total));
        assertEquals(MemoryStutus.getFormatedSizeWithSuffix(512L << 20), text(R.id.used));
        assertEquals(MemoryStutus.getFormatedSizeWithSuffix(31L << 29), text(R.id.free));
        // 512 MiB of 16 GiB is 3.125 percent, printed with two decimals in the default locale; the
        // ring shows 3.
        assertEquals(String.format("%.2f", 3.125f) + " %", text(R.id.pecentage));
        assertEquals(3, ((CircularProgressIndicator) storage.findViewById(R.id.storageSeekbar)).getProgress());

        assertEquals(View.VISIBLE, storage.findViewById(R.id.sdCardDetails).getVisibility());
        // The card figures follow the stats SdCard.insert registers: 4 GiB total, 512 MiB used and
        // 3.5 GiB free.
        assertEquals(MemoryStutus.getFormatedSizeWithSuffix(4L << 30), text(R.id.sd_total));
        assertEquals(MemoryStutus.getFormatedSizeWithSuffix(512L << 20), text(R.id.sd_used));
        assertEquals(MemoryStutus.getFormatedSizeWithSuffix(7L << 29), text(R.id.sd_free));
        // 512 MiB of 4 GiB is 12.5 percent; the ring shows 12, not 13.
        assertEquals(String.format("%.2f", 12.5f) + " %", text(R.id.sd_pecentage));
        assertEquals(12, ((CircularProgressIndicator) storage.findViewById(R.id.sd_storageSeekbar)).getProgress());

        // The internal panel opens the external storage root and the card panel opens the card's
        // folder, each shown as Move_File's title.
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), browse(R.id.seekbarLay));
        assertEquals(card.getAbsolutePath(), browse(R.id.sdCardDetails));
    }

    @Test
    public void withoutACardItsPanelIsHidden() throws Exception {
        open();
        assertEquals(View.GONE, storage.findViewById(R.id.sdCardDetails).getVisibility());
        assertEquals(MemoryStutus.getFormatedSizeWithSuffix(16L << 30), text(R.id.total));
    }
}
