/*
 * Shows a full-screen menu of four file categories, and tapping one starts LargeImageFiles with a
 * "Type" extra of "image", "video", "audio" or "other". The same target class receives every
 * category, told apart only by that extra. The layout comes from view binding inflated in
 * onCreate, and every back path (back button, onBack, system back) ends in finish.
 */
package com.dorneno.movetosdcard.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.dorneno.movetosdcard.Utils.BaseActivity;
import com.dorneno.movetosdcard.databinding.ActivityLargeFilesBinding;

public class LargeFiles extends BaseActivity {
    ActivityLargeFilesBinding binding;

    /**
     * Returns true only when the system reports an active network that is connected; a null
     * NetworkInfo, meaning no active network, gives false.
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
        binding = ActivityLargeFilesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Sets the full-screen flag on the window after the content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Each call passes a view fixed width and height numbers, such as 1080 by 150 for the
        // action bar; the four category tiles share 450 by 457 so they match.
        HelperResizer.setSize(binding.tvTitle, 245, 51, true);
        HelperResizer.setSize(binding.btnbackset, 90, 90, true);
        HelperResizer.setSize(binding.actionBar, 1080, 150, true);
        HelperResizer.setSize(binding.logoLayout, 829, 617, true);
        HelperResizer.setSize(binding.imageFileLayout, 450, 457, true);
        HelperResizer.setSize(binding.videoFileLayout, 450, 457, true);
        HelperResizer.setSize(binding.audioFileLayout, 450, 457, true);
        HelperResizer.setSize(binding.otherFileLayout, 450, 457, true);

        binding.imageFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LargeFiles.this, LargeImageFiles.class);
                // The string given here is the only value that tells the started screen which
                // category was picked.
                intent.putExtra("Type", "image");
                startActivity(intent);
            }
        });

        binding.videoFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LargeFiles.this, LargeImageFiles.class);
                intent.putExtra("Type", "video");
                startActivity(intent);
            }
        });


        binding.audioFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(LargeFiles.this, LargeImageFiles.class);
                intent.putExtra("Type", "audio");
                startActivity(intent);
            }
        });


        binding.otherFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(LargeFiles.this, LargeImageFiles.class);
                intent.putExtra("Type", "other");
                startActivity(intent);
            }
        });


        binding.btnbackset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    /**
     * Public with a View argument, the form a layout onClick attribute needs; it ends in the same
     * finish as the back button.
     */
    public void onBack(View view) {
        onBackPressed();

    }

    @Override
    public void onBackPressed() {
        // Closes this screen directly rather than running the default back handling.
        finish();
    }
}
