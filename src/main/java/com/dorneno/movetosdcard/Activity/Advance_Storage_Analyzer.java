/*
 * Scans device storage for five file kinds and shows each kind's total size on cards plus a pie
 * chart of their file counts. onCreate starts five AsyncTasks in a fixed order. Each task's
 * onPreExecute zeroes its count and size in MyUtils' static fields, doInBackground calls a MyUtils
 * scan that refills them, and onPostExecute writes the formatted size and bounces the card text.
 * With AsyncTask's default serial executor, the video task runs last, and its onPostExecute calls
 * setData to build the chart from all five counts.
 */
package com.dorneno.movetosdcard.Activity;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.dorneno.movetosdcard.Utils.BaseActivity;
import com.dorneno.movetosdcard.Utils.MemoryStutus;
import com.dorneno.movetosdcard.Utils.MyUtils;
import com.dorneno.movetosdcard.databinding.ActivityAdvanceStorageAnalyzerBinding;
import com.rommansabbir.animationx.AnimationX;
import com.rommansabbir.animationx.Attention;

import java.util.ArrayList;

public class Advance_Storage_Analyzer extends BaseActivity implements OnChartValueSelectedListener {
    /**
     * View binding inflated in onCreate; the AsyncTask callbacks write into its text views, so it
     * must be set before any task is started.
     */
    ActivityAdvanceStorageAnalyzerBinding binding;
    private PieChart chart;
    String[] list = {"Apk", "Doc", "Image", "Video", "Audio"};
    /**
     * Time of the last accepted back press, on the SystemClock.elapsedRealtime clock; 0 lets the
     * first press through.
     */
    private long mLastClickTime = 0;
    /**
     * One animator shared by all five tasks; each onPostExecute sets its duration and a fresh
     * bounce AnimatorSet before starting it.
     */
    AnimationX animationX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAdvanceStorageAnalyzerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        animationX = new AnimationX();
        // execute() runs onPreExecute at once on the main thread, so all five totals are reset
        // here before any scan begins. The video task must stay last because its result callback
        // draws the chart.
        new getAllApks().execute();
        new getAllAudio().execute();
        new getAllImg().execute();
        new getAllDoc().execute();
        new getAllVideo().execute();

