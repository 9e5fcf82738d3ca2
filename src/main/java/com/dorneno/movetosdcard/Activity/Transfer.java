/*
 * Menu screen offering automatic and scheduled transfer under a banner ad. onCreate starts the
 * banner's shimmer placeholder and asks AdsBannerUtils to load the banner with a callback that
 * shows or hides the banner views. It then sizes the views and wires the back, auto and schedule
 * buttons to finish or to open AutoTransfer or ScheduleTransferAct.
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
import com.dorneno.movetosdcard.ads.AdsLoadUtil;
import com.dorneno.movetosdcard.ads.AdsVariable;
import com.dorneno.movetosdcard.databinding.ActivityTransferBinding;

public class Transfer extends BaseActivity {
    ActivityTransferBinding binding;
    AdsLoadUtil adsLoadUtil;

    /**
     * Used by the banner's success callback: true only when an active network exists and reports
     * itself connected.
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
        binding = ActivityTransferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adsLoadUtil = new AdsLoadUtil(Transfer.this);

        // The shimmer starts before the load request, so the placeholder animates while the banner
        // loads.
        binding.mainbanner.shimmerEffect.startShimmer();
        // The ad unit comes from AdsVariable.full_transfer_activity_banner; the two callbacks
        // below decide whether the banner views show.
        new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.full_transfer_activity_banner, this, new AdsBannerUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                // With a connection, the container, shimmer and root are all made visible. Without
                // one, only the root and shimmer are hidden, and hiding the root hides the
                // container inside it too.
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
                // After a failed load, all three banner views go GONE, so the layout closes the
                // banner's space.
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            }
        });

        // getheightandwidth is called before any setSize call.
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.backLay, 1080, 150, false);
        HelperResizer.setSize(binding.backBtn, 90, 90, false);
        HelperResizer.setSize(binding.autoLayout, 953, 300, false);
        HelperResizer.setSize(binding.scheduleLayout, 953, 300, false);
        HelperResizer.setSize(binding.logoLayout, 874, 623, false);


        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Each option opens its own screen on top of this one; this activity stays in the back
        // stack.
        binding.auto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Transfer.this, AutoTransfer.class);
                startActivity(intent);
            }
        });
        binding.schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Transfer.this, ScheduleTransferAct.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Finishes this activity directly and does not call super.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


}
