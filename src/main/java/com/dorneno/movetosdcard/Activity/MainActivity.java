/*
 * Home screen that shows a small native ad, sizes its header and feature tiles through
 * HelperResizer, and sends each tile to its feature screen. Most tiles share the static counter
 * option_AdFlag: on an even count a fullscreen interstitial is requested, and the screen opens
 * from both the ad-closed and the ad-failed callbacks; on an odd count it opens directly. Storage
 * permission is checked before opening a screen: all-files access on Android 11 and later, and
 * read plus write runtime permissions below that. The quick-transfer tile has no ad step and
 * instead opens a dialog that picks internal storage or the first external storage directory for
 * Move_File. Back removes the app's tasks instead of returning to a previous screen.
 */
package com.dorneno.movetosdcard.Activity;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.BaseActivity;
import com.dorneno.movetosdcard.Utils.MySDCardUtils;
import com.dorneno.movetosdcard.ads.AdsLoadUtil;
import com.dorneno.movetosdcard.ads.AdsNativeSmallUtils;
import com.dorneno.movetosdcard.ads.AdsVariable;
import com.dorneno.movetosdcard.databinding.ActivityMainBinding;
import com.dorneno.movetosdcard.databinding.DialogSelectStorageDirBinding;

import java.io.File;
import java.util.List;

public class MainActivity extends BaseActivity {
    public String TAG = "Move to SD";
    ActivityMainBinding binding;
    AdsLoadUtil adsLoadUtil;
    /**
     * Elapsed-realtime timestamp of the last accepted tap, shared by the privacy, rate, storage
     * analyzer and move file listeners, so a tap on any of them within 1500 ms of an accepted tap
     * on another is ignored too.
     */
    private long mLastClickTime = 0;
    /**
     * Reassigned on every call to createStorageChooserDialog; the dialog's own click listeners
     * dismiss it through this field.
     */
    Dialog storageDialog;
    /**
     * Static, so the counts outlive this activity instance for as long as the process lives, and
     * every ad-gated tile reads and advances the same option_AdFlag.
     */
    public static int main_click_AdFlag = 0, option_AdFlag = 0;

    /**
     * Compared case-insensitively with "0"; when it matches, option_AdFlag is reset to 0 before
     * each parity check, so every ad-gated tap asks for an interstitial. With the default "1" the
     * count alternates: 0 asks for an ad, 1 skips it, 2 asks again.
     */
    public static String option_AdFlagOnline = "1";