        chart = binding.pieChart;
        // Slices show raw file counts, not percentages.
        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);
        HelperResizer.getheightandwidth(Advance_Storage_Analyzer.this);
        //header

        HelperResizer.setSize(binding.header, 1080, 150, false);

        HelperResizer.setSize(binding.backBtn, 90, 90, false);
        //card1
        HelperResizer.setSize(binding.storageDetails1, 952, 300, false);
        HelperResizer.setSize(binding.devide1, 1, 253, false);
        HelperResizer.setSize(binding.devide2, 1, 253, false);
        //card2
        HelperResizer.setSize(binding.storageDetails2, 949, 250, false);
        HelperResizer.setSize(binding.devide3, 1, 253, false);

        //back btn
        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(48f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        // add a selection listener

        chart.setOnChartValueSelectedListener(this);
        // Animates the chart's Y axis over 1400 ms with ease-in-out easing.
        chart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        chart.setDrawEntryLabels(false);
        chart.setEntryLabelTextSize(12f);

    }


    /**
     * Builds one slice per file kind from the static counts in MyUtils, in the order Apks, Docs,
     * Image, Video, Audio; the third PieEntry argument attaches that index as the entry's data. It
     * reads whatever the counts hold when it is called, so it is only called once the video scan
     * has finished.
     */
    private void setData() {
        ArrayList<PieEntry> entries = new ArrayList<>();

        entries.add(new PieEntry(MyUtils.totalApks, "Apks", 0));
        entries.add(new PieEntry(MyUtils.totalDocs, "Docs", 1));
        entries.add(new PieEntry(MyUtils.totalImg, "Image", 2));
        entries.add(new PieEntry(MyUtils.totalVideo, "Video", 3));
        entries.add(new PieEntry(MyUtils.totalAudio, "Audio", 4));


        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        dataSet.setColors(ColorTemplate.VORDIPLOM_COLORS);

        PieData data = new PieData(dataSet);
        // Zero decimal places, so a count of 42 is drawn as "42".
        data.setValueFormatter(new DefaultValueFormatter(0));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLUE);
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        // Forces a redraw so the new data appears.
        chart.invalidate();
    }


    @Override
    public void onBackPressed() {
        // Ignores back presses within 1500 ms of the last accepted one. Example: a press at 10000
        // ms finishes the activity; a second at 10800 ms gives 800 < 1500 and returns.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        finish();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Apk scan; its result comes through MyUtils.totalApks and MyUtils.totalapksize, not through
     * the returned Long, which is always 0.
     */
    public class getAllApks extends AsyncTask<Void, Void, Long> {
        @Override
        protected Long doInBackground(Void... voids) {
            MyUtils.getapklist(Advance_Storage_Analyzer.this);
            return 0L;
        }

        @Override
        protected void onPostExecute(Long aLong) {
            super.onPostExecute(aLong);
            // Runs on the main thread, so touching views here is allowed; shows the summed apk
            // size with a unit suffix.
            binding.apks.setText(MemoryStutus.getFormatedSizeWithSuffix(MyUtils.totalapksize));
            Log.d("TAG", "onPostExecute: apk " + MyUtils.totalApks);
            animationX.setDuration(1000).setAnimation(Attention.INSTANCE.bounce(binding.apks, new AnimationX().getNewAnimatorSet())).start();


        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Reset before the scan so a reopened screen does not add onto totals left from the
            // last visit.
            MyUtils.totalApks = 0;
            MyUtils.totalapksize = 0;

        }
    }

    /**
     * Audio scan; like the other tasks it reports only through MyUtils' static audio count and
     * size.
     */
    public class getAllAudio extends AsyncTask<Void, Void, Long> {
        @Override
        protected Long doInBackground(Void... voids) {
            MyUtils.getaudiolist(Advance_Storage_Analyzer.this);
            return 0L;
        }

        @Override
        protected void onPostExecute(Long aLong) {
            super.onPostExecute(aLong);
            Log.d("TAG", "onPostExecute: audio " + MyUtils.totalAudio);
            // Shows the summed audio size from MyUtils.totalAudiosize.
            binding.audio.setText(MemoryStutus.getFormatedSizeWithSuffix(MyUtils.totalAudiosize));
            animationX.setDuration(1000).setAnimation(Attention.INSTANCE.bounce(binding.audio, new AnimationX().getNewAnimatorSet())).start();

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            MyUtils.totalAudio = 0;
            MyUtils.totalAudiosize = 0;

        }
    }

    /**
     * Image scan, filling MyUtils.totalImg and MyUtils.totalImgsize.
     */
    public class getAllImg extends AsyncTask<Void, Void, Long> {
        @Override
        protected Long doInBackground(Void... voids) {
            MyUtils.getimglist(Advance_Storage_Analyzer.this);
            return 0L;
        }

        @Override
        protected void onPostExecute(Long aLong) {
            super.onPostExecute(aLong);
            Log.d("TAG", "onPostExecute: img " + MyUtils.totalImg);
            binding.images.setText(MemoryStutus.getFormatedSizeWithSuffix(MyUtils.totalImgsize));
            animationX.setDuration(1000).setAnimation(Attention.INSTANCE.bounce(binding.images, new AnimationX().getNewAnimatorSet())).start();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            MyUtils.totalImg = 0;
            MyUtils.totalImgsize = 0;

        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected; a null active
        // network gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Document scan, filling MyUtils.totalDocs and MyUtils.totalDocssize.
     */
    public class getAllDoc extends AsyncTask<Void, Void, Long> {
        @Override
        protected Long doInBackground(Void... voids) {
            MyUtils.getDocumentlist(Advance_Storage_Analyzer.this);
            return 0L;
        }

        @Override
        protected void onPostExecute(Long aLong) {
            super.onPostExecute(aLong);
            Log.d("TAG", "onPostExecute: doc " + MyUtils.totalDocs);
            binding.docs.setText(MemoryStutus.getFormatedSizeWithSuffix(MyUtils.totalDocssize));
            animationX.setDuration(1000).setAnimation(Attention.INSTANCE.bounce(binding.docs, new AnimationX().getNewAnimatorSet())).start();

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            MyUtils.totalDocs = 0;
            MyUtils.totalDocssize = 0;

        }
    }

    /**
     * Video scan; started last, so under the serial executor its doInBackground runs after the
     * other four scans complete.
     */
    public class getAllVideo extends AsyncTask<Void, Void, Long> {
        @Override
        protected Long doInBackground(Void... voids) {
            MyUtils.getvideolist(Advance_Storage_Analyzer.this);
            return 0L;
        }

        @Override
        protected void onPostExecute(Long aLong) {
            super.onPostExecute(aLong);
            Log.d("TAG", "onPostExecute: video " + MyUtils.totalVideo);
            // The chart is built here because this is the last callback, so all five counts are
            // filled by then.
            setData();
            binding.video.setText(MemoryStutus.getFormatedSizeWithSuffix(MyUtils.totalVideosize));
            animationX.setDuration(1000).setAnimation(Attention.INSTANCE.bounce(binding.video, new AnimationX().getNewAnimatorSet())).start();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Reset before the scan, matching the other tasks, so the chart and the card never
            // show counts from an earlier run.
            MyUtils.totalVideo = 0;
            MyUtils.totalVideosize = 0;
        }
    }


}
