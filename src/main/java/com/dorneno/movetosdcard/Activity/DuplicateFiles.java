/*
 * Finds files with identical content in shared storage and lets the user inspect or delete them.
 * onCreate shows a non-cancelable progress dialog and starts GetAll, which lists every path in the
 * MediaStore files collection in the background. GetAll's onPostExecute hands that list to
 * GetDuplicate, which groups the files by MD5 checksum, flattens the groups into duplicateList for
 * the adapter and dismisses the dialog. Selection lives in the adapter's static selectedArrayList
 * of paths. onCheckChange, the info button and the delete dialog all read that list, and the
 * delete path clears it after removing files.
 */
package com.dorneno.movetosdcard.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorneno.movetosdcard.Adapter.DuplicateFile_Adapter;
import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.BaseActivity;
import com.dorneno.movetosdcard.Utils.CustomFileUtils;
import com.dorneno.movetosdcard.Utils.MySDCardUtils;
import com.dorneno.movetosdcard.Utils.MyUtils;
import com.dorneno.movetosdcard.ads.AdsBannerUtils;
import com.dorneno.movetosdcard.ads.AdsVariable;
import com.dorneno.movetosdcard.databinding.ActivityDuplicateFilesBinding;
import com.dorneno.movetosdcard.databinding.DeleteDialogLayoutBinding;
import com.dorneno.movetosdcard.databinding.DialogFileDetailsLytBinding;
import com.dorneno.movetosdcard.duplicateFiles.Duplicate;
import com.dorneno.movetosdcard.duplicateFiles.DuplicateFile;
import com.dorneno.movetosdcard.interfaces.OnCheckChangeListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;

public class DuplicateFiles extends BaseActivity implements OnCheckChangeListener {
    ActivityDuplicateFilesBinding binding;
    /**
     * Filled once, in GetDuplicate.onPostExecute, with every non-directory file of every group,
     * including the first copy of each, and then passed to the adapter's constructor.
     */
    ArrayList<File> duplicateList = new ArrayList<>();
    DuplicateFile_Adapter duplicateFile_adapter;

    /**
     * First stage of the scan: lists the files off the main thread, then starts the checksum stage
     * from onPostExecute, so the two stages never run at the same time.
     */
    public class GetAll extends AsyncTask<Void, Void, List<File>> {
        @Override
        protected void onPostExecute(List<File> files) {
            super.onPostExecute(files);
            new GetDuplicate().execute(files);
        }

        @Override
        protected List<File> doInBackground(Void... voids) {
            return getAllFiles(DuplicateFiles.this);
        }
    }

