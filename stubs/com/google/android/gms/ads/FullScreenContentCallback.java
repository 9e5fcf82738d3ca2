// Stand-in for Google Mobile Ads: FullScreenContentCallback of interstitial and app-open ads.
// No full-screen ad exists in this stand-in, so nothing calls it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
