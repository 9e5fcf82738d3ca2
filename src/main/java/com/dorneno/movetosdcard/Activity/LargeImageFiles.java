/*
 * Shows the large files of one kind in a list and lets the user tick some of them to delete, copy,
 * move or inspect. The "Type" extra picks an index from 0 to 3 for
 * GalleryViewModel.getAllLargeFiles, and every list the LiveData emits is turned into a fresh
 * adapter by setRclv; the same emission decides whether a banner ad is requested. Ticked paths
 * live in the static LargeFileAdapter.selectedArrayList, which this activity and the adapter
 * share, and the adapter reports each change back through onCheckChange so the bottom bar can
 * follow the selection. Copy and move hand that list to CopyFilePathChooser, either directly or
 * after a storage chooser dialog, and onDestroy clears it.
 */
package com.dorneno.movetosdcard.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorneno.movetosdcard.Adapter.LargeFileAdapter;
import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.BaseActivity;
import com.dorneno.movetosdcard.Utils.MySDCardUtils;
import com.dorneno.movetosdcard.Utils.MyUtils;
import com.dorneno.movetosdcard.ads.AdsBannerUtils;
import com.dorneno.movetosdcard.ads.AdsLoadUtil;
import com.dorneno.movetosdcard.ads.AdsVariable;
import com.dorneno.movetosdcard.databinding.ActivityLargeImageFilesBinding;
import com.dorneno.movetosdcard.databinding.DeleteDialogLayoutBinding;
import com.dorneno.movetosdcard.databinding.DialogFileDetailsLytBinding;
import com.dorneno.movetosdcard.databinding.DialogSelectStorageDirBinding;
import com.dorneno.movetosdcard.interfaces.OnCheckChangeListener;
import com.dorneno.movetosdcard.models.ImagePathModel;
import com.dorneno.movetosdcard.viewmodels.GalleryViewModel;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;

/**
 * Implements OnCheckChangeListener because setRclv passes this activity to every adapter as its
 * listener, so each tick or untick in a row calls onCheckChange here.
 */
public class LargeImageFiles extends BaseActivity implements OnCheckChangeListener {
    ActivityLargeImageFilesBinding binding;
    GalleryViewModel viewModel;
    LargeFileAdapter mAdapter;
    /**
     * Holds the "Type" extra after onCreate and is handed to each new adapter in setRclv; the copy
     * and move clicks later overwrite it with "copy" or "move", and that value is what
     * CopyFilePathChooser receives as its "type" extra.
     */
    String type;
    /**
     * Kept as a field so the row listeners created inside createStorageChooserDialog can dismiss
     * it; each call replaces it with a new Dialog.
     */
    Dialog storageDialog;
    /**
     * Kept as a field for the OK listener in createFileDetailsDialog; each open of the details
     * view replaces it with a new Dialog.
     */
    Dialog detailsDialog;
    AdsLoadUtil adsLoadUtil;


