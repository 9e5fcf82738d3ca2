/*
 * Lets the user set up a scheduled folder transfer: a source and a destination folder, a time of
 * day, optional weekdays, and a switch that starts or stops ScheduleTransferService. All settings
 * are kept in SharedPreferences through SP_RATE under fixed string keys, and every user action
 * writes to those keys at once. initData reads the keys back into the views in onCreate and again
 * in each onResume, so changes made in AutoTransferPathChooser show up when the user returns.
 * While the service is running, the temp keys hold the last known paths, so initData can spot a
 * changed path and restart the service.
 */
package com.dorneno.movetosdcard.Activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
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
import android.widget.TimePicker;
import android.widget.Toast;

import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.BaseActivity;
import com.dorneno.movetosdcard.Utils.MySDCardUtils;
import com.dorneno.movetosdcard.Utils.MyUtils;
import com.dorneno.movetosdcard.Utils.NotificationHelper;
import com.dorneno.movetosdcard.Utils.SP_RATE;
import com.dorneno.movetosdcard.Utils.StringUtils;
import com.dorneno.movetosdcard.ads.AdsLoadUtil;
import com.dorneno.movetosdcard.databinding.DialogSelectStorageDirBinding;
import com.dorneno.movetosdcard.databinding.ScheduleTransferBinding;
import com.dorneno.movetosdcard.services.ScheduleTransferService;

import java.io.File;
import java.util.Calendar;

public class ScheduleTransferAct extends BaseActivity {

    /**
     * View binding inflated in onCreate; every view reference and listener in this class goes
     * through it.
     */
    ScheduleTransferBinding binding;
    AdsLoadUtil adsLoadUtil;
    /**
     * Holds only the most recent storage chooser dialog, so that its two click listeners can
     * dismiss it; a new instance is built on each folder tap.
     */
    Dialog storageDialog;