    /**
     * Second stage: hashes and groups the files in the background, then fills the list and updates
     * the screen on the main thread.
     */
    public class GetDuplicate extends AsyncTask<List<File>, Void, List<Duplicate>> {
        @Override
        protected void onPostExecute(List<Duplicate> duplicates) {
            super.onPostExecute(duplicates);
            // Flattens the groups in order: with groups {a,b,c} and {d,e}, duplicateList becomes
            // a, b, c, d, e, so every copy, the first one too, can be selected; directories are
            // left out.
            for (int i = 0; i < duplicates.size(); i++) {
                for (int j = 0; j < duplicates.get(i).getDuplicateFiles().size(); j++) {
                    if (!duplicates.get(i).getDuplicateFiles().get(j).file.isDirectory()) {
                        duplicateList.add(duplicates.get(i).getDuplicateFiles().get(j).file);
                    }
                }
            }

            // The adapter and the banner are set up only when at least one file was found. With
            // zero results, duplicateFile_adapter stays unassigned.
            if (duplicateList != null) {
                if (duplicateList.size() > 0) {
                    duplicateFile_adapter = new DuplicateFile_Adapter(duplicateList, DuplicateFiles.this, DuplicateFiles.this);
                    binding.duplicateRclv.setLayoutManager(new LinearLayoutManager(DuplicateFiles.this));
                    binding.duplicateRclv.setAdapter(duplicateFile_adapter);

                    binding.mainbanner.shimmerEffect.startShimmer();
                    // The banner is requested only after files are found, and its two callbacks
                    // decide whether it shows; with no connection, nextActivity hides the banner
                    // root and the shimmer.
                    new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.full_duplicate_files_activity_banner, DuplicateFiles.this, new AdsBannerUtils.AdsInterface() {
                        @Override
                        public void nextActivity() {
                            if (isNetworkAvailable()) {
                                binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                                binding.mainbanner.shimmerEffect.setVisibility(View.VISIBLE);
                                binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                            } else {
                                binding.mainbanner.getRoot().setVisibility(View.GONE);
                                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void loadToFail() {
                            binding.mainbanner.getRoot().setVisibility(View.GONE);
                            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                            binding.mainbanner.adViewContainer.setVisibility(View.GONE);

                        }
                    });
                }
            }
            // The count is of listed files, not groups: three copies of one file plus two of
            // another reads as five.
            binding.scanFile.setText(getResources().getString(R.string.scan_complete) + duplicateList.size() + getResources().getString(R.string.file_found));
            // This is the only place the dialog from onCreate is closed, so it stays up for both
            // scan stages.
            progressDialog.dismiss();

        }

        @Override
        protected List<Duplicate> doInBackground(List<File>... lists) {
            return getDuplicateFiles(lists[0]);
        }
    }

    /**
     * Shown in onCreate and dismissed when GetDuplicate finishes; setCancelable(false) stops the
     * user from dismissing it while the scan runs.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDuplicateFilesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        HelperResizer.setSize(binding.title, 245, 51, true);
        HelperResizer.setSize(binding.backbtn, 90, 90, true);
        HelperResizer.setSize(binding.header, 1080, 150, true);
        // The banner stays hidden until the scan finds files and the ad callbacks decide to show
        // it.
        binding.mainbanner.getRoot().setVisibility(View.GONE);
        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
        binding.mainbanner.adViewContainer.setVisibility(View.GONE);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.show();
        progressDialog.setCancelable(false);
        // Starts the two-stage scan; execute returns at once, so the listeners below are set while
        // the scan runs.
        new GetAll().execute();
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog();
            }
        });

        binding.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details dialog needs exactly one file; with zero or several selected paths a
                // toast is shown instead.
                if (DuplicateFile_Adapter.selectedArrayList.size() == 1) {
                    createFileDetailsDialog(new File(DuplicateFile_Adapter.selectedArrayList.get(0)));
                } else {
                    Toast.makeText(DuplicateFiles.this, getResources().getString(R.string.please_toast), Toast.LENGTH_SHORT).show();
                }

            }
        });

        binding.backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    /**
     * Kept in a field so the OK listener can dismiss it; each call replaces it with a new dialog.
     */
    Dialog detailsDialog;
    private void createFileDetailsDialog(File file){
        detailsDialog = new Dialog(this);
        // requestFeature has to come before setContentView below, because a window rejects feature
        // requests once content has been added.
        detailsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        detailsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogFileDetailsLytBinding binding = DialogFileDetailsLytBinding.inflate(getLayoutInflater());
        detailsDialog.setContentView(binding.getRoot());
        detailsDialog.setCancelable(true);

        HelperResizer.setSize(binding.main,872,867,true);

        HelperResizer.setSize(binding.top,872,176,true);
        HelperResizer.setSize(binding.okLayout,361,138,true);

        binding.name.setText(file.getName());
        binding.path.setText(file.getAbsolutePath());
        // Directories are sized through MyUtils.getFileSize, plain files through File.length in
        // bytes, and formatSize turns either number into text.
        if (file.isDirectory()){
            binding.size.setText(MySDCardUtils.formatSize(MyUtils.getFileSize(file)));
        }else {
            binding.size.setText(MySDCardUtils.formatSize(file.length()));
        }

        // lastModified is in milliseconds since the epoch; format takes it as a Number and prints
        // only the day, in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDateTime = sdf.format(file.lastModified());

        binding.lastModified.setText(currentDateTime);

        binding.ok.setOnClickListener(v -> {
            detailsDialog.dismiss();
        });
        // A TextView set to marquee scrolls only while it is selected, so this lets a long name or
        // path move across the view.
        binding.path.setSelected(true);
        binding.name.setSelected(true);

        detailsDialog.show();
    }

