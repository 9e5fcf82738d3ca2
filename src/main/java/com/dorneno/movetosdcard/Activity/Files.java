/*
 * Category menu that opens one shared list screen, All_Image_List, for images, videos, audio, APKs
 * or documents. Each tile starts that screen with a "type" extra naming its category. A banner is
 * requested when the screen is created, and the ad callbacks show or hide it depending on the
 * network state.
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
import com.dorneno.movetosdcard.ads.AdsBannerUtils;
import com.dorneno.movetosdcard.ads.AdsVariable;
import com.dorneno.movetosdcard.databinding.ActivityFilesBinding;

public class Files extends BaseActivity {
    ActivityFilesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFilesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        HelperResizer.setSize(binding.header, 1080, 150, true);
        HelperResizer.setSize(binding.backbtn, 90, 90, true);

        HelperResizer.setSize(binding.imagesLayout, 468, 468, true);
        HelperResizer.setSize(binding.videoLayout, 468, 468, true);
        HelperResizer.setSize(binding.audiosLayout, 468, 468, true);
        HelperResizer.setSize(binding.docsLayout, 468, 468, true);
        HelperResizer.setSize(binding.apkLayout, 468, 468, true);

        // The shimmer runs as a placeholder while the banner loads.
        binding.mainbanner.shimmerEffect.startShimmer();
        new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.full_files_activity_banner, Files.this, new AdsBannerUtils.AdsInterface() {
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
        // The tiles send the "type" values image, video, music, apk and files, and All_Image_List
        // receives these strings exactly as written here.
        binding.images.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Files.this, All_Image_List.class);
                intent.putExtra("type", "image");
                startActivity(intent);
            }
        });
        binding.video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Files.this, All_Image_List.class);
                intent.putExtra("type", "video");
                startActivity(intent);
            }
        });
        binding.audios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Files.this, All_Image_List.class);
                // The audio tile sends "music" rather than a word matching its own name.
                intent.putExtra("type", "music");
                startActivity(intent);
            }
        });
        binding.apk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Files.this, All_Image_List.class);
                intent.putExtra("type", "apk");
                startActivity(intent);
            }
        });
        binding.docs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Files.this, All_Image_List.class);
                // The documents tile sends "files".
                intent.putExtra("type", "files");
                startActivity(intent);
            }
        });

        binding.backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * True only when there is an active network that reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    @Override
    public void onBackPressed() {
        // Back ends this screen with finish.
        finish();
    }
}
