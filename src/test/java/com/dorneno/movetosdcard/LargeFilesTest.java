/*
 * Drives the large-files screens from the home screen down, creating files of exact sizes on
 * emulated external storage and checking what the list, bottom bar, dialogs and started intents
 * show. Each test reaches LargeImageFiles through fromHome and open, then waits with listOf until
 * the rows are laid out before reading or tapping them. The tests share the static
 * LargeFileAdapter.selectedArrayList, which is emptied after every test. A MediaStoreProvider is
 * registered before every test so the screens' media queries have a provider to resolve against.
 */
package com.dorneno.movetosdcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorneno.movetosdcard.Activity.CopyFilePathChooser;
import com.dorneno.movetosdcard.Activity.LargeFiles;
import com.dorneno.movetosdcard.Activity.LargeImageFiles;
import com.dorneno.movetosdcard.Activity.MainActivity;
import com.dorneno.movetosdcard.Adapter.LargeFileAdapter;
import com.dorneno.movetosdcard.ads.AdsVariable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.List;

import mediastore.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class LargeFilesTest {
    /**
     * One mebibyte, 1,048,576 bytes; because it is a long, sizes such as 40 * MIB are computed in
     * long arithmetic.
     */
    private static final long MIB = 1024 * 1024;

    @Before
    public void storage() {
        HomeTest.grantAllFilesAccess(true);
        // Registers the provider under the "media" authority, which is the authority MediaStore
        // content URIs use.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    @After
    public void clearTicks() {
        // The selection list is static, so a tick left by one test would otherwise still be
        // selected in the next one.
        LargeFileAdapter.selectedArrayList.clear();
    }

    /** With no banner loaded, the bar that a tick shows sits at the bottom and the list stays visible above it. */
    static void barAtTheBottomBelowTheList(Activity screen, RecyclerView list) {
        View bar = screen.findViewById(R.id.bottomBar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Running the pending main-looper work lets the layout pass finish, so the bar and list
        // report real positions rather than zeros.
        shadowOf(Looper.getMainLooper()).idle();
        // The bar's bottom equals its parent's height, so it sits flush with the bottom edge.
        assertEquals(((View) bar.getParent()).getHeight(), bar.getBottom());
        // The list must have a non-zero height and end at or above the bar's top, so the bar
        // covers none of its rows.
        assertTrue(list.getHeight() > 0 && list.getBottom() <= bar.getTop());
    }

    /** Taps a home tile and returns the intent of the screen it opens. */
    static Intent fromHome(int tile) throws InterruptedException {
        AdsVariable.full_main_activity_intestrial_high = "home-interstitial";
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        home.findViewById(tile).performClick();
        // The next screen may start after the click returns, so this polls for a queued intent;
        // peek leaves the intent in place for the getNext call that follows.
        Flow.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Creates the parent folders and sets the file to exactly length bytes without writing data;
     * an existing file is truncated or extended to that length.
     */
    static File file(String path, long length) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(length);
        }
        return file;
    }

    /** Opens the large-files kind behind a LargeFiles tile, reached from the home screen. */
    private static ActivityController<LargeImageFiles> open(int kindTile) throws InterruptedException {
        LargeFiles kinds = Robolectric.buildActivity(LargeFiles.class, fromHome(R.id.large_file)).setup().get();
        kinds.findViewById(kindTile).performClick();
        // Returns the controller rather than the activity so a test can drive the lifecycle, as
        // detailsAndMove... does when it destroys the screen.
        return Robolectric.buildActivity(LargeImageFiles.class, shadowOf(kinds).getNextStartedActivity()).setup();
    }

    private static RecyclerView listOf(Activity screen, int count) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.fileRclv);
        // Both the adapter count and the laid-out child count must match, because name() and the
        // checkbox clicks index into the child views.
        Flow.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.getChildCount() == count);
        return list;
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void videoTileListsLargeVideosLargestFirstAndDeletesTheTickedOne() throws Exception {
        // Only the 30 MiB and 12 MiB videos should be listed: the 1 MiB video is too small and the
        // 40 MiB zip belongs to another kind.
        file("Movies/big.mp4", 12 * MIB);
        File bigger = file("Movies/bigger.mp4", 30 * MIB);
        file("Movies/small.mp4", MIB);
        file("Download/large.zip", 40 * MIB);

        LargeImageFiles screen = open(R.id.videoFile).get();
        RecyclerView list = listOf(screen, 2);
        // Sorted by size with the largest first: 30 MiB comes before 12 MiB.
        assertEquals("bigger.mp4", name(list, 0));
        assertEquals("big.mp4", name(list, 1));
        assertEquals(View.GONE, screen.findViewById(R.id.nodata).getVisibility());

        // Ticks bigger.mp4, which is the first row.
        list.getChildAt(0).findViewById(R.id.checkbox).performClick();
        barAtTheBottomBelowTheList(screen, list);
        screen.findViewById(R.id.deleteLinear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();

        assertFalse(bigger.exists());
        // After the delete the list reloads with one row, and the bar hides because no tick is
        // left.
        list = listOf(screen, 1);
        assertEquals("big.mp4", name(list, 0));
        assertEquals(View.GONE, screen.findViewById(R.id.bottomBar).getVisibility());
    }

    @Test
    public void aKindWithoutFilesOverTenMibShowsNodata() throws Exception {
        // Exactly 10 MiB is not listed, so a file must be strictly larger than that.
        file("Music/song.mp3", 10 * MIB);
        LargeImageFiles screen = open(R.id.audioFile).get();
        listOf(screen, 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nodata).getVisibility());
    }

    @Test
    public void detailsAndMoveWithoutCardAndLeavingClearsTheTick() throws Exception {
        // 11 MiB is just over the limit, so this zip is the one row on the other-files list.
        File zip = file("Download/large.zip", 11 * MIB);
        ActivityController<LargeImageFiles> controller = open(R.id.otherFile);
        LargeImageFiles screen = controller.get();
        View tick = listOf(screen, 1).getChildAt(0).findViewById(R.id.checkbox);

        tick.performClick();
        screen.findViewById(R.id.detailsLinear).performClick();
        TextView shown = ShadowDialog.getLatestDialog().findViewById(R.id.path);
        assertEquals(zip.getAbsolutePath(), shown.getText().toString());

        // Without a card the chooser opens at the primary storage and the tick is dropped (a
        // device parcels the list as the chooser starts; Robolectric keeps the emptied list).
        screen.findViewById(R.id.moveLinear).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(CopyFilePathChooser.class.getName(), chooser.getComponent().getClassName());
        assertEquals("move", chooser.getStringExtra("type"));
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), chooser.getStringExtra("path"));
        assertTrue(LargeFileAdapter.selectedArrayList.isEmpty());

        // Ticks the row again so the assertion below shows that destroying the screen empties the
        // selection.
        tick.performClick();
        controller.pause().stop().destroy();
        assertTrue(LargeFileAdapter.selectedArrayList.isEmpty());
    }

    @Test
    @Config(shadows = SdCard.Volumes.class)
    public void copyWithACardGoesThroughTheStorageChoice() throws Exception {
        // SdCard.insert needs the SdCard.Volumes shadow named in @Config, and it returns the
        // card's root folder.
        File card = SdCard.insert();
        File image = file("Pictures/scan.png", 15 * MIB);
        LargeImageFiles screen = open(R.id.imageFile).get();
        listOf(screen, 1).getChildAt(0).findViewById(R.id.checkbox).performClick();

        screen.findViewById(R.id.copyLinear).performClick();
        // With a card present, Copy first asks which storage to use; choosing external puts the
        // card root in the "path" extra.
        ShadowDialog.getLatestDialog().findViewById(R.id.externalLinear).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(card.getAbsolutePath(), intent.getStringExtra("path"));
        assertEquals(List.of(image.getAbsolutePath()), intent.getStringArrayListExtra("list"));

        // The chooser is built from the same intent object, and tapping choosePath copies into the
        // card root.
        CopyFilePathChooser chooser = Robolectric.buildActivity(CopyFilePathChooser.class, intent).setup().get();
        chooser.findViewById(R.id.choosePath).performClick();
        Flow.until(chooser::isFinishing);
        // The copy keeps all 15 MiB, and the source stays in place because this is a copy rather
        // than a move.
        assertEquals(15 * MIB, new File(card, "scan.png").length());
        assertTrue(image.exists());
    }
}
