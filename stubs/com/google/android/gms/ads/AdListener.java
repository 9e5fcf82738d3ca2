// Stand-in for Google Mobile Ads: AdListener, the callbacks of banners and AdLoader. In this
// stand-in only onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