    private void showDeleteDialog() {
        DeleteDialogLayoutBinding dialogBinding = DeleteDialogLayoutBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
        // The dialog window fills the screen with a transparent background, so only the sized
        // panel inside it is visible.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        HelperResizer.setSize(dialogBinding.main, 872, 625, true);

        HelperResizer.setSize(dialogBinding.text, 872, 186, true);

        HelperResizer.setSize(dialogBinding.noLayout, 361, 138, true);
        HelperResizer.setSize(dialogBinding.yesLayout, 361, 138, true);

        dialogBinding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialogBinding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Walks every selected path. A failed delete only logs and leaves the entry in the
                // list, but the selection is still cleared after the loop.
                for (int i = 0; i < DuplicateFile_Adapter.selectedArrayList.size(); i++) {
                    MyUtils.scanFile(DuplicateFiles.this, DuplicateFile_Adapter.selectedArrayList.get(i));
                    File file = new File(DuplicateFile_Adapter.selectedArrayList.get(i));
                    if (file.isDirectory()) {
                        try {
                            // commons-io deleteDirectory removes the directory together with its
                            // contents; an IOException leaves the entry in the list.
                            FileUtils.deleteDirectory(file);
                            for (int k = 0; k < duplicateFile_adapter.duplicateList.size(); k++) {
                                // Rows are matched by absolute path, ignoring case, against the
                                // selected path string.
                                if (duplicateFile_adapter.duplicateList.get(k).getAbsolutePath().equalsIgnoreCase(DuplicateFile_Adapter.selectedArrayList.get(i))) {
                                    duplicateFile_adapter.duplicateList.remove(k);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (file.delete()) {
                            Log.e("getmedata", "The File is Deleted");

                            for (int k = 0; k < duplicateFile_adapter.duplicateList.size(); k++) {
                                if (duplicateFile_adapter.duplicateList.get(k).getAbsolutePath().equalsIgnoreCase(DuplicateFile_Adapter.selectedArrayList.get(i))) {
                                    duplicateFile_adapter.duplicateList.remove(k);
                                }
                            }

                        } else {
                            Log.e("getmedata", "The File is not Deleted");
                        }

                    }

                }
                // Clearing the shared selection, hiding the bar and refreshing the adapter happen
                // once, after the whole loop.
                DuplicateFile_Adapter.selectedArrayList.clear();
                binding.bottomBar.setVisibility(View.GONE);
                notifyData();
                dialog.dismiss();

            }
        });


    }

