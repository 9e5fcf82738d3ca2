/*
 * Shows a storage summary: internal and SD card use as text and progress bars, plus the total
 * sizes of the images, videos and audio found by background scans. onCreate sizes the views,
 * computes the internal figures from MemoryStutus, calls sdCardInfo and starts three AsyncTasks.
 * Each task zeroes its static MyUtils counters on the main thread, runs the MyUtils scan in the
 * background, then shows the matching MyUtils size field with a bounce. Results travel through
 * those static fields, not through the task's return value. A single timestamp, mLastClickTime,
 * debounces both the advanced storage button and back presses.
 */
package com.dorneno.movetosdcard.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.dorneno.movetosdcard.Utils.BaseActivity;
import com.dorneno.movetosdcard.Utils.MemoryStutus;
import com.dorneno.movetosdcard.Utils.MyUtils;
import com.dorneno.movetosdcard.databinding.ActivityStorageAnalyzerBinding;
import com.rommansabbir.animationx.AnimationX;
import com.rommansabbir.animationx.Attention;

public class StorageAnalyzer extends BaseActivity {
    ActivityStorageAnalyzerBinding binding;
    /**
     * Created in onCreate before the tasks start, so every onPostExecute finds it set; all three
     * tasks share it.
     */
    AnimationX animationX;
    /**
     * Internal used share as a float from 0 to 100.
     */
    float percentage;
    /**
     * Elapsed-realtime milliseconds of the last accepted tap or back press. Because both handlers
     * share it, a back press within 1.5 s of opening the advanced screen is dropped.
     */
    private long mLastClickTime = 0;
    /**
     * True only when an active network exists and is connected; a null active network gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStorageAnalyzerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // getheightandwidth is called before any setSize call.
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.header, 1080, 150, false);
        HelperResizer.setSize(binding.backBtn, 90, 90, false);
        HelperResizer.setSize(binding.internalDetails, 953, 358, false);
        HelperResizer.setSize(binding.sdCardDetails, 953, 358, false);
        HelperResizer.setSize(binding.storageDetails, 952, 300, false);
        HelperResizer.setSize(binding.devide1, 1, 253, false);
        HelperResizer.setSize(binding.devide2, 1, 253, false);
        HelperResizer.setSize(binding.advanceStorageLayout, 952, 250, false);


        // Used is derived as total minus available, fetched fresh for each string.
        String phoneTotaldata = MemoryStutus.getFormatedSizeWithSuffix(MemoryStutus.getTotalInternalMemorySize());
        String phoneUseddata = MemoryStutus.getFormatedSizeWithSuffix(MemoryStutus.getTotalInternalMemorySize() - MemoryStutus.getAvailableInternalMemorySize());
        String phoneFreedata = MemoryStutus.getFormatedSizeWithSuffix(MemoryStutus.getAvailableInternalMemorySize());
        // Used share in percent, from the byte counts: 1000 MB used of 8 GB gives 12.2.
        percentage = ((MemoryStutus.getTotalInternalMemorySize() - MemoryStutus.getAvailableInternalMemorySize()) * 100f)
                / MemoryStutus.getTotalInternalMemorySize();
        binding.storageSeekbar.setProgress((int) percentage);
        binding.storageSeekbar.setEnabled(false);
        binding.freeInternal.setText(phoneFreedata + " Free");
        binding.internalTotal.setText(phoneUseddata + " / " + phoneTotaldata);
        // The integer part is taken from the float's text: 12.2 becomes "12.2", splitting on the
        // dot gives "12", and parsing gives 12, the same value the seek bar gets from its cast.
        String temp = String.valueOf(percentage);
        String[] storage = temp.split("\\.");
        binding.internalProgress.setProgress(Integer.parseInt(storage[0]));


        sdCardInfo();

        animationX = new AnimationX();

        // AsyncTask.execute runs tasks one after another on the default serial executor, so the
        // image, video and audio scans run in that order; each task writes only its own label.
        new getAllImg().execute();
        new getAllVideo().execute();
        new getAllAudio().execute();

        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.advanceStorage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ignore repeated taps within 1.5 seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                // Recorded only for an accepted tap, so the 1.5 s window counts from the last tap
                // that went through.
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent intent = new Intent(StorageAnalyzer.this, Advance_Storage_Analyzer.class);
                startActivity(intent);
            }
        });
        Log.d("TAG", "onCreate: " + Environment.getExternalStorageDirectory());
    }





    /**
     * Always returns 0; the displayed size comes from MyUtils.totalImgsize, which onPostExecute
     * reads on the main thread after the scan.
     */
    public class getAllImg extends AsyncTask<Void, Void, Long> {

