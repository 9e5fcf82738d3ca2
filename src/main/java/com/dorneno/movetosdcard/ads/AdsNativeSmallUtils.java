/*
 * Renders a preloaded native ad as a view tree built in code: a vertical column holding an "Ad"
 * tag, headline, body and call-to-action button, wrapped in a NativeAdView and placed in the
 * caller's FrameLayout. Colours come from the AdsVariable strings. Sizes go through dp, which
 * scales by the stored context's screen density. Success, or the lack of an ad, is reported
 * through AdsInterface synchronously, before the method returns.
 */
package com.dorneno.movetosdcard.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows the small native ad that an AdsPreloadUtils instance preloaded, drawn with the
 * AdsVariable colours. Nothing is loaded here.
 */
public class AdsNativeSmallUtils {
    Context context;

    public AdsNativeSmallUtils(Context context) {
        this.context = context;
    }

    /**
     * Rounded background in native_bg_color for the box around the ad.
     */
    public GradientDrawable getRoundRectForBg() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(dp(10));
        // Color.parseColor throws IllegalArgumentException if the configured string is not a
        // colour form it accepts, such as #RRGGBB.
        drawable.setColor(Color.parseColor(AdsVariable.native_bg_color));
        return drawable;
    }

    /**
     * Puts preload's smallNativeAdmob into frameLayout and calls nextActivity. With an id of "11",
     * no preloader or no loaded ad, loadToFail is called instead.
     */
    public void callAdMobNative(AdsPreloadUtils preload, FrameLayout frameLayout, String id, Activity activity, AdsInterface adsInterface) {
        // Unlike the banner and interstitial helpers there is no network check here: only id and
        // the preloaded ad decide the path, and id is not used beyond this test.
        if (id.equals("11") || preload == null || preload.smallNativeAdmob == null) {
            adsInterface.loadToFail();
            return;
        }
        // The ad is read from preload but not cleared, so a later call shows the same ad again.
        NativeAd nativeAd = preload.smallNativeAdmob;

        NativeAdView adView = new NativeAdView(activity);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(dp(8), dp(8), dp(8), dp(8));

        TextView tag = new TextView(activity);
        tag.setText("Ad");
        tag.setTextColor(Color.parseColor(AdsVariable.native_ad_tag_text));
        tag.setBackgroundColor(Color.parseColor(AdsVariable.native_ad_tag_bg));
        column.addView(tag, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView headline = new TextView(activity);
        headline.setText(nativeAd.getHeadline());
        headline.setTextColor(Color.parseColor(AdsVariable.native_text_color_title));
        column.addView(headline);

        TextView body = new TextView(activity);
        body.setText(nativeAd.getBody());
        body.setTextColor(Color.parseColor(AdsVariable.native_text_color_body));
        column.addView(body);

        Button callToAction = new Button(activity);
        callToAction.setText(nativeAd.getCallToAction());
        callToAction.setTextColor(Color.parseColor(AdsVariable.native_button_text_color));
        callToAction.setBackgroundColor(Color.parseColor(AdsVariable.native_button_color));
        column.addView(callToAction);

        adView.addView(column);
        // The headline, body and button are registered as asset views before setNativeAd so the
        // SDK can tie them to this ad; the "Ad" tag is not registered.
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(nativeAd);

        // Clears the frame so only this ad view remains, then reports success straight away,
        // without waiting for the view to be laid out.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        adsInterface.nextActivity();
    }

    /**
     * Converts dp to pixels by the screen density and rounds: 10 dp at density 2.75 is 27.5,
     * rounded to 28 px.
     */
    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
