/*
 * Shows one image full screen from a path passed in the launching intent, with a banner ad above
 * it and a share button that sends the same file through the system chooser. onCreate does all the
 * wiring: it starts the banner shimmer, asks AdsBannerUtils for a banner, then loads the image and
 * installs the share handler. The banner callbacks decide whether the ad area stays visible. The
 * other helpers work on media-store entries: finding a file's media ID, rescanning a path, and
 * asking for delete confirmation, whose result closes the screen in onActivityResult.
 */
package com.dorneno.movetosdcard.Activity;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.dorneno.movetosdcard.Utils.BaseActivity;
import com.dorneno.movetosdcard.ads.AdsBannerUtils;
import com.dorneno.movetosdcard.ads.AdsLoadUtil;
import com.dorneno.movetosdcard.ads.AdsVariable;
import com.dorneno.movetosdcard.databinding.ImageFullViewBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageFullView extends BaseActivity {
    List<Uri> uris = new ArrayList<>();
    ImageFullViewBinding binding;
    AdsLoadUtil adsLoadUtil;

    /**
     * Returns true only when an active network exists and is connected; no active network counts
     * as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageFullViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding.mainbanner.shimmerEffect.startShimmer();
        AdsBannerUtils adsBannerUtils = new AdsBannerUtils(getApplicationContext());

        // The banner area starts visible with shimmer. When nextActivity is called, the slot stays
        // only if a network is still connected. loadToFail collapses the container, the shimmer
        // and the root together.
        adsBannerUtils.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.full_image_full_view_activity_banner, this, new AdsBannerUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        if (isNetworkAvailable()) {
                            binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                            binding.mainbanner.shimmerEffect.setVisibility(View.VISIBLE);
                            binding.mainbanner.getRoot().setVisibility(View.VISIBLE);

                        } else {
                            binding.mainbanner.getRoot().setVisibility(View.GONE);
                            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void loadToFail() {
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                    }
                });

        HelperResizer.setSize(binding.shareBtn, 39, 41, true);
        HelperResizer.setSize(binding.btnBackset, 90, 90, true);
        HelperResizer.setSize(binding.actionBar, 1080, 150, true);

        // Reset the VM policy so file:// URIs can be shared
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // The same extra is parsed as a Uri for display and wrapped in a File for sharing, so it
        // must be a plain filesystem path; a null extra makes Uri.parse throw.
        String path = getIntent().getStringExtra("path");
        binding.imageView.setImageURI(Uri.parse(path));

        binding.shareBtn.setOnClickListener(view -> {
            File file = new File(path);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("*/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            startActivity(Intent.createChooser(intent, "Share via"));
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1000 is the request code used by requestDeletePermission; RESULT_OK means the user
        // confirmed the deletion, so the viewer closes instead of showing a removed file.
        // Cancelling leaves it open.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * MediaStore.createDeleteRequest exists only from Android 11 (API 30), so on older devices
     * this does nothing. The system shows its own confirmation and answers through
     * onActivityResult with code 1000; a failed launch is swallowed and no result arrives.
     */
    private void requestDeletePermission(List<Uri> urilist) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(getContentResolver(), urilist);

            try {
                ImageFullView.this.startIntentSenderForResult(
                        pendingIntent.getIntentSender(), 1000, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }

    /**
     * Queries the external Files collection for rows whose DATA column equals the path exactly. If
     * several rows match, the last one read wins, and 0 is returned when none match or the query
     * yields null.
     */
    public long getFilePathToMediaID(String filePath, Context context) {
        long id = 0;
        ContentResolver cr = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] selectionArgs = new String[]{
                filePath
        };
        final String where = MediaStore.Images.ImageColumns.DATA + "=?";
        @SuppressLint("Recycle") Cursor cursor = cr.query(uri, new String[]{BaseColumns._ID}, where, selectionArgs, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                id = Long.parseLong(cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)));
            }
            cursor.close();
        }

        return id;
    }

    /**
     * Asks the media scanner to index one path with no MIME type given; completion is only logged,
     * so the caller gets no result back.
     */
    public void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{
                        path},
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("TAG", "Finished scanning " + path);
                    }
                });
    }

    /**
     * Takes a View so it can act as a click handler; onBackPressed here only finishes, without
     * calling the superclass.
     */
    public void onback(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
