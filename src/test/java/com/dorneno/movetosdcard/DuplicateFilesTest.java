/*
 * Seeds files under external storage, opens the duplicate finder from the home tile, waits for its
 * progress dialog to close, then checks the status line, the listed paths, deletion and the info
 * button. A MediaStore provider is registered for each test. Ticks live in a static adapter list,
 * which is cleared after every test so none carry over to the next.
 */
package com.dorneno.movetosdcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorneno.movetosdcard.Activity.DuplicateFiles;
import com.dorneno.movetosdcard.Adapter.DuplicateFile_Adapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;

import mediastore.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class DuplicateFilesTest {
    @Before
    public void storage() {
        HomeTest.grantAllFilesAccess(true);
        // Registers the MediaStore provider under the "media" authority, so the app's media
        // queries resolve.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    @After
    public void clearTicks() {
        // selectedArrayList is static and outlives the activity, so ticks would leak into the next
        // test without this.
        DuplicateFile_Adapter.selectedArrayList.clear();
    }

    private static File file(String path, String content) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static DuplicateFiles scan() throws Exception {
        // LargeFilesTest.fromHome returns the intent home starts for the tile.
        DuplicateFiles screen = Robolectric.buildActivity(DuplicateFiles.class,
                LargeFilesTest.fromHome(R.id.duplicate_file)).setup().get();
        // The scan is done once the latest dialog, its progress dialog, is hidden.
        Flow.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        return screen;
    }

    private static Set<String> rows(RecyclerView list) throws InterruptedException {
        // Lays the list out first, so no row of an earlier pass is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Waits until every adapter item has a row, so the set covers the whole list.
        Flow.until(() -> list.getChildCount() == list.getAdapter().getItemCount());
        Set<String> paths = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            paths.add(((TextView) list.getChildAt(i).findViewById(R.id.path)).getText().toString());
        }
        return paths;
    }

    private static String status(DuplicateFiles screen) {
        return ((TextView) screen.findViewById(R.id.scanFile)).getText().toString();
    }

    @Test
    public void scanListsEveryCopyOfEachGroupAndDeletesTheTickedOne() throws Exception {
        // a is a real 4x4 JPEG so its row can decode a thumbnail; b and c are byte copies, with c
        // under a .txt name.
        File a = file("DCIM/Camera/IMG_0001.jpg", "");
        try (FileOutputStream out = new FileOutputStream(a)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        File b = file("Download/b.jpg", "");
        File c = file("Documents/c.txt", "");
        Files.copy(a.toPath(), b.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Files.copy(a.toPath(), c.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // d and e form a second group of two; unique.txt has no match and is not listed.
        File d = file("Documents/d.txt", "same note");
        File e = file("Download/e.txt", "same note");
        file("Documents/unique.txt", "only one");

        DuplicateFiles screen = scan();
        // Five files: the group of three copies plus the group of two notes.
        assertEquals("Scan complete: 5 files found", status(screen));
        RecyclerView list = screen.findViewById(R.id.duplicateRclv);
        assertEquals(Set.of(a.getPath(), b.getPath(), c.getPath(), d.getPath(), e.getPath()), rows(list));
        // Each picture row shows its thumbnail, a path with capitals too.
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView thumbnail = list.getChildAt(i).findViewById(R.id.image);
            if (((TextView) list.getChildAt(i).findViewById(R.id.path)).getText().toString().endsWith(".jpg")) {
                Flow.until(() -> thumbnail.getDrawable() != null);
            }
        }

        // Whichever row is first gets ticked; its path is recorded so the test can check that file
        // later.
        View row = list.getChildAt(0);
        String ticked = ((TextView) row.findViewById(R.id.path)).getText().toString();
        row.findViewById(R.id.checkbox).performClick();
        // Ticking a row shows the bottom bar; this checks it sits below the list.
        LargeFilesTest.barAtTheBottomBelowTheList(screen, list);
        screen.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();

        assertFalse(new File(ticked).exists());
        Flow.until(() -> list.getAdapter().getItemCount() == 4);
        assertFalse(rows(list).contains(ticked));
        // With no tick left after the delete, the bottom bar hides.
        assertEquals(View.GONE, screen.findViewById(R.id.bottomBar).getVisibility());
    }

    @Test
    public void infoNeedsExactlyOneTick() throws Exception {
        File a = file("DCIM/a.jpg", "same picture");
        file("Download/b.jpg", "same picture");
        DuplicateFiles screen = scan();
        RecyclerView list = screen.findViewById(R.id.duplicateRclv);
        rows(list);
        View info = screen.findViewById(R.id.info);

        // Two ticks hide the info button; tapping it anyway gives please_toast.
        list.getChildAt(0).findViewById(R.id.checkbox).performClick();
        list.getChildAt(1).findViewById(R.id.checkbox).performClick();
        assertEquals(View.GONE, info.getVisibility());
        info.performClick();
        assertEquals(screen.getString(R.string.please_toast), ShadowToast.getTextOfLatestToast());

        // Unticks the row that is not a, leaving a as the single tick.
        View other = list.getChildAt(a.getPath().equals(((TextView) list.getChildAt(0)
                .findViewById(R.id.path)).getText().toString()) ? 1 : 0);
        other.findViewById(R.id.checkbox).performClick();
        assertEquals(View.VISIBLE, info.getVisibility());
        info.performClick();
        TextView shown = ShadowDialog.getLatestDialog().findViewById(R.id.path);
        // The info dialog shows the ticked file's absolute path.
        assertEquals(a.getAbsolutePath(), shown.getText().toString());
    }

    @Test
    public void withoutDuplicatesTheScanFindsNothing() throws Exception {
        file("Documents/one.txt", "one");
        file("Documents/two.txt", "two");
        DuplicateFiles screen = scan();
        assertEquals("Scan complete: 0 files found", status(screen));
        // With no duplicates the list never gets an adapter.
        assertNull(((RecyclerView) screen.findViewById(R.id.duplicateRclv)).getAdapter());
    }
}
