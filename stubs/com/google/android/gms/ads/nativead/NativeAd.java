// Stand-in for Google Mobile Ads: NativeAd. No native ad ever loads in this stand-in, so no
// instance exists; the class gives the types and getters the app's code is written against.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