        @Override
        protected void onPostExecute(Long aLong) {
            super.onPostExecute(aLong);
            binding.images.setText(MemoryStutus.getFormatedSizeWithSuffix(MyUtils.totalImgsize));
            animationX.setDuration(1000)
                    .setAnimation(Attention.INSTANCE.bounce(binding.images
                            , new AnimationX().getNewAnimatorSet()))
                    .start();
        }

        @Override
        protected Long doInBackground(Void... voids) {
            MyUtils.getimglist(StorageAnalyzer.this);
            return 0L;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Zeroed on the main thread before doInBackground starts, so the count for this run
            // starts from zero.
            MyUtils.totalImg = 0;
            MyUtils.totalImgsize = 0;

        }
    }

    /**
     * Works like getAllImg but for video: the counters are zeroed, getvideolist runs in the
     * background, and totalVideosize is shown.
     */
    public class getAllVideo extends AsyncTask<Void, Void, Long> {

        @Override
        protected void onPostExecute(Long aLong) {
            super.onPostExecute(aLong);
            binding.video.setText(MemoryStutus.getFormatedSizeWithSuffix(MyUtils.totalVideosize));
            animationX.setDuration(1000)
                    .setAnimation(Attention.INSTANCE.bounce(binding.video
                            , new AnimationX().getNewAnimatorSet()))
                    .start();
        }

        @Override
        protected Long doInBackground(Void... voids) {
            MyUtils.getvideolist(StorageAnalyzer.this);
            return 0L;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            MyUtils.totalVideo = 0;
            MyUtils.totalVideosize = 0;

        }
    }

    /**
     * Works like getAllImg but for audio, using totalAudio and totalAudiosize.
     */
    public class getAllAudio extends AsyncTask<Void, Void, Long> {

        @Override
        protected void onPostExecute(Long aLong) {
            super.onPostExecute(aLong);
            binding.audio.setText(MemoryStutus.getFormatedSizeWithSuffix(MyUtils.totalAudiosize));

            animationX.setDuration(1000)
                    .setAnimation(Attention.INSTANCE.bounce(binding.audio
                            , new AnimationX().getNewAnimatorSet()))
                    .start();


            // Logs MyUtils.totalapksize, which none of these three tasks resets.
            Log.d("TAG", "onPostExecute: " + MemoryStutus.getFormatedSizeWithSuffix(MyUtils.totalapksize));
        }

        @Override
        protected Long doInBackground(Void... voids) {
            MyUtils.getaudiolist(StorageAnalyzer.this);
            return 0L;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            MyUtils.totalAudio = 0;
            MyUtils.totalAudiosize = 0;

        }
    }


    public void sdCardInfo() {
        if (MemoryStutus.hasSdCard(StorageAnalyzer.this)) {
            MemoryStutus.getsdcarddata(StorageAnalyzer.this);
            long sdTotal = MemoryStutus.total;
            long sdUsed = MemoryStutus.used;
            // Long arithmetic, so the percent truncates: 31 used of 120 gives 3100 / 120 = 25. The
            // seek bar and sdProgress both receive that value.
            long percentage = (MemoryStutus.used * 100) / MemoryStutus.total;
            long sfree = sdTotal - sdUsed;
            binding.storageSeekbar1.setProgress((int) percentage);
            binding.storageSeekbar1.setEnabled(false);
            binding.freesd.setText(MemoryStutus.getFormatedSizeWithSuffix(sfree) + " Free");
            // The label reads used / total, for example 30 GB / 120 GB.
            binding.sdTotal.setText(MemoryStutus.getFormatedSizeWithSuffix(sdUsed) + " / " + MemoryStutus.getFormatedSizeWithSuffix(sdTotal));
            binding.sdProgress.setProgress((int)percentage);
        } else {
            // With no card, the panel is removed from the layout.
            binding.sdCardDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Shares the 1500 ms window with the advanced button; a press inside it returns without
     * finishing.
     */
    @Override
    public void onBackPressed() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        finish();
    }
}
