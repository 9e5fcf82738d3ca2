/*
 * Drives the auto-transfer and schedule folder choosers and AutoTransferService under Robolectric,
 * with the emulated external storage root as the file tree. transferScreen walks from home to the
 * Transfer screen. tap clicks a view and returns the intent it started. rows and showsFolder read
 * the chooser's list and poll until its names match a folder's listing. SP_RATE preferences such
 * as "AutoTransfersourcePath" carry the chosen folders from chooser to screen to service; tests
 * either seed them directly or read them back after choosing. The service tests write files, fire
 * FileObserver events by hand, then check the destination, the notifications and the media
 * scanner's paths.
 */
package com.dorneno.movetosdcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.os.FileObserver;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorneno.movetosdcard.Activity.AutoTransfer;
import com.dorneno.movetosdcard.Activity.AutoTransferPathChooser;
import com.dorneno.movetosdcard.Activity.MainActivity;
import com.dorneno.movetosdcard.Activity.ScheduleTransferAct;
import com.dorneno.movetosdcard.Activity.Transfer;
import com.dorneno.movetosdcard.Utils.SP_RATE;
import com.dorneno.movetosdcard.ads.AdsVariable;
import com.dorneno.movetosdcard.services.AutoTransferService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AutoTransferTest {
    /**
     * Application context used to read preferences and string resources in assertions.
     */
    private Application app;
    /**
     * External storage root, read after access is granted; every file a test makes lives under it.
     */
    private File root;

    @Before
    public void storage() {
        // Access is granted before the root is read, so home tiles open their screens rather than
        // the settings request that HomeTest shows without access.
        app = RuntimeEnvironment.getApplication();
        HomeTest.grantAllFilesAccess(true);
        root = Environment.getExternalStorageDirectory();
    }

    /** Home -> the auto-transfer tile -> the Transfer screen. */
    static Transfer transferScreen() throws Exception {
        // Same interstitial id as HomeTest.openHome, so the tile click goes on to navigation once
        // the ad fails.
        AdsVariable.full_main_activity_intestrial_high = "home-interstitial";
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two-second advance mirrors HomeTest.tap, which does the same before every tile
        // click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        home.findViewById(R.id.auto_transfer).performClick();
        // Navigation can come after the ad callback rather than inside performClick, so this polls
        // for the started activity.
        Flow.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        // Builds Transfer from the intent home actually started, so any extras it carries reach
        // the screen.
        return Robolectric.buildActivity(Transfer.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns and removes the next activity intent the screen started, or null if the click
     * started none.
     */
    static Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Makes the parent folders first and overwrites any existing file; returns the file so callers
     * can pass it on, as autoSwitchWantsBothPaths does with out.txt.
     */
    static File write(File file, String content) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes());
        return file;
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()));
    }

    /** The chooser's rows by name. */
    static Map<String, View> rows(Activity chooser) {
        // Only rows currently laid out as children are read; if two rows share a name, the later
        // one wins.
        RecyclerView list = chooser.findViewById(R.id.rvFiles);
        Map<String, View> rows = new HashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.put(((TextView) list.getChildAt(i).findViewById(R.id.fileName)).getText().toString(), list.getChildAt(i));
        }
        return rows;
    }

    static void showsFolder(Activity chooser, File folder) throws Exception {
        // Compares name sets, so row order is ignored; polls up to Flow's 15-second limit until
        // the chooser's rows equal the folder's entries exactly.
        Set<String> entries = new HashSet<>(Arrays.asList(folder.list()));
        Flow.until(() -> rows(chooser).keySet().equals(entries));
    }

    /** Whether the device sends the observer events: Robolectric watches from startWatching to stopWatching. */
    private static boolean watching(FileObserver observer) {
        // Reads the watcherRunnable field of Robolectric's FileObserver shadow by reflection; it
        // is non-null only between startWatching and stopWatching.
        return ReflectionHelpers.getField(Shadow.extract(observer), "watcherRunnable") != null;
    }

    static List<String> notices() {
        // Collects the EXTRA_TEXT of every posted notification; String.valueOf turns a missing
        // text into "null", so a lookup never throws.
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return shadowOf(manager).getAllNotifications().stream()
                .map(n -> String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))).collect(Collectors.toList());
    }

    @Test
    public void chooserFromAutoTransferEntersGoesUpAndSavesTheFolder() throws Exception {
        File dcim = new File(root, "DCIM");
        // Two top-level folders, so the root listing holds DCIM and Music and DCIM has one
        // subfolder to enter.
        write(new File(dcim, "Camera/a.txt"), "a");
        write(new File(root, "Music/b.txt"), "b");
        // The controller is kept so the screen can be paused and resumed after the chooser saves.
        ActivityController<AutoTransfer> auto = Robolectric.buildActivity(AutoTransfer.class, tap(transferScreen(), R.id.auto)).setup();
        AutoTransferPathChooser chooser = Robolectric.buildActivity(AutoTransferPathChooser.class,
                tap(auto.get(), R.id.sourceFolder)).setup().get();
        showsFolder(chooser, root);

        rows(chooser).get("DCIM").performClick();
        showsFolder(chooser, dcim);
        rows(chooser).get("Camera").performClick();
        showsFolder(chooser, new File(dcim, "Camera"));
        // The sidebar acts as back: from Camera it goes up one level to DCIM.
        chooser.findViewById(R.id.sidebar).performClick();
        showsFolder(chooser, dcim);
        // choosePath takes the folder being shown, DCIM here, not the Camera folder visited
        // before.
        chooser.findViewById(R.id.choosePath).performClick();
        assertTrue(chooser.isFinishing());
        assertEquals(dcim.getAbsolutePath(), SP_RATE.get_string_value_from_sp(app, "AutoTransfersourcePath", ""));

        // After pause and resume, the screen shows the path the chooser stored in preferences.
        auto.pause().resume();
        assertEquals(dcim.getAbsolutePath(), text(auto.get(), R.id.sourceFolderPath));
    }

    @Test
    public void chooserRefusesItsStartFolderAndBadNamesAndCreatesAndEntersANewFolder() throws Exception {
        // Music exists beforehand so the second name in the loop hits the already-exists case.
        new File(root, "Music").mkdirs();
        AutoTransfer auto = Robolectric.buildActivity(AutoTransfer.class).setup().get();
        AutoTransferPathChooser chooser = Robolectric.buildActivity(AutoTransferPathChooser.class,
                tap(auto, R.id.destinationFolder)).setup().get();
        // The chooser opens at the storage root; choosing it there is refused with a toast and the
        // chooser stays open.
        chooser.findViewById(R.id.choosePath).performClick();
        assertEquals(app.getString(R.string.root_directory), ShadowToast.getTextOfLatestToast());
        assertFalse(chooser.isFinishing());

        // A name too long for the file system makes no folder.
        String[] names = {"  ", "Music", "x".repeat(300), "Backup"};
        // Toasts pair by index with names: blank gives enter_valid_folder_name, Music gives
        // folder_exist, the 300-character name gives something_wrong, and Backup gives
        // folder_create.
        int[] toasts = {R.string.enter_valid_folder_name, R.string.folder_exist, R.string.something_wrong, R.string.folder_create};
        for (int i = 0; i < names.length; i++) {
            // Each attempt opens a fresh dialog, and getLatestDialog returns that one.
            chooser.findViewById(R.id.addnewFolder).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.folderName)).setText(names[i]);
            dialog.findViewById(R.id.create).performClick();
            assertEquals(app.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
        }
        assertTrue(new File(root, "Backup").isDirectory());
        // The new folder was entered: back goes up to the start folder, and back there closes.
        chooser.findViewById(R.id.sidebar).performClick();
        showsFolder(chooser, root);
        assertFalse(chooser.isFinishing());
        chooser.findViewById(R.id.sidebar).performClick();
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void withACardTheScheduleChooserOpensThroughTheStorageDialog() throws Exception {
        // Robolectric gives the app one external files folder; marked removable, its volume is the card.
        File appFolder = app.getExternalFilesDir(null);
        ShadowEnvironment.setExternalStorageRemovable(appFolder, true);
        // The card root is the app folder's path cut just before "/Android/data".
        File card = new File(appFolder.getPath().substring(0, appFolder.getPath().indexOf("/Android/data")));
        new File(card, "Photos").mkdirs();
        ActivityController<ScheduleTransferAct> schedule = Robolectric.buildActivity(ScheduleTransferAct.class).setup();
        schedule.get().findViewById(R.id.destinationFolder).performClick();
        // externalLinear is the card entry in the storage dialog; it starts the chooser rooted at
        // the card.
        ShadowDialog.getLatestDialog().findViewById(R.id.externalLinear).performClick();
        Intent pick = shadowOf(schedule.get()).getNextStartedActivity();

        AutoTransferPathChooser chooser = Robolectric.buildActivity(AutoTransferPathChooser.class, pick).setup().get();
        // The chooser begins at the card root, not at the internal storage root.
        showsFolder(chooser, card);
        rows(chooser).get("Photos").performClick();
        showsFolder(chooser, new File(card, "Photos"));
        chooser.findViewById(R.id.choosePath).performClick();
        String photos = new File(card, "Photos").getAbsolutePath();
        // The schedule screen stores its folder under ScheduleTransferdestinationPath, apart from
        // the auto-transfer keys.
        assertEquals(photos, SP_RATE.get_string_value_from_sp(app, "ScheduleTransferdestinationPath", ""));
        schedule.pause().resume();
        assertEquals(photos, text(schedule.get(), R.id.destinationFolderPath));
    }

    @Test
    public void autoTransferMovesWhatArrivesInTheSourceFolder() throws Exception {
        File source = new File(root, "Download");
        File destination = new File(root, "Moved");
        source.mkdirs();
        // An existing b.txt in the destination makes the incoming b.txt move under a numbered
        // name.
        write(new File(destination, "b.txt"), "old");
        // Both paths are seeded in preferences, so turning the switch on passes its path checks.
        SP_RATE.put_string_value_in_sp(app, "AutoTransfersourcePath", source.getAbsolutePath());
        SP_RATE.put_string_value_in_sp(app, "AutoTransferdestinationPath", destination.getAbsolutePath());
        AutoTransfer auto = Robolectric.buildActivity(AutoTransfer.class, tap(transferScreen(), R.id.auto)).setup().get();
        // Turning the switch on stores true under AutoTransferService and starts the service.
        auto.findViewById(R.id.autoTransferSwitch).performClick();
        assertTrue(SP_RATE.get_boolean_value_from_sp(app, "AutoTransferService", false));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AutoTransferService.class.getName(), start.getComponent().getClassName());
        // Built from the intent the switch sent, with flags 0 and start id 1; the service then
        // runs in the foreground with notification id 1.
        ServiceController<AutoTransferService> service = Robolectric.buildService(AutoTransferService.class, start).create().startCommand(0, 1);
        assertEquals(1, shadowOf(service.get()).getLastForegroundNotificationId());
        // A new start replaces the watcher and stops the one it replaces.
        FileObserver first = AutoTransferService.mFileObserver;
        service.startCommand(0, 2);
        assertFalse(watching(first));
        assertTrue(watching(AutoTransferService.mFileObserver));

        // The events the device sends when a file is written there, and when a folder is made.
        write(new File(source, "a.txt"), "a");
        AutoTransferService.mFileObserver.onEvent(FileObserver.CLOSE_WRITE, "a.txt");
        write(new File(source, "b.txt"), "new");
        AutoTransferService.mFileObserver.onEvent(FileObserver.CLOSE_WRITE, "b.txt");
        write(new File(source, "Album/p.txt"), "p");
        // A new folder sends CREATE, then CLOSE_NOWRITE; the folder moves with its contents.
        AutoTransferService.mFileObserver.onEvent(FileObserver.CREATE, "Album");
        AutoTransferService.mFileObserver.onEvent(FileObserver.CLOSE_NOWRITE, "Album");

        // Empty source: all three entries were moved, not copied.
        assertEquals(0, source.list().length);
        assertEquals("a", read(new File(destination, "a.txt")));
        // The clash keeps the old b.txt and stores the new one as "b (1).txt", with the number
        // before the extension.
        assertEquals("new", read(new File(destination, "b (1).txt")));
        assertEquals("p", read(new File(destination, "Album/p.txt")));
        String moved = app.getString(R.string.folder_move);
        // Each finished move posts a notice of folder_move followed by the moved name, using the
        // final name after renaming.
        assertTrue(notices().containsAll(Arrays.asList(moved + "a.txt", moved + "b (1).txt", moved + "Album")));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(new File(destination, "b (1).txt").getAbsolutePath()));

        // Turning the switch off stores false and stops the service.
        auto.findViewById(R.id.autoTransferSwitch).performClick();
        assertFalse(SP_RATE.get_boolean_value_from_sp(app, "AutoTransferService", true));
        assertEquals(AutoTransferService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Destroying the service stops the current watcher.
        service.destroy();
        assertFalse(watching(AutoTransferService.mFileObserver));
    }

    @Test
    public void autoSwitchWantsBothPathsAndAFailedMoveLeavesTheMovingNotice() throws Exception {
        AutoTransfer auto = Robolectric.buildActivity(AutoTransfer.class).setup().get();
        String[] keys = {"AutoTransfersourcePath", "AutoTransferdestinationPath"};
        int[] toasts = {R.string.select_path, R.string.select_destination};
        File source = new File(root, "In");
        File notAFolder = write(new File(root, "out.txt"), "x");
        // Round 0 has neither path: two toasts, one of them select_path. Round 1 has only the
        // source: one toast, select_destination. In both rounds the switch stays off and the flag
        // stays false.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            auto.findViewById(R.id.autoTransferSwitch).performClick();
            assertTrue(ShadowToast.showedToast(app.getString(toasts[i])));
            assertEquals(2 - i, ShadowToast.shownToastCount());
            assertFalse(((Switch) auto.findViewById(R.id.autoTransferSwitch)).isChecked());
            assertFalse(SP_RATE.get_boolean_value_from_sp(app, "AutoTransferService", true));
            // Seeds one key per round: first the source (not yet created), then a destination that
            // is a plain file, not a folder.
            SP_RATE.put_string_value_in_sp(app, keys[i], (i == 0 ? source : notAFolder).getAbsolutePath());
        }

        source.mkdirs();
        // Started without an intent; the service takes its paths from preferences.
        Robolectric.buildService(AutoTransferService.class).create().startCommand(0, 1);
        write(new File(source, "a.txt"), "a");
        AutoTransferService.mFileObserver.onEvent(FileObserver.CLOSE_WRITE, "a.txt");
        // The move into a file path fails: the source file stays, and only the moving notice is
        // posted, never the moved one.
        assertTrue(new File(source, "a.txt").exists());
        assertTrue(notices().contains(app.getString(R.string.moving) + "a.txt"));
        assertFalse(notices().contains(app.getString(R.string.folder_move) + "a.txt"));
    }
}
