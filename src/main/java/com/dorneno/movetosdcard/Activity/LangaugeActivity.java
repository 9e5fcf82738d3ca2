/*
 * Lets the user choose from a list of languages, then moves on to the intro screen. onCreate first
 * starts preloading the small native ad that IntroActivity reads from
 * AdsVariable.adsPreloadUtilsIntroActivity. It then shows this screen's own native ad from the
 * language preload field. The list comes from one of two fixed branches chosen by
 * SpManager.isIndian and is handed to LanguageAdapter. The done button just starts IntroActivity
 * and finishes this screen.
 */
package com.dorneno.movetosdcard.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorneno.movetosdcard.Adapter.LanguageAdapter;
import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.BaseActivity;
import com.dorneno.movetosdcard.Utils.SpManager;
import com.dorneno.movetosdcard.ads.AdsNativeSmallUtils;
import com.dorneno.movetosdcard.ads.AdsPreloadUtils;
import com.dorneno.movetosdcard.ads.AdsVariable;
import com.dorneno.movetosdcard.databinding.ActivityLangaugeBinding;
import com.dorneno.movetosdcard.models.LanguageModel;

import java.util.ArrayList;
import java.util.TimeZone;

public class LangaugeActivity extends BaseActivity {
    ActivityLangaugeBinding binding;
    ArrayList<LanguageModel> language_list = new ArrayList<>();
    LanguageAdapter languageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLangaugeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before IntroActivity starts, because that screen passes this same field to
        // callAdMobNative for its own ad.
        AdsVariable.adsPreloadUtilsIntroActivity = new AdsPreloadUtils(this);
        AdsVariable.adsPreloadUtilsIntroActivity.callPreloadSmallNative(AdsVariable.full_intro_activity_small_native);

        AdsNativeSmallUtils ads = new AdsNativeSmallUtils(this);

        binding.mainNative.constraintAds.setBackground(ads.getRoundRectForBg());

        binding.mainNative.shimmerEffect.startShimmer();
        // The card starts visible with shimmer; success swaps in the native view, failure hides
        // the whole card.
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);

        ads.callAdMobNative(AdsVariable.adsPreloadUtilsLanguage, binding.mainNative.nativeView1.flNativeAds, AdsVariable.full_language_activity_small_native, this, new AdsNativeSmallUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                binding.mainNative.shimmerEffect.setVisibility(View.GONE);
            }

            @Override
            public void loadToFail() {
                binding.mainNative.getRoot().setVisibility(View.GONE);

            }
        });

        // Finishing here means Back from the intro does not return to the language list.
        binding.done.setOnClickListener(view -> {
            Intent intent = new Intent(LangaugeActivity.this.getApplicationContext(), IntroActivity.class);
            startActivity(intent);
            finish();
        });

        // Debug log only; the time zone does not affect which list is built.
        Log.d("TAG", "onCreate:tz " + TimeZone.getDefault().getDisplayName());

        // Both branches add the same eleven languages with the same codes; only the order differs,
        // plus a shorter Indonesian label in the second. When isIndian is true, Hindi and Punjabi
        // come right after English.
        if (SpManager.isIndian()) {
            language_list.add(new LanguageModel(R.drawable.english, "English(Default)", "en"));
            language_list.add(new LanguageModel(R.drawable.hindi, "Hindi(हिंदी)", "hi"));
            language_list.add(new LanguageModel(R.drawable.punjabi, "Punjabi(ਪੰਜਾਬੀ)", "pa"));
            language_list.add(new LanguageModel(R.drawable.spanish, "Spanish(Español)", "es"));
            language_list.add(new LanguageModel(R.drawable.portuguese, "Portuguese(Portugués)", "pt"));
            language_list.add(new LanguageModel(R.drawable.arabic, "Arabic(عربي)", "ar"));
            language_list.add(new LanguageModel(R.drawable.french, "French(Français)", "fr"));
            language_list.add(new LanguageModel(R.drawable.german, "German(Deutsch)", "de"));
            language_list.add(new LanguageModel(R.drawable.russian, "Russian(Русский)", "ru"));
            // "in" is the older Java locale code for Indonesian, which Locale still uses for that
            // language.
            language_list.add(new LanguageModel(R.drawable.indonesian, "Indonesian(bahasa Indonesia)", "in"));
            language_list.add(new LanguageModel(R.drawable.japanese, "Japanese(日本)", "ja"));

        } else {
            language_list.add(new LanguageModel(R.drawable.english, "English(Default)", "en"));
            language_list.add(new LanguageModel(R.drawable.arabic, "Arabic(عربي)", "ar"));
            language_list.add(new LanguageModel(R.drawable.hindi, "Hindi(हिंदी)", "hi"));
            language_list.add(new LanguageModel(R.drawable.indonesian, "Indonesian", "in"));
            language_list.add(new LanguageModel(R.drawable.french, "French(Français)", "fr"));
            language_list.add(new LanguageModel(R.drawable.punjabi, "Punjabi(ਪੰਜਾਬੀ)", "pa"));
            language_list.add(new LanguageModel(R.drawable.russian, "Russian(Русский)", "ru"));
            language_list.add(new LanguageModel(R.drawable.portuguese, "Portuguese(Portugués)", "pt"));
            language_list.add(new LanguageModel(R.drawable.japanese, "Japanese(日本)", "ja"));
            language_list.add(new LanguageModel(R.drawable.german, "German(Deutsch)", "de"));
            language_list.add(new LanguageModel(R.drawable.spanish, "Spanish(Español)", "es"));
        }

        // The adapter gets the list after it is filled, so no change notification is needed.
        languageAdapter = new LanguageAdapter(this, language_list);
        Log.d("TAG", "onCreate:main_list " + language_list);
        // Fixed size tells the RecyclerView that its own size does not depend on the adapter's
        // contents, so item changes skip a re-measure.
        binding.languageLayout.setHasFixedSize(true);
        binding.languageLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.languageLayout.setAdapter(languageAdapter);


        HelperResizer.setSize(binding.done, 50, 50, false);
        HelperResizer.setMargin(binding.done, 0, 0, 60, 0);
    }

    /**
     * finishAffinity after super closes every activity in this task with the same affinity, so
     * Back here leaves the app instead of returning to an earlier screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }
}
