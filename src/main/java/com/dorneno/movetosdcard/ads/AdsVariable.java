/*
 * Holds process-wide, mutable ad settings as static fields: ad unit ids for banner, interstitial,
 * native and app-open ads, on/off flags, native ad colours, and shared AdsPreloadUtils instances
 * for three screens. Every id starts as "11", the value the AdsPreloadUtils load methods treat as
 * a no-op, so nothing loads until other code assigns real ids.
 */
package com.dorneno.movetosdcard.ads;

public class AdsVariable {
    public static String pubId = "11";
    public static String ads_loading_flg = "1";
    public static String ads_loading_flg_all = "1";

    public static String banner_main = "11";
    public static String banner_photoedit = "11";
    public static String banner_crop = "11";
    public static String banner_option = "11";
    public static String banner_edit_photo = "11";
    public static String banner_mycreation_photo = "11";
    public static String banner_mycreation_edit_photo = "11";


    public static String full_Splash_Activity_high = "11";
    public static String full_transfer_activity_banner = "11";
    public static String full_files_activity_banner = "11";
    public static String full_large_image_files_activity_banner = "11";
    public static String full_duplicate_files_activity_banner = "11";
    public static String full_all_image_list_activity_banner = "11";
    public static String full_image_full_view_activity_banner = "11";


    public static String native_launguage = "11";
    public static String native_dis = "11";

    public static String fullscreen_preload_high = "11";
    public static String fullscreen_optioin_high = "11";
    public static String fullscreen_edit_high = "11";
    public static String full_main_activity_intestrial_high = "11";
    public static String full_main_activity_small_native = "11";
    public static String full_intro_activity_small_native = "11";
    public static String full_language_activity_small_native = "11";


    /**
     * Null until assigned. Being static, each preloader and the native ads it caches can be
     * reached from any class for as long as the process lives.
     */
    public static AdsPreloadUtils adsPreloadUtilsLanguage;
    public static AdsPreloadUtils adsPreloadUtilsIntroActivity;
    public static AdsPreloadUtils adsPreloadUtilsMainActivity;


    public static String appOpen = "11";
    public static String appOpenMax = "11";
    public static String appOpenType = "max";
    public static long appOpenSplashTime = 30;
    public static String appOpen_on_splash = "11";

    public static String option_AdFlagOnline = "1";
    public static String edit_photo_AdFlagOnline = "1";


    /**
     * Colours for native ad views, stored as "#RRGGBB" hex strings.
     */
    public static String native_text_color_title = "#ffffff";
    public static String native_text_color_app_name = "#ffffff";
    public static String native_text_color_body = "#ffffff";
    public static String native_button_text_color = "#ffffff";
    public static String native_button_color = "#1F7550";
    public static String native_ad_tag_text = "#ffffff";
    public static String native_ad_tag_bg = "#1F7550";
    public static String native_bg_color = "#262626";

}
