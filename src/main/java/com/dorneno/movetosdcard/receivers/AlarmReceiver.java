/*
 * Runs the scheduled folder move each time the alarm broadcast arrives. onReceive stores the
 * context, calls goAsync, and starts MoveTask. MoveTask reads the saved source and destination
 * paths and checks whether weekly mode allows a move today. If so, it posts a start notification
 * and calls the recursive moveFolder. On the main thread, onPostExecute posts the completion
 * notice, re-arms the alarm from the stored hour and minute, and only then finishes the pending
 * broadcast. The context field and the moved flag are the state shared across these steps.
 */
package com.dorneno.movetosdcard.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.dorneno.movetosdcard.Utils.MyUtils;
import com.dorneno.movetosdcard.Utils.NotificationHelper;
import com.dorneno.movetosdcard.Utils.SP_RATE;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.apache.commons.io.FileUtils;

public class AlarmReceiver extends BroadcastReceiver {
    Context context;
    // Keeps the broadcast, and so the process, alive until the move has ended.
    PendingResult pendingResult;


    @Override
    public void onReceive(Context context, Intent intent) {
        // Kept in a field because the background task and moveFolder read it after onReceive has
        // returned.
        this.context = context;
        // goAsync must be called inside onReceive. Its finish() is called only at the end of
        // onPostExecute, so the broadcast stays open through the whole move.
        pendingResult = goAsync();
        new MoveTask().execute();
    }

