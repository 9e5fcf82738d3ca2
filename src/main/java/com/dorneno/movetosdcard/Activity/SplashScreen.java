package com.dorneno.movetosdcard.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.BaseActivity;
import com.dorneno.movetosdcard.Utils.SpManager;
import com.dorneno.movetosdcard.ads.AdsPreloadUtils;
import com.dorneno.movetosdcard.ads.AdsSplashUtils;
import com.dorneno.movetosdcard.ads.AdsVariable;
import com.dorneno.movetosdcard.databinding.ActivitySplashScreenBinding;

/**
 * Launcher. Runs the ad-settings flow of AdsSplashUtils against R.string.ads_settings_link, then
 * opens the language screen, or the home screen once a language has been picked.
 */
public class SplashScreen extends BaseActivity {
    ActivitySplashScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        new AdsSplashUtils(this, getString(R.string.ads_settings_link), new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                // Once a language has been picked, later starts go straight to the home screen.
                startActivity(new Intent(SplashScreen.this,
                        SpManager.isLanguageSelected() ? MainActivity.class : LangaugeActivity.class));
                finish();
            }

            @Override
            public void callNativePreload() {
                // LangaugeActivity shows the small native ad preloaded here.
                AdsVariable.adsPreloadUtilsLanguage = new AdsPreloadUtils(SplashScreen.this);
                AdsVariable.adsPreloadUtilsLanguage.callPreloadSmallNative(AdsVariable.full_language_activity_small_native);
            }
        });
    }
}