    /**
     * Called with the toggled path, but only the size of the shared selection is used: one
     * selected path shows the bar with info, two or more hide info, and zero hides the whole bar.
     */
    @Override
    public void onCheckChange(String path) {

        if (DuplicateFile_Adapter.selectedArrayList.size() > 0) {
            binding.bottomBar.setVisibility(View.VISIBLE);
            if (DuplicateFile_Adapter.selectedArrayList.size() > 1) {
                binding.info.setVisibility(View.GONE);
            } else {
                binding.info.setVisibility(View.VISIBLE);
            }
            // The info button's word shows and hides with it.
            binding.infoTxt.setVisibility(binding.info.getVisibility());
        } else {
            binding.bottomBar.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the list at once, before the next layout pass sees the changed list.
     */
    public void notifyData() {
        duplicateFile_adapter.notifyDataSetChanged();
    }


    /**
     * Returns the DATA path of every row in the "external" MediaStore files collection; a row
     * without one is skipped. Any other exception gives an empty list. Each row posts its file
     * name to the main thread as scan progress.
     */
    public List<File> getAllFiles(Context context) {
        try {
            List<File> fileList = new ArrayList<>();
            Uri collection = MediaStore.Files.getContentUri("external");
            String[] projection = {
                    MediaStore.Files.FileColumns.DATA
            };

            // try-with-resources closes the cursor before the outer catch runs.
            try (Cursor cursor = context.getContentResolver().query(collection, projection, null, null, null)) {
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        int columnIndex = cursor.getColumnIndex(projection[0]);
                        String path = cursor.getString(columnIndex);
                        // A row without a path names no file.
                        if (path == null) continue;
                        File file = new File(path);
                        fileList.add(file);

                        // Each Handler is bound to the main looper because the label may only be
                        // changed on that thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                binding.scanFile.setText(getResources().getString(R.string.scan_files) + file.getName());
                            }
                        });

                    }
                }
            }
            return fileList;

        } catch (Exception e) {
            return new ArrayList<>();
        }
    }


    /**
     * Groups files by checksum in one pass. checksumMap keeps the first file seen for each
     * checksum. The second file with that checksum creates a group in multipleDuplicateCheckSum
     * holding both files, and later files are appended to it. Example: a, b and c share checksum
     * X, and d alone has Y. a goes into checksumMap, b makes the group {a,b}, c turns it into
     * {a,b,c}, and d stays only in checksumMap. So one group, {a,b,c}, is returned. Files with a
     * unique checksum never appear in the result.
     */
    public List<Duplicate> getDuplicateFiles(List<File> fileList) {
        Map<String, Duplicate> checksumMap = new HashMap<>();
        Map<String, Duplicate> multipleDuplicateCheckSum = new HashMap<>();
        for (File file : fileList) {
            // Files with equal checksums count as duplicates even when their names or folders
            // differ.
            String checkSum = CustomFileUtils.getFileMD5ToString(file);

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    binding.scanFile.setText(getResources().getString(R.string.scan_files) + file.getName());
                }
            });

            if (checksumMap.containsKey(checkSum)) {

                Duplicate tempDuplicate = checksumMap.get(checkSum);

                if (multipleDuplicateCheckSum.containsKey(checkSum)) {
                    if (tempDuplicate != null) {
                        multipleDuplicateCheckSum.get(checkSum).getDuplicateFiles().add(new DuplicateFile(file, false));
                    } else {
                        List<DuplicateFile> duplicateFiles = new ArrayList<>();
                        duplicateFiles.add(new DuplicateFile(file, false));
                    }
                } else {
                    List<DuplicateFile> tempDuplicateFiles = new ArrayList<>();

                    if (tempDuplicate.getDuplicateFiles() == null)
                        tempDuplicate.setDuplicateFiles(new ArrayList<>());

                    // The new group starts with the file stored at index 0 in checksumMap,
                    // followed by the current file.
                    tempDuplicateFiles.add(new DuplicateFile(tempDuplicate.getDuplicateFiles().get(0).getFile(), false));
                    tempDuplicateFiles.add(new DuplicateFile(file, false));
                    multipleDuplicateCheckSum.put(checkSum, new Duplicate(tempDuplicateFiles));
                }
            } else {
                List<DuplicateFile> duplicateFiles = new ArrayList<>();
                duplicateFiles.add(new DuplicateFile(file, false));
                checksumMap.put(checkSum, new Duplicate(duplicateFiles));
            }

        }
        List<Duplicate> duplicateFiles = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            duplicateFiles = new ArrayList<>(multipleDuplicateCheckSum.values());
        }
        Log.e(MyUtils.TAG, "getDuplicateFiles: ");
        return duplicateFiles;
    }

    /**
     * True only when there is an active network that reports itself connected; the banner callback
     * uses this to choose between showing and hiding the banner.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    @Override
    public void onBackPressed() {
        // Back ends only this screen.
        finish();
    }
}
