/*
 * Shows a three-column grid of media or file entries, either for one folder or for the whole
 * device, and acts on the entries the user has selected. onResume reads the arguments and, after a
 * short delay, picks one GalleryViewModel LiveData by type and folder; every emission replaces
 * both the list and the adapter. The selection lives in AllImagesAdapter's static
 * selectedArrayList, and the adapter reports changes through onCheckChange, which toggles the
 * bottom bar. The bar's buttons delete the selection, copy or move it, or show details for it.
 * Copy and move hand the list to CopyFilePathChooser, through a storage chooser dialog when
 * external memory is available.
 */
package com.dorneno.movetosdcard.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorneno.movetosdcard.Activity.CopyFilePathChooser;
import com.dorneno.movetosdcard.Activity.HelperResizer;
import com.dorneno.movetosdcard.Adapter.AllImagesAdapter;
import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.MySDCardUtils;
import com.dorneno.movetosdcard.Utils.MyUtils;
import com.dorneno.movetosdcard.databinding.DeleteDialogLayoutBinding;
import com.dorneno.movetosdcard.databinding.DialogFileDetailsLytBinding;
import com.dorneno.movetosdcard.databinding.DialogSelectStorageDirBinding;
import com.dorneno.movetosdcard.databinding.ImageListFragmentBinding;
import com.dorneno.movetosdcard.interfaces.OnCheckChangeListener;
import com.dorneno.movetosdcard.models.ImagePathModel;
import com.dorneno.movetosdcard.viewmodels.GalleryViewModel;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;

/**
 * Each AllImagesAdapter gets this fragment as its OnCheckChangeListener, so a selection change in
 * the grid calls onCheckChange here.
 */
public class ImageList_Fragment extends Fragment implements OnCheckChangeListener {

    /**
     * Starts empty for the first adapter; each observer then replaces it with the emitted list.
     */
    ArrayList<ImagePathModel> imageFiles = new ArrayList<>();
    AllImagesAdapter mAdapter;
    /**
     * Held in fields so their own click listeners can dismiss them; each open builds a new Dialog
     * and overwrites the field.
     */
    Dialog detailsDialog, storageDialog;
    /**
     * Set from the arguments on every onResume. The copy and move buttons overwrite type with
     * "copy" or "move" and pass it to CopyFilePathChooser, and the next onResume restores it
     * before the delayed load reads it.
     */
    String bktId, path, type;
    GalleryViewModel viewModel;
    ImageListFragmentBinding binding;

    public ImageList_Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is kept because onResume, the observers and the click handlers all reach
        // views through it after this returns.
        binding = ImageListFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment through ViewModelProviders.of(this).
        viewModel = ViewModelProviders.of(this).get(GalleryViewModel.class);

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        binding.imageRclv.setLayoutManager(manager);
        // On first creation onResume has not yet run, so type is still null here; the first
        // emission replaces this adapter with one built with the real type.
        mAdapter = new AllImagesAdapter(getActivity(), imageFiles, this, type);
        binding.imageRclv.setAdapter(mAdapter);