    /**
     * Walks oldPath recursively. Each subfolder is recreated under newPath and recursed into, and
     * each file is moved into newPath and then media-scanned. Only files leave the source; the
     * source folders themselves are not deleted here.
     */
    private void moveFolder(String oldPath, String newPath) {
        ArrayList<File> files = MyUtils.getfolderdata(oldPath);
        // A null or empty listing does nothing, so a missing or empty source folder, or an empty
        // path from preferences, ends the call quietly.
        if (!(files == null || files.size() <= 0)) {
            for (int i = 0; i < files.size(); i++) {
                // Entries that disappeared between the listing and this check are skipped.
                if (files.get(i).exists()) {
                    if (files.get(i).isDirectory()) {
                        try {
                            // Example: oldPath /a holding folder b and file c.jpg. This creates
                            // newPath/b if absent and recurses with /a/b and newPath/b, while
                            // c.jpg goes straight into newPath.
                            if (!new File(newPath + "/" + files.get(i).getName()).exists())
                                new File(newPath + "/" + files.get(i).getName()).mkdirs();

                            moveFolder(files.get(i).getAbsolutePath(), newPath + "/" + files.get(i).getName());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        try {
                            // The true flag makes Commons IO create newPath when it is missing. A
                            // file of the same name already in newPath makes the move throw; the
                            // exception is caught below and the file stays in the source.
                            FileUtils.moveFileToDirectory(files.get(i), new File(newPath), true);

                            // The scan runs only when the move did not throw, so the media index
                            // learns the new location.
                            MyUtils.scanFile(context, newPath + "/" + files.get(i).getName());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }
    }

    /**
     * Re-arms the next alarm from the saved time. With nothing saved, this is hour 12, minute 0,
     * passed as the strings "12" and "0".
     */
    private void updateAlarmNotifier(Context context) {
        int hr = SP_RATE.get_integer_value_from_sp(context, "hour", 12);
        int minute = SP_RATE.get_integer_value_from_sp(context, "minute", 0);
        NotificationHelper.updateScheduleRepeatingRTCNotification(context, String.valueOf(hr), String.valueOf(minute));

    }

    /**
     * An inner class so that the background work can reach the receiver's context, moveFolder and
     * updateAlarmNotifier.
     */
    class MoveTask extends AsyncTask<Void, Integer, String> {

        String TAG = getClass().getSimpleName();
        /**
         * Set only in weekly mode when today's day is enabled. onPostExecute reads it to decide
         * whether a completion notice is due.
         */
        boolean moved = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d(TAG + " PreExceute", "On pre Exceute......");
        }

        @Override
        protected String doInBackground(Void... arg0) {
            Log.d(TAG + " DoINBackGround", "On doInBackground... Moving..");

            // Both paths default to an empty string when unset.
            String sourcepath = SP_RATE.get_string_value_from_sp(context, "ScheduleTransfersourcePath", "");
            String destinationpath = SP_RATE.get_string_value_from_sp(context, "ScheduleTransferdestinationPath", "");
            // In weekly mode, move only if today's day key is enabled; the defaults are the
            // schedule screen's (Sunday on, other days off). Without weekly mode, every alarm moves.
            if (SP_RATE.get_boolean_value_from_sp(context, "WeeklyTransfer", false)) {
                Calendar calendar = Calendar.getInstance();
                // DAY_OF_WEEK yields one of the seven Calendar day constants, and each has its own
                // case below.
                int day = calendar.get(Calendar.DAY_OF_WEEK);
                switch (day) {
                    case Calendar.SUNDAY:
                        if (SP_RATE.get_boolean_value_from_sp(context, "sunday", true)) {
                            NotificationHelper.sendScheduleMoveNotification(context, sourcepath, destinationpath);
                            moveFolder(sourcepath, destinationpath);
                            moved = true;
                        } else
                            Log.e("getmedata", day + " is not selected");
                        break;
                    case Calendar.MONDAY:
                        if (SP_RATE.get_boolean_value_from_sp(context, "monday", false)) {
                            NotificationHelper.sendScheduleMoveNotification(context, sourcepath, destinationpath);
                            moveFolder(sourcepath, destinationpath);
                            moved = true;
                        } else
                            Log.e("getmedata", day + " is not selected");

                        break;
                    case Calendar.TUESDAY:
                        if (SP_RATE.get_boolean_value_from_sp(context, "tuesday", false)) {
                            NotificationHelper.sendScheduleMoveNotification(context, sourcepath, destinationpath);
                            moveFolder(sourcepath, destinationpath);
                            moved = true;
                        } else
                            Log.e("getmedata", day + " is not selected");

                        break;
                    case Calendar.WEDNESDAY:

                        if (SP_RATE.get_boolean_value_from_sp(context, "wedensday", false)) {
                            NotificationHelper.sendScheduleMoveNotification(context, sourcepath, destinationpath);
                            moveFolder(sourcepath, destinationpath);
                            moved = true;
                        } else
                            Log.e("getmedata", day + " is not selected");

                        break;
                    case Calendar.THURSDAY:
                        if (SP_RATE.get_boolean_value_from_sp(context, "thursday", false)) {
                            NotificationHelper.sendScheduleMoveNotification(context, sourcepath, destinationpath);
                            moveFolder(sourcepath, destinationpath);
                            moved = true;
                        } else
                            Log.e("getmedata", day + " is not selected");
                        break;
                    case Calendar.FRIDAY:
                        if (SP_RATE.get_boolean_value_from_sp(context, "friday", false)) {
                            NotificationHelper.sendScheduleMoveNotification(context, sourcepath, destinationpath);
                            moveFolder(sourcepath, destinationpath);
                            moved = true;
                        } else
                            Log.e("getmedata", day + " is not selected");
                        break;
                    case Calendar.SATURDAY:
                        if (SP_RATE.get_boolean_value_from_sp(context, "saturday", false)) {
                            NotificationHelper.sendScheduleMoveNotification(context, sourcepath, destinationpath);
                            moveFolder(sourcepath, destinationpath);
                            moved = true;
                        } else
                            Log.e("getmedata", day + " is not selected");
                        break;
                }
            } else {
                // Outside weekly mode the move always runs and moved stays false, because
                // onPostExecute does not consult it on this branch.
                NotificationHelper.sendScheduleMoveNotification(context, sourcepath, destinationpath);
                moveFolder(sourcepath, destinationpath);
            }

            // This string is only logged in onPostExecute.
            return "You are at PostExecute";
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            Log.d(TAG + " onProgressUpdate", "You are in progress update ... " + values[0]);

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The paths are read again here because the locals from doInBackground are out of
            // scope; they are used only for the completion notice text.
            String sourcepath = SP_RATE.get_string_value_from_sp(context, "ScheduleTransfersourcePath", "");
            String destinationpath = SP_RATE.get_string_value_from_sp(context, "ScheduleTransferdestinationPath", "");
            Log.d(TAG + " onPostExecute", "" + result);
            // Weekly mode: the notice appears only if a move ran today. Otherwise it always
            // appears, even when nothing was moved.
            if (SP_RATE.get_boolean_value_from_sp(context, "WeeklyTransfer", false)) {
                if (moved)
                    NotificationHelper.sendScheduleMoveCompletedNotification(context, sourcepath, destinationpath);
            } else NotificationHelper.sendScheduleMoveCompletedNotification(context, sourcepath, destinationpath);

            // Re-arming happens before finish(), so the process is still alive when the next alarm
            // is scheduled.
            updateAlarmNotifier(context);
            pendingResult.finish();
        }
    }

}
