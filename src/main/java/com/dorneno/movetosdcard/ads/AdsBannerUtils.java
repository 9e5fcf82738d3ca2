/*
 * Builds a standard-size banner AdView, swaps it into the caller's container and reports the load
 * outcome through AdsInterface. A request is sent only after a network check on the stored
 * context. The listener turns the SDK's load success and failure into nextActivity and loadToFail.
 */
package com.dorneno.movetosdcard.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads a banner into a container. nextActivity is called when the banner has loaded, loadToFail
 * when it failed or was not requested.
 */
public class AdsBannerUtils {
    /**
     * Used only to reach the connectivity service in isNetworkAvailable; the AdView itself is
     * built from the activity argument.
     */
    Context context;

    public AdsBannerUtils(Context context) {
        this.context = context;
    }

    /**
     * An id of "11" or no network makes no request and calls loadToFail at once.
     */
    public void callAdMobBanner(ViewGroup adViewContainer, String id, Activity activity, AdsInterface adsInterface) {
        if (id.equals("11") || !isNetworkAvailable()) {
            adsInterface.loadToFail();
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(id);
        adView.setAdSize(AdSize.BANNER);
        // Clears the container first, so a repeat call replaces the earlier banner instead of
        // stacking a second one.
        adViewContainer.removeAllViews();
        adViewContainer.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adsInterface.nextActivity();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                adsInterface.loadToFail();
            }
        });
        // The listener is attached above, before this request, so the outcome of this load is
        // delivered to it.
        adView.loadAd(ConsentSDK.getAdRequest(activity));
    }

    /**
     * False when there is no active network (getActiveNetworkInfo returns null) or when a network
     * exists but is not connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
