/*
 * Foreground service that, when started, posts an ongoing notice and then, on a background
 * AsyncTask, arms the repeating schedule alarm from the saved hour and minute. With nothing saved,
 * the alarm is set for 12:00. The alarm it arms is what later triggers the scheduled move
 * broadcast.
 */
package com.dorneno.movetosdcard.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.dorneno.movetosdcard.Activity.ScheduleTransferAct;
import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.NotificationHelper;
import com.dorneno.movetosdcard.Utils.SP_RATE;

public class ScheduleTransferService extends Service {
    public static final String CHANNEL_ID = "ForegroundServiceChannelScheduled";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        createNotificationChannel();
        // Tapping the ongoing notice opens the schedule screen.
        Intent notificationIntent = new Intent(getApplicationContext(), ScheduleTransferAct.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText("Schedule Transfer Is Running..")
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentIntent(pendingIntent)
                .build();
        // Uses an id separate from the auto-transfer service's foreground id 1, so the two ongoing
        // notices do not replace each other.
        startForeground(10001, notification);

        // The alarm is armed off the main thread, and onStartCommand returns right away.
        new AlarmTask().execute();
        return START_NOT_STICKY;
    }

    /**
     * Hour and minute are passed as strings, for example "12" and "0" by default.
     */
    private void startAlarmNotifier() {
        int hr = SP_RATE.get_integer_value_from_sp(this, "hour", 12);
        int minute = SP_RATE.get_integer_value_from_sp(this, "minute", 0);
        NotificationHelper.scheduleRepeatingRTCNotification(this,
                String.valueOf(hr), String.valueOf(minute));

    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // HIGH importance, unlike the auto-transfer channel's LOW. Once a channel is created,
            // its importance cannot be changed by calling this again.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "Foreground Service Channel",
                    importance
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    class AlarmTask extends AsyncTask<Void, Integer, String> {

        String TAG = getClass().getSimpleName();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d(TAG + " PreExceute", "On pre Exceute......");
        }

        @Override
        protected String doInBackground(Void... arg0) {
            Log.d(TAG + " DoINBackGround", "On doInBackground...");

            // Runs on the AsyncTask worker thread. The returned string is only logged in
            // onPostExecute.
            startAlarmNotifier();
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

            Log.d(TAG + " onPostExecute", "" + result);
        }
    }
}
