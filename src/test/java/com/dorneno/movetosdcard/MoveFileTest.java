/*
 * Drives the file-browser screen Move_File under Robolectric, using a real host folder as primary
 * storage. The tests cover browsing, row selection, deletion, copy and move through the system
 * folder picker, and quick transfer onto the card that SdCard.insert adds. Each test seeds files
 * with make, so reading a file back shows which source it came from. The helpers never assume the
 * screen's work is synchronous: they wait through Flow.until, and showing blocks until the list
 * holds exactly the expected names with no dialog up.
 */
package com.dorneno.movetosdcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.externalstorage.ExternalStorageProvider;
import com.dorneno.movetosdcard.Activity.ImageFullView;
import com.dorneno.movetosdcard.Activity.MainActivity;
import com.dorneno.movetosdcard.Activity.Move_File;
import com.dorneno.movetosdcard.Adapter.FileAdapter;
import com.dorneno.movetosdcard.ads.AdsVariable;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.TreeSet;

/**
 * The two shadows make getExternalFilesDirs return one files dir per volume that ShadowEnvironment
 * holds, and turn SQL-style queries into the query-argument form that the documents provider
 * answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SdCard.Volumes.class, SdCard.Resolver.class})
public class MoveFileTest {
    // Lives at Move_File.INTERNAL_STORAGE_PATH. It is created and emptied before each test and
    // deleted after it.
    private File primary;
    // Set by tapTile; the quick-transfer test reads the activities it starts.
    private MainActivity home;
    // Set by open; every list, row and button helper reads from it.
    private Move_File screen;

    @Before
    public void device() throws IOException {
        // Gives the home screen's interstitial key a fixed value before tapTile builds any
        // MainActivity.
        AdsVariable.full_main_activity_intestrial_high = "home-interstitial";
        HomeTest.grantAllFilesAccess(true);
        // One primary storage folder for the whole run, as Move_File keeps its path.
        primary = new File(Move_File.INTERNAL_STORAGE_PATH);
        // Makes Environment report primary as the external storage root, the same folder that
        // Move_File lists.
        ShadowEnvironment.setExternalStorageDirectory(primary.toPath());
        FileUtils.forceMkdir(primary);
        // Leftovers from an earlier test would break showing, which expects exactly the listed
        // names.
        FileUtils.cleanDirectory(primary);
        // Move_File keeps its selection in class-level fields. They are reset so an earlier test's
        // selection cannot show the button bar or add to the selectedList sizes asserted below.
        Move_File.selectedList.clear();
        Move_File.selectedFileName.clear();
        Move_File.isSelectionVisible = false;
        // Without it, the tree URIs that transfer hands back would name an authority with no
        // provider behind it.
        SdCard.registerDocumentsProvider();
    }

    @After
    public void clean() {
        // deleteQuietly throws nothing, even if a test already removed the folder.
        FileUtils.deleteQuietly(primary);
    }

    // Each file's content is its own relative path, so "Dir/b.txt" holds "Dir/b.txt". Commons IO
    // creates the missing parent folders.
    private void make(String... paths) throws IOException {
        for (String path : paths) {
            FileUtils.writeStringToFile(new File(primary, path), path, StandardCharsets.UTF_8);
        }
    }

    private static String read(File file) throws IOException {
        return FileUtils.readFileToString(file, StandardCharsets.UTF_8);
    }

    // Returns the activity the tile started, or null when the tile only opened a dialog. The wait
    // ends on whichever of the two happens first.
    private Intent tapTile(int id) throws InterruptedException {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(home.findViewById(id));
        Flow.until(() -> shadowOf(home).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    // Every test builds a fresh Move_File and waits for its first listing before touching rows.
    private void open(Intent intent, String... names) throws InterruptedException {
        screen = Robolectric.buildActivity(Move_File.class, intent).setup().get();
        showing(names);
    }

    private RecyclerView list() {
        return screen.findViewById(R.id.files_rclv);
    }

    /** Waits until the list shows just these entries and no dialog is open. */
    private void showing(String... names) throws InterruptedException {
        // Because && binds tighter than ||, the check fails while the adapter is missing or while
        // the latest dialog exists and is still showing.
        Flow.until(() -> {
            FileAdapter adapter = (FileAdapter) list().getAdapter();
            if (adapter == null || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                return false;
            }
            TreeSet<String> shown = new TreeSet<>();
            adapter.fileList.forEach(file -> shown.add(file.getName()));
            // Names are compared as a set, so order does not matter. The child count also has to
            // match, so the RecyclerView must have laid out every row and not just received the
            // data. With no names, this waits for an empty list.
            return shown.equals(new TreeSet<>(Arrays.asList(names))) && list().getChildCount() == names.length;
        });
    }

    // Tests compare this text with the absolute path of the folder being shown.
    private String title() {
        return ((TextView) screen.findViewById(R.id.title)).getText().toString();
    }

    private static void tap(View view) {
        // Each tap moves the shadow clock on by two seconds, so the app sees successive taps two
        // seconds apart.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
    }

    // Searches the adapter's data for the name. A name that is not listed runs past the end and
    // throws from List.get.
    private View row(String name) throws InterruptedException {
        int position = 0;
        while (!((FileAdapter) list().getAdapter()).fileList.get(position).getName().equals(name)) {
            position++;
        }
        // The lambda needs an effectively final copy of the position.
        int at = position;
        // The adapter can hold a position before the RecyclerView has bound a view holder for it.
        Flow.until(() -> list().findViewHolderForAdapterPosition(at) != null);
        return list().findViewHolderForAdapterPosition(at).itemView;
    }

    /** The row's "more" menu, then its Select. */
    private void select(String name) throws InterruptedException {
        // Select lives in the popup window that "more" opens, and is reached through the
        // application's latest popup.
        row(name).findViewById(R.id.more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.select).performClick();
    }

    /** Copy or Move, then the folder picker answers with this document tree. */
    private void transfer(int button, String treeDocumentId) {
        tap(screen.findViewById(button));
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        // Only a request with this code is answered, so a different code fails here before any
        // result is sent.
        assertEquals(1290, picker.requestCode);
        Uri tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, treeDocumentId);
        // The result carries read and write grant flags, as the system picker's answer does.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
    }

    @Test
    public void homeTileBrowsesEntersFoldersOpensFilesAndBacksOut() throws Exception {
        make("Docs/notes.txt", "photo.jpg");
        open(tapTile(R.id.move_file), "Docs", "photo.jpg");
        assertEquals(primary.getAbsolutePath(), title());

        tap(row("Docs"));
        showing("notes.txt");
        assertEquals(new File(primary, "Docs").getAbsolutePath(), title());
        tap(row("notes.txt"));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(new File(primary, "Docs/notes.txt")), view.getData());

        // Inside a subfolder, back goes up one level; at the root it finishes the screen.
        tap(screen.findViewById(R.id.back_lay));
        showing("Docs", "photo.jpg");
        tap(row("photo.jpg"));
        assertEquals(ImageFullView.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        tap(screen.findViewById(R.id.back_lay));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void selectionTogglesSelectsAllAndDeletesFoldersWithTheirContent() throws Exception {
        // Dir holds a nested Sub/c.txt, so the delete below has to remove a whole tree.
        make("a.txt", "b.txt", "Dir/Sub/c.txt");
        open(new Intent(), "a.txt", "b.txt", "Dir");
        select("a.txt");
        // Selecting from the menu enters selection mode, which shows the button bar.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_lay).getVisibility());
        // In selection mode a tap toggles the row: b.txt is added and a.txt removed, so only b.txt
        // is left.
        tap(row("b.txt"));
        tap(row("a.txt"));
        assertEquals(Arrays.asList(new File(primary, "b.txt")), Move_File.selectedList);

        tap(screen.findViewById(R.id.select_all));
        // Three entries: a.txt, b.txt and Dir. Only the top-level entries count, not the nested
        // c.txt.
        assertEquals(3, Move_File.selectedList.size());
        tap(screen.findViewById(R.id.delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        showing();
        // The root ends up empty, so Dir was removed along with Sub and c.txt.
        assertEquals(0, primary.list().length);
        assertEquals(View.GONE, screen.findViewById(R.id.btn_lay).getVisibility());
    }

    @Test
    public void withNothingSelectedTheButtonsAskForASelectionAndBackClearsIt() throws Exception {
        make("a.txt");
        open(new Intent(), "a.txt");
        select("a.txt");
        // Unselecting the only file keeps selection mode, with an empty list.
        tap(row("a.txt"));
        // Each of the three buttons only shows the select_file toast, and none starts the picker.
        for (int button : new int[]{R.id.copy, R.id.move, R.id.delete}) {
            tap(screen.findViewById(button));
            assertEquals(screen.getString(R.string.select_file), ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(screen).getNextStartedActivity());

        // With a.txt selected again, back leaves selection mode instead of leaving the screen.
        tap(row("a.txt"));
        tap(screen.findViewById(R.id.back_lay));
        assertFalse(screen.isFinishing());
        assertTrue(Move_File.selectedList.isEmpty());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_lay).getVisibility());
    }

    @Test
    public void copiesAndMovesIntoAPickedFolderOnPrimaryStorage() throws Exception {
        make("a.txt", "Dir/b.txt");
        new File(primary, "Dest").mkdir();
        open(new Intent(), "a.txt", "Dir", "Dest");
        select("a.txt");
        // Dir joins a.txt, so the copy takes a file and a folder with its content.
        tap(row("Dir"));
        transfer(R.id.copy, "primary:Dest");
        // The list stays at the root after the copy.
        showing("a.txt", "Dir", "Dest");
        assertEquals(screen.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
        assertEquals("a.txt", read(new File(primary, "Dest/a.txt")));
        assertEquals("Dir/b.txt", read(new File(primary, "Dest/Dir/b.txt")));

        tap(row("Dest"));
        showing("a.txt", "Dir");
        select("a.txt");
        // The move targets a folder inside the one being shown.
        transfer(R.id.move, "primary:Dest/Dir");
        showing("a.txt", "Dir", "Dest");
        // After the move, the screen is back at the root.
        assertEquals(primary.getAbsolutePath(), title());
        assertEquals(screen.getString(R.string.moved), ShadowToast.getTextOfLatestToast());
        assertEquals("a.txt", read(new File(primary, "Dest/Dir/a.txt")));
        assertFalse(new File(primary, "Dest/a.txt").exists());

        // Dest/Dir already holds an a.txt: the move fails and says so.
        select("a.txt");
        transfer(R.id.move, "primary:Dest/Dir");
        showing("a.txt", "Dir", "Dest");
        assertEquals(screen.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());
        // The refused file keeps its content at the root.
        assertEquals("a.txt", read(new File(primary, "a.txt")));
    }

    @Test
    public void copiesAndMovesOntoTheSdCardThroughThePickedDocumentTree() throws Exception {
        // The card is empty, holding only the Backup folder made next.
        File card = SdCard.insert();
        new File(card, "Backup").mkdir();
        make("a.txt", "b.txt", "Dir/Sub/c.txt");
        open(new Intent(), "a.txt", "b.txt", "Dir");
        select("b.txt");
        // select_all after a single selection covers all three root entries.
        tap(screen.findViewById(R.id.select_all));
        transfer(R.id.copy, "1234-5678:Backup");
        showing("a.txt", "b.txt", "Dir");
        for (String name : new String[]{"a.txt", "b.txt", "Dir/Sub/c.txt"}) {
            assertEquals(name, read(new File(card, "Backup/" + name)));
        }

        // A new selection starts from Dir's menu, and a.txt is added with a tap.
        select("Dir");
        tap(row("a.txt"));
        // A cancelled picker leaves the screen usable and the selection as it was.
        tap(screen.findViewById(R.id.move));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Two entries, Dir and a.txt, so the earlier copy did not leave its three selected.
        assertEquals(2, Move_File.selectedList.size());
        // An empty path after the colon names the card's root.
        transfer(R.id.move, "1234-5678:");
        // Only the unselected b.txt stays on primary storage.
        showing("b.txt");
        assertEquals(screen.getString(R.string.moved), ShadowToast.getTextOfLatestToast());
        assertEquals("a.txt", read(new File(card, "a.txt")));
        assertEquals("Dir/Sub/c.txt", read(new File(card, "Dir/Sub/c.txt")));
        assertFalse(new File(primary, "Dir").exists());
    }

    @Test
    public void quickTransferMovesARowIntoTheAppFolderOnTheCard() throws Exception {
        File card = SdCard.insert();
        make("song.mp3", "Album/one.mp3");
        // Null means the tile opened a dialog instead of a screen.
        assertNull(tapTile(R.id.quick_transfer));
        ShadowDialog.getLatestDialog().findViewById(R.id.externalLinear).performClick();
        Intent onCard = shadowOf(home).getNextStartedActivity();
        // The external choice opens a screen on the card's root, flagged as quick.
        assertEquals(card.getAbsolutePath(), onCard.getStringExtra("path"));
        assertTrue(onCard.getBooleanExtra("isQuick", false));

        assertNull(tapTile(R.id.quick_transfer));
        ShadowDialog.getLatestDialog().findViewById(R.id.internalLinear).performClick();
        // The internal choice opens Move_File on primary storage.
        open(shadowOf(home).getNextStartedActivity(), "song.mp3", "Album");
        // The row's next button moves the entry straight away, without selection or picker.
        row("Album").findViewById(R.id.next).performClick();
        showing("song.mp3");
        row("song.mp3").findViewById(R.id.next).performClick();
        showing();
        assertEquals(screen.getString(R.string.moved), ShadowToast.getTextOfLatestToast());
        // Quick moves land in a folder on the card named after the app.
        File destination = new File(card, screen.getString(R.string.app_name));
        assertEquals("song.mp3", read(new File(destination, "song.mp3")));
        assertEquals("Album/one.mp3", read(new File(destination, "Album/one.mp3")));
    }
}
