/*
 * Settings screen for the auto-transfer service: it shows the saved source and destination
 * folders, offers a storage choice that leads to AutoTransferPathChooser, and starts or stops
 * AutoTransferService from a switch. All state lives in preferences read and written through
 * SP_RATE: the two saved paths, an "AutoTransferService" flag, and "tempsource"/"tempdestination",
 * which record the paths a running service was started with. initData runs in onCreate and again
 * in every onResume. Returning from the chooser therefore refreshes the labels and, while the
 * service runs, restarts it when a saved path no longer matches its temp value.
 */
package com.dorneno.movetosdcard.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.BaseActivity;
import com.dorneno.movetosdcard.Utils.MySDCardUtils;
import com.dorneno.movetosdcard.Utils.MyUtils;
import com.dorneno.movetosdcard.Utils.SP_RATE;
import com.dorneno.movetosdcard.Utils.StringUtils;
import com.dorneno.movetosdcard.ads.AdsLoadUtil;
import com.dorneno.movetosdcard.databinding.ActivityAutoTransferBinding;
import com.dorneno.movetosdcard.databinding.DialogSelectStorageDirBinding;
import com.dorneno.movetosdcard.services.AutoTransferService;

import java.io.File;

public class AutoTransfer extends BaseActivity {
    ActivityAutoTransferBinding binding;
    Dialog storageDialog;
    AdsLoadUtil adsLoadUtil;
    /**
     * True only when an active network exists and is connected; a null network info yields false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAutoTransferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        adsLoadUtil=new AdsLoadUtil(AutoTransfer.this);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.actionBar, 1080, 150, false);
        HelperResizer.setSize(binding.sidebar, 90, 90, false);
        HelperResizer.setSize(binding.backToTop, 90, 90, false);
        HelperResizer.setSize(binding.slide, 1005, 320, false);
        HelperResizer.setSize(binding.first, 1005, 166, false);
        HelperResizer.setSize(binding.second, 1005, 166, false);
        HelperResizer.setSize(binding.sourceFolder, 61, 57, false);
        HelperResizer.setSize(binding.destinationFolder, 61, 57, false);
        HelperResizer.setSize(binding.autoTransferSwitch, 125, 62, false);
        HelperResizer.setSize(binding.img, 874, 526, false);


        // Called before the switch listener is registered, so setting the switch here starts or
        // stops nothing. Later calls from onResume can fire the listener whenever the checked
        // state changes.
        initData();
        binding.sidebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.sourceFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog or chooser opens first. checkServiceAndChangePath then records the
                // label's current text, which is normally the path the running service already
                // uses, before the user picks a new one.
                createStorageSelectDialog("sourcePath");
                checkServiceAndChangePath(1);

            }
        });

        binding.destinationFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createStorageSelectDialog("destinationPath");
                checkServiceAndChangePath(2);
            }
        });


        binding.autoTransferSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (isChecked) {
                    // Both paths are copied into the temp values on enabling, so initData treats
                    // them as the paths the service runs with and does not restart it.
                    String sourcePath = SP_RATE.get_string_value_from_sp(AutoTransfer.this, "AutoTransfersourcePath", "");
                    String destinationPath = SP_RATE.get_string_value_from_sp(AutoTransfer.this, "AutoTransferdestinationPath", "");

                    SP_RATE.put_string_value_in_sp(AutoTransfer.this, "tempsource", sourcePath);
                    SP_RATE.put_string_value_in_sp(AutoTransfer.this, "tempdestination", destinationPath);

                    if (StringUtils.isNotEmpty(sourcePath)) {
                        binding.sourceFolderPath.setText(sourcePath);
                    } else {
                        binding.sourceFolderPath.setText(getResources().getString(R.string.set_path));
                        SP_RATE.put_boolean_value_in_sp(AutoTransfer.this, "AutoTransferService", false);
                        Toast.makeText(AutoTransfer.this, getResources().getString(R.string.select_path), Toast.LENGTH_SHORT).show();
                        // Unchecking inside the callback re-enters this listener with isChecked
                        // false, which clears the flag and calls stopService. With both paths
                        // empty this re-entry happens once, and two toasts are shown.
                        binding.autoTransferSwitch.setChecked(false);
                    }


                    if (StringUtils.isNotEmpty(destinationPath)) {
                        binding.destinationFolderPath.setText(destinationPath);
                    } else {
                        binding.destinationFolderPath.setText(getResources().getString(R.string.set_path));
                        SP_RATE.put_boolean_value_in_sp(AutoTransfer.this, "AutoTransferService", false);
                        Toast.makeText(AutoTransfer.this, getResources().getString(R.string.select_destination), Toast.LENGTH_SHORT).show();
                        binding.autoTransferSwitch.setChecked(false);
                    }


                    // The service starts only when both paths are set, and the flag is written
                    // before the start.
                    if (StringUtils.isNotEmpty(sourcePath) && StringUtils.isNotEmpty(destinationPath)) {
                        SP_RATE.put_boolean_value_in_sp(AutoTransfer.this, "AutoTransferService", true);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // For API 26 and above, use startForegroundService
                            startForegroundService(new Intent(AutoTransfer.this, AutoTransferService.class));

                        } else {
                            // For API levels below 26, use startService
                            startService(new Intent(AutoTransfer.this, AutoTransferService.class));

                        }
                    }

                } else {
                    SP_RATE.put_boolean_value_in_sp(AutoTransfer.this, "AutoTransferService", false);
                    // The switch is already unchecked at this point, so this call does not fire
                    // the listener again.
                    binding.autoTransferSwitch.setChecked(false);

                    stopService(new Intent(AutoTransfer.this, AutoTransferService.class));
                }

            }
        });

    }

    private void createStorageSelectDialog(String title) {
        // Without removable storage the choice is skipped, and the chooser opens straight at the
        // primary external storage root.
        if (MySDCardUtils.isExternalMemoryAvailable(this)) {

            createStorageChooserDialog(title);
        } else {
            startActivity(new Intent(this, AutoTransferPathChooser.class)
                    .putExtra("path",Environment.getExternalStorageDirectory().getAbsolutePath())
                    .putExtra("title",title));
        }
    }

    private void createStorageChooserDialog(String title) {
        storageDialog = new Dialog(this);
        // requestFeature must come before setContentView. The transparent background lets the
        // inflated layout supply the visible shape.
        storageDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        storageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogSelectStorageDirBinding bindingDialog = DialogSelectStorageDirBinding.inflate(getLayoutInflater());
        storageDialog.setContentView(bindingDialog.getRoot());
        storageDialog.setCancelable(true);

        bindingDialog.internalLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AutoTransfer.this, AutoTransferPathChooser.class)
                        .putExtra("path",Environment.getExternalStorageDirectory().getAbsolutePath())
                        .putExtra("title",title));
                storageDialog.dismiss();
            }
        });

        bindingDialog.externalLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Change the path.
                String[] storageArray = MySDCardUtils.getExternalStorageDirectories(AutoTransfer.this);
                // Uses the first directory MySDCardUtils reports; a null or empty result shows a
                // toast instead, and the dialog is dismissed in both cases.
                if (storageArray != null && storageArray.length > 0) {
                    File f = new File(storageArray[0]);
                    startActivity(new Intent(AutoTransfer.this, AutoTransferPathChooser.class)
                            .putExtra("path",f.getAbsolutePath())
                            .putExtra("title",title));
                } else {
                    Toast.makeText(AutoTransfer.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                }
                storageDialog.dismiss();
            }
        });
        storageDialog.show();
    }

    private void initData() {
        String sourcePath = SP_RATE.get_string_value_from_sp(this, "AutoTransfersourcePath", "");
        String destinationPath = SP_RATE.get_string_value_from_sp(this, "AutoTransferdestinationPath", "");
        // The switch mirrors whether the service is actually running, not the stored flag. After
        // onCreate, a change here fires the switch listener; for example, a service that has
        // stopped unchecks the switch and runs its stop branch.
        if (MyUtils.isMyServiceRunning(AutoTransferService.class, this)) {
            binding.autoTransferSwitch.setChecked(true);
        } else {
            binding.autoTransferSwitch.setChecked(false);
        }
        if (StringUtils.isNotEmpty(sourcePath)) {
            binding.sourceFolderPath.setText(sourcePath);
        } else {
            binding.sourceFolderPath.setText(getString(R.string.set_path));
            // An empty path clears the stored flag but leaves a running service as it is.
            SP_RATE.put_boolean_value_in_sp(this, "AutoTransferService", false);
        }
        if (StringUtils.isNotEmpty(destinationPath)) {
            binding.destinationFolderPath.setText(destinationPath);
        } else {
            binding.destinationFolderPath.setText(getString(R.string.set_path));
            SP_RATE.put_boolean_value_in_sp(this, "AutoTransferService", false);
        }

        // When a saved path differs from the recorded temp value, the service is stopped and
        // started again, and the temp value takes the saved path. The comparison ignores case, so
        // paths that differ only in case count as unchanged. If both paths changed, the service is
        // restarted twice.
        if (MyUtils.isMyServiceRunning(AutoTransferService.class, this)) {
            String tempsource = SP_RATE.get_string_value_from_sp(this, "tempsource", "");
            String tempdestination = SP_RATE.get_string_value_from_sp(this, "tempdestination", "");

            if (StringUtils.isNotEmpty(tempsource) && !tempsource.equalsIgnoreCase(SP_RATE.get_string_value_from_sp(this, "AutoTransfersourcePath", ""))) {
                // The temp value is updated before the restart, so the next initData, for example
                // on the next onResume, sees equal values and does not restart again.
                SP_RATE.put_string_value_in_sp(this, "tempsource", sourcePath);
                stopService(new Intent(AutoTransfer.this, AutoTransferService.class));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // For API 26 and above, use startForegroundService
                    startForegroundService(new Intent(AutoTransfer.this, AutoTransferService.class));
                } else {
                    // For API levels below 26, use startService
                    startService(new Intent(AutoTransfer.this, AutoTransferService.class));
                }

            }
            if (StringUtils.isNotEmpty(tempdestination) && !tempdestination.equalsIgnoreCase(SP_RATE.get_string_value_from_sp(this, "AutoTransferdestinationPath", ""))) {
                SP_RATE.put_string_value_in_sp(this, "tempdestination", destinationPath);
                stopService(new Intent(AutoTransfer.this, AutoTransferService.class));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // For API 26 and above, use startForegroundService
                    startForegroundService(new Intent(AutoTransfer.this, AutoTransferService.class));
                } else {

                    startService(new Intent(AutoTransfer.this, AutoTransferService.class));
                }

            }
        }


    }

    /**
     * Public with a single View parameter, the form an android:onClick layout attribute requires;
     * it leads to the same finish() as the back key.
     */
    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // Finishes without calling super, so the screen closes directly.
        finish();
    }

    /**
     * Status 1 records the source label and 2 the destination label; any other value, or a service
     * that is not running, records nothing. Because the label text is stored, a path that was
     * never set stores the set_path string, which initData later finds different from the saved
     * path once one is chosen.
     */
    private void checkServiceAndChangePath(int status) {
        if (MyUtils.isMyServiceRunning(AutoTransferService.class, this)) {
            if (status == 1) {
                SP_RATE.put_string_value_in_sp(this, "tempsource", binding.sourceFolderPath.getText().toString());
            } else if (status == 2) {
                SP_RATE.put_string_value_in_sp(this, "tempdestination", binding.destinationFolderPath.getText().toString());
            }


        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reads the preferences again each time the screen returns, which is how a path picked in
        // AutoTransferPathChooser reaches the labels and the restart check.
        initData();
    }

}
