/*
 * Plays one video full screen from the "path" extra of the launching intent, with a play/pause
 * button, a seek bar and elapsed and total time labels. onCreate reads the path and calls
 * setVideo, which registers the prepared listener before playVideo starts loading. Once the player
 * is prepared, setVideoProgress reads the duration and starts a Handler loop that keeps the
 * position label and seek bar in step with playback until the activity is destroyed. When playback
 * completes, the video rewinds to zero and the button shows the play icon. A delete confirmation
 * started with request code 1000 closes the screen when the user approves it.
 */
package com.dorneno.movetosdcard.Activity;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.BaseActivity;
import com.dorneno.movetosdcard.ads.AdsLoadUtil;
import com.dorneno.movetosdcard.databinding.VideoFullViewBinding;

import java.util.ArrayList;
import java.util.List;

public class VideoFullView extends BaseActivity {

    VideoFullViewBinding binding;

    double current_pos;
    double total_duration;
    int video_index = 0;
    String path;
    MediaController mediaController;

    AdsLoadUtil adsLoadUtil;

    List<Uri> uris = new ArrayList<>();

    private boolean isNetworkAvailable() {
        ConnectivityManager con = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = con.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected. A missing active
        // network gives false.
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoFullViewBinding.inflate(getLayoutInflater());
        // Hides the status bar so the video gets the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(binding.getRoot());

        HelperResizer.setSize(binding.actionBar, 1080, 150, true);
        HelperResizer.setSize(binding.btnBackset, 90, 90, true);

        Intent intent = getIntent();
        // The launching intent must carry this extra. It is passed to Uri.parse as it stands, so
        // both a file path and a content URI string are accepted.
        path = intent.getStringExtra("path");

        setVideo(path);

        // Rewinding to 0 leaves isPlaying false, so the next tap on the pause button restarts the
        // video from the beginning.
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                binding.pause.setImageResource(R.drawable.play);
                binding.videoView.seekTo(0);
            }
        });
    }

    private void setVideo(String path) {
        mediaController = new MediaController(this);
        // Defaults to 0 when the launching intent has no "position" extra.
        video_index = getIntent().getIntExtra("position", 0);
        // Registered before playVideo so the callback cannot fire before it is in place.
        // setVideoProgress needs getDuration, which is only meaningful after preparation.
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                setVideoProgress();
            }
        });
        playVideo(path);
        setPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1000 is the request code used by requestDeletePermission. RESULT_OK means the user
        // confirmed the deletion, so there is nothing left to play.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                //deleted successfully from MediaStore DB.
                finish();
            }
        }
    }


    private void playVideo(String videoPlay) {
        // VideoView records the start request and begins playback once the media is prepared, so
        // calling start right after setVideoURI is enough.
        binding.videoView.setVideoURI(Uri.parse(videoPlay));
        binding.videoView.start();
        binding.pause.setImageResource(R.drawable.pause);
    }

    public void setPause() {
        binding.pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon always shows the action the next tap will take: play while paused,
                // pause while playing.
                if (binding.videoView.isPlaying()) {
                    binding.videoView.pause();
                    binding.pause.setImageResource(R.drawable.play);
                } else {
                    binding.videoView.start();
                    binding.pause.setImageResource(R.drawable.pause);
                }
            }
        });
    }

    /**
     * Takes milliseconds. For example, 3725000 gives hr 1, mns 62 % 60 = 2 and scs 5000 / 1000 =
     * 5, so the label is "01:02:05". 65000 gives hr 0, so the label is "01:05" with no hour field.
     */
    public String timeConversion(long value) {
        // The value is narrowed to int, so the input must fit in an int of milliseconds.
        int duration = (int) value;
        int hr = duration / 3600000;
        int mns = duration / 60000 % 60;
        int scs = duration % 60000 / 1000;

        String timeLabel;
        if (hr > 0) {
            timeLabel = String.format("%02d:%02d:%02d", hr, mns, scs);
        } else {
            timeLabel = String.format("%02d:%02d", mns, scs);
        }
        return timeLabel;
    }

    public void setVideoProgress() {
        current_pos = binding.videoView.getCurrentPosition();
        total_duration = binding.videoView.getDuration();

        binding.total.setText(timeConversion((long) total_duration));
        binding.current.setText(timeConversion((long) current_pos));
        // The seek bar's max is the duration in milliseconds, so seek bar progress and player
        // position share the same unit.
        binding.seekbar.setMax((int) total_duration);

        final Handler handler = new Handler();
        // The runnable re-posts itself with zero delay on the main thread's queue, so the label
        // and seek bar refresh on every pass of that queue. An IllegalStateException from the
        // player ends the loop, because the catch does not re-post.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                // Once the screen is destroyed the updates end and the screen is let go.
                if (isDestroyed()) return;
                try {
                    current_pos = binding.videoView.getCurrentPosition();
                    binding.current.setText(timeConversion((long) current_pos));
                    binding.seekbar.setProgress((int) current_pos);
                    handler.postDelayed(this, 0);
                } catch (IllegalStateException ed) {
                    ed.printStackTrace();
                }
            }
        };
        handler.postDelayed(r, 0);
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the thumb is released, not on every step of a drag.
                // The progress value is a position in milliseconds.
                current_pos = seekBar.getProgress();
                binding.videoView.seekTo((int) current_pos);
            }
        });
    }

    private void requestDeletePermission(List<Uri> uris) {
        // Works only on Android 11 and later, where the system shows its own delete confirmation
        // for the given media URIs. The outcome arrives in onActivityResult with code 1000. On
        // older versions the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PendingIntent pi = MediaStore.createDeleteRequest(getContentResolver(), uris);
            try {
                startIntentSenderForResult(pi.getIntentSender(), 1000, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }

    /**
     * Queries the external MediaStore files table for rows whose _data column equals filePath. It
     * returns the _ID of the last matching row, or 0 when no row matches or the query returns a
     * null cursor.
     */
    public long getFilePathToMediaID(String filePath, Context context) {
        long id = 0;
        ContentResolver cr = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.Audio.Media.DATA;
        String[] selectionArg = {filePath};
        String[] projection = {MediaStore.Files.FileColumns._ID};
        Cursor cursor = cr.query(uri, projection, selection + "=?", selectionArg, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                id = Long.parseLong(cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)));
            }
            cursor.close();
        }
        return id;
    }

    public void scanFile(
            Context context,
            String filePath) {
        // Passing null for the MIME types lets the scanner infer the type from the file. The
        // completion callback only logs the scanned path.
        MediaScannerConnection.scanFile(
                context,
                new String[]{filePath},
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("TAG", "Finished scanning " + path);
                    }
                });
    }

    public void onback(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back only closes this screen.
        finish();
    }
}