    /**
     * True only when a default network exists and reports itself connected; getActiveNetworkInfo
     * returns null when there is no active network, and that case is covered by the null check.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before setContentView and before initData, because both use
        // binding's views.
        binding = ScheduleTransferBinding.inflate(getLayoutInflater());
        adsLoadUtil = new AdsLoadUtil(this);
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // initData runs here before any listener is attached, so its setChecked call on the switch
        // does not fire the switch logic on first creation; onResume then runs it a second time.
        initData();
        // Screen dimensions are read once before the setSize calls below, each of which gives one
        // view a width and height pair.
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.actionBar, 1080, 150, false);

        HelperResizer.setSize(binding.sidebar, 90, 90, false);
        HelperResizer.setSize(binding.main, 1005, 320, false);
        HelperResizer.setSize(binding.scheduledTransferSwitch, 125, 62, false);
        HelperResizer.setSize(binding.first, 1005, 166, false);
        HelperResizer.setSize(binding.second, 1005, 166, false);
        HelperResizer.setSize(binding.third, 1005, 576, false);
        HelperResizer.setSize(binding.chooseTime, 311, 106, false);
        HelperResizer.setSize(binding.daly, 311, 106, false);
        HelperResizer.setSize(binding.weeky, 311, 106, false);
        HelperResizer.setSize(binding.weekly, 125, 62, false);


        binding.sourceFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The menu name, "sourcePath" or "destinationPath", is passed to the chooser as
                // its title extra, and both values match the suffixes of the ScheduleTransfer path
                // keys that initData reads.
                createStorageSelectDialog("sourcePath");
                // Runs right after the chooser is launched but before the user picks anything, so
                // the label still shows the old path when it is copied into the temp key.
                checkServiceAndChangePath(1);
            }
        });

        binding.destinationFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createStorageSelectDialog("destinationPath");
                checkServiceAndChangePath(2);

            }
        });


        // A schedule is enabled only when both paths are set and the stored time is later today;
        // each failed check sets the switch back to false, which re-enters this listener through
        // the else branch and stops the service.
        binding.scheduledTransferSwitch
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {

                            // Reads straight from preferences rather than from the labels, which
                            // may show the set_path placeholder text.
                            String sourcePath = SP_RATE.get_string_value_from_sp(ScheduleTransferAct.this, "ScheduleTransfersourcePath", "");
                            String destinationPath = SP_RATE.get_string_value_from_sp(ScheduleTransferAct.this, "ScheduleTransferdestinationPath", "");
                            // Stores the paths in force at enable time as the baseline that
                            // initData compares against to decide whether the running service must
                            // restart.
                            SP_RATE.put_string_value_in_sp(ScheduleTransferAct.this, "tempsourceSchedule", sourcePath);
                            SP_RATE.put_string_value_in_sp(ScheduleTransferAct.this, "tempdestinationSchedule", destinationPath);

                            // An empty source clears the service flag and unchecks the switch, but
                            // the destination check below still runs, so the user may see two
                            // toasts in a row.
                            if (StringUtils.isNotEmpty(sourcePath)) {
                                binding.sourceFolderPath.setText(sourcePath);
                            } else {
                                binding.sourceFolderPath.setText(getResources().getString(R.string.set_path));
                                SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "ScheduleTransferService", false);
                                Toast.makeText(ScheduleTransferAct.this, getResources().getString(R.string.select_path), Toast.LENGTH_SHORT).show();
                                // CompoundButton only calls its listener when the state actually
                                // changes, so the second uncheck on the destination branch is a
                                // no-op if this one already ran.
                                binding.scheduledTransferSwitch.setChecked(false);

                            }


                            if (StringUtils.isNotEmpty(destinationPath)) {
                                binding.destinationFolderPath.setText(destinationPath);
                            } else {
                                binding.destinationFolderPath.setText(getResources().getString(R.string.set_path));
                                SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "ScheduleTransferService", false);
                                Toast.makeText(ScheduleTransferAct.this, getResources().getString(R.string.select_destination), Toast.LENGTH_SHORT).show();
                                binding.scheduledTransferSwitch.setChecked(false);

                            }

                            // Both paths must be non-empty again here, because the two blocks
                            // above only reset the UI and do not return early.
                            if (StringUtils.isNotEmpty(sourcePath) && StringUtils.isNotEmpty(destinationPath)) {
                                final Calendar c = Calendar.getInstance();
                                int currhour = c.get(Calendar.HOUR_OF_DAY);
                                int currminute = c.get(Calendar.MINUTE);

                                // With no stored time, the defaults of 12 and 0 give a schedule
                                // time of 12:00.
                                int selhour = SP_RATE.get_integer_value_from_sp(ScheduleTransferAct.this, "hour", 12);
                                int selminute = SP_RATE.get_integer_value_from_sp(ScheduleTransferAct.this, "minute", 0);
                                // The stored time must be strictly later than now on the same day.
                                // For example, at 14:30 a stored 14:31 or 15:00 passes, while
                                // 14:30 or 13:59 is rejected, so times after midnight can't be
                                // chosen from late in the day.
                                if (selhour == currhour) {
                                    if (selminute > currminute) {
                                        //time is ok//start service
                                        SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "ScheduleTransferService", true);
                                        // From Android O onward a background start must go through
                                        // startForegroundService; the service then has to call
                                        // startForeground within the platform time limit.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            startForegroundService(new Intent(ScheduleTransferAct.this, ScheduleTransferService.class));
                                        } else {
                                            startService(new Intent(ScheduleTransferAct.this, ScheduleTransferService.class));
                                        }
                                    } else {
                                        Toast.makeText(ScheduleTransferAct.this, getResources().getString(R.string.future_time), Toast.LENGTH_SHORT).show();
                                        // Unchecking here fires the else branch, which also clears
                                        // the ScheduleTransferService flag and stops any running
                                        // instance.
                                        binding.scheduledTransferSwitch.setChecked(false);


                                    }
                                } else if (selhour > currhour) {

                                    //time is ok//start service
                                    SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "ScheduleTransferService", true);
                                    // Same start path as the equal-hour case above: the flag is
                                    // set before the service starts, so the service sees it as
                                    // true.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        startForegroundService(new Intent(ScheduleTransferAct.this, ScheduleTransferService.class));
                                    } else {
                                        startService(new Intent(ScheduleTransferAct.this, ScheduleTransferService.class));
                                    }

                                } else {
                                    Toast.makeText(ScheduleTransferAct.this, getResources().getString(R.string.future_time), Toast.LENGTH_SHORT).show();
                                    binding.scheduledTransferSwitch.setChecked(false);


                                }
                            }
                        } else {

                            // Turning the switch off always clears the flag, stops the service and
                            // cancels the repeating notification, even when the service was not
                            // running.
                            SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "ScheduleTransferService", false);
                            // Already unchecked when this branch runs, so calling
                            // setChecked(false) again does not trigger the listener a second time.
                            binding.scheduledTransferSwitch.setChecked(false);
                            stopService(new Intent(ScheduleTransferAct.this, ScheduleTransferService.class));
                            // Uses the application context, so the cancel does not depend on this
                            // activity's lifetime.
                            NotificationHelper.cancelScheduleRepeatingRTCNotification(getApplicationContext());
                        }
                    }

                });

        // The picked time is stored only when it is later than the current time, using the same
        // rule as the switch check; a rejected time leaves the stored hour and minute as they
        // were.
        binding.chooseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The current hour and minute are taken when the picker opens, not when the user
                // confirms, so the comparison uses the opening time even if a minute passes while
                // the dialog is shown.
                final Calendar c = Calendar.getInstance();
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int currminute = c.get(Calendar.MINUTE);
                // Launch Time Picker Dialog
                TimePickerDialog timePickerDialog = new TimePickerDialog(ScheduleTransferAct.this,
                        new TimePickerDialog.OnTimeSetListener() {

                            @Override
                            public void onTimeSet(TimePicker view, int
                                    hourOfDay, int minute) {
                                // Example: the picker opened at 09:15; picking 09:16 is saved,
                                // 09:15 is rejected, and 10:00 is saved through the next branch.
                                if (hourOfDay == hour) {
                                    if (minute > currminute) {
                                        SP_RATE.put_integer_value_in_sp(ScheduleTransferAct.this, "hour", hourOfDay);
                                        SP_RATE.put_integer_value_in_sp(ScheduleTransferAct.this, "minute", minute);
                                        // The label is built without zero padding, so 9:05 shows
                                        // as "9 : 5", the same format initData uses.
                                        binding.selectedTime.setText(hourOfDay + " : " + minute);
                                    } else {
                                        Toast.makeText(ScheduleTransferAct.this, getResources().getString(R.string.future_time), Toast.LENGTH_SHORT).show();
                                    }
                                } else if (hourOfDay > hour) {
                                    SP_RATE.put_integer_value_in_sp(ScheduleTransferAct.this, "hour", hourOfDay);
                                    SP_RATE.put_integer_value_in_sp(ScheduleTransferAct.this, "minute", minute);
                                    binding.selectedTime.setText(hourOfDay + " : " + minute);
                                } else {
                                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.future_time), Toast.LENGTH_SHORT).show();
                                }

                            }
                        }, hour, currminute, true);
                timePickerDialog.show();


            }
        });

        // Runs before the weekly listener is attached, so its setChecked call restores the saved
        // state without writing to preferences again.
        setUpWeeklyDataSP();
        binding.weekly
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The flag is saved first, and then both rows of day buttons are shown or
                        // hidden to match it.
                        if (isChecked) {
                            SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "WeeklyTransfer", true);

                            binding.daysHolder.setVisibility(View.VISIBLE);
                            binding.daysHolder2.setVisibility(View.VISIBLE);

                        } else {
                            SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "WeeklyTransfer", false);
                            binding.daysHolder.setVisibility(View.GONE);
                            binding.daysHolder2.setVisibility(View.GONE);


                        }
                    }

                });




        // Each day button flips its own preference key and paints black for selected and white for
        // not selected, the same colours that setUpWeeklyDataSP restores.
        binding.sundayHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sunday defaults to true here and in setUpWeeklyDataSP, so with no stored value
                // the first tap turns Sunday off.
                boolean isSelected = SP_RATE.get_boolean_value_from_sp(ScheduleTransferAct.this, "sunday", true);
                if (isSelected) {
                    SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "sunday", false);
                    binding.sundayHolder.setBackgroundColor(getResources().getColor(R.color.white));

                } else {
                    SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "sunday", true);
                    binding.sundayHolder.setBackgroundColor(getResources().getColor(R.color.black));


                }

            }
        });

        // Monday through Saturday all default to false, so with no stored value the first tap
        // selects the day.
        binding.mondayHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isSelected = SP_RATE.get_boolean_value_from_sp(ScheduleTransferAct.this, "monday", false);

                if (isSelected) {
                    SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "monday", false);
                    binding.mondayHolder.setBackgroundColor(getResources().getColor(R.color.white));

                } else {
                    SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "monday", true);
                    binding.mondayHolder.setBackgroundColor(getResources().getColor(R.color.black));

                }

            }
        });
        binding.tuesdayHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean isSelected = SP_RATE.get_boolean_value_from_sp(ScheduleTransferAct.this, "tuesday", false);
                if (isSelected) {
                    SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "tuesday", false);
                    binding.tuesdayHolder.setBackgroundColor(getResources().getColor(R.color.white));

                } else {
                    SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "tuesday", true);
                    binding.tuesdayHolder.setBackgroundColor(getResources().getColor(R.color.black));

                }

            }
        });
        binding.wedensdayHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean isSelected = SP_RATE.get_boolean_value_from_sp(ScheduleTransferAct.this, "wedensday", false);
                if (isSelected) {
                    SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "wedensday", false);
                    binding.wedensdayHolder.setBackgroundColor(getResources().getColor(R.color.white));

                } else {
                    SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "wedensday", true);
                    binding.wedensdayHolder.setBackgroundColor(getResources().getColor(R.color.black));

                }

            }
        });
        binding.thursdayHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean isSelected = SP_RATE.get_boolean_value_from_sp(ScheduleTransferAct.this, "thursday", false);
                if (isSelected) {
                    SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "thursday", false);
                    binding.thursdayHolder.setBackgroundColor(getResources().getColor(R.color.white));

                } else {
                    SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "thursday", true);
                    binding.thursdayHolder.setBackgroundColor(getResources().getColor(R.color.black));

                }

            }
        });
        binding.fridayHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isSelected = SP_RATE.get_boolean_value_from_sp(ScheduleTransferAct.this, "friday", false);
                if (isSelected) {
                    SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "friday", false);
                    binding.fridayHolder.setBackgroundColor(getResources().getColor(R.color.white));

                } else {
                    SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "friday", true);
                    binding.fridayHolder.setBackgroundColor(getResources().getColor(R.color.black));

                }

            }
        });

        binding.saturdayHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean isSelected = SP_RATE.get_boolean_value_from_sp(ScheduleTransferAct.this, "saturday", false);
                if (isSelected) {
                    SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "saturday", false);
                    binding.saturdayHolder.setBackgroundColor(getResources().getColor(R.color.white));

                } else {
                    SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "saturday", true);
                    binding.saturdayHolder.setBackgroundColor(getResources().getColor(R.color.black));

                }

            }
        });


    }

    /**
     * Restores the weekly switch, the visibility of the day rows and the colour of each day button
     * from preferences; the default values used here have to match those in the click handlers, or
     * the first tap would seem to do nothing.
     */
    private void setUpWeeklyDataSP() {
        boolean isWeekly = SP_RATE.get_boolean_value_from_sp(ScheduleTransferAct.this, "WeeklyTransfer", false);
        if (isWeekly) {
            binding.daysHolder.setVisibility(View.VISIBLE);
            binding.daysHolder2.setVisibility(View.VISIBLE);

            // Called while no weekly listener is attached, so no preference write or visibility
            // change happens twice.
            binding.weekly.setChecked(true);
        } else {

            binding.daysHolder.setVisibility(View.GONE);
            binding.daysHolder2.setVisibility(View.GONE);
            binding.weekly.setChecked(false);


        }


        // The missing key defaults to true, so Sunday shows as selected on a fresh install.
        boolean isSunday = SP_RATE.get_boolean_value_from_sp(ScheduleTransferAct.this, "sunday", true);
        if (isSunday) {
            binding.sundayHolder.setBackgroundColor(getResources().getColor(R.color.black));

        } else {
            binding.sundayHolder.setBackgroundColor(getResources().getColor(R.color.white));

        }


        boolean monday = SP_RATE.get_boolean_value_from_sp(ScheduleTransferAct.this, "monday", false);
        if (monday) {
            binding.mondayHolder.setBackgroundColor(getResources().getColor(R.color.black));

        } else {
            binding.mondayHolder.setBackgroundColor(getResources().getColor(R.color.white));

        }


        boolean tuesday = SP_RATE.get_boolean_value_from_sp(ScheduleTransferAct.this, "tuesday", false);
        if (tuesday) {
            binding.tuesdayHolder.setBackgroundColor(getResources().getColor(R.color.black));

        } else {
            binding.tuesdayHolder.setBackgroundColor(getResources().getColor(R.color.white));

        }


        boolean wednesday = SP_RATE.get_boolean_value_from_sp(ScheduleTransferAct.this, "wedensday", false);
        if (wednesday) {
            binding.wedensdayHolder.setBackgroundColor(getResources().getColor(R.color.black));

        } else {
            binding.wedensdayHolder.setBackgroundColor(getResources().getColor(R.color.white));

        }


        boolean thursday = SP_RATE.get_boolean_value_from_sp(ScheduleTransferAct.this, "thursday", false);
        if (thursday) {
            binding.thursdayHolder.setBackgroundColor(getResources().getColor(R.color.black));

        } else {
            binding.thursdayHolder.setBackgroundColor(getResources().getColor(R.color.white));

        }


        boolean friday = SP_RATE.get_boolean_value_from_sp(ScheduleTransferAct.this, "friday", false);
        if (friday) {
            binding.fridayHolder.setBackgroundColor(getResources().getColor(R.color.black));

        } else {
            binding.fridayHolder.setBackgroundColor(getResources().getColor(R.color.white));

        }

        boolean saturday = SP_RATE.get_boolean_value_from_sp(ScheduleTransferAct.this, "saturday", false);
        if (saturday) {
            binding.saturdayHolder.setBackgroundColor(getResources().getColor(R.color.black));

        } else {
            binding.saturdayHolder.setBackgroundColor(getResources().getColor(R.color.white));

        }
    }