    /**
     * Returns true only when the system reports an active network and that network is connected;
     * with no active network getActiveNetworkInfo gives null and the result is false. The banner
     * callbacks use it to decide whether to show the ad views.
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
        binding = ActivityLargeImageFilesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Sets the full-screen window flag, so the status bar is hidden while this screen is up.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        adsLoadUtil = new AdsLoadUtil(this);

        // Sizes the back button, header, bottom bar and the four action icons through
        // HelperResizer; the header and bottom bar get the same 1080 by 150 values, and the action
        // icons are square at 118.
        HelperResizer.setSize(binding.backbtn,90,90,true);
        HelperResizer.setSize(binding.header,1080,150,true);
        HelperResizer.setSize(binding.bottomBar,1080,150,true);
        HelperResizer.setSize(binding.move,118,118,true);
        HelperResizer.setSize(binding.copy,118,118,true);
        HelperResizer.setSize(binding.info,118,118,true);
        HelperResizer.setSize(binding.delete,118,118,true);

        // The banner starts hidden. It becomes visible only after the observer has seen at least
        // four files and the ad callback reports back while a network is connected.
        binding.mainbanner.getRoot().setVisibility(View.GONE);
        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
        binding.mainbanner.adViewContainer.setVisibility(View.GONE);

        // The starting intent must carry a "Type" extra, because the chain below calls equals on
        // it directly.
        type = getIntent().getStringExtra("Type");

        // Wires the bottom-bar actions before any data arrives, so they work as soon as the first
        // list is shown.
        setUpClicks();

        // ViewModelProviders.of(this) ties the ViewModel to this activity's lifecycle, so it
        // outlives configuration changes of this screen.
        viewModel = ViewModelProviders.of(this).get(GalleryViewModel.class);
        // Maps "image", "video", "audio" and "other" to indexes 0 to 3 for getAllLargeFiles. Any
        // other value registers no observer, so the list and the banner stay hidden.
        if (type.equals("image")) {
            viewModel.getAllLargeFiles(0).observe(LargeImageFiles.this, new Observer<ArrayList<ImagePathModel>>() {
                @Override
                public void onChanged(ArrayList<ImagePathModel> imagePathModels) {
                    // Every emission rebuilds the adapter from scratch instead of updating the
                    // current one.
                    setRclv(imagePathModels);
                    Log.d("TAG", "onChanged:size " + imagePathModels.size());

                    // The banner is only requested for lists of four or more rows: a list of 3
                    // files takes the else branch and hides all banner views, while a list of 4
                    // starts the shimmer and asks AdsBannerUtils for an ad. A later emission of
                    // four or more rows makes a new request.
                    if (imagePathModels.size() >= 4) {
                        binding.mainbanner.shimmerEffect.startShimmer();
                        AdsBannerUtils adsBannerUtils = new AdsBannerUtils(getApplicationContext());
                        adsBannerUtils.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.full_large_image_files_activity_banner, LargeImageFiles.this, new AdsBannerUtils.AdsInterface() {
                            @Override
                            public void nextActivity() {
                                // Visibility follows the network state at the moment of the
                                // callback. When offline, the root and shimmer are hidden but the
                                // container keeps whatever visibility it had.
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
                    } else {
                        // Lists under the threshold hide the shimmer, container and root, also
                        // undoing a banner shown for an earlier, longer list.
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                    }
                }
            });
        } else if (type.equals("video")) {
            // Same flow as the image branch, with index 1 for video files.
            viewModel.getAllLargeFiles(1).observe(LargeImageFiles.this, new Observer<ArrayList<ImagePathModel>>() {
                @Override
                public void onChanged(ArrayList<ImagePathModel> imagePathModels) {
                    setRclv(imagePathModels);
                    Log.d("TAG", "onChanged:size " + imagePathModels.size());
                    // Same threshold of four rows before an ad is requested.
                    if (imagePathModels.size() >= 4) {
                        binding.mainbanner.shimmerEffect.startShimmer();
                        AdsBannerUtils adsBannerUtils = new AdsBannerUtils(getApplicationContext());
                        adsBannerUtils.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.full_large_image_files_activity_banner, LargeImageFiles.this, new AdsBannerUtils.AdsInterface() {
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
                    } else {
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                    }
                }
            });
        } else if (type.equals("audio")) {
            // Same flow with index 2 for audio files.
            viewModel.getAllLargeFiles(2).observe(LargeImageFiles.this, new Observer<ArrayList<ImagePathModel>>() {
                @Override
                public void onChanged(ArrayList<ImagePathModel> imagePathModels) {
                    setRclv(imagePathModels);
                    Log.d("TAG", "onChanged:size " + imagePathModels.size());
                    // Same threshold of four rows before an ad is requested.
                    if (imagePathModels.size() >= 4) {
                        binding.mainbanner.shimmerEffect.startShimmer();
                        AdsBannerUtils adsBannerUtils = new AdsBannerUtils(getApplicationContext());
                        adsBannerUtils.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.full_large_image_files_activity_banner, LargeImageFiles.this, new AdsBannerUtils.AdsInterface() {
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
                    } else {
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                    }
                }
            });
        } else if (type.equals("other")) {
            // Same flow with index 3 for files outside the other three kinds.
            viewModel.getAllLargeFiles(3).observe(LargeImageFiles.this, new Observer<ArrayList<ImagePathModel>>() {
                @Override
                public void onChanged(ArrayList<ImagePathModel> imagePathModels) {
                    setRclv(imagePathModels);
                    Log.d("TAG", "onChanged:size " + imagePathModels.size());
                    // Same threshold of four rows before an ad is requested.
                    if (imagePathModels.size() >= 4) {
                        binding.mainbanner.shimmerEffect.startShimmer();
                        AdsBannerUtils adsBannerUtils = new AdsBannerUtils(getApplicationContext());
                        adsBannerUtils.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.full_large_image_files_activity_banner, LargeImageFiles.this, new AdsBannerUtils.AdsInterface() {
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
                    } else {
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                    }
                }
            });
        }

        // The on-screen back button goes through onBackPressed, so both ways out end in finish.
        binding.backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Finishes directly without calling the superclass, so the shared selection is only cleared
     * when onDestroy runs.
     */
    @Override
    public void onBackPressed() {

        finish();
    }