        // Wires and sizes the bottom bar once per created view.
        setUpClicks();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an observer's emission hides the progress bar. If type matches none of the five
        // names, nothing is observed and the bar stays visible.
        binding.progressBar.setVisibility(View.VISIBLE);
        // Requires arguments with non-null "btkId" and "type", since equals and equalsIgnoreCase
        // are called on them. An empty "btkId" means the whole-device listing; otherwise it and
        // "path" select one folder.
        bktId = getArguments().getString("btkId");
        type = getArguments().getString("type");
        path = getArguments().getString("path");
        // The load runs 300 ms later on this thread's Looper and reads the fields set just above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The value argument is ignored, so this just syncs the bar with whatever the
                // static selection still holds, for example entries chosen in the storage dialog,
                // which does not clear them.
                onCheckChange("");
                if (bktId.equals("")) {
                    showAllData();
                } else {

                    setUpImageRv(bktId, path);
                }

            }
        }, 300);
    }

    /**
     * Reads mAdapter when the post runs, 100 ms later, not when it is posted, so it notifies
     * whichever adapter is installed by then.
     */
    public void notifyData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        }, 100);
    }

    /**
     * Picks the whole-device LiveData by type, case-insensitively, so "IMAGE" matches the "image"
     * branch; every branch's onChanged does the same steps.
     */
    private void showAllData() {
        if (type.equalsIgnoreCase("image")) {
            // Like the folder observers below, this observer is bound to the fragment, so it goes
            // when the fragment does.
            viewModel.getAllDataImages().observe(this, new Observer<ArrayList<ImagePathModel>>() {
                @Override
                public void onChanged(ArrayList<ImagePathModel> imageFiles) {
                    // Qualified with ImageList_Fragment.this because the parameter shadows the
                    // field.
                    ImageList_Fragment.this.imageFiles = imageFiles;
                    // A fresh adapter is built for each emission. The delete dialog edits
                    // mAdapter.arrayList, so it works on the adapter installed by the latest
                    // emission.
                    mAdapter = new AllImagesAdapter(getActivity(), ImageList_Fragment.this.imageFiles, ImageList_Fragment.this, type);
                    binding.imageRclv.setAdapter(mAdapter);
                    binding.progressBar.setVisibility(View.GONE);
                    notifyData();

                }
            });
        } else if (type.equalsIgnoreCase("video")) {
            viewModel.getAllDataVideos().observe(this, new Observer<ArrayList<ImagePathModel>>() {
                @Override
                public void onChanged(ArrayList<ImagePathModel> imageFiles) {
                    ImageList_Fragment.this.imageFiles = imageFiles;
                    mAdapter = new AllImagesAdapter(getActivity(), ImageList_Fragment.this.imageFiles, ImageList_Fragment.this, type);
                    binding.imageRclv.setAdapter(mAdapter);
                    binding.progressBar.setVisibility(View.GONE);
                    notifyData();
                }
            });
        } else if (type.equalsIgnoreCase("music")) {
            viewModel.getAllDataMusics().observe(this, new Observer<ArrayList<ImagePathModel>>() {
                @Override
                public void onChanged(ArrayList<ImagePathModel> imageFiles) {
                    ImageList_Fragment.this.imageFiles = imageFiles;
                    mAdapter = new AllImagesAdapter(getActivity(), ImageList_Fragment.this.imageFiles, ImageList_Fragment.this, type);
                    binding.imageRclv.setAdapter(mAdapter);
                    binding.progressBar.setVisibility(View.GONE);
                    notifyData();
                }
            });
        } else if (type.equalsIgnoreCase("files")) {
            viewModel.getAllDataFiles().observe(this, new Observer<ArrayList<ImagePathModel>>() {
                @Override
                public void onChanged(ArrayList<ImagePathModel> imageFiles) {
                    ImageList_Fragment.this.imageFiles = imageFiles;
                    mAdapter = new AllImagesAdapter(getActivity(), ImageList_Fragment.this.imageFiles, ImageList_Fragment.this, type);
                    binding.imageRclv.setAdapter(mAdapter);
                    binding.progressBar.setVisibility(View.GONE);
                    notifyData();
                }
            });
        } else if (type.equalsIgnoreCase("apk")) {
            viewModel.getAllDataApks().observe(this, new Observer<ArrayList<ImagePathModel>>() {
                @Override
                public void onChanged(ArrayList<ImagePathModel> imageFiles) {
                    ImageList_Fragment.this.imageFiles = imageFiles;
                    mAdapter = new AllImagesAdapter(getActivity(), ImageList_Fragment.this.imageFiles, ImageList_Fragment.this, type);
                    binding.imageRclv.setAdapter(mAdapter);
                    binding.progressBar.setVisibility(View.GONE);
                    notifyData();
                }
            });
        }
    }

    /**
     * Same type-to-LiveData mapping as showAllData, but each source is scoped by folderId and
     * folderPath.
     */
    private void setUpImageRv(String folderId, String folderPath) {
        if (type.equalsIgnoreCase("image")) {
            viewModel.getFolderImages(folderId, folderPath).observe(this, new Observer<ArrayList<ImagePathModel>>() {
                @Override
                public void onChanged(ArrayList<ImagePathModel> imageFiles) {
                    ImageList_Fragment.this.imageFiles = imageFiles;
                    mAdapter = new AllImagesAdapter(getActivity(), ImageList_Fragment.this.imageFiles, ImageList_Fragment.this, type);
                    binding.imageRclv.setAdapter(mAdapter);
                    binding.progressBar.setVisibility(View.GONE);
                    notifyData();
                }
            });
        } else if (type.equalsIgnoreCase("video")) {
            viewModel.getFolderVideos(folderId, folderPath).observe(this, new Observer<ArrayList<ImagePathModel>>() {
                @Override
                public void onChanged(ArrayList<ImagePathModel> imageFiles) {
                    ImageList_Fragment.this.imageFiles = imageFiles;
                    mAdapter = new AllImagesAdapter(getActivity(), ImageList_Fragment.this.imageFiles, ImageList_Fragment.this, type);
                    binding.imageRclv.setAdapter(mAdapter);
                    binding.progressBar.setVisibility(View.GONE);
                    notifyData();
                }
            });
        } else if (type.equalsIgnoreCase("music")) {
            viewModel.getFolderMusics(folderId, folderPath).observe(this, new Observer<ArrayList<ImagePathModel>>() {
                @Override
                public void onChanged(ArrayList<ImagePathModel> imageFiles) {
                    ImageList_Fragment.this.imageFiles = imageFiles;
                    mAdapter = new AllImagesAdapter(getActivity(), ImageList_Fragment.this.imageFiles, ImageList_Fragment.this, type);
                    binding.imageRclv.setAdapter(mAdapter);
                    binding.progressBar.setVisibility(View.GONE);
                    notifyData();
                }
            });
        } else if (type.equalsIgnoreCase("files")) {
            viewModel.getFolderFiles(folderId, folderPath).observe(this, new Observer<ArrayList<ImagePathModel>>() {
                @Override
                public void onChanged(ArrayList<ImagePathModel> imageFiles) {
                    ImageList_Fragment.this.imageFiles = imageFiles;
                    mAdapter = new AllImagesAdapter(getActivity(), ImageList_Fragment.this.imageFiles, ImageList_Fragment.this, type);
                    binding.imageRclv.setAdapter(mAdapter);
                    // Here notifyData comes before the progress bar is hidden; because it only
                    // posts a delayed call, the order does not change what is shown.
                    notifyData();
                    binding.progressBar.setVisibility(View.GONE);
                }
            });
        } else if (type.equalsIgnoreCase("apk")) {
            viewModel.getFolderApks(folderId, folderPath).observe(this, new Observer<ArrayList<ImagePathModel>>() {
                @Override
                public void onChanged(ArrayList<ImagePathModel> imageFiles) {
                    ImageList_Fragment.this.imageFiles = imageFiles;
                    Log.d("TAG", "onChanged: " + ImageList_Fragment.this.imageFiles);
                    mAdapter = new AllImagesAdapter(getActivity(), ImageList_Fragment.this.imageFiles, ImageList_Fragment.this, type);
                    binding.imageRclv.setAdapter(mAdapter);
                    notifyData();
                    binding.progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onCheckChange(String value) {
        // With 0 selected the bar is gone. With 1, the bar and the details button show. With 3,
        // the bar shows but details is hidden, since the details dialog takes one file.
        if (AllImagesAdapter.selectedArrayList.size() > 0) {
            binding.bottomBar.setVisibility(View.VISIBLE);
            if (AllImagesAdapter.selectedArrayList.size() > 1) {
                binding.detailsLinear.setVisibility(View.GONE);
            } else {
                binding.detailsLinear.setVisibility(View.VISIBLE);
            }
        } else {

            // detailsLinear keeps its last visibility, but the hidden bar covers it.
            binding.bottomBar.setVisibility(View.GONE);
        }
    }

    private void showDeleteDialog() {
        // A new dialog is made on each press; only its listeners hold it.
        DeleteDialogLayoutBinding dialogBinding = DeleteDialogLayoutBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();

        // The window fills the screen with a transparent background, so only the layout's own
        // panel is visible.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        HelperResizer.setSize(dialogBinding.main, 872, 625, true);
        HelperResizer.setSize(dialogBinding.text, 872, 186, true);
        HelperResizer.setSize(dialogBinding.noLayout, 361, 138, true);
        HelperResizer.setSize(dialogBinding.yesLayout, 361, 138, true);


        dialogBinding.no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogBinding.yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Each path is passed to scanFile after it is deleted. A path is removed from the
                // adapter list only when deletion succeeds. Paths are matched case-insensitively.
                // A failed delete is logged and told, and that item stays in the grid.
                for (int i = 0; i < AllImagesAdapter.selectedArrayList.size(); i++) {
                    // A directory is removed recursively by commons-io FileUtils, which throws
                    // IOException on failure; a plain file goes through File.delete, which reports
                    // failure by returning false.
                    File file = new File(AllImagesAdapter.selectedArrayList.get(i));
                    if (file.isDirectory()) {
                        try {
                            FileUtils.deleteDirectory(file);
                            for (int j = 0; j < mAdapter.arrayList.size(); j++) {
                                if (mAdapter.arrayList.get(j).getPath().equalsIgnoreCase(AllImagesAdapter.selectedArrayList.get(i))) {
                                    mAdapter.arrayList.remove(j);
                                }
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        }
                    } else if (file.delete()) {
                        Log.e("getmedata", "The File is Deleted");
                        for (int j = 0; j < mAdapter.arrayList.size(); j++) {
                            if (mAdapter.arrayList.get(j).getPath().equalsIgnoreCase(AllImagesAdapter.selectedArrayList.get(i))) {
                                mAdapter.arrayList.remove(j);
                            }
                        }

                    } else {
                        Log.e("getmedata", "The File is not Deleted");
                        Toast.makeText(getActivity(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                    }
                    // Called for every selected path, including ones whose delete failed.
                    MyUtils.scanFile(getActivity(), AllImagesAdapter.selectedArrayList.get(i));

                }
                // Must follow the loop, which reads selectedArrayList.get(i) on every pass. The
                // bar is hidden directly rather than through onCheckChange.
                AllImagesAdapter.selectedArrayList.clear();
                binding.bottomBar.setVisibility(View.GONE);
                notifyData();
                dialog.dismiss();


            }
        });
    }

    /**
     * The bottom bar's three action buttons all read the static selection when pressed, not when
     * wired.
     */
    private void setUpClicks() {
        binding.deleteLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog();
            }
        });
        HelperResizer.setSize(binding.bottomBar, 1080, 150, true);
        HelperResizer.setSize(binding.move, 118, 118, true);
        HelperResizer.setSize(binding.copy, 118, 118, true);
        HelperResizer.setSize(binding.info, 118, 118, true);
        HelperResizer.setSize(binding.delete, 118, 118, true);
        binding.copyLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection only shows a toast and leaves type unchanged.
                if (AllImagesAdapter.selectedArrayList != null && !AllImagesAdapter.selectedArrayList.isEmpty()) {
                    type = "copy";

                    // With external memory the user picks the destination root in a dialog, and
                    // the selection is not cleared there. Otherwise the chooser opens at the
                    // primary shared storage root.
                    if (MySDCardUtils.isExternalMemoryAvailable(getActivity())) {
                        createStorageChooserDialog();
                    } else {
                        startActivity(new Intent(getActivity(), CopyFilePathChooser.class)
                                .putExtra("path", Environment.getExternalStorageDirectory()
                                        .getAbsolutePath()).putExtra("type", type).
                                        putExtra("list", AllImagesAdapter.selectedArrayList));
                        // After launch the selection is cleared and the bar hidden to match.
                        AllImagesAdapter.selectedArrayList.clear();
                        binding.bottomBar.setVisibility(View.GONE);

                    }

                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.please_select), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Mirrors copy, with "move" as the type and its own toast text.
        binding.moveLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AllImagesAdapter.selectedArrayList != null && !AllImagesAdapter.selectedArrayList.isEmpty()) {
                    type = "move";

                    if (MySDCardUtils.isExternalMemoryAvailable(getActivity())) {
                        createStorageChooserDialog();
                    } else {
                        startActivity(new Intent(getContext(), CopyFilePathChooser.class)
                                .putExtra("path", Environment.getExternalStorageDirectory()
                                        .getAbsolutePath()).putExtra("type", type).
                                        putExtra("list", AllImagesAdapter.selectedArrayList));
                        AllImagesAdapter.selectedArrayList.clear();
                        binding.bottomBar.setVisibility(View.GONE);
                    }

                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.select_to_move), Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.detailsLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Also covers 0 selected, though the bar is normally hidden then; with more than
                // one, the details button is already hidden by onCheckChange.
                if (AllImagesAdapter.selectedArrayList.size() == 1) {
                    createFileDetailsDialog(new File(AllImagesAdapter.selectedArrayList.get(0)));
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.select_single_file), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fills the name, absolute path, size and last-modified date of a single file or folder.
     */
    private void createFileDetailsDialog(File file) {
        detailsDialog = new Dialog(getActivity());
        // requestFeature must run before setContentView, or the window throws.
        detailsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window, so only the inflated layout's own background shows.
        detailsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        detailsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // This local binding shadows the fragment's field, so inside this method binding means the
        // dialog's views.
        DialogFileDetailsLytBinding  binding = DialogFileDetailsLytBinding.inflate(getLayoutInflater());
        detailsDialog.setContentView(binding.getRoot());
        detailsDialog.setCancelable(true);

        HelperResizer.setSize(binding.main, 872, 867, true);
        HelperResizer.setSize(binding.top, 872, 176, true);
        HelperResizer.setSize(binding.okLayout, 361, 138, true);

        binding.name.setText(file.getName());
        binding.path.setText(file.getAbsolutePath());
        // A folder's size comes from MyUtils.getFileSize, since File.length is not a folder's
        // content size. Both are formatted by MySDCardUtils.formatSize.
        if (file.isDirectory()) {
            binding.size.setText(MySDCardUtils.formatSize(MyUtils.getFileSize(file)));
        } else {
            binding.size.setText(MySDCardUtils.formatSize(file.length()));
        }

        @SuppressLint("SimpleDateFormat")
        String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(file.lastModified());
        binding.lastModified.setText(formattedDate);

        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                detailsDialog.dismiss();

            }
        });

        // Marks the path and name views as selected, the state a TextView needs for marquee
        // scrolling when its layout asks for it.
        binding.path.setSelected(true);
        binding.name.setSelected(true);
        detailsDialog.show();
    }

    /**
     * Lets the user pick internal or external storage as the destination root for the pending copy
     * or move, carrying type and the selection unchanged.
     */
    private void createStorageChooserDialog() {

        storageDialog = new Dialog(getContext());
        storageDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        storageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Shadows the fragment's binding field, as in the details dialog.
        DialogSelectStorageDirBinding binding = DialogSelectStorageDirBinding.inflate(getLayoutInflater());
        storageDialog.setContentView(binding.getRoot());
        storageDialog.setCancelable(true);
        // INVISIBLE hides the external option but keeps its space in the layout, unlike GONE.
        if (!MySDCardUtils.isExternalMemoryAvailable(getActivity())) {
            binding.externalLinear.setVisibility(View.INVISIBLE);
        }
        binding.internalLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current type ("copy" or "move") and the selection. Unlike the direct
                // path in setUpClicks, the selection is not cleared here.
                startActivity(new Intent(getContext(), CopyFilePathChooser.class)
                        .putExtra("path", Environment.getExternalStorageDirectory()
                                .getAbsolutePath()).putExtra("type", type).
                                putExtra("list", AllImagesAdapter.selectedArrayList));
                storageDialog.dismiss();
            }
        });

        binding.externalLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses only the first directory reported. A null or empty result shows a toast
                // instead, and the dialog is dismissed either way.
                String[] storageDirectories = MySDCardUtils.getExternalStorageDirectories(getContext());
                if (storageDirectories != null && storageDirectories.length > 0) {
                    File file = new File(storageDirectories[0]);
                    startActivity(new Intent(getContext(), CopyFilePathChooser.class).
                            putExtra("path", file.getAbsolutePath()).putExtra("type", type).
                            putExtra("list", AllImagesAdapter.selectedArrayList));
                } else {

                    Toast.makeText(getContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                }

                storageDialog.dismiss();
            }
        });

        storageDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The selection is static, so without this clear it would carry over to the next fragment
        // instance.
        AllImagesAdapter.selectedArrayList.clear();
    }


}
