package com.dorneno.movetosdcard.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows an interstitial before a screen change. The caller navigates from the callbacks:
 * nextActivity after the ad was closed, loadToFail when there is no ad to show.
 */
public class AdsLoadUtil {
    Activity activity;

    public AdsLoadUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the interstitial cached by AdsPreloadUtils if there is one, else loads one with id.
     * An id of "11" or no network makes no request and calls loadToFail at once.
     */
    public void callAdMobAds(String id, Activity activity, FullscreenAds fullscreenAds) {
        if (id.equals("11") || !isNetworkAvailable()) {
            fullscreenAds.loadToFail();
            return;
        }
        if (AdsPreloadUtils.interstitialAdmob != null) {
            // A cached ad is shown once and then dropped.
            InterstitialAd ad = AdsPreloadUtils.interstitialAdmob;
            AdsPreloadUtils.interstitialAdmob = null;
            show(ad, activity, fullscreenAds::nextActivity, fullscreenAds::loadToFail);
            return;
        }
        load(id, activity, fullscreenAds::nextActivity, fullscreenAds::loadToFail);
    }

    /**
     * Splash version: every outcome, failure included, ends in nextActivity, because the splash
     * leaves loadToFail empty and navigates only from nextActivity.
     */
    public void callAdMobAdsSplash(String id, Activity activity, FullscreenAds fullscreenAds) {
        if (id.equals("11") || !isNetworkAvailable()) {
            fullscreenAds.nextActivity();
            return;
        }
        load(id, activity, fullscreenAds::nextActivity, fullscreenAds::nextActivity);
    }

    private void load(String id, Activity activity, Runnable onClosed, Runnable onFail) {
        InterstitialAd.load(activity, id, ConsentSDK.getAdRequest(activity), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                show(interstitialAd, activity, onClosed, onFail);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                onFail.run();
            }
        });
    }

    private void show(InterstitialAd ad, Activity activity, Runnable onClosed, Runnable onFail) {
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onClosed.run();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onFail.run();
            }
        });
        ad.show(activity);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();
    }
}
