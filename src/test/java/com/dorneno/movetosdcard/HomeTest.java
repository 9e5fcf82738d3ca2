/*
 * Opens MainActivity before each test and checks where each home tile and header button leads,
 * with all-files access granted or denied through the app-ops shadow. grantAllFilesAccess is
 * shared with the other tests. tap moves the clock two seconds, clicks, and polls for the started
 * intent, because navigation can wait on the ad callback.
 */
package com.dorneno.movetosdcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import com.dorneno.movetosdcard.Activity.DuplicateFiles;
import com.dorneno.movetosdcard.Activity.Exit_Activity;
import com.dorneno.movetosdcard.Activity.Files;
import com.dorneno.movetosdcard.Activity.LargeFiles;
import com.dorneno.movetosdcard.Activity.MainActivity;
import com.dorneno.movetosdcard.Activity.Move_File;
import com.dorneno.movetosdcard.Activity.PrivacyPolicyActivity;
import com.dorneno.movetosdcard.Activity.Storage;
import com.dorneno.movetosdcard.Activity.StorageAnalyzer;
import com.dorneno.movetosdcard.Activity.Transfer;
import com.dorneno.movetosdcard.ads.AdsVariable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity home;

    @Before
    public void openHome() {
        // An interstitial id that the ad stand-in fails to load, so the fail path navigates.
        AdsVariable.full_main_activity_intestrial_high = "home-interstitial";
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The device's all-files access switch for this app. */
    static void grantAllFilesAccess(boolean granted) {
        // Registers an external storage directory named "storage" before the access mode is set.
        ShadowEnvironment.addExternalDir("storage");
        Application app = RuntimeEnvironment.getApplication();
        // MANAGE_EXTERNAL_STORAGE for this uid and package is set to allowed, or to errored to
        // deny.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private Intent tap(int id) throws InterruptedException {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        home.findViewById(id).performClick();
        Flow.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void withAccessEachTileOpensItsScreenWhetherOrNotTheAdLoads() throws Exception {
        grantAllFilesAccess(true);
        // Tiles and screens pair by index.
        int[] tiles = {R.id.move_file, R.id.storage_analyzer, R.id.auto_transfer, R.id.files,
                R.id.duplicate_file, R.id.large_file, R.id.storage};
        Class<?>[] screens = {Move_File.class, StorageAnalyzer.class, Transfer.class, Files.class,
                DuplicateFiles.class, LargeFiles.class, Storage.class};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(screens[i].getName(), tap(tiles[i]).getComponent().getClassName());
        }
    }

    @Test
    public void withoutAccessATileAsksForIt() throws Exception {
        grantAllFilesAccess(false);
        // Without access, each of these three tiles opens the settings page for all-files access.
        for (int tile : new int[]{R.id.move_file, R.id.files, R.id.quick_transfer}) {
            assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, tap(tile).getAction());
        }
    }

    @Test
    public void headerButtonsAndQuickTransferWithoutCard() throws Exception {
        grantAllFilesAccess(true);
        assertEquals(PrivacyPolicyActivity.class.getName(), tap(R.id.privacy_app).getComponent().getClassName());
        assertEquals(Exit_Activity.class.getName(), tap(R.id.back_lay).getComponent().getClassName());

        // checkActivities(true) makes starting an unresolvable intent throw, so the rate button's
        // store intent fails and the find toast shows.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        home.findViewById(R.id.rate_app).performClick();
        assertEquals(home.getString(R.string.find), ShadowToast.getTextOfLatestToast());

        // With no card present, quick transfer shows the work toast instead of opening a screen.
        home.findViewById(R.id.quick_transfer).performClick();
        assertEquals(home.getString(R.string.work), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitScreenClosesTheAppOrOpensTheStorePage() {
        // Both exit and later finish the exit screen.
        for (int button : new int[]{R.id.exit, R.id.later_btn}) {
            Exit_Activity exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
            exit.findViewById(button).performClick();
            assertTrue(exit.isFinishing());
        }
        Exit_Activity exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        // Submit opens the app's store page with a view intent.
        exit.findViewById(R.id.submit_btn).performClick();
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dorneno.movetosdcard", store.getDataString());
    }
}