    /**
     * When any external card is found, the user picks internal or card storage in a dialog;
     * otherwise the path chooser opens straight at the primary storage root.
     */
    private void createStorageSelectDialog(String menuName) {

        boolean isAnySDCardAvailable = MySDCardUtils.isExternalMemoryAvailable(ScheduleTransferAct.this);
        if (isAnySDCardAvailable) {
            createStorageChooserDialog(menuName);
        } else {
            // isAuto is false on every launch from this screen, in this branch and in both dialog
            // branches.
            startActivity(new Intent(ScheduleTransferAct.this, AutoTransferPathChooser.class).putExtra("path", Environment.getExternalStorageDirectory().getAbsolutePath()).putExtra("title", menuName).putExtra("isAuto", false));
        }


    }


    /**
     * Builds a title-less, transparent-backed dialog with two choices, and each choice starts
     * AutoTransferPathChooser at a different root and then dismisses the dialog.
     */
    private void createStorageChooserDialog(String menuName) {

        storageDialog = new Dialog(ScheduleTransferAct.this);
        // requestFeature has to come before setContentView on the window, or Android throws an
        // exception.
        storageDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        storageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DialogSelectStorageDirBinding dialogSelectStorageDirBinding = DialogSelectStorageDirBinding.inflate(getLayoutInflater());
        storageDialog.setContentView(dialogSelectStorageDirBinding.getRoot());
        storageDialog.setCancelable(true);


        dialogSelectStorageDirBinding.internalLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The chooser starts first and the dialog is dismissed afterwards, using the field
                // that still points to this dialog.
                startActivity(new Intent(ScheduleTransferAct.this, AutoTransferPathChooser.class).putExtra("path", Environment.getExternalStorageDirectory().getAbsolutePath()).putExtra("title", menuName).putExtra("isAuto", false));
                storageDialog.dismiss();
            }
        });
        dialogSelectStorageDirBinding.externalLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first returned card path is used; when null or empty is returned, a
                // toast is shown and no chooser opens.
                String[] allSdCardPath = MySDCardUtils.getExternalStorageDirectories(ScheduleTransferAct.this);
                if (allSdCardPath == null || allSdCardPath.length <= 0) {
                    Toast.makeText(ScheduleTransferAct.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(ScheduleTransferAct.this, AutoTransferPathChooser.class).putExtra("path", new File(allSdCardPath[0]).getAbsolutePath()).putExtra("isAuto", false).putExtra("title", menuName));
                }
                // The dialog closes whether or not a card path was found.
                storageDialog.dismiss();

            }
        });

        storageDialog.show();
    }


    /**
     * Syncs the switch, path labels and time label with the service and preferences, then restarts
     * the running service if either path no longer matches its temp snapshot.
     */
    private void initData() {
        String sourcePath = SP_RATE.get_string_value_from_sp(ScheduleTransferAct.this, "ScheduleTransfersourcePath", "");
        String destinationPath = SP_RATE.get_string_value_from_sp(ScheduleTransferAct.this, "ScheduleTransferdestinationPath", "");
        // The switch follows whether the service is actually running, not the stored flag. On a
        // resume after onCreate, a change here fires the switch listener, which may restart or
        // stop the service.
        if (MyUtils.isMyServiceRunning(ScheduleTransferService.class, this)) {

            binding.scheduledTransferSwitch.setChecked(true);

        } else {
            binding.scheduledTransferSwitch.setChecked(false);
        }

        // An empty path shows the placeholder and clears the service flag, so no schedule stays
        // marked active without both paths.
        if (StringUtils.isNotEmpty(sourcePath)) {
            binding.sourceFolderPath.setText(sourcePath);
        } else {
            binding.sourceFolderPath.setText(getResources().getString(R.string.set_path));
            SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "ScheduleTransferService", false);

        }
        if (StringUtils.isNotEmpty(destinationPath)) {
            binding.destinationFolderPath.setText(destinationPath);
        } else {
            binding.destinationFolderPath.setText(getResources().getString(R.string.set_path));
            SP_RATE.put_boolean_value_in_sp(ScheduleTransferAct.this, "ScheduleTransferService", false);

        }

        // Same defaults as the switch check, so the label shows "12 : 0" until a time is chosen.
        int hour = SP_RATE.get_integer_value_from_sp(ScheduleTransferAct.this, "hour", 12);
        int minute = SP_RATE.get_integer_value_from_sp(ScheduleTransferAct.this, "minute", 0);
        binding.selectedTime.setText(hour + " : " + minute);

        // Restart the running service when a path changed while it was running
        if (MyUtils.isMyServiceRunning(ScheduleTransferService.class, this)) {
            // Temp values are written when the switch is turned on and when a folder tap happens
            // while the service runs.
            String tempSourcePath = SP_RATE.get_string_value_from_sp(ScheduleTransferAct.this, "tempsourceSchedule", "");
            String tempDestinationPath = SP_RATE.get_string_value_from_sp(ScheduleTransferAct.this, "tempdestinationSchedule", "");
            if (StringUtils.isNotEmpty(tempSourcePath)) {

                // Paths are compared without regard to case. Example: with temp "/a" and a stored
                // "/b", the temp key is set to "/b" and the service restarts; with equal paths
                // nothing happens.
                if (!tempSourcePath.equalsIgnoreCase(SP_RATE.get_string_value_from_sp(ScheduleTransferAct.this, "ScheduleTransfersourcePath", ""))) {
                    // The snapshot is updated before the restart, so the next resume with the same
                    // path does not restart the service again.
                    SP_RATE.put_string_value_in_sp(ScheduleTransferAct.this, "tempsourceSchedule", sourcePath);
                    // The service is stopped and started again so that it picks up the new path
                    // from preferences; if both paths changed, this happens once for each path.
                    stopService(new Intent(ScheduleTransferAct.this, ScheduleTransferService.class));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(new Intent(ScheduleTransferAct.this, ScheduleTransferService.class));
                    } else {
                        startService(new Intent(ScheduleTransferAct.this, ScheduleTransferService.class));
                    }
                }
            }
            // The destination check runs separately from the source check, using the same
            // snapshot-and-restart rule.
            if (StringUtils.isNotEmpty(tempDestinationPath)) {

                if (!tempDestinationPath.equalsIgnoreCase(SP_RATE.get_string_value_from_sp(ScheduleTransferAct.this, "ScheduleTransferdestinationPath", ""))) {
                    SP_RATE.put_string_value_in_sp(ScheduleTransferAct.this, "tempdestinationSchedule", destinationPath);
                    stopService(new Intent(ScheduleTransferAct.this, ScheduleTransferService.class));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(new Intent(ScheduleTransferAct.this, ScheduleTransferService.class));
                    } else {
                        startService(new Intent(ScheduleTransferAct.this, ScheduleTransferService.class));
                    }
                }
            }
        }


    }

    /**
     * Takes a View so it can act as a click handler, and goes through onBackPressed so both routes
     * close the screen the same way.
     */
    public void onBack(View view) {
        onBackPressed();
    }

    /**
     * Back only finishes this activity; the service and the stored settings are left as they are.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Status 1 copies the source label and status 2 copies the destination label into their temp
     * keys, but only while the service runs; any other value does nothing. The label may hold the
     * set_path placeholder text, which then counts as a path change in initData.
     */
    private void checkServiceAndChangePath(int status) {
        if (MyUtils.isMyServiceRunning(ScheduleTransferService.class, this)) {

            if (status == 1) {
                // Reads the on-screen label, which initData last filled from preferences or with
                // the placeholder.
                SP_RATE.put_string_value_in_sp(ScheduleTransferAct.this, "tempsourceSchedule", binding.sourceFolderPath.getText().toString());


            } else if (status == 2) {
                SP_RATE.put_string_value_in_sp(ScheduleTransferAct.this, "tempdestinationSchedule", binding.destinationFolderPath.getText().toString());


            }


        }
    }


    /**
     * Refreshes everything each time the screen returns to the foreground, including after
     * AutoTransferPathChooser closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Also runs the path-change restart check, so a path picked while the service is running
        // takes effect as soon as the user returns.
        initData();


    }
}
