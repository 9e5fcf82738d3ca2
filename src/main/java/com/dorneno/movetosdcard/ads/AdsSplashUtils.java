/*
 * Runs the splash start-up sequence. It loads cached ad settings from a private SharedPreferences
 * file into static AdsVariable fields and, when a network is up, fetches a text config from
 * serverLink with OkHttp, overrides the fields from it and saves them back. Control then passes to
 * next(), which may show a consent dialog and records its completion in a separate preference
 * file. next() then calls goToMain(), which either runs a countdown that waits for an app-open ad
 * or shows a splash fullscreen ad through AdsLoadUtil. The paths finish by calling
 * SplashInterface.nextActivity() on the caller's listener.
 */
package com.dorneno.movetosdcard.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.dorneno.movetosdcard.Activity.MyApplication;
import com.dorneno.movetosdcard.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Drives the whole sequence from its constructor, so creating an instance is enough to start it.
 * The activity is used for preferences, system services, UI-thread posting and showing ads
 * throughout.
 */
public class AdsSplashUtils {
    Activity activity;
    /**
     * Written by each timer tick and reset to 0 in goToMain and onFinish. It is compared with the
     * timer length only inside onTick.
     */
    private long secondsRemaining;
    SplashInterface splashInterface;
    /**
     * Built anew by initConsentSDK on each call to next(), so it always carries the publisher id
     * current at that moment.
     */
    private ConsentSDK consentSDK;
    AdsLoadUtil adsLoadUtil;
    String serverLink;
    /**
     * The preference file is named after the app_name string. getOnlineIds opens it and keeps the
     * editor so the asynchronous response callback can write the fetched values back.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;

    /**
     * The constructor stores its arguments and immediately calls getOnlineIds. splashInterface
     * callbacks may therefore arrive after the constructor has returned, from a network callback
     * or a timer.
     */
    public AdsSplashUtils(Activity activity, String serverLink, SplashInterface splashInterface) {
        this.activity = activity;
        this.serverLink = serverLink;
        this.splashInterface = splashInterface;
        adsLoadUtil = new AdsLoadUtil(activity);

        getOnlineIds();
    }

    /**
     * Loads the cached config first, so that if the request fails or is skipped, AdsVariable still
     * holds the last saved values, or the defaults on a first run. It then refreshes them from the
     * server. It is public, and each call issues another request and runs the rest of the sequence
     * again.
     */
    public void getOnlineIds() {
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name),
                Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        // A default applies only when the key has never been saved. After one successful fetch,
        // every key listed in the write-back below exists in the file.
        AdsVariable.ads_loading_flg = sharedPreferences.getString("ads_loading_flg", "1");
        AdsVariable.ads_loading_flg_all =
                sharedPreferences.getString("ads_loading_flg_all", "1");
        // Most ad keys default to "11". goToMain compares appOpen_on_splash with that exact string
        // to choose between its two branches.
        AdsVariable.banner_main = sharedPreferences.getString("banner_main", "11");
        AdsVariable.banner_crop = sharedPreferences.getString("banner_crop", "11");
        AdsVariable.banner_edit_photo = sharedPreferences.getString("banner_edit_photo", "11");
        AdsVariable.banner_option = sharedPreferences.getString("banner_option", "11");
        AdsVariable.banner_photoedit = sharedPreferences.getString("banner_photoedit", "11");
        AdsVariable.banner_mycreation_photo =
                sharedPreferences.getString("banner_mycreation_photo", "11");
        AdsVariable.banner_mycreation_edit_photo =
                sharedPreferences.getString("banner_mycreation_edit_photo", "11");
        AdsVariable.appOpen = sharedPreferences.getString("appOpen", "11");
        AdsVariable.appOpenMax = sharedPreferences.getString("appOpenMax", "11");
        // Unlike the ad keys, appOpenType falls back to a word rather than "11".
        AdsVariable.appOpenType = sharedPreferences.getString("appOpenType", "Full");

        AdsVariable.appOpen_on_splash = sharedPreferences.getString("appOpen_on_splash", "11");
        AdsVariable.fullscreen_preload_high =
                sharedPreferences.getString("fullscreen_preload_high", "11");
        AdsVariable.fullscreen_edit_high =
                sharedPreferences.getString("fullscreen_edit_high", "11");
        AdsVariable.fullscreen_optioin_high =
                sharedPreferences.getString("fullscreen_optioin_high", "11");
        AdsVariable.native_launguage = sharedPreferences.getString("native_launguage", "11");
        AdsVariable.native_dis = sharedPreferences.getString("native_dis", "11");
        // option_AdFlagOnline and edit_photo_AdFlagOnline have no case in the parsing switch
        // below. They keep whatever this read returns and are saved back unchanged.
        AdsVariable.option_AdFlagOnline =
                sharedPreferences.getString("option_AdFlagOnline", "1");

