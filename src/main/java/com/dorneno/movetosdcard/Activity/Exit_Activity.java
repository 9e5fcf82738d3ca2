/*
 * Exit screen that lets the user leave the app or open its store listing. The exit and later
 * buttons both call finishAffinity, which closes this activity and those beneath it in the task
 * that share its affinity. The submit button opens the listing with an ACTION_VIEW intent and
 * leaves this screen open.
 */
package com.dorneno.movetosdcard.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.dorneno.movetosdcard.Utils.BaseActivity;
import com.dorneno.movetosdcard.databinding.ActivityExitBinding;

public class Exit_Activity extends BaseActivity {
    ActivityExitBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.exit, 647, 110, false);
        HelperResizer.setSize(binding.rateLogo, 730, 616, false);
        HelperResizer.setSize(binding.submitLayout, 647, 110, false);
        HelperResizer.setSize(binding.laterLayout, 647, 110, false);
        HelperResizer.setSize(binding.exitLayout, 647, 110, false);


        binding.exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });
        binding.laterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listing address is built from getPackageName, so it always points at the
                // installed package id.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
    }
}