    /**
     * Each call installs a new LinearLayoutManager and a new LargeFileAdapter over the given list,
     * replacing the previous adapter and its scroll position. mAdapter therefore always points at
     * the list from the latest emission, and the delete code edits that list directly.
     */
    private void setRclv(ArrayList<ImagePathModel> arrayList) {
        binding.fileRclv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LargeFileAdapter(this, arrayList, this, type);
        binding.fileRclv.setAdapter(mAdapter);

        // An empty list shows the nodata view instead of the empty recycler.
        if (arrayList.size() == 0) {
            binding.nodata.setVisibility(View.VISIBLE);
        } else {
            binding.nodata.setVisibility(View.GONE);
        }


    }


    /**
     * Reads only the size of the shared selection. With 0 ticked the bottom bar is hidden, with 1
     * it shows including the details action, and with 2 or more it shows without details, since
     * details only make sense for a single file.
     */
    @Override
    public void onCheckChange(String data) {

        if (LargeFileAdapter.selectedArrayList.size() > 0) {
            binding.bottomBar.setVisibility(View.VISIBLE);

            if (LargeFileAdapter.selectedArrayList.size() > 1) {

                binding.detailsLinear.setVisibility(View.GONE);

            } else {
                binding.detailsLinear.setVisibility(View.VISIBLE);
            }
        } else {
            binding.bottomBar.setVisibility(View.GONE);

        }
    }