        AdsVariable.edit_photo_AdFlagOnline =
                sharedPreferences.getString("edit_photo_AdFlagOnline", "1");

        AdsVariable.pubId = sharedPreferences.getString("pubId", "11");

        // Colour defaults carry a leading '#'. This matches the parser, which adds '#' in front of
        // server colour values before storing them.
        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "#e6fefb");
        AdsVariable.native_text_color_title =
                sharedPreferences.getString("native_text_color_title", "#168DFB");
        AdsVariable.native_text_color_body =
                sharedPreferences.getString("native_text_color_body", "#787676");
        AdsVariable.native_text_color_app_name =
                sharedPreferences.getString("native_text_color_app_name", "#ACACAC");
        AdsVariable.native_button_color =
                sharedPreferences.getString("native_button_color", "#1199E5");
        AdsVariable.native_button_text_color =
                sharedPreferences.getString("native_button_text_color", "#ffffff");
        AdsVariable.native_ad_tag_bg =
                sharedPreferences.getString("native_ad_tag_bg", "#7E88FB");
        AdsVariable.native_ad_tag_text =
                sharedPreferences.getString("native_ad_tag_text", "#E6FEFB");

        // The full_* keys follow the same pattern, and full_Splash_Activity_high is the id passed
        // to every splash fullscreen call in this class.
        AdsVariable.full_Splash_Activity_high =
                sharedPreferences.getString("full_Splash_Activity_high", "11");
        AdsVariable.full_language_activity_small_native =
                sharedPreferences.getString("full_language_activity_small_native", "11");
        AdsVariable.full_main_activity_small_native =
                sharedPreferences.getString("full_main_activity_small_native", "11");
        AdsVariable.full_main_activity_intestrial_high =
                sharedPreferences.getString("full_main_activity_intestrial_high", "11");
        AdsVariable.full_image_full_view_activity_banner =
                sharedPreferences.getString("full_image_full_view_activity_banner", "11");
        AdsVariable.full_intro_activity_small_native =
                sharedPreferences.getString("full_intro_activity_small_native", "11");
        AdsVariable.full_transfer_activity_banner =
                sharedPreferences.getString("full_transfer_activity_banner", "11");
        AdsVariable.full_files_activity_banner =
                sharedPreferences.getString("full_files_activity_banner", "11");
        AdsVariable.full_all_image_list_activity_banner =
                sharedPreferences.getString("full_all_image_list_activity_banner", "11");
        AdsVariable.full_duplicate_files_activity_banner =
                sharedPreferences.getString("full_duplicate_files_activity_banner", "11");
        AdsVariable.full_large_image_files_activity_banner =
                sharedPreferences.getString("full_large_image_files_activity_banner", "11");

        // When offline, no request is made and next() runs synchronously, still inside the
        // constructor's call stack.
        if (isNetworkAvailable()) {
            try {
                // A new client is created for each call, and the request is a plain GET of
                // serverLink.
                OkHttpClient client = new OkHttpClient();

                Request request = new Request.Builder()
                        .url(serverLink)
                        .build();

                // enqueue delivers its callbacks on an OkHttp background thread. That is why
                // onFailure and the end of onResponse post next() with runOnUiThread, where the
                // consent dialog and ads are created.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A network failure or an unreadable body still proceeds with the
                                // cached values already loaded into AdsVariable.
                                Log.d("TAG", "run: 123 onFailure");
                                next();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A non-2xx reply closes the response and calls
                        // splashInterface.nextActivity directly. This skips next(), so no consent
                        // check, app-open ad or splash ad happens on this path, and nothing is
                        // saved.
                        if (!response.isSuccessful()) {
                            Log.d("TAG", "run: 123 !response.isSuccessful()");
                            response.close();
                            splashInterface.nextActivity();
                            return;
                        }

                        // The headers are only printed to standard output. They have no effect on
                        // the config.
                        Headers responseHeaders = response.headers();
                        for (int i = 0; i < responseHeaders.size(); i++) {
                            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                        }

                        // Body holds entries separated by '#', each written as key$value
                        String string;
                        try {
                            // string() reads the whole body into memory and closes it, so the
                            // response needs no separate close on this path.
                            string = response.body().string();
                        } catch (IOException e) {
                            // A body that cannot be read counts as no answer.
                            onFailure(call, e);
                            return;
                        }
                        // Only whitespace at the two ends of the body is trimmed here. Each
                        // entry's key and value are trimmed separately below. For example,
                        // "banner_main$ab # native_bg_color$fff" gives entries "banner_main$ab "
                        // and " native_bg_color$fff", which set banner_main to "ab" and
                        // native_bg_color to "#fff".
                        string = string.trim();
                        String[] split = string.split("#");
                        for (String s : split) {
                            // Keys are trimmed and matched exactly, and unknown keys fall through
                            // the switch and are ignored. An entry without a value after its '$'
                            // is skipped.
                            if (s.split("\\$").length < 2) continue;
                            // Each entry is split on '$' again for the key and again for the
                            // value. String.split drops trailing empty pieces, so "pubId$" yields
                            // one piece and was skipped above. A value that contains '$' is cut at
                            // it: "pubId$a$b" stores "a". When a key appears twice, the later
                            // entry wins.
                            switch (s.split("\\$")[0].trim()) {
                                case "ads_loading_flg":
                                    AdsVariable.ads_loading_flg = s.split("\\$")[1].trim();
                                    break;
                                case "ads_loading_flg_all":
                                    AdsVariable.ads_loading_flg_all = s.split("\\$")[1].trim();
                                    break;
                                case "banner_main":
                                    AdsVariable.banner_main = s.split("\\$")[1].trim();
                                    break;
                                case "banner_crop":
                                    AdsVariable.banner_crop = s.split("\\$")[1].trim();
                                    break;
                                case "banner_edit_photo":
                                    AdsVariable.banner_edit_photo = s.split("\\$")[1].trim();
                                    break;
                                case "banner_option":
                                    AdsVariable.banner_option = s.split("\\$")[1].trim();
                                    break;
                                case "banner_mycreation_photo":
                                    AdsVariable.banner_mycreation_photo = s.split("\\$")[1].trim();
                                    break;
                                case "banner_mycreation_edit_photo":
                                    AdsVariable.banner_mycreation_edit_photo = s.split("\\$")[1].trim();
                                    break;
                                case "banner_photoedit":
                                    AdsVariable.banner_photoedit = s.split("\\$")[1].trim();
                                    break;
                                // appOpenType, appOpen and appOpenMax are stored as sent, with no
                                // check of their content.
                                case "appOpenType":
                                    AdsVariable.appOpenType = s.split("\\$")[1].trim();
                                    break;
                                case "appOpen":
                                    AdsVariable.appOpen = s.split("\\$")[1].trim();
                                    break;
                                case "appOpenMax":
                                    AdsVariable.appOpenMax = s.split("\\$")[1].trim();
                                    break;
                                case "appOpen_on_splash":
                                    AdsVariable.appOpen_on_splash = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_preload_high":
                                    AdsVariable.fullscreen_preload_high = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_optioin_high":
                                    AdsVariable.fullscreen_optioin_high = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_edit_high":
                                    AdsVariable.fullscreen_edit_high = s.split("\\$")[1].trim();
                                    break;
                                case "native_launguage":
                                    AdsVariable.native_launguage = s.split("\\$")[1].trim();
                                    break;
                                case "native_dis":
                                    AdsVariable.native_dis = s.split("\\$")[1].trim();
                                    break;

                                // pubId fetched here is the one initConsentSDK passes to
                                // ConsentSDK, because next() runs only after this loop and the
                                // save finish.
                                case "pubId":
                                    AdsVariable.pubId = s.split("\\$")[1].trim();
                                    break;

                                case "native_bg_color":
                                    // Colour values get '#' prepended, so the server is expected
                                    // to send bare hex digits. A value sent as "#fff" would be
                                    // stored as "##fff".
                                    AdsVariable.native_bg_color = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_title":
                                    AdsVariable.native_text_color_title = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_body":
                                    AdsVariable.native_text_color_body = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_app_name":
                                    AdsVariable.native_text_color_app_name = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "native_button_color":
                                    AdsVariable.native_button_color = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "native_button_text_color":
                                    AdsVariable.native_button_text_color = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "native_ad_tag_bg":
                                    AdsVariable.native_ad_tag_bg = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "native_ad_tag_text":
                                    AdsVariable.native_ad_tag_text = "#" + s.split("\\$")[1].trim();
                                    break;


                                // The full_* cases copy their values unchanged, like the banner
                                // keys above.
                                case "full_Splash_Activity_high":
                                    AdsVariable.full_Splash_Activity_high = s.split("\\$")[1].trim();
                                    break;
                                case "full_language_activity_small_native":
                                    AdsVariable.full_language_activity_small_native = s.split("\\$")[1].trim();
                                    break;
                                case "full_main_activity_small_native":
                                    AdsVariable.full_main_activity_small_native = s.split("\\$")[1].trim();
                                    break;
                                case "full_main_activity_intestrial_high":
                                    AdsVariable.full_main_activity_intestrial_high = s.split("\\$")[1].trim();
                                    break;
                                case "full_image_full_view_activity_banner":
                                    AdsVariable.full_image_full_view_activity_banner = s.split("\\$")[1].trim();
                                    break;
                                case "full_intro_activity_small_native":
                                    AdsVariable.full_intro_activity_small_native = s.split("\\$")[1].trim();
                                    break;
                                case "full_transfer_activity_banner":
                                    AdsVariable.full_transfer_activity_banner = s.split("\\$")[1].trim();
                                    break;
                                case "full_files_activity_banner":
                                    AdsVariable.full_files_activity_banner = s.split("\\$")[1].trim();
                                    break;
                                case "full_all_image_list_activity_banner":
                                    AdsVariable.full_all_image_list_activity_banner = s.split("\\$")[1].trim();
                                    break;
                                case "full_duplicate_files_activity_banner":
                                    AdsVariable.full_duplicate_files_activity_banner = s.split("\\$")[1].trim();
                                    break;
                                case "full_large_image_files_activity_banner":
                                    AdsVariable.full_large_image_files_activity_banner = s.split("\\$")[1].trim();
                                    break;
                            }

                        }

                        // Every field is written back, including those the response did not
                        // mention. Values left from the cache or the defaults are therefore saved
                        // again unchanged.
                        myEdit.putString("ads_loading_flg", AdsVariable.ads_loading_flg);
                        myEdit.putString("ads_loading_flg_all", AdsVariable.ads_loading_flg_all);
                        myEdit.putString("option_AdFlagOnline", AdsVariable.option_AdFlagOnline);
                        myEdit.putString("edit_photo_AdFlagOnline", AdsVariable.edit_photo_AdFlagOnline);
                        myEdit.putString("appOpen", AdsVariable.appOpen);
                        myEdit.putString("appOpenMax", AdsVariable.appOpenMax);
                        myEdit.putString("appOpenType", AdsVariable.appOpenType);
                        myEdit.putString("appOpen_on_splash", AdsVariable.appOpen_on_splash);
                        myEdit.putString("fullscreen_preload_high", AdsVariable.fullscreen_preload_high);
                        myEdit.putString("fullscreen_optioin_high", AdsVariable.fullscreen_optioin_high);
                        myEdit.putString("fullscreen_edit_high", AdsVariable.fullscreen_edit_high);
                        myEdit.putString("banner_main", AdsVariable.banner_main);
                        myEdit.putString("banner_crop", AdsVariable.banner_crop);
                        myEdit.putString("banner_edit_photo", AdsVariable.banner_edit_photo);
                        myEdit.putString("banner_option", AdsVariable.banner_option);
                        myEdit.putString("banner_photoedit", AdsVariable.banner_photoedit);
                        myEdit.putString("banner_mycreation_photo", AdsVariable.banner_mycreation_photo);
                        myEdit.putString("banner_mycreation_edit_photo", AdsVariable.banner_mycreation_edit_photo);
                        myEdit.putString("pubId", AdsVariable.pubId);

                        myEdit.putString("native_bg_color", AdsVariable.native_bg_color);
                        myEdit.putString("native_text_color_title", AdsVariable.native_text_color_title);
                        myEdit.putString("native_text_color_body", AdsVariable.native_text_color_body);
                        myEdit.putString("native_text_color_app_name", AdsVariable.native_text_color_app_name);
                        myEdit.putString("native_launguage", AdsVariable.native_launguage);
                        myEdit.putString("native_button_color", AdsVariable.native_button_color);
                        myEdit.putString("native_button_text_color", AdsVariable.native_button_text_color);
                        myEdit.putString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
                        myEdit.putString("native_ad_tag_text", AdsVariable.native_ad_tag_text);
                        myEdit.putString("native_dis", AdsVariable.native_dis);

                        myEdit.putString("full_Splash_Activity_high", AdsVariable.full_Splash_Activity_high);
                        myEdit.putString("full_language_activity_small_native", AdsVariable.full_language_activity_small_native);
                        myEdit.putString("full_main_activity_small_native", AdsVariable.full_main_activity_small_native);
                        myEdit.putString("full_main_activity_intestrial_high", AdsVariable.full_main_activity_intestrial_high);
                        myEdit.putString("full_image_full_view_activity_banner", AdsVariable.full_image_full_view_activity_banner);
                        myEdit.putString("full_intro_activity_small_native", AdsVariable.full_intro_activity_small_native);
                        myEdit.putString("full_transfer_activity_banner", AdsVariable.full_transfer_activity_banner);
                        myEdit.putString("full_files_activity_banner", AdsVariable.full_files_activity_banner);
                        myEdit.putString("full_all_image_list_activity_banner", AdsVariable.full_all_image_list_activity_banner);
                        myEdit.putString("full_duplicate_files_activity_banner", AdsVariable.full_duplicate_files_activity_banner);
                        myEdit.putString("full_large_image_files_activity_banner", AdsVariable.full_large_image_files_activity_banner);
                        // commit() writes synchronously on this background thread, so the file is
                        // updated before next() is posted. The values in AdsVariable are already
                        // in effect whether or not the write succeeds.
                        myEdit.commit();

                        // Posted to the UI thread because next() may show the consent dialog and
                        // later ads.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                next();
                            }
                        });
                    }
                });
            } catch (Exception ex) {
                // An exception while building or enqueuing the request, such as OkHttp rejecting a
                // malformed serverLink with IllegalArgumentException, falls back to next()
                // synchronously with the cached values.
                next();
            }
        } else {
            next();
        }
    }

    /**
     * The consent dialog runs only when three conditions hold: consent has not been recorded, a
     * network is up, and ConsentSDK reports an EEA location. Otherwise the flow goes straight to
     * goToMain. isConsentDone is checked first, so returning users skip the network and location
     * checks.
     */
    void next() {
        initConsentSDK();
        if (!isConsentDone() && isNetworkAvailable() && ConsentSDK.isUserLocationWithinEea(activity)) {
            consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
                @Override
                public void onResult(boolean isRequestLocationInEeaOrUnknown) {
                    // Consent is marked done whatever the callback's boolean says, so later
                    // launches skip the dialog. The static dialog held by ConsentSDK.Builder is
                    // then dismissed before moving on.
                    setPref();
                    ConsentSDK.Builder.dialog.dismiss();
                    goToMain();
                }
            });
        } else {
            goToMain();
        }
    }

    /**
     * When offline, goToMain moves straight to the next activity with no ads. When online, it
     * first asks the listener to preload native ads. It then starts an app-open ad load if none is
     * cached and chooses between the timer path and an immediate splash fullscreen ad.
     */
    public void goToMain() {
        if (isNetworkAvailable()) {
            splashInterface.callNativePreload();
            secondsRemaining = 0;
            Application application = activity.getApplication();
            // The application is cast to MyApplication without a check here, so the app's
            // Application class is assumed to be MyApplication.
            if (!((MyApplication) application).appOpenAdManager.isAdAvailable()) {
                ((MyApplication) activity.getApplication()).appOpenAdManager.loadAd(activity);
            }
            // Any value other than "11", compared ignoring case, selects the timer path, which
            // waits for the app-open ad. needToShow is cleared before the timer starts.
            if (!AdsVariable.appOpen_on_splash.equalsIgnoreCase("11")) {
                Log.d("TAG", "goToMain: ");
                MyApplication.needToShow = false;
                // appOpenSplashTime is read as seconds, because createTimer multiplies it by 1000.
                // For example, 5 gives a 5000 ms countdown.
                createTimer(AdsVariable.appOpenSplashTime);
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The splash fullscreen ad is requested with full_Splash_Activity_high.
                        // Only the nextActivity callback moves on; loadToFail does nothing here.
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high,
                                activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                    }
                                });
                    }
                });
            }
        } else {
            nextactivity();
        }
    }


    /**
     * Counts down in one-second ticks. Each tick that is past the first second tries three checks
     * in order: the network is lost, the app-open load failed, or an app-open ad is ready. A
     * matching branch takes over and, in most branches, cancels the timer. If none matches before
     * time runs out, onFinish makes the same choice.
     */
    private void createTimer(long seconds) {
        CountDownTimer countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are rounded up, so the first tick never acts. With seconds = 5,
                // millisUntilFinished 4800 gives 4 + 1 = 5, which is not below 5. At 3800 it gives
                // 4, and the checks start.
                secondsRemaining = ((millisUntilFinished / 1000) + 1);

                // If connectivity drops mid-wait, the app-open ad is abandoned. The timer shows
                // the splash fullscreen ad instead and stops.
                if (secondsRemaining < seconds && !isNetworkAvailable()) {
                    MyApplication.needToShow = false;
                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high,
                            activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                }
                            });
                    cancel();
                } else if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                    MyApplication.needToShow = false;
                    ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd = false;
                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high,
                            activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                }
                            });
                    cancel();
                } else if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {
                    if (!(activity.getApplication() instanceof MyApplication)) {
                        MyApplication.needToShow = false;
                        if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high,
                                    activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                        }
                                    });
                        } else {
                            nextactivity();
                        }
                        cancel();
                    } else {
                        if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high,
                                    activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                        }
                                    });
                        } else {
                            // The interstitial preload with fullscreen_preload_high starts before
                            // the app-open ad is shown. It is not awaited; only the show-complete
                            // callback advances the flow.
                            AdsPreloadUtils adsPreloadUtils = new AdsPreloadUtils(activity);
                            adsPreloadUtils.callPreloadInterstitial(AdsVariable.fullscreen_preload_high);

                            ((MyApplication) activity.getApplication()).showAdIfAvailable(activity,
                                    new MyApplication.OnShowAdCompleteListener() {
                                        @Override
                                        public void onShowAdComplete() {
                                            MyApplication.needToShow = false;
                                            nextactivity();
                                        }
                                    });
                            // The timer is cancelled after showing the ad, so later ticks and
                            // onFinish do not start a second ad or a second navigation.
                            cancel();
                        }
                    }

                }
            }

            @Override
            public void onFinish() {

                secondsRemaining = 0;
                Application application = activity.getApplication();

                // If the application is not MyApplication, no ads are attempted and the flow moves
                // on at once.
                if (!(application instanceof MyApplication)) {
                    MyApplication.needToShow = false;
                    nextactivity();
                    return;
                } else {
                    if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high,
                                activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                    }
                                });
                    } else {
                        AdsPreloadUtils adsPreloadUtils = new AdsPreloadUtils(activity);
                        adsPreloadUtils.callPreloadInterstitial(AdsVariable.fullscreen_preload_high);

                        ((MyApplication) application).showAdIfAvailable(activity,
                                new MyApplication.OnShowAdCompleteListener() {
                                    @Override
                                    public void onShowAdComplete() {
                                        MyApplication.needToShow = false;
                                        nextactivity();
                                    }
                                });
                    }
                }

            }
        };

        countDownTimer.start();
    }

    /**
     * Single exit used by every ad callback in this class, forwarding to the listener's
     * nextActivity.
     */
    private void nextactivity() {
        splashInterface.nextActivity();
    }


    /**
     * Consent completion lives in its own "consentpreff" file, apart from the ad config file.
     * apply() writes it asynchronously.
     */
    void setPref() {
        SharedPreferences.Editor pref = activity.getSharedPreferences("consentpreff", Context.MODE_PRIVATE).edit();
        pref.putBoolean("isDone", true);
        pref.apply();
    }

    /**
     * Returns false until setPref has run once on this install, which keeps the consent check
     * active on the first launches.
     */
    boolean isConsentDone() {
        SharedPreferences consentPreferences = activity.getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        return consentPreferences.getBoolean("isDone", false);
    }

    /**
     * Must run after the config is loaded, because it reads AdsVariable.pubId. next() calls it
     * only after the fetch has finished, failed or been skipped. The privacy link comes from the
     * privacy_link string resource.
     */
    private void initConsentSDK() {
        consentSDK = new ConsentSDK.Builder(activity).addCustomLogTag("CUSTOM_TAG")
                .addPrivacyPolicy(activity.getString(R.string.privacy_link))
                .addPublisherId(AdsVariable.pubId).build();
    }

    /**
     * Callbacks to the splash screen's host. callNativePreload is called only from goToMain when a
     * network is up, before any splash ad. nextActivity is called when the splash sequence ends,
     * or directly when the server replies with an error status.
     */
    public interface SplashInterface {
        void nextActivity();

        void callNativePreload();
    }

    /**
     * Reports whether the active network is connected, not whether the server is reachable. It is
     * checked before the request, in next(), in goToMain, and on each timer tick.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connMgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            isConnected = true;
        }
        return isConnected;
    }
}
