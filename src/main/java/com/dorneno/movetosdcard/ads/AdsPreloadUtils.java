/*
 * Preloads Google Mobile Ads for one activity: one interstitial shared across all instances
 * through a static field, plus a small and a big native ad kept per instance. Each load method
 * first compares its id with "11"; that value makes the call a no-op. Each load asks ConsentSDK
 * for the ad request, using the stored activity. Interstitial loads are guarded by a busy flag so
 * that one load chain runs at a time, and a failed first attempt triggers one retry. Callers read
 * loaded ads from the public fields, and a filled field is not reloaded until something sets it
 * back to null.
 */
package com.dorneno.movetosdcard.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdsPreloadUtils {

    /**
     * Kept in a field so the loaded callback below can ask this same loader whether it is still
     * loading.
     */
    public AdLoader smallNativeAdLoader;
    @SuppressLint("StaticFieldLeak")
    public static InterstitialAd interstitialAdmob;
    /**
     * Last small native ad stored by the loader callback; while non-null, callPreloadSmallNative
     * does nothing.
     */
    public NativeAd smallNativeAdmob;
    public AdLoader bigNativeAdLoader;
    /**
     * Last big native ad stored by its callback; while non-null, callPreloadBigNative does
     * nothing.
     */
    public NativeAd bigNativeAdmob;
    /**
     * Used as the ad context, as the argument to ConsentSDK.getAdRequest, and to reach the
     * connectivity service.
     */
    Activity context;
    /**
     * Busy flag for the interstitial chain. It is cleared when a load starts and set again on
     * success, on final failure, or when an ad is already cached, so a call made during a load is
     * ignored.
     */
    public boolean isRunning = true;

    public AdsPreloadUtils(Activity context) {
        this.context = context;
    }

    /**
     * Loads into the shared field only when online, the id is not "11", no load is running and no
     * ad is cached. On failure it retries once with the same id; after the second failure the
     * field stays null and the flag is released.
     */
    public void callPreloadInterstitial(String admobId) {
        if (isNetworkAvailable()){
            if (!admobId.equals("11")) {
                if (isRunning) {
                    // Cleared before the asynchronous load starts, so overlapping calls stop at
                    // the check above.
                    isRunning = false;
                    if (interstitialAdmob == null) {
                        InterstitialAd.load(context, admobId, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                interstitialAdmob = interstitialAd;
                                isRunning = true;
                            }
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                interstitialAdmob = null;
                                // One retry with the same id; its failure callback does not retry
                                // again, so a call makes at most two attempts.
                                InterstitialAd.load(context, admobId, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        interstitialAdmob = interstitialAd;
                                        isRunning = true;
                                    }
                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                        interstitialAdmob = null;
                                        isRunning = true;
                                    }
                                });
                            }
                        });
                    } else {
                        // An ad is already present, so the flag taken just above is released;
                        // otherwise later calls would stay blocked.
                        isRunning = true;
                    }
                }
            }
        }
    }

    /**
     * Like callPreloadInterstitial but with a fallback id. If admobId is not "11" it is tried
     * first, and a failure switches to admobIdNormal once. If admobId is "11", admobIdNormal is
     * loaded and retried once by itself. For example ("11", "x") loads with "x" twice at most. If
     * both are "11", the cached interstitial is cleared.
     */
    public void callPreloadInterstitialDouble(String admobId, final String admobIdNormal) {
        if (isNetworkAvailable()) {
            if (!admobId.equals("11")) {
                if (isRunning) {
                    isRunning = false;
                    if (interstitialAdmob == null) {
                        InterstitialAd.load(context, admobId, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                interstitialAdmob = interstitialAd;
                                isRunning = true;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                interstitialAdmob = null;
                                // Second attempt uses the fallback id instead of repeating the
                                // first one.
                                InterstitialAd.load(context, admobIdNormal, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        interstitialAdmob = interstitialAd;
                                        isRunning = true;
                                    }
                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                        interstitialAdmob = null;
                                        isRunning = true;
                                    }
                                });
                            }
                        });
                    } else {
                        isRunning = true;
                    }
                }
            } else if (!admobIdNormal.equals("11")) {
                if (isRunning) {
                    isRunning = false;
                    if (interstitialAdmob == null) {
                        InterstitialAd.load(context, admobIdNormal, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                interstitialAdmob = interstitialAd;
                                isRunning = true;
                            }
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                interstitialAdmob = null;
                                // The retry repeats the same fallback id.
                                InterstitialAd.load(context, admobIdNormal, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        interstitialAdmob = interstitialAd;
                                        isRunning = true;
                                    }
                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                        interstitialAdmob = null;
                                        isRunning = true;
                                    }
                                });
                            }
                        });
                    } else {
                        isRunning = true;
                    }
                }
            } else {
                // Both ids are "11": any cached interstitial is dropped. This branch, like the
                // rest of the method, runs only when the network check passed.
                interstitialAdmob = null;
            }
        }
    }


    /**
     * Starts a small native ad load when the id is not "11" and none is cached. Unlike the
     * interstitial methods it has no network check and no busy flag. Its failure listener only
     * calls the base method, so a failure leaves smallNativeAdmob null and a later call will try
     * again.
     */
    public void callPreloadSmallNative(String admobId) {
        if (!admobId.equals("11")) {
            if (smallNativeAdmob == null) {
                // Video in the native ad starts with sound on.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(false)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                smallNativeAdLoader = new AdLoader.Builder(context, admobId)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                super.onAdFailedToLoad(adError);
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd ad) {
                                // The ad is stored only when the loader reports it is no longer
                                // loading; a delivery that arrives while it still reports loading
                                // is not kept.
                                if (!smallNativeAdLoader.isLoading()) {
                                    smallNativeAdmob = ad;
                                }
                            }
                        })
                        .build();
                // Asynchronous: smallNativeAdmob stays null until the callback above stores an ad.
                smallNativeAdLoader.loadAd(ConsentSDK.getAdRequest(context));
            }
        }
    }

    /**
     * Same flow as the small native load, with its own loader and field, so the two can load side
     * by side.
     */
    public void callPreloadBigNative(String admobId) {
        if (!admobId.equals("11")) {
            if (bigNativeAdmob == null) {
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(false)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                bigNativeAdLoader = new AdLoader.Builder(context, admobId)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                super.onAdFailedToLoad(adError);
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd ad) {
                                // Same isLoading gate as the small loader, checked against the big
                                // loader.
                                if (!bigNativeAdLoader.isLoading()) {
                                    bigNativeAdmob = ad;
                                }
                            }
                        })
                        .build();
                bigNativeAdLoader.loadAd(ConsentSDK.getAdRequest(context));
            }
        }
    }

    /**
     * True only when an active network exists and reports itself connected; no active network
     * gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