    /**
     * Refreshes the rows at once, before the next layout pass sees the changed list. mAdapter must
     * be set, or the call throws.
     */
    public void notifyData() {
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Builds a confirmation dialog for deleting every ticked path. The window layout and
     * transparent background are set right after show, and the inner views are sized through
     * HelperResizer.
     */
    private void showDeleteDialog() {
        DeleteDialogLayoutBinding dialogBinding = DeleteDialogLayoutBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(LargeImageFiles.this);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();

        // The window fills the screen with a transparent background, so only the sized main layout
        // appears, over a see-through overlay.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        HelperResizer.setSize(dialogBinding.main,872,625,true);
        HelperResizer.setSize(dialogBinding.text,872,186,true);
        HelperResizer.setSize(dialogBinding.noLayout,361,138,true);
        HelperResizer.setSize(dialogBinding.yesLayout,361,138,true);

        // Cancelling only closes the dialog. The selection and the bottom bar stay as they were.
        dialogBinding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();


            }
        });


        dialogBinding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For each ticked path, the media scan runs after the file is removed from disk.
                for (int i = 0; i < LargeFileAdapter.selectedArrayList.size(); i++) {

                    // The path string from the shared selection decides whether a directory or a
                    // single file is removed.
                    File fileToDelete = new File(LargeFileAdapter.selectedArrayList.get(i));

                    // Directories are removed with all their contents by commons-io
                    // FileUtils.deleteDirectory. An IOException is printed, and the matching row
                    // stays in the list.
                    if (fileToDelete.isDirectory()) {
                        try {
                            FileUtils.deleteDirectory(fileToDelete);
                            // Rows whose path matches the deleted one, ignoring case, are taken
                            // out of the adapter's own list so they vanish on the next refresh.
                            for (int j = 0; j < mAdapter.arrayList.size(); j++) {
                                if (mAdapter.arrayList.get(j).getPath().equalsIgnoreCase(LargeFileAdapter.selectedArrayList.get(i))) {
                                    mAdapter.arrayList.remove(j);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {

                        // For a plain file, File.delete returns false instead of throwing when it
                        // fails. The row is then kept and only a log line is written.
                        if (fileToDelete.delete()) {
                            Log.e("getmedata", "The File is Deleted");
                            for (int j = 0; j < mAdapter.arrayList.size(); j++) {
                                if (mAdapter.arrayList.get(j).getPath().equalsIgnoreCase(LargeFileAdapter.selectedArrayList.get(i))) {
                                    mAdapter.arrayList.remove(j);
                                }
                            }
                        } else {
                            Log.e("getmedata", "The File is not Deleted");
                        }

                    }
                    MyUtils.scanFile(LargeImageFiles.this, LargeFileAdapter.selectedArrayList.get(i));
                }
                // The selection is cleared and the bar hidden whatever happened to each file.
                LargeFileAdapter.selectedArrayList.clear();
                binding.bottomBar.setVisibility(View.GONE);
                // A full data-set refresh is used because rows may have been removed at several
                // positions in one pass.
                notifyData();
                dialog.dismiss();

            }
        });
    }

    /**
     * Attaches the handlers for the delete, copy, move and details actions of the bottom bar.
     */
    private void setUpClicks() {
        // Opens the confirmation without checking the selection; with nothing ticked, confirming
        // only clears the empty list and hides the bar.
        binding.deleteLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });

        binding.copyLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection shows a toast and returns before type is changed.
                if (LargeFileAdapter.selectedArrayList == null || LargeFileAdapter.selectedArrayList.isEmpty()) {
                    Toast.makeText(LargeImageFiles.this, getResources().getString(R.string.please_select), Toast.LENGTH_SHORT).show();
                    return;
                }
                // type must be set before the storage dialog opens, because that dialog's
                // listeners read it when a storage row is tapped.
                type = "copy";
                // When external memory is available the user picks a storage root first; otherwise
                // the chooser opens straight on the primary external storage directory.
                if (MySDCardUtils.isExternalMemoryAvailable(LargeImageFiles.this)) {
                    createStorageChooserDialog();
                } else {
                    // Sends the start path, the action and the ticked path list as "path", "type"
                    // and "list". Unlike the dialog route, this branch clears the selection and
                    // hides the bar right after the launch.
                    startActivity(new Intent(LargeImageFiles.this, CopyFilePathChooser.class)
                            .putExtra("path", Environment.getExternalStorageDirectory().getAbsolutePath())
                            .putExtra("type", type)
                            .putExtra("list", LargeFileAdapter.selectedArrayList));
                    LargeFileAdapter.selectedArrayList.clear();
                    binding.bottomBar.setVisibility(View.GONE);
                }
            }
        });

        binding.moveLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same empty check as copy, with its own message.
                if (LargeFileAdapter.selectedArrayList == null || LargeFileAdapter.selectedArrayList.isEmpty()) {
                    Toast.makeText(LargeImageFiles.this, getResources().getString(R.string.select_to_move), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Same flow as copy, with "move" as the action sent to the chooser.
                type = "move";
                if (MySDCardUtils.isExternalMemoryAvailable(LargeImageFiles.this)) {
                    createStorageChooserDialog();
                } else {
                    startActivity(new Intent(LargeImageFiles.this, CopyFilePathChooser.class)
                            .putExtra("path", Environment.getExternalStorageDirectory().getAbsolutePath())
                            .putExtra("type", type)
                            .putExtra("list", LargeFileAdapter.selectedArrayList));
                    LargeFileAdapter.selectedArrayList.clear();
                    binding.bottomBar.setVisibility(View.GONE);
                }
            }
        });

        binding.detailsLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Details are only built for exactly one ticked file. Because onCheckChange hides
                // this action when more than one is ticked, the toast mostly covers an empty
                // selection.
                if (LargeFileAdapter.selectedArrayList.size() == 1) {
                    createFileDetailsDialog(new File(LargeFileAdapter.selectedArrayList.get(0)));
                } else {
                    Toast.makeText(LargeImageFiles.this, getResources().getString(R.string.select_single_file), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Fills a dialog with the file's name, absolute path, size and last-modified day.
     * requestFeature must run before setContentView, since Android throws once content has been
     * added to the window.
     */
    private void createFileDetailsDialog(File file) {
        detailsDialog = new Dialog(this);
        detailsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        detailsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogFileDetailsLytBinding dialogBinding = DialogFileDetailsLytBinding.inflate(getLayoutInflater());
        detailsDialog.setContentView(dialogBinding.getRoot());
        detailsDialog.setCancelable(true);
        dialogBinding.name.setText(file.getName());
        dialogBinding.path.setText(file.getAbsolutePath());


        HelperResizer.setSize(dialogBinding.main,872,867,true);
        HelperResizer.setSize(dialogBinding.top,872,176,true);
        HelperResizer.setSize(dialogBinding.okLayout,361,138,true);

        // A directory's size comes from MyUtils.getFileSize, and a plain file uses length(), which
        // gives 0 for a missing file. Both are formatted by MySDCardUtils.formatSize.
        if (file.isDirectory()) {
            dialogBinding.size.setText(MySDCardUtils.formatSize(MyUtils.getFileSize(file)));
        } else {
            dialogBinding.size.setText(MySDCardUtils.formatSize(file.length()));
        }
        // The day is formatted in the default time zone. lastModified returns 0 for a missing or
        // unreadable file, so the epoch day is shown then.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = sdf.format(file.lastModified());
        dialogBinding.lastModified.setText(dateString);
        dialogBinding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsDialog.dismiss();
            }
        });
        // Marks the path and name views as selected, which a TextView needs before a marquee can
        // scroll long text.
        dialogBinding.path.setSelected(true);
        dialogBinding.name.setSelected(true);
        detailsDialog.show();
    }

    /**
     * Lets the user pick internal or external storage as the start folder for CopyFilePathChooser,
     * passing the current type and selection. Both callers only reach it when external memory is
     * reported as available.
     */
    private void createStorageChooserDialog() {
        storageDialog = new Dialog(this);
        storageDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        storageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogSelectStorageDirBinding dialogBinding = DialogSelectStorageDirBinding.inflate(getLayoutInflater());
        storageDialog.setContentView(dialogBinding.getRoot());
        storageDialog.setCancelable(true);

        // Availability is checked again here. INVISIBLE rather than GONE keeps the row's space, so
        // the dialog layout does not shift.
        if (!MySDCardUtils.isExternalMemoryAvailable(this)) {
            dialogBinding.externalLinear.setVisibility(View.INVISIBLE);
        }


        // Starts on the primary external storage root. This route leaves the selection and bottom
        // bar untouched, so the ticks are still there on return.
        dialogBinding.internalLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LargeImageFiles.this, CopyFilePathChooser.class)
                        .putExtra("path", Environment.getExternalStorageDirectory().getAbsolutePath())
                        .putExtra("type", type)
                        .putExtra("list", LargeFileAdapter.selectedArrayList));
                storageDialog.dismiss();

            }
        });

        dialogBinding.externalLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the first directory returned by getExternalStorageDirectories. A null or
                // empty result shows a toast, and the dialog closes in both cases.
                String[] folderpaths = MySDCardUtils.getExternalStorageDirectories(LargeImageFiles.this);
                if (folderpaths != null && folderpaths.length > 0) {
                    startActivity(new Intent(LargeImageFiles.this, CopyFilePathChooser.class)
                            .putExtra("path", new File(folderpaths[0]).getAbsolutePath()).putExtra("type", type).putExtra("list", LargeFileAdapter.selectedArrayList));

                } else {
                    Toast.makeText(LargeImageFiles.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                }
                storageDialog.dismiss();

            }
        });

        storageDialog.show();
    }


    /**
     * The selection list is static and outlives this activity, so it is cleared here so the next
     * screen does not start with these ticks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LargeFileAdapter.selectedArrayList.clear();
    }


}