    /**
     * True only when a default network exists and reports itself connected; getActiveNetworkInfo
     * returns null when there is no active network, which this treats as offline.
     */
    private boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be inflated before setContentView, and every later view lookup in
        // onCreate goes through it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Created once here and reused by each tile listener below to request the interstitial.
        adsLoadUtil = new AdsLoadUtil(MainActivity.this);

        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);

        // The shimmer placeholder stays visible until the native ad callback reports success or
        // failure.
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        // On success the ad container is shown and the shimmer hidden; on failure the whole native
        // block is hidden, so no empty placeholder is left on screen.
        adsNativeSmallUtils.callAdMobNative(AdsVariable.adsPreloadUtilsMainActivity, binding.mainNative.nativeView1.flNativeAds, AdsVariable.full_main_activity_small_native, MainActivity.this, new AdsNativeSmallUtils.AdsInterface() {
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




        // Called before the size and margin calls below; the numbers passed to setSize are width
        // and height, e.g. header 1080 by 150, icons 90 by 90, each tile 450 by 360.
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.header, 1080, 150, false);
        HelperResizer.setSize(binding.backBtn, 90, 90, false);
        HelperResizer.setSize(binding.privacyApp, 90, 90, false);
        HelperResizer.setSize(binding.rateApp, 90, 90, false);

        // Gives the rate and privacy icons a 30-unit gap from their outer edges.
        HelperResizer.setMargin(binding.rateApp, 30, 0, 0, 0);
        HelperResizer.setMargin(binding.privacyApp, 0, 0, 30, 0);

        HelperResizer.setSize(binding.moveFileLayout, 450, 360, false);
        HelperResizer.setSize(binding.storageAnalyzerLayout, 450, 360, false);

        HelperResizer.setSize(binding.autoTransferLayout, 450, 360, false);
        HelperResizer.setSize(binding.quickTransferLayout, 450, 360, false);

        HelperResizer.setSize(binding.fileLayout, 450, 360, false);
        HelperResizer.setSize(binding.duplicateFileLayout, 450, 360, false);

        HelperResizer.setSize(binding.largeFileLayout, 450, 360, false);
        HelperResizer.setSize(binding.storageLayout, 450, 360, false);


        // Opens the exit screen without finishing this activity and with no debounce.
        binding.backLay.setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, Exit_Activity.class));
        });

        binding.privacyApp.setOnClickListener(v -> {
            // Drops taps that come less than 1500 ms after the last accepted one, so one tap opens
            // one screen.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent i = new Intent(MainActivity.this, PrivacyPolicyActivity.class);
            startActivity(i);

        });

        binding.rateApp.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The market scheme needs a store app to handle it; if none is installed,
            // startActivity throws ActivityNotFoundException and the catch shows a toast instead
            // of crashing.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, this.getResources().getString(R.string.find), Toast.LENGTH_LONG).show();
            }
        });





        binding.storageAnalyzer.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            // With the online flag "0" the count is forced to 0, which always selects the ad
            // branch below.
            if (option_AdFlagOnline.equalsIgnoreCase("0")) {
                option_AdFlag = 0;
            }
            // Even count means an interstitial is requested before navigating; odd count navigates
            // straight away.
            if (option_AdFlag % 2 == 0) {

                // Both callbacks do the same thing, so the user reaches the screen whether the ad
                // showed or failed to load. Permission is checked only after the ad, so a user
                // without permission may see the ad and then get the permission request.
                adsLoadUtil.callAdMobAds(AdsVariable.full_main_activity_intestrial_high, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        if (!checkPermission()) {
                            requestPermission();
                        } else {
                            Intent i = new Intent(MainActivity.this, StorageAnalyzer.class);
                            startActivity(i);
                        }
                    }

                    @Override
                    public void loadToFail() {
                        if (!checkPermission()) {
                            requestPermission();
                        } else {
                            Intent i = new Intent(MainActivity.this, StorageAnalyzer.class);
                            startActivity(i);
                        }
                    }
                });
            } else {
                if (!checkPermission()) {
                    requestPermission();
                } else {
                    Intent i = new Intent(MainActivity.this, StorageAnalyzer.class);
                    startActivity(i);
                }
            }
            // Runs right after the ad request is made, before either callback fires, so the count
            // advances on every accepted tap whatever the ad or permission outcome.
            option_AdFlag++;
        });
        binding.moveFile.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Unlike the other tiles, permission is checked before any ad: without it only the
            // request is made, no ad is shown and the counter does not move.
            if (!checkPermission()) {
                requestPermission();
            } else {
                if (option_AdFlagOnline.equalsIgnoreCase("0")) {
                    option_AdFlag = 0;
                }
                if (option_AdFlag % 2 == 0) {
                    adsLoadUtil.callAdMobAds(AdsVariable.full_main_activity_intestrial_high, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            Intent i = new Intent(MainActivity.this, Move_File.class);
                            startActivity(i);
                        }

                        @Override
                        public void loadToFail() {
                            Intent i = new Intent(MainActivity.this, Move_File.class);
                            startActivity(i);
                        }
                    });
                } else {
                    Intent i = new Intent(MainActivity.this, Move_File.class);
                    startActivity(i);
                }
                // Advanced only on the granted path, so denied taps do not change whether the next
                // tap gets an ad.
                option_AdFlag++;
            }
        });
        // This tile and the ones after it have no 1500 ms debounce, so quick repeated taps can
        // each request an ad and advance the counter.
        binding.files.setOnClickListener(v -> {

            if (option_AdFlagOnline.equalsIgnoreCase("0")) {
                option_AdFlag = 0;
            }
            if (option_AdFlag % 2 == 0) {

                adsLoadUtil.callAdMobAds(AdsVariable.full_main_activity_intestrial_high, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        if (!checkPermission()) {
                            requestPermission();
                        } else {
                            Intent i = new Intent(MainActivity.this, Files.class);
                            startActivity(i);
                        }
                    }

                    @Override
                    public void loadToFail() {
                        if (!checkPermission()) {
                            requestPermission();
                        } else {
                            Intent i = new Intent(MainActivity.this, Files.class);
                            startActivity(i);
                        }
                    }
                });
            } else {
                if (!checkPermission()) {
                    requestPermission();
                } else {
                    Intent i = new Intent(MainActivity.this, Files.class);
                    startActivity(i);
                }
            }
            // Shared counter step; tapping this tile then another tile alternates ads across
            // tiles, not per tile.
            option_AdFlag++;
        });
        binding.storage.setOnClickListener(v -> {

            if (option_AdFlagOnline.equalsIgnoreCase("0")) {
                option_AdFlag = 0;
            }
            if (option_AdFlag % 2 == 0) {

                adsLoadUtil.callAdMobAds(AdsVariable.full_main_activity_intestrial_high, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        if (!checkPermission()) {
                            requestPermission();
                        } else {
                            Intent i = new Intent(MainActivity.this, Storage.class);
                            startActivity(i);
                        }
                    }

                    @Override
                    public void loadToFail() {
                        if (!checkPermission()) {
                            requestPermission();
                        } else {
                            Intent i = new Intent(MainActivity.this, Storage.class);
                            startActivity(i);
                        }
                    }
                });
            } else {
                if (!checkPermission()) {
                    requestPermission();
                } else {
                    Intent i = new Intent(MainActivity.this, Storage.class);
                    startActivity(i);
                }
            }
            option_AdFlag++;
        });
        binding.largeFile.setOnClickListener(v -> {

            if (option_AdFlagOnline.equalsIgnoreCase("0")) {
                option_AdFlag = 0;
            }
            if (option_AdFlag % 2 == 0) {

                adsLoadUtil.callAdMobAds(AdsVariable.full_main_activity_intestrial_high, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        if (!checkPermission()) {
                            requestPermission();
                        } else {
                            Intent i = new Intent(MainActivity.this, LargeFiles.class);
                            startActivity(i);
                        }
                    }

                    @Override
                    public void loadToFail() {
                        if (!checkPermission()) {
                            requestPermission();
                        } else {
                            Intent i = new Intent(MainActivity.this, LargeFiles.class);
                            startActivity(i);
                        }
                    }
                });
            } else {
                if (!checkPermission()) {
                    requestPermission();
                } else {
                    Intent i = new Intent(MainActivity.this, LargeFiles.class);
                    startActivity(i);
                }
            }
            option_AdFlag++;
        });
        // Same flow as the other gated tiles, opening Transfer.
        binding.autoTransfer.setOnClickListener(v -> {
            if (option_AdFlagOnline.equalsIgnoreCase("0")) {
                option_AdFlag = 0;
            }
            if (option_AdFlag % 2 == 0) {

                adsLoadUtil.callAdMobAds(AdsVariable.full_main_activity_intestrial_high, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        if (!checkPermission()) {
                            requestPermission();
                        } else {
                            Intent i = new Intent(MainActivity.this, Transfer.class);
                            startActivity(i);
                        }
                    }

                    @Override
                    public void loadToFail() {
                        if (!checkPermission()) {
                            requestPermission();
                        } else {
                            Intent i = new Intent(MainActivity.this, Transfer.class);
                            startActivity(i);
                        }
                    }
                });
            } else {
                if (!checkPermission()) {
                    requestPermission();
                } else {
                    Intent i = new Intent(MainActivity.this, Transfer.class);
                    startActivity(i);
                }
            }
            option_AdFlag++;
        });
        // Same flow as the other gated tiles, opening DuplicateFiles.
        binding.duplicateFile.setOnClickListener(v -> {

            if (option_AdFlagOnline.equalsIgnoreCase("0")) {
                option_AdFlag = 0;
            }

            if (option_AdFlag % 2 == 0) {

                adsLoadUtil.callAdMobAds(AdsVariable.full_main_activity_intestrial_high, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        if (!checkPermission()) {
                            requestPermission();
                        } else {
                            Intent i = new Intent(MainActivity.this, DuplicateFiles.class);
                            startActivity(i);
                        }
                    }

                    @Override
                    public void loadToFail() {
                        if (!checkPermission()) {
                            requestPermission();
                        } else {
                            Intent i = new Intent(MainActivity.this, DuplicateFiles.class);
                            startActivity(i);
                        }
                    }
                });
            } else {
                if (!checkPermission()) {
                    requestPermission();
                } else {
                    Intent i = new Intent(MainActivity.this, DuplicateFiles.class);
                    startActivity(i);
                }
            }
            option_AdFlag++;
        });
        // No ad and no counter change here; the tile needs storage permission first, then an
        // available external memory per MySDCardUtils, otherwise it only shows a toast.
        binding.quickTransfer.setOnClickListener(v -> {
            if (!checkPermission()) {
                requestPermission();
            } else {
                boolean isSD = MySDCardUtils.isExternalMemoryAvailable(MainActivity.this);

                if (isSD) {
                    createStorageChooserDialog();
                } else {
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.work), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    // permission
    private boolean checkPermission() {
        // Android 11 and later use the all-files-access grant; the read/write runtime permissions
        // are not checked there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            // Below Android 11 both read and write must be granted; either one alone returns
            // false.
            int readCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return ((readCheck == PackageManager.PERMISSION_GRANTED) && (writeCheck == PackageManager.PERMISSION_GRANTED));
        }
    }

    private void requestPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Runtime permission dialog with request code 111.
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 111);
        } else {
            try {
                // Opens the all-files-access settings page for this package; the data URI is
                // "package:" followed by the package name.
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, 2296);
            } catch (Exception ex) {
                // If the per-app settings page cannot be opened, falls back to the general
                // all-files-access list, where the user has to find the app; both paths use
                // request code 2296.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivityForResult(intent, 2296);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // On Lollipop and later every task of this app is finished and removed from recents; older
        // versions finish this activity and all below it in the task.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.AppTask> tasks = am.getAppTasks();
                // Guards against null or empty task lists before iterating.
                if (tasks != null && tasks.size() > 0) {
                    for (ActivityManager.AppTask task : tasks) {
                        task.finishAndRemoveTask();
                    }
                }
            }
        } else {
            finishAffinity();
        }
    }

    private void createStorageChooserDialog() {
        // A new Dialog is built on each tap rather than reused, replacing the previous one in
        // storageDialog.
        storageDialog = new Dialog(MainActivity.this);
        // The no-title feature has to be requested before setContentView on the dialog, or the
        // window rejects it.
        storageDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background so only the layout's own drawn shape is visible around the
        // content.
        storageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Local binding for the dialog layout; it shadows the activity's binding field inside this
        // method.
        DialogSelectStorageDirBinding binding = DialogSelectStorageDirBinding.inflate(getLayoutInflater());
        storageDialog.setContentView(binding.getRoot());
        storageDialog.setCancelable(true);

        // Internal choice passes only isQuick=true and no path extra, leaving Move_File to use its
        // own starting location.
        binding.internalLinear.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, Move_File.class);
            intent.putExtra("isQuick", true);

            startActivity(intent);
            storageDialog.dismiss();

        });
        binding.externalLinear.setOnClickListener(v -> {
            // Only the first directory returned is used; when the result is null or empty a toast
            // is shown instead of navigating.
            String[] storageArray = MySDCardUtils.getExternalStorageDirectories(this);
            if (storageArray != null && storageArray.length > 0) {
                Intent intent = new Intent(MainActivity.this, Move_File.class);
                // The path is normalised to an absolute path before being passed as the "path"
                // extra alongside isQuick.
                intent.putExtra("path", new File(storageArray[0]).getAbsolutePath());
                intent.putExtra("isQuick", true);

                startActivity(intent);
            } else {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
            // Dismissed in both branches, so a failed lookup still closes the chooser.
            storageDialog.dismiss();

        });
        storageDialog.show();

    }

}
