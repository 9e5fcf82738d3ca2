/*
 * Robolectric tests for the storage analyzer screen and the advanced screen it opens. storage()
 * grants all-files access, registers a media provider and gives the data partition 8 GiB. Each
 * test then writes files, sometimes inserts a card, builds the screen, waits for its figures and
 * reads labels, progress bars and chart entries.
 */
package com.dorneno.movetosdcard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorneno.movetosdcard.Activity.Advance_Storage_Analyzer;
import com.dorneno.movetosdcard.Activity.StorageAnalyzer;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mediastore.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class StorageAnalyzerTest {
    private static final long MIB = 1024 * 1024;

    @Before
    public void storage() {
        HomeTest.grantAllFilesAccess(true);
        // Registered under MediaStore's "media" authority, so the screens' media queries reach
        // this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // 8 GiB of 4 KiB blocks, 1000 MiB of them used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2097152, 1841152, 1841152);
    }

    /**
     * Started with the intent LargeFilesTest.fromHome gives for the storage_analyzer tile, and
     * returned only once the sizes are shown.
     */
    private static StorageAnalyzer open() throws Exception {
        StorageAnalyzer screen = Robolectric.buildActivity(StorageAnalyzer.class,
                LargeFilesTest.fromHome(R.id.storage_analyzer)).setup().get();
        // Each expected size ends in "B" ("1000 B", "2 MB"), so the audio label ending in B is
        // taken as the sign that the figures are filled in.
        Flow.until(() -> text(screen, R.id.audio).endsWith("B"));
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int progress(Activity screen, int id) {
        return ((ProgressBar) screen.findViewById(id)).getProgress();
    }

    @Test
    @Config(shadows = SdCard.Volumes.class)
    public void showsInternalCardAndMediaTotals() throws Exception {
        // 32 GiB card with 8 GiB used.
        ShadowStatFs.registerStats(new File(SdCard.insert(), "Android/data/com.dorneno.movetosdcard/files"),
                8388608, 6291456, 6291456);
        // The zip in Download is not an image, video or audio file, so it must stay out of all
        // three totals.
        LargeFilesTest.file("Pictures/a.jpg", 3 * MIB);
        LargeFilesTest.file("DCIM/b.png", MIB);
        LargeFilesTest.file("Movies/v.mp4", 2 * MIB);
        LargeFilesTest.file("Music/s.mp3", 1000);
        LargeFilesTest.file("Download/x.zip", 5 * MIB);

        StorageAnalyzer screen = open();
        // 1841152 free blocks × 4096 bytes = 7,541,358,592 bytes, which is about 7.02 when divided
        // by 2^30.
        assertEquals("7.02 GB Free", text(screen, R.id.freeInternal));
        assertEquals("1000 MB / 8 GB", text(screen, R.id.internalTotal));
        // 1000 MiB of 8192 MiB is about 12.2 percent, shown as 12 on both bars.
        assertEquals(12, progress(screen, R.id.internalProgress));
        assertEquals(12, progress(screen, R.id.storageSeekbar));

        assertEquals(View.VISIBLE, screen.findViewById(R.id.sdCardDetails).getVisibility());
        // 6291456 free 4 KiB blocks are 24 GiB of the card's 32 GiB, so 8 GiB is used, which is 25
        // percent.
        assertEquals("24 GB Free", text(screen, R.id.freesd));
        assertEquals("8 GB / 32 GB", text(screen, R.id.sdTotal));
        assertEquals(25, progress(screen, R.id.sdProgress));

        // The images total is the 3 MiB jpg plus the 1 MiB png. The 1000 audio bytes stay under
        // 1024, so they are shown in bytes.
        assertEquals("4 MB", text(screen, R.id.images));
        assertEquals("2 MB", text(screen, R.id.video));
        assertEquals("1000 B", text(screen, R.id.audio));
    }

    @Test
    public void withoutACardTheCardPartIsHidden() throws Exception {
        // No card is inserted and no files are written, so the card panel is gone and the image
        // total is zero.
        StorageAnalyzer screen = open();
        assertEquals(View.GONE, screen.findViewById(R.id.sdCardDetails).getVisibility());
        assertEquals("0 B", text(screen, R.id.images));
    }

    @Test
    public void advancedTileSizesEachKindAndChartsTheirCounts() throws Exception {
        LargeFilesTest.file("Download/app.apk", 3 * MIB);
        LargeFilesTest.file("Documents/report.pdf", MIB);
        LargeFilesTest.file("Documents/notes.txt", 1000);
        LargeFilesTest.file("Documents/letter.docx", MIB);
        LargeFilesTest.file("Pictures/a.jpg", 2 * MIB);
        LargeFilesTest.file("Pictures/b.jpg", 2 * MIB);
        LargeFilesTest.file("Movies/v.mp4", 5 * MIB);
        LargeFilesTest.file("Music/s.mp3", 500);

        StorageAnalyzer analyzer = open();
        // The click only records the started intent; the test then builds the advanced screen from
        // that intent.
        analyzer.findViewById(R.id.advanceStorage).performClick();
        Intent intent = shadowOf(analyzer).getNextStartedActivity();
        Advance_Storage_Analyzer screen = Robolectric.buildActivity(Advance_Storage_Analyzer.class, intent).setup().get();
        PieChart chart = screen.findViewById(R.id.pieChart);
        // The chart has no getter for its data, so the field is read by reflection.
        Flow.until(() -> ReflectionHelpers.getField(chart, "data") != null);

        assertEquals("3 MB", text(screen, R.id.apks));
        assertEquals("1 MB", text(screen, R.id.docs));
        assertEquals("4 MB", text(screen, R.id.images));
        assertEquals("5 MB", text(screen, R.id.video));
        assertEquals("500 B", text(screen, R.id.audio));
        // Slice values are file counts, not sizes: two jpgs give Image 2 and one 5 MB video gives
        // Video 1.
        List<String> slices = new ArrayList<>();
        PieData data = ReflectionHelpers.getField(chart, "data");
        for (PieEntry entry : data.getDataSet().getEntries()) {
            slices.add(entry.getLabel() + " " + (int) entry.getValue());
        }
        assertEquals(List.of("Apks 1", "Docs 2", "Image 2", "Video 1", "Audio 1"), slices);
    }
}
