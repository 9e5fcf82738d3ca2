/*
 * Tests the Files categories and their folder pages, the tick actions and the path chooser, how
 * files open from several screens, and the image and video viewers. setUp resets the static
 * selection and selection-visibility flags, sets non-empty ad unit ids, registers
 * MediaStoreProvider and points root at external storage. The helpers build on each other:
 * fromHome starts the screen a home tile opens, openCategory goes from there through Files into
 * All_Image_List, and page finds the resumed fragment once its grid has loaded. delivered copies
 * an intent through a Parcel, as a device would before another screen gets it. Loading finishes
 * after the taps return, so the tests wait with Flow.until instead of asserting at once.
 */
package com.dorneno.movetosdcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorneno.movetosdcard.Activity.All_Image_List;
import com.dorneno.movetosdcard.Activity.CopyFilePathChooser;
import com.dorneno.movetosdcard.Activity.DuplicateFiles;
import com.dorneno.movetosdcard.Activity.Files;
import com.dorneno.movetosdcard.Activity.ImageFullView;
import com.dorneno.movetosdcard.Activity.LargeFiles;
import com.dorneno.movetosdcard.Activity.LargeImageFiles;
import com.dorneno.movetosdcard.Activity.MainActivity;
import com.dorneno.movetosdcard.Activity.Move_File;
import com.dorneno.movetosdcard.Activity.VideoFullView;
import com.dorneno.movetosdcard.Adapter.AllImagesAdapter;
import com.dorneno.movetosdcard.Utils.MyUtils;
import com.dorneno.movetosdcard.ads.AdsVariable;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import mediastore.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class MediaLibraryTest {
    /**
     * External storage root, set in setUp; make() resolves paths against it and the chooser
     * assertions compare with it.
     */
    private File root;

    @Before
    public void setUp() {
        HomeTest.grantAllFilesAccess(true);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Both of these are static and would otherwise carry a tick or a visible selection from
        // one test into the next.
        AllImagesAdapter.selectedArrayList.clear();
        Move_File.isSelectionVisible = false;
        AdsVariable.full_main_activity_intestrial_high = "home-interstitial";
        // A non-empty banner id; the documents check expects an AdView to be created in the banner
        // container.
        AdsVariable.full_all_image_list_activity_banner = "list-banner";
        root = Environment.getExternalStorageDirectory();
    }

    /** A file under external storage holding its own name. */
    File make(String path) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        // The content is the file's own name, so "a.jpg" holds 5 bytes; the details dialog later
        // shows "5 B" for it.
        java.nio.file.Files.write(file.toPath(), file.getName().getBytes());
        return file;
    }

    /** Taps a home tile and starts the screen it opens. */
    static <T extends Activity> T fromHome(int tile, Class<T> screen) throws InterruptedException {
        // Unlike LargeFilesTest.fromHome, this does not set the interstitial id itself; setUp
        // already does that.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        home.findViewById(tile).performClick();
        Flow.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Home, Files tile, then a category tile; waits until the strip holds that many entries. */
    static All_Image_List openCategory(int tile, int entries) throws InterruptedException {
        Activity files = fromHome(R.id.files, Files.class);
        files.findViewById(tile).performClick();
        All_Image_List list = Robolectric.buildActivity(All_Image_List.class,
                shadowOf(files).getNextStartedActivity()).setup().get();
        RecyclerView strip = list.findViewById(R.id.foldersRclv);
        // The strip holds "All" plus one entry per folder that has matching files: three for
        // Pictures and Camera, and five for four document folders.
        Flow.until(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == entries);
        return list;
    }

    /** The shown page, once its grid holds that many files. */
    static View page(FragmentActivity list, int files) throws InterruptedException {
        // A one-element array, so the lambda passed to Flow.until can hand the found view back
        // out.
        View[] page = new View[1];
        Flow.until(() -> {
            // The scan keeps the last resumed fragment that has a view, and it runs again on every
            // poll, so a page change is picked up.
            for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
                if (fragment.isResumed() && fragment.getView() != null) {
                    page[0] = fragment.getView();
                }
            }
            RecyclerView grid = page[0] == null ? null : page[0].findViewById(R.id.image_rclv);
            // Both counts must match, so callers can read rows through getChildAt.
            return grid != null && grid.getAdapter().getItemCount() == files && grid.getChildCount() == files;
        });
        return page[0];
    }

    /** Shows the All page and waits for its load; returns the observers on the screen. */
    static int allPageShown(All_Image_List list) throws InterruptedException {
        ((ViewPager) list.findViewById(R.id.vpager)).setCurrentItem(0);
        // Three is the number of images in the test that calls this: a.jpg, b.png and c.jpg.
        View all = page(list, 3);
        // The progress bar going to GONE marks the end of the page's load.
        Flow.until(() -> all.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // The activity's lifecycle is a LifecycleRegistry, whose observer count shows whether
        // showing the page left extra observers behind.
        return ((LifecycleRegistry) list.getLifecycle()).getObserverCount();
    }

    static RecyclerView grid(FragmentActivity list, int files) throws InterruptedException {
        return page(list, files).findViewById(R.id.image_rclv);
    }

    /** The intent as the started screen gets it: copied through a parcel, as between processes. */
    static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        // Written, rewound to position 0, and read back; the copy holds new extra objects, so
        // later changes to the sender's lists do not show up in it.
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Reads only rows that are laid out, in child order.
     */
    static List<String> names(RecyclerView view, int text) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            names.add(((TextView) view.getChildAt(i).findViewById(text)).getText().toString());
        }
        return names;
    }

    @Test
    public void filesTilesListFoldersWithAPageEach() throws Exception {
        make("DCIM/Camera/a.jpg");
        make("DCIM/Camera/b.png");
        make("Pictures/c.jpg");
        make("Movies/v.mp4");
        make("Music/s.mp3");
        make("Download/app.apk");
        // Four document folders, each holding one PDF; Download also holds app.apk, which only the
        // apk tile lists.
        for (String folder : new String[]{"Documents", "Download", "Notes", "Books"}) {
            make(folder + "/" + folder + ".pdf");
        }

        All_Image_List images = openCategory(R.id.images, 3);
        RecyclerView strip = images.findViewById(R.id.foldersRclv);
        // Entry order is All, then Pictures, then Camera.
        assertEquals(List.of("All", "Pictures", "Camera"), names(strip, R.id.Name));
        assertEquals(3, ((GridLayoutManager) grid(images, 3).getLayoutManager()).getSpanCount());

        // Tapping the third strip entry, Camera, turns the pager to page 2.
        strip.getChildAt(2).performClick();
        ViewPager pager = images.findViewById(R.id.vpager);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(List.of("a.jpg", "b.png"), names(grid(images, 2), R.id.title));
        pager.setCurrentItem(1);
        assertEquals(List.of("c.jpg"), names(grid(images, 1), R.id.title));
        // After the Pictures page is shown, the static tempPath points at its folder, ending in
        // "/Pictures/".
        assertTrue(All_Image_List.tempPath.endsWith("/Pictures/"));
        // The All page loads again each time it shows, leaving no observer on the screen.
        int observers = allPageShown(images);
        // Moves away and comes back, so the All page loads a second time before the observer
        // counts are compared.
        pager.setCurrentItem(1);
        grid(images, 1);
        assertEquals(observers, allPageShown(images));

        // Parallel arrays: each tile pairs with the "type" extra it must send. Each category has
        // one file, so its strip holds two entries and its grid one file.
        int[] tiles = {R.id.video, R.id.audios, R.id.apk};
        String[] types = {"video", "music", "apk"};
        for (int i = 0; i < tiles.length; i++) {
            All_Image_List list = openCategory(tiles[i], 2);
            assertEquals(types[i], list.getIntent().getStringExtra("type"));
            grid(list, 1);
            assertEquals(View.GONE, list.findViewById(R.id.mainbanner).getVisibility());
        }

        // All + Documents + Download + Notes + Books gives five entries, and the All grid shows
        // the four PDFs.
        All_Image_List docs = openCategory(R.id.docs, 5);
        grid(docs, 4);
        // Four folders: the banner is asked for, and hidden once the ad stand-in fails.
        ViewGroup banner = docs.findViewById(R.id.ad_view_container);
        Flow.until(() -> banner.getVisibility() == View.GONE);
        // The container still holds the AdView as its first child after it is hidden.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, docs.findViewById(R.id.mainbanner).getVisibility());
    }

    @Test
    @Config(shadows = SdCard.Volumes.class)
    public void gridTickDetailsDeleteCopyAndMove() throws Exception {
        File a = make("DCIM/a.jpg");
        File b = make("DCIM/b.jpg");
        Calendar day = Calendar.getInstance();
        // Pins a.jpg's modification time at midday so the details dialog's year-month-day text has
        // a known value to check.
        day.set(2021, Calendar.MARCH, 4, 12, 0);
        a.setLastModified(day.getTimeInMillis());
        All_Image_List list = openCategory(R.id.images, 2);
        View page = page(list, 2);
        RecyclerView grid = page.findViewById(R.id.image_rclv);

        // With nothing ticked, Copy and Move only show a toast and start nothing.
        page.findViewById(R.id.copyLinear).performClick();
        assertEquals(list.getString(R.string.please_select), toast());
        page.findViewById(R.id.moveLinear).performClick();
        assertEquals(list.getString(R.string.select_to_move), toast());

        grid.getChildAt(0).findViewById(R.id.selected).performClick();
        // The selection stores the file's path; root is absolute here, so getPath and
        // getAbsolutePath agree.
        assertEquals(List.of(a.getPath()), AllImagesAdapter.selectedArrayList);
        assertEquals(View.VISIBLE, page.findViewById(R.id.bottomBar).getVisibility());
        page.findViewById(R.id.detailsLinear).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("a.jpg", text(details, R.id.name));
        assertEquals(a.getAbsolutePath(), text(details, R.id.path));
        assertEquals("5 B", text(details, R.id.size));
        assertEquals("2021-03-04", text(details, R.id.lastModified));
        details.findViewById(R.id.ok).performClick();

        page.findViewById(R.id.copyLinear).performClick();
        // Without a card, Copy skips the storage dialog and opens the chooser at the primary
        // storage root.
        Intent copy = shadowOf(list).getNextStartedActivity();
        assertEquals(CopyFilePathChooser.class.getName(), copy.getComponent().getClassName());
        assertEquals("copy", copy.getStringExtra("type"));
        assertEquals(root.getAbsolutePath(), copy.getStringExtra("path"));
        // The selection goes with the intent (parcelled on a device before it is cleared here).
        assertTrue(AllImagesAdapter.selectedArrayList.isEmpty());

        // With a card, Move first asks which storage.
        File card = SdCard.insert();
        // The copy emptied the selection, so only b is ticked for this move.
        grid.getChildAt(1).findViewById(R.id.selected).performClick();
        page.findViewById(R.id.moveLinear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.externalLinear).performClick();
        Intent move = shadowOf(list).getNextStartedActivity();
        assertEquals("move", move.getStringExtra("type"));
        assertEquals(card.getAbsolutePath(), move.getStringExtra("path"));
        assertEquals(List.of(b.getPath()), move.getStringArrayListExtra("list"));

        // b stays ticked after the move intent, so ticking a makes two selections: Details refuses
        // them with a toast, and Delete removes both files.
        grid.getChildAt(0).findViewById(R.id.selected).performClick();
        page.findViewById(R.id.detailsLinear).performClick();
        assertEquals(list.getString(R.string.select_single_file), toast());
        page.findViewById(R.id.deleteLinear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertFalse(a.exists() || b.exists());
        // The grid reloads with no rows once both files are gone.
        Flow.until(() -> grid.getChildCount() == 0);
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    @Config(shadows = SdCard.Volumes.class)
    public void chooserBrowsesMakesAFolderThenCopiesOrMovesTheSelection() throws Exception {
        File a = make("DCIM/a.jpg");
        File b = make("DCIM/b.jpg");
        // Gives the primary root a second folder, so the chooser lists Backup and DCIM and can
        // browse into a folder with one entry.
        make("Backup/old.txt");
        File card = SdCard.insert();
        All_Image_List list = openCategory(R.id.images, 2);
        View page = page(list, 2);
        RecyclerView grid = page.findViewById(R.id.image_rclv);
        grid.getChildAt(0).findViewById(R.id.selected).performClick();
        grid.getChildAt(1).findViewById(R.id.selected).performClick();
        page.findViewById(R.id.copyLinear).performClick();
        // Picking internal storage opens the chooser at root with "copy" and both ticked files.
        ShadowDialog.getLatestDialog().findViewById(R.id.internalLinear).performClick();
        Intent copy = delivered(shadowOf(list).getNextStartedActivity());
        CopyFilePathChooser chooser = Robolectric.buildActivity(CopyFilePathChooser.class, copy).setup().get();
        RecyclerView rows = chooser.findViewById(R.id.rvFiles);
        TextView shown = chooser.findViewById(R.id.path);
        // Compared as a set because the row order is not checked.
        assertEquals(Set.of("Backup", "DCIM"), Set.copyOf(names(rows, R.id.fileName)));

        tapRow(rows, "Backup");
        assertEquals(new File(root, "Backup").getPath(), shown.getText().toString());
        // Backup holds only old.txt, so the listing settles at one row.
        Flow.until(() -> rows.getChildCount() == 1);
        chooser.findViewById(R.id.siedbarLinear).performClick();
        assertEquals(root.getPath(), shown.getText().toString());

        // A blank name, an existing name and a new name each give their own toast; a successful
        // create also moves the chooser into the new folder.
        assertEquals(chooser.getString(R.string.enter_valid_folder_name), newFolder(chooser, " "));
        assertEquals(chooser.getString(R.string.folder_exist), newFolder(chooser, "Backup"));
        assertEquals(chooser.getString(R.string.folder_create), newFolder(chooser, "Trip"));
        File trip = new File(root, "Trip");
        assertEquals(trip.getPath(), shown.getText().toString());

        // Copies the two files into Trip, the folder now shown, behind a progress dialog titled
        // with the copy text.
        chooser.findViewById(R.id.choosePath).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals(chooser.getString(R.string.copy_file), text(progress, R.id.title));
        Flow.until(chooser::isFinishing);
        assertEquals(chooser.getString(R.string.copied), toast());
        // Copying leaves a.jpg in DCIM.
        assertTrue(new File(trip, "a.jpg").exists() && new File(trip, "b.jpg").exists() && a.exists());

        // Nothing is ticked again; the move intent still names both files, as the card checks
        // below show.
        page.findViewById(R.id.moveLinear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.externalLinear).performClick();
        Intent move = delivered(shadowOf(list).getNextStartedActivity());
        chooser = Robolectric.buildActivity(CopyFilePathChooser.class, move).setup().get();
        chooser.findViewById(R.id.choosePath).performClick();
        Flow.until(chooser::isFinishing);
        assertEquals(chooser.getString(R.string.moved), toast());
        assertTrue(new File(card, "a.jpg").exists() && new File(card, "b.jpg").exists());
        // A move takes the files out of DCIM.
        assertFalse(a.exists() || b.exists());

        // The card already holds a.jpg: that move fails, and the chooser says so.
        make("DCIM/a.jpg");
        // The same delivered intent is replayed, so it again names DCIM/a.jpg and DCIM/b.jpg.
        chooser = Robolectric.buildActivity(CopyFilePathChooser.class, move).setup().get();
        chooser.findViewById(R.id.choosePath).performClick();
        Flow.until(chooser::isFinishing);
        assertEquals(chooser.getString(R.string.something_wrong), toast());
        assertTrue(a.exists());

        chooser = Robolectric.buildActivity(CopyFilePathChooser.class, move).setup().get();
        // Going back from the chooser finishes it without copying.
        chooser.onBackPressed();
        assertTrue(chooser.isFinishing());
    }

    /** Types a name in the new folder dialog and creates it; returns the toast. */
    static String newFolder(Activity chooser, String name) {
        chooser.findViewById(R.id.addNewFolderLinear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.folderName)).setText(name);
        dialog.findViewById(R.id.create).performClick();
        // Returns the latest toast, which is the one create produced.
        return toast();
    }

    @Test
    public void filesOpenFromTheGridMoveFilesLargeFilesAndDuplicates() throws Exception {
        File photo = make("DCIM/a.jpg");
        File doc = make("Documents/d.pdf");
        // Same name and the same five-byte content as Documents/d.pdf; the duplicates screen later
        // lists two rows.
        make("Download/d.pdf");
        File big = make("Movies/big.mp4");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // 11 << 20 is 11 × 1,048,576 = 11,534,336 bytes, just over the ten MiB limit for large
            // files.
            file.setLength(11 << 20);
        }

        All_Image_List images = openCategory(R.id.images, 2);
        // Tapping an image in the grid starts ImageFullView with the file's absolute path.
        grid(images, 1).getChildAt(0).performClick();
        assertOpens(images, ImageFullView.class, photo);
        All_Image_List docs = openCategory(R.id.docs, 3);
        grid(docs, 2).getChildAt(0).performClick();
        Intent chooser = shadowOf(docs).getNextStartedActivity();
        // A document opens through a chooser wrapping an ACTION_VIEW intent with a file URI and
        // the PDF MIME type.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(doc), view.getData());
        assertEquals("application/pdf", view.getType());

        Move_File move = fromHome(R.id.move_file, Move_File.class);
        RecyclerView entries = move.findViewById(R.id.files_rclv);
        // The root shows four entries: DCIM, Documents, Download and Movies.
        Flow.until(() -> entries.getChildCount() == 4);
        tapRow(entries, "DCIM");
        // Waits until DCIM's listing has replaced the root listing.
        Flow.until(() -> names(entries, R.id.fileName).equals(List.of("a.jpg")));
        tapRow(entries, "a.jpg");
        assertOpens(move, ImageFullView.class, photo);

        Activity large = fromHome(R.id.large_file, LargeFiles.class);
        large.findViewById(R.id.videoFile).performClick();
        Activity largeVideos = Robolectric.buildActivity(LargeImageFiles.class,
                shadowOf(large).getNextStartedActivity()).setup().get();
        RecyclerView largeRows = largeVideos.findViewById(R.id.fileRclv);
        // big.mp4 is the only video over the limit.
        Flow.until(() -> largeRows.getChildCount() == 1);
        largeRows.getChildAt(0).performClick();
        assertOpens(largeVideos, VideoFullView.class, big);

        Activity duplicates = fromHome(R.id.duplicate_file, DuplicateFiles.class);
        RecyclerView copies = duplicates.findViewById(R.id.duplicateRclv);
        Flow.until(() -> copies.getChildCount() == 2);
        copies.getChildAt(0).performClick();
        view = shadowOf(duplicates).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Either copy may be the first row, so only the extension is checked.
        assertTrue(view.getData().getPath().endsWith(".pdf"));
    }

    static void tapRow(RecyclerView rows, String name) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // The name must be among the laid-out rows; with indexOf at -1 there is no row to click.
        rows.getChildAt(names(rows, R.id.fileName).indexOf(name)).performClick();
    }

    static void assertOpens(Activity from, Class<?> viewer, File file) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(viewer.getName(), intent.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), intent.getStringExtra("path"));
    }

    @Test
    public void imageViewerSharesTheFileAndVideoViewerPlays() throws Exception {
        File photo = make("DCIM/a.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Replaces the name text with a real 4×4 PNG so the viewer can decode it into a
            // drawable.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A bare Activity serves as the caller for openNewFile, which picks the viewer from the
        // file type.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyUtils.openNewFile(host, photo);
        ImageFullView image = Robolectric.buildActivity(ImageFullView.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertNotNull(((ImageView) image.findViewById(R.id.imageView)).getDrawable());
        image.findViewById(R.id.share_btn).performClick();
        // Share goes through a chooser wrapping ACTION_SEND, with the file URI as EXTRA_STREAM.
        Intent send = shadowOf(image).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(photo), send.getParcelableExtra(Intent.EXTRA_STREAM));

        File clip = make("Movies/v.mp4");
        MyUtils.openNewFile(host, clip);
        ActivityController<VideoFullView> screen = Robolectric.buildActivity(VideoFullView.class,
                shadowOf(host).getNextStartedActivity()).setup();
        VideoFullView video = screen.get();
        VideoView player = video.findViewById(R.id.video_view);
        ImageView button = video.findViewById(R.id.pause);
        SeekBar seekBar = video.findViewById(R.id.seekbar);
        TextView current = video.findViewById(R.id.current);
        ShadowVideoView shadowPlayer = shadowOf(player);
        assertEquals(clip.getAbsolutePath(), shadowPlayer.getVideoURIString());
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.pause, shadowOf(button.getDrawable()).getCreatedFromResId());

        // 3,725,000 ms is 3,725 s, or 1 h 2 min 5 s, which gives "01:02:05"; the seek before
        // onPrepared sets the position the prepared handler sees.
        shadowPlayer.setDuration(3725000);
        player.seekTo(65000);
        shadowPlayer.getOnPreparedListener().onPrepared(null);
        assertEquals("01:02:05", ((TextView) video.findViewById(R.id.total)).getText().toString());
        // The bar's range is the duration in milliseconds.
        assertEquals(3725000, seekBar.getMax());
        // 125,000 ms is 2 min 5 s, which shows as "02:05" with no hours field; the loop stops
        // after at most 50 tasks.
        player.seekTo(125000);
        // The label and bar follow the player; that task reposts itself at once, so tasks run singly.
        for (int i = 0; i < 50 && !current.getText().toString().equals("02:05"); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("02:05", current.getText().toString());
        assertEquals(125000, seekBar.getProgress());
        seekBar.setProgress(600000);
        // setProgress does not end a drag, so the test gets the bar's listener through reflection
        // and calls onStopTrackingTouch, which seeks the player to 600,000 ms.
        ReflectionHelpers.<SeekBar.OnSeekBarChangeListener>getField(seekBar, "mOnSeekBarChangeListener")
                .onStopTrackingTouch(seekBar);
        assertEquals(600000, player.getCurrentPosition());

        button.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.play, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertTrue(player.isPlaying());
        // Completion rewinds to position 0 and switches the button back to the play icon.
        shadowPlayer.getOnCompletionListener().onCompletion(null);
        assertEquals(0, player.getCurrentPosition());
        assertEquals(R.drawable.play, shadowOf(button.getDrawable()).getCreatedFromResId());

        // Leaving the player ends the label and bar updates.
        screen.pause().stop().destroy();
        // Runs up to 50 leftover tasks; the looper must then be idle, so the reposting update task
        // stopped when the screen was destroyed.
        for (int i = 0; i < 50 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
