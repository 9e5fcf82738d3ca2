/*
 * Tests the scheduled-transfer screen, its service and its alarm receiver under Robolectric, with
 * the default time zone shifted so the clock reads 10:00. The source and destination paths go into
 * preferences through SP_RATE, and files are written under primary external storage. The main test
 * follows the chain from the switch, to the started service, to the repeating alarm, to the
 * receiver's broadcast, to the moved files and posted notices. Weekly mode is judged by each day
 * holder's background, where black means chosen.
 */
package com.dorneno.movetosdcard;

import static com.dorneno.movetosdcard.AutoTransferTest.notices;
import static com.dorneno.movetosdcard.AutoTransferTest.tap;
import static com.dorneno.movetosdcard.AutoTransferTest.text;
import static com.dorneno.movetosdcard.AutoTransferTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import com.dorneno.movetosdcard.Activity.ScheduleTransferAct;
import com.dorneno.movetosdcard.Utils.SP_RATE;
import com.dorneno.movetosdcard.receivers.AlarmReceiver;
import com.dorneno.movetosdcard.services.ScheduleTransferService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Future;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTransferTest {
    /**
     * Sunday comes first, so Calendar.DAY_OF_WEEK minus one indexes this array; for example,
     * MONDAY is 2 and gives index 1.
     */
    private static final int[] DAYS = {R.id.sundayHolder, R.id.mondayHolder, R.id.tuesdayHolder,
            R.id.wedensdayHolder, R.id.thursdayHolder, R.id.fridayHolder, R.id.saturdayHolder};
    /**
     * Captured when the test instance is created, before tenOClock replaces the default, and
     * restored after each test.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private Application app;
    private File source;
    private File destination;

    /** A time zone in which it is now 10:00 (and some seconds), whatever the real time of day. */
    @Before
    public void tenOClock() {
        // Minutes since midnight UTC, for example 865 at 14:25 UTC.
        long minuteOfDay = System.currentTimeMillis() / 60000 % 1440;
        // Gives the offset that turns the UTC minute into 600 (10:00), kept within −720 to 719
        // minutes. For 865: floorMod(600 − 865 + 720, 1440) = 455, and 455 − 720 = −265, so 14:25
        // minus 4:25 gives 10:00.
        long offset = Math.floorMod(600 - minuteOfDay + 720, 1440) - 720;
        TimeZone.setDefault(new SimpleTimeZone((int) offset * 60000, "ten"));
        app = RuntimeEnvironment.getApplication();
        HomeTest.grantAllFilesAccess(true);
        source = new File(Environment.getExternalStorageDirectory(), "Camera");
        destination = new File(Environment.getExternalStorageDirectory(), "Card");
        // Only the destination folder is made here; source files appear through write.
        destination.mkdirs();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * The keys the screen reads its paths from. Without them, the switch toasts select_path and
     * select_destination.
     */
    private void setPaths() {
        SP_RATE.put_string_value_in_sp(app, "ScheduleTransfersourcePath", source.getAbsolutePath());
        SP_RATE.put_string_value_in_sp(app, "ScheduleTransferdestinationPath", destination.getAbsolutePath());
    }

    /**
     * Goes through the screen's own picker and its OK button, so the screen's validation of the
     * chosen time runs.
     */
    private static void pickTime(ScheduleTransferAct screen, int hour, int minute) {
        screen.findViewById(R.id.chooseTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Millis for hour:minute:00.000 today in the shifted zone, so today(11, 30) is 11:30 on the
     * day it is now 10:00.
     */
    private static long today(int hour, int minute) {
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        return at.getTimeInMillis();
    }

    /**
     * The shadow exposes the alarms that were set, and can fire or cancel them.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    /**
     * Throws ClassCastException if the background is not a ColorDrawable.
     */
    private static boolean chosen(View day) {
        return ((ColorDrawable) day.getBackground()).getColor() == day.getContext().getColor(R.color.black);
    }

    @Test
    public void scheduledTransferArmsTheAlarmAndMovesTheSourceWhenItFires() throws Exception {
        setPaths();
        write(new File(source, "a.txt"), "a");
        write(new File(source, "Trip/b.txt"), "b");
        ScheduleTransferAct screen = Robolectric.buildActivity(ScheduleTransferAct.class,
                tap(AutoTransferTest.transferScreen(), R.id.schedule)).setup().get();
        pickTime(screen, 11, 30);
        assertEquals("11 : 30", text(screen, R.id.selectedTime));
        // Turning the switch on stores the service flag and starts the service.
        screen.findViewById(R.id.scheduledTransferSwitch).performClick();
        assertTrue(SP_RATE.get_boolean_value_from_sp(app, "ScheduleTransferService", false));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(ScheduleTransferService.class.getName(), start.getComponent().getClassName());

        // Robolectric only records the start, so the service is created and given the command
        // here.
        Robolectric.buildService(ScheduleTransferService.class, start).create().startCommand(0, 1);
        // The service arms the alarm itself, and the test waits until it is set.
        Flow.until(() -> alarms().peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(today(11, 30), alarm.triggerAtTime);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);

        // The receiver's task is held and run here, so its end (the completed notice, which
        // replaces the moving one) waits on the main looper.
        List<Runnable> held = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        alarms().fireAlarm(alarm);
        // Idling the looper delivers the broadcast and runs the receiver's onReceive.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, held.size());
        // The broadcast stays open while the move runs, and closes once it has ended.
        BroadcastReceiver receiver = shadowOf(app).getRegisteredReceivers().stream()
                .map(wrapper -> wrapper.broadcastReceiver).filter(AlarmReceiver.class::isInstance).findFirst().get();
        assertTrue(shadowOf(receiver).wentAsync());
        // This future completes when the receiver finishes its pending result.
        Future<?> open = shadowOf(shadowOf(receiver).getOriginalPendingResult()).getFuture();
        assertFalse(open.isDone());
        // Runs the held background work on this thread.
        held.get(0).run();
        assertTrue(new File(destination, "Trip/b.txt").exists() && new File(destination, "a.txt").exists());
        String paths = source.getAbsolutePath() + " → " + destination.getAbsolutePath();
        assertTrue(notices().contains(app.getString(R.string.moving) + paths));
        Flow.until(() -> notices().contains(app.getString(R.string.folder_move) + paths));
        assertTrue(open.isDone());
        // The Trip folder stays behind in the source, but empty.
        assertEquals(0, new File(source, "Trip").list().length);
        // Firing moved the repeating alarm on a day; the receiver arms it again at the stored time.
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertEquals(today(11, 30), alarms().peekNextScheduledAlarm().triggerAtTime);
        // Switched off, the schedule moves nothing more.
        screen.findViewById(R.id.scheduledTransferSwitch).performClick();
        // Turning the switch off stops the service and cancels its alarm.
        assertEquals(ScheduleTransferService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(0, alarms().getScheduledAlarms().size());
    }

    @Test
    public void pickerAndSwitchKeepOnlyALaterTimeTodayAndTheSwitchWantsBothPaths() {
        ScheduleTransferAct screen = Robolectric.buildActivity(ScheduleTransferAct.class).setup().get();
        // It is 10:00: a later minute or hour is kept; this minute or an earlier hour is refused.
        int[][] times = {{10, 30}, {10, 0}, {9, 59}, {23, 5}};
        // The minute is shown unpadded ("23 : 5"), and a refused pick leaves the last accepted
        // time in place.
        String[] shown = {"10 : 30", "10 : 30", "10 : 30", "23 : 5"};
        for (int i = 0; i < times.length; i++) {
            // Cleared each round, so showedToast sees only the toasts from this pick.
            ShadowToast.reset();
            pickTime(screen, times[i][0], times[i][1]);
            assertEquals(shown[i], text(screen, R.id.selectedTime));
            assertEquals(i == 1 || i == 2, ShadowToast.showedToast(app.getString(R.string.future_time)));
        }

        Switch toggle = screen.findViewById(R.id.scheduledTransferSwitch);
        toggle.performClick();
        assertTrue(ShadowToast.showedToast(app.getString(R.string.select_path)));
        assertTrue(ShadowToast.showedToast(app.getString(R.string.select_destination)));
        assertFalse(toggle.isChecked());
        setPaths();
        // Overwrites the stored hour with 9, earlier than 10:00. The switch refuses even with both
        // paths set: the flag stays false and no service starts.
        SP_RATE.put_integer_value_in_sp(app, "hour", 9);
        toggle.performClick();
        assertEquals(app.getString(R.string.future_time), ShadowToast.getTextOfLatestToast());
        assertFalse(toggle.isChecked());
        assertFalse(SP_RATE.get_boolean_value_from_sp(app, "ScheduleTransferService", true));
        assertEquals(null, shadowOf(app).getNextStartedService());
    }

    @Test
    public void weeklySwitchShowsTheDaysAndEachDayTogglesAndIsSaved() {
        ScheduleTransferAct screen = Robolectric.buildActivity(ScheduleTransferAct.class).setup().get();
        // Turning the weekly switch on saves WeeklyTransfer and shows both rows of days.
        screen.findViewById(R.id.weekly).performClick();
        assertTrue(SP_RATE.get_boolean_value_from_sp(app, "WeeklyTransfer", false));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.daysHolder).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.daysHolder2).getVisibility());
        for (int id : DAYS) {
            View day = screen.findViewById(id);
            boolean was = chosen(day);
            day.performClick();
            assertEquals(!was, chosen(day));
            // A day that started out chosen has just been turned off, so a second click chooses it
            // again; every day ends up chosen.
            if (was) {
                day.performClick();
            }
        }
        // Every day is now chosen, and a new screen shows what was saved.
        ScheduleTransferAct again = Robolectric.buildActivity(ScheduleTransferAct.class).setup().get();
        assertTrue(((Switch) again.findViewById(R.id.weekly)).isChecked());
        for (int day : DAYS) {
            assertTrue(chosen(again.findViewById(day)));
        }
        again.findViewById(R.id.weekly).performClick();
        assertFalse(SP_RATE.get_boolean_value_from_sp(app, "WeeklyTransfer", true));
        assertEquals(View.GONE, again.findViewById(R.id.daysHolder).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.daysHolder2).getVisibility());
    }

    /** Sends the alarm's broadcast and tells whether the file moved; the receiver always re-arms. */
    private boolean alarmMoves(String name) throws Exception {
        write(new File(source, name), name);
        // Every alarm is cancelled first, so the wait below ends only once the receiver has armed
        // a new one.
        for (ShadowAlarmManager.ScheduledAlarm armed : alarms().getScheduledAlarms()) {
            app.getSystemService(AlarmManager.class).cancel(armed.operation);
        }
        // An explicit broadcast to AlarmReceiver, with no alarm fired.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        Flow.until(() -> alarms().peekNextScheduledAlarm() != null);
        return new File(destination, name).exists();
    }

    @Test
    public void inWeeklyModeTheAlarmMovesOnlyOnADayShownAsChosen() throws Exception {
        setPaths();
        ScheduleTransferAct screen = Robolectric.buildActivity(ScheduleTransferAct.class).setup().get();
        screen.findViewById(R.id.weekly).performClick();
        // Today's holder, found from DAY_OF_WEEK in the shifted zone. Its saved state may be
        // either, so the expectation follows what the screen shows.
        View today = screen.findViewById(DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]);
        boolean chosen = chosen(today);
        assertEquals(chosen, alarmMoves("a.txt"));
        today.performClick();
        // Toggling today flips the outcome.
        assertEquals(!chosen, alarmMoves("b.txt"));
        screen.findViewById(R.id.weekly).performClick();
        // With weekly mode off, the alarm moves files whatever day it is.
        assertTrue(alarmMoves("c.txt"));
    }
}
