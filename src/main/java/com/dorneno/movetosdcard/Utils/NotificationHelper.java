package com.dorneno.movetosdcard.Utils;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dorneno.movetosdcard.Activity.ScheduleTransferAct;
import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.receivers.AlarmReceiver;
import com.dorneno.movetosdcard.services.ScheduleTransferService;

import java.util.Calendar;

/**
 * Arms the daily scheduled-transfer alarm and posts the scheduled move notices.
 */
public class NotificationHelper {
    private static final int ALARM_REQUEST_CODE = 100;
    // Differs from the schedule service's ongoing notice (10001). The completed notice replaces
    // the moving one.
    private static final int SCHEDULE_MOVE_NOTIFICATION_ID = 10002;

    /**
     * Arms AlarmReceiver to fire every day at hour:minute (24-hour clock), starting at the next
     * such time from now.
     */
    public static void scheduleRepeatingRTCNotification(Context context, String hour, String minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        calendar.set(Calendar.MINUTE, Integer.parseInt(minute));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A time already past today starts tomorrow; a past trigger would fire at once.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis())
            calendar.add(Calendar.DAY_OF_MONTH, 1);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, getAlarmIntent(context));
    }

    // Drops the armed alarm and arms it again for the next hour:minute.
    public static void updateScheduleRepeatingRTCNotification(Context context, String hour, String minute) {
        cancelScheduleRepeatingRTCNotification(context);
        scheduleRepeatingRTCNotification(context, hour, minute);
    }

    // Drops the armed alarm, so a schedule switched off moves nothing more.
    public static void cancelScheduleRepeatingRTCNotification(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getAlarmIntent(context));
    }

    private static PendingIntent getAlarmIntent(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        return PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void sendScheduleMoveNotification(Context context, String sourcePath, String destinationPath) {
        notifyScheduleMove(context, context.getString(R.string.moving) + sourcePath + " → " + destinationPath);
    }

    public static void sendScheduleMoveCompletedNotification(Context context, String sourcePath, String destinationPath) {
        notifyScheduleMove(context, context.getString(R.string.folder_move) + sourcePath + " → " + destinationPath);
    }

    // Built like the services' notices, on the schedule service's channel; a tap opens
    // ScheduleTransferAct.
    private static void notifyScheduleMove(Context context, String msg) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(
                    ScheduleTransferService.CHANNEL_ID,
                    "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_HIGH));
        }
        Intent notificationIntent = new Intent(context, ScheduleTransferAct.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new NotificationCompat.Builder(context, ScheduleTransferService.CHANNEL_ID)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(msg)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setOngoing(false)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();
        manager.notify(SCHEDULE_MOVE_NOTIFICATION_ID, notification);
    }
}
