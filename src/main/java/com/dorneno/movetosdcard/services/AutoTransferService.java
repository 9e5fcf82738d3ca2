/*
 * Foreground service that watches the auto-transfer source folder and moves newly finished files
 * and folders into the destination. onStartCommand creates the notification channel, goes
 * foreground, then calls setUpObserver, which reads both paths and replaces any earlier watcher.
 * Events are filtered and passed to two paths. A CREATE followed by CLOSE_NOWRITE on a directory
 * moves it via MyUtils and Commons IO. CLOSE_WRITE or MOVED_TO moves a file or folder via
 * CustomFileUtils. Each move posts a "moving" then a "moved" notification and triggers a media
 * scan. The watcher is static and createdNames is shared by all events.
 */
package com.dorneno.movetosdcard.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.FileObserver;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.dorneno.movetosdcard.Activity.AutoTransfer;
import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.CustomFileUtils;
import com.dorneno.movetosdcard.Utils.MySDCardUtils;
import com.dorneno.movetosdcard.Utils.MyUtils;
import com.dorneno.movetosdcard.Utils.SP_RATE;
import com.dorneno.movetosdcard.Utils.StringUtils;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;

public class AutoTransferService extends Service {

    /**
     * A single channel serves both the ongoing foreground notice and the per-file notices, so all
     * of them get this channel's LOW importance on Android O and later.
     */
    public static final String CHANNEL_ID = "ForegroundServiceChannelAutoTransfer";
    /**
     * Static so that a later start can stop the previous watcher. Holding a reference also matters
     * because a FileObserver stops delivering events once it is garbage collected.
     */
    public static FileObserver mFileObserver;
    String sourcePath, destinationPath;
    /**
     * Names reported by CREATE events. A directory is moved on CLOSE_NOWRITE only if its name is
     * in this list. Nothing in this class removes entries.
     */
    ArrayList<String> createdNames = new ArrayList<>();

    /**
     * Channels exist only from Android O. Creating a channel with an existing id does not reset
     * its importance, so calling this before every notification is harmless.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel serviceChannelAuto = new NotificationChannel(
                    CHANNEL_ID,
                    "Foreground Service Channel",
                    importance
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannelAuto);
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and is driven only by start commands.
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
        // Tapping the notification opens the AutoTransfer screen. FLAG_IMMUTABLE is required for
        // PendingIntents on recent Android targets.
        Intent notificationIntent = new Intent(getBaseContext(), AutoTransfer.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(getBaseContext(),
                0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(getBaseContext(), CHANNEL_ID)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentIntent(pendingIntent)
                .build();
        // startForeground has to be called promptly after the service is started as a foreground
        // service, or the system stops the app.
        startForeground(1, notification);
        setUpObserver();
        // If the system kills the service, it is not restarted, and watching stops until the
        // service is started again.
        return START_NOT_STICKY;
    }

    /**
     * Paths are re-read on every start, so restarting the service applies changed settings. Both
     * default to empty strings.
     */
    private void setUpObserver() {
        sourcePath = SP_RATE.get_string_value_from_sp(AutoTransferService.this,
                "AutoTransfersourcePath", "");
        destinationPath = SP_RATE.get_string_value_from_sp(AutoTransferService.this,
                "AutoTransferdestinationPath", "");

        // The watcher of an earlier source stops before it is replaced.
        if (mFileObserver != null)
            mFileObserver.stopWatching();
        // FileObserver watches only the top level of sourcePath, not its subfolders. onEvent runs
        // on FileObserver's own background thread, not the main thread.
        mFileObserver = new FileObserver(sourcePath) {
            @Override
            public void onEvent(int event, final String file) {
                // Null or empty names are dropped, and so are any names containing ".pending" or
                // ".tmp".
                if (StringUtils.isNotEmpty(file) && !file.contains(".pending") && !file.contains(".tmp")) {
                    // Entries already gone, or with a length of zero or less, are ignored.
                    if (!new File(sourcePath + "/" + file).exists())
                        return;
                    if (new File(sourcePath + "/" + file).length() <= 0)
                        return;
                    // Keep only the event type bits
                    int eve = event & FileObserver.ALL_EVENTS;
                    // These two branches only log; the actual move for CLOSE_WRITE and MOVED_TO
                    // happens further below.
                    if (eve == FileObserver.CLOSE_WRITE) {
                        Log.d("TAG", "onEvent: close write == moved to  " + file);
                    } else if (eve == FileObserver.MOVED_TO) {
                        Log.d("TAG", "onEvent: close write == moved to  " + file);
                    } else if (StringUtils.isNotEmpty(file)) {
                        // CREATE only records the name. The move waits until the same name later
                        // reports CLOSE_NOWRITE.
                        if (eve == FileObserver.CREATE) {
                            createdNames.add(file);
                        } else if (eve == FileObserver.CLOSE_NOWRITE) {
                            Log.d("TAG", "onEvent: close noWrite  " + file);
                            // Only directories whose creation was seen while this observer ran
                            // qualify here.
                            if (new File(sourcePath, file).isDirectory() && createdNames.contains(file)) {
                                try {
                                    if (new File(destinationPath + "/" + file).exists()) {
                                        // If the destination folder exists and its length equals
                                        // the source folder's length, nothing happens and the
                                        // source stays in place.
                                        if (!(new File(sourcePath, file).length() == new File(destinationPath, file).length())) {
                                            // The existing destination is deleted first. If
                                            // deletion fails, nothing is moved and the failure is
                                            // only logged.
                                            if (CustomFileUtils.delete(destinationPath + "/" + file)) {
                                                sendFileMovingNotification(getBaseContext(), getResources().getString(R.string.moving) + file);
                                                String myDir = MyUtils.checkFolderAndUpdateName(AutoTransferService.this, new File(destinationPath + "/" + file));
                                                MySDCardUtils.scanFile(AutoTransferService.this.getBaseContext(), myDir);
                                                // Commons IO moveDirectory throws if the target
                                                // already exists. The exception is caught below, and
                                                // the source stays in place.
                                                FileUtils.moveDirectory(new File(sourcePath + "/" + file), new File(myDir));
                                                sendFileTransferredNotification(getBaseContext(),getResources().getString(R.string.folder_move) + new File(myDir).getName());
                                                MyUtils.scanFile(AutoTransferService.this.getApplicationContext(),myDir);
                                            } else {
                                                Log.e("getmedata", "Folder is not deleted 3...");
                                            }
                                        }
                                    } else {
                                        String myDir = MyUtils.checkFolderAndUpdateName(AutoTransferService.this, new File(destinationPath + "/" + file));
                                        MySDCardUtils.scanFile(AutoTransferService.this.getBaseContext(), myDir);
                                        sendFileMovingNotification(getBaseContext(), getResources().getString(R.string.moving) + file);
                                        FileUtils.moveDirectory(new File(sourcePath + "/" + file), new File(myDir));
                                        sendFileTransferredNotification(getBaseContext(),getResources().getString(R.string.folder_move) + new File(myDir).getName());
                                        MyUtils.scanFile(AutoTransferService.this.getApplicationContext(),myDir);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // CLOSE_WRITE means a writer finished with the entry; MOVED_TO means something
                    // was renamed into the folder. Either one triggers the move.
                    if (eve == FileObserver.CLOSE_WRITE || eve == FileObserver.MOVED_TO) {
                        if (new File(sourcePath + "/" + file).isDirectory()) {
                            try {
                                Log.e("getmedata", "Directory is now Moving 2...");
                                // For directories, an existing destination of the same name is
                                // deleted and replaced rather than renamed.
                                if (new File(destinationPath + "/" + file).exists()) {
                                    if (CustomFileUtils.delete(destinationPath + "/" + file)) {
                                        sendFileMovingNotification(getBaseContext(),getResources().getString(R.string.moving)+file);
                                        if (CustomFileUtils.moveDir(new File(sourcePath + "/" + file),
                                                new File(destinationPath + "/" + file), null)) {
                                            sendFileTransferredNotification(getBaseContext(),
                                                    getResources().getString(R.string.folder_move) +
                                                            new File(destinationPath + "/" + file).getName());

                                        }
                                    } else {
                                        Log.e("getmedata", "Folder is not deleted...");
                                    }
                                } else {
                                    sendFileMovingNotification(getBaseContext(),getResources().getString(R.string.moving)+file);
                                    if (CustomFileUtils.moveDir(new File(sourcePath + "/" + file),
                                            new File(destinationPath + "/" + file), null)) {
                                        sendFileTransferredNotification(getBaseContext(),
                                                getResources().getString(R.string.folder_move) + new File(destinationPath + "/" + file).getName());
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // For files, an existing destination name is kept.
                            // checkFileAndUpdateName supplies the output path to use instead.
                            try {
                                if (new File(destinationPath + "/" + file).exists()) {
                                    String outputPathName = MyUtils.checkFileAndUpdateName(AutoTransferService.this, new File(destinationPath + "/" + file));
                                    sendFileMovingNotification(getBaseContext(),getResources().getString(R.string.moving)+file);
                                    // Notification and scan follow only when moveFile reports
                                    // success.
                                    if (CustomFileUtils.moveFile(new File(sourcePath + "/" + file), new File(outputPathName), null)) {
                                        sendFileTransferredNotification(getBaseContext(),getResources().getString(R.string.folder_move) + new File(outputPathName).getName());
                                        MyUtils.scanFile(AutoTransferService.this.getApplicationContext(), outputPathName);
                                    }
                                } else {
                                    sendFileMovingNotification(getBaseContext(),getResources().getString(R.string.moving)+file);
                                    if (CustomFileUtils.moveFile(new File(sourcePath + "/" + file), new File(destinationPath + "/" + file), null)) {
                                        sendFileTransferredNotification(getBaseContext(),getResources().getString(R.string.folder_move) + new File(destinationPath + "/" + file).getName());
                                        MyUtils.scanFile(AutoTransferService.this.getApplicationContext(), destinationPath + "/" + file);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("TAG", "onEvent: Errr " + e.getMessage());
                            }
                        }
                    }
                }
            }
        };
        // Events that happen before this call are not seen, so files already in the source are not
        // moved by the watcher.
        mFileObserver.startWatching();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Switched off: nothing written into the source afterwards is moved.
        mFileObserver.stopWatching();
    }

    /**
     * Reads the running notification id (default 1), posts under it, then stores id + 1. Example:
     * a stored 5 posts as id 5 and saves 6, so the next file gets a fresh slot.
     */
    public void sendFileTransferredNotification(Context context, String msg) {
        int not_id = SP_RATE.get_integer_value_from_sp(context, "idfornotification", 1);

        createNotificationChannel();
        Intent notificationIntent = new Intent(context, AutoTransfer.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(msg)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setOngoing(false)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(not_id, notification);
        not_id++;
        SP_RATE.put_integer_value_in_sp(context, "idfornotification", not_id);
    }

    /**
     * Posts under the current id without advancing it. The "moved" notice that follows uses the
     * same id and replaces this one. Example: stored 5 means "moving" shows as 5, "moved" then
     * replaces 5, and 6 is stored.
     */
    public void sendFileMovingNotification(Context context, String msg) {
        int not_id = SP_RATE.get_integer_value_from_sp(context, "idfornotification", 1);

        createNotificationChannel();
        Intent notificationIntent = new Intent(context, AutoTransfer.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(msg)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setOngoing(false)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(not_id, notification);
    }
}
