/*
 * Lets the user browse to a destination folder and then copies or moves each path in the intent's
 * list into it, as the type extra asks. Browsing keeps the folder shown in temppath. reloadAllData
 * lists it into files and rebuilds the adapter, and a folder that lists successfully is also saved
 * as currentPath through SP_RATE. Tapping the copy or move button runs TransferTask. The task
 * shows a progress dialog and handles the items one by one on a background thread with Apache
 * Commons IO FileUtils. It then reports success or failure, saves temppath as currentPath and
 * closes the screen.
 */
package com.dorneno.movetosdcard.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorneno.movetosdcard.Adapter.PathChooserAdapter;
import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.BaseActivity;
import com.dorneno.movetosdcard.Utils.MyUtils;
import com.dorneno.movetosdcard.Utils.SP_RATE;
import com.dorneno.movetosdcard.Utils.StringUtils;
import com.dorneno.movetosdcard.ads.AdsLoadUtil;
import com.dorneno.movetosdcard.databinding.CopyFilePathChooserBinding;
import com.dorneno.movetosdcard.databinding.DialogCopyMoveProgressBinding;
import com.dorneno.movetosdcard.databinding.DialogCreateNewFolderBinding;
import com.dorneno.movetosdcard.interfaces.ItemClickListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;

public class CopyFilePathChooser extends BaseActivity implements ItemClickListener {

    CopyFilePathChooserBinding binding;

    /**
     * path is the start folder, and temppath is both the folder shown and the transfer target.
     * type is compared ignoring case everywhere it is read.
     */
    String path, type, temppath;
    ArrayList<File> files = new ArrayList<>();
    ArrayList<String> tocopyData = new ArrayList<>();

    PathChooserAdapter adapter;

    /**
     * progressDialog and dialogBinding are created in TransferTask.onPreExecute. setData and
     * onProgressUpdate write into dialogBinding, so they may only run after that point.
     */
    Dialog newFolderDialog, progressDialog;
    AdsLoadUtil adsLoadUtil;

    DialogCopyMoveProgressBinding dialogBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CopyFilePathChooserBinding.inflate(getLayoutInflater());
        adsLoadUtil = new AdsLoadUtil(this);
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        type = intent.getStringExtra("type");
        // Each entry is a file or folder path. The whole list is processed in one TransferTask run.
        tocopyData = intent.getStringArrayListExtra("list");

        temppath = path;

        HelperResizer.setSize(binding.actionBar, 1080, 150,true);
        HelperResizer.setSize(binding.sidebar, 90, 90,true);
        HelperResizer.setSize(binding.addnewFolder, 90, 90,true);
        HelperResizer.setSize(binding.choosePathLayout, 455, 143,true);

        // Example: /storage/emulated/0/Music is shown as Storage/Music. Paths without that prefix
        // are shown unchanged.
        binding.path.setText(temppath.replace("/storage/emulated/0", "Storage"));

        // Any type other than "copy" gets the move button here. TransferTask only acts on "copy" or
        // "move", so with another value it transfers nothing but still finishes the screen.
        if (type.equalsIgnoreCase("copy")) {
            binding.choosePath.setImageResource(R.drawable.copy_hear_btn);
            binding.text.setText(getResources().getString(R.string.copy));
        } else {
            binding.choosePath.setImageResource(R.drawable.move_hear_btn);
            binding.text.setText(getResources().getString(R.string.move));
        }

        // onCreate runs on the main thread, so the block runs at once. The progress bar is shown
        // and hidden within that same pass. A null listing is treated as an empty folder and no
        // adapter is set.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.progressBar.setVisibility(View.VISIBLE);
                files = MyUtils.getfolderdata(path);
                if (files == null) {
                    Toast.makeText(CopyFilePathChooser.this, getResources().getString(R.string.folder_is_empty), Toast.LENGTH_SHORT).show();
                    // An empty list, so a later listing replaces it and is shown.
                    files = new ArrayList<>();
                } else {
                    setUpRecyclerView();
                }
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        binding.choosePath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new task is made on each click, since an AsyncTask instance can be executed
                // only once. Unlike the auto-transfer chooser, the start folder itself is accepted
                // as the target.
                new TransferTask().execute();
            }
        });

        binding.addNewFolderLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createNewFolder();
            }
        });
    }

    private void createNewFolder() {

        newFolderDialog = new Dialog(this);
        newFolderDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        newFolderDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogCreateNewFolderBinding folderDialogBinding = DialogCreateNewFolderBinding.inflate(getLayoutInflater());
        newFolderDialog.setContentView(folderDialogBinding.getRoot());
        newFolderDialog.setCancelable(true);

        HelperResizer.setSize(folderDialogBinding.createLayout, 361, 122,true);
        HelperResizer.setSize(folderDialogBinding.pop, 872, 625,true);
        HelperResizer.setSize(folderDialogBinding.top, 872, 176,true);

        folderDialogBinding.create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A name of only spaces is rejected, but the untrimmed text becomes the folder
                // name.
                if (StringUtils.isEmpty(folderDialogBinding.folderName.getText().toString().trim())) {
                    Toast.makeText(CopyFilePathChooser.this, getResources().getString(R.string.enter_valid_folder_name), Toast.LENGTH_SHORT).show();
                } else {
                    String foldername = folderDialogBinding.folderName.getText().toString();
                    File rootpath = new File(temppath);
                    // If temppath is not a directory, the click does nothing and the dialog stays
                    // open.
                    if (rootpath.isDirectory()) {

                        File new_folder = new File(temppath, foldername);
                        // An existing name closes the dialog without navigating. A failed mkdirs
                        // keeps the dialog open so the name can be changed.
                        if (new_folder.exists()) {
                            Toast.makeText(CopyFilePathChooser.this, getResources().getString(R.string.folder_exist), Toast.LENGTH_SHORT).show();
                            newFolderDialog.dismiss();
                        } else if (!new_folder.mkdirs()) {
                            Toast.makeText(CopyFilePathChooser.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(CopyFilePathChooser.this, getResources().getString(R.string.folder_create), Toast.LENGTH_SHORT).show();
                            temppath = new_folder.getAbsolutePath();
                            // The label and temppath move to the new folder before it is listed.
                            // reloadAllData then hides the progress bar shown on the next line.
                            binding.path.setText(temppath.replace("/storage/emulated/0", "Storage"));
                            binding.progressBar.setVisibility(View.VISIBLE);
                            reloadAllData(new_folder.getAbsolutePath());
                            newFolderDialog.dismiss();
                        }
                    }
                }
            }
        });
        newFolderDialog.show();
    }

    /**
     * A new adapter is built each time because reloadAllData points files at a different list
     * object.
     */
    private void setUpRecyclerView() {
        binding.rvFiles.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PathChooserAdapter(this, files, this);
        binding.rvFiles.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * The label changes first, whatever the result. The folder is listed once and that list is the
     * one shown. temppath and the saved currentPath follow only when the listing is non-null. A
     * null listing shows an empty list and moves temppath without saving currentPath.
     */
    private void reloadAllData(String filepath) {

        binding.path.setText(filepath.replace("/storage/emulated/0", "Storage"));
        ArrayList<File> filesList = MyUtils.getfolderdata(filepath);

        if (filesList != null) {

            if (files != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clears the list the old adapter holds. filesList is a different object,
                        // so it stays intact when files is pointed at it.
                        files.clear();
                        files = filesList;
                        if (files == null) {
                            Toast.makeText(CopyFilePathChooser.this, getResources().getString(R.string.folder_is_empty), Toast.LENGTH_SHORT).show();
                        } else {

                            setUpRecyclerView();
                            temppath = filepath;
                            SP_RATE.put_string_value_in_sp(CopyFilePathChooser.this, "currentPath", temppath);

                        }
                    }
                });

            }
            // The progress bar shown by the caller is hidden in both branches.
            binding.progressBar.setVisibility(View.GONE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            files = new ArrayList<>();
            setUpRecyclerView();
            temppath = filepath;
        }
    }

    @Override
    public void onItemClick(String file) {
        // The bar is hidden again by reloadAllData for a folder, or at once for a plain file,
        // which is not opened.
        binding.progressBar.setVisibility(View.VISIBLE);
        File newfile = new File(file);
        if (newfile.isDirectory()) {
            reloadAllData(newfile.getAbsolutePath());
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckChange(String s) {

    }

    @Override
    public void onLongClick(String file) {

    }

    // Goes one folder up, or closes the screen once the start folder is reached
    private void checkPathAndSetBack() {

        // Equality ignores case. Example: with start /storage/emulated/0 and current folder
        // /storage/emulated/0/Download, one back lists the start folder and the next back closes
        // the screen.
        if (temppath.equalsIgnoreCase(path)) {
            finish();
        } else {
            int lastIndexOf = temppath.lastIndexOf("/");
            if (lastIndexOf > -1) {
                // temppath is cut before listing, so the label and the transfer target follow the
                // parent even when the parent lists as null.
                temppath = temppath.substring(0, lastIndexOf);
                binding.progressBar.setVisibility(View.VISIBLE);
                reloadAllData(temppath);
            }
        }
    }

    @Override
    public void hideMoveBottomBar(boolean isSelected) {

    }

    public void onBack(View view) {
        checkPathAndSetBack();
    }

    @Override
    public void onBackPressed() {
        checkPathAndSetBack();
    }

    /**
     * onPreExecute, onProgressUpdate and onPostExecute run on the main thread, and doInBackground
     * runs on a worker thread. The task reads the activity's type, tocopyData and temppath
     * directly, so the target is whatever temppath holds while the items are processed.
     */
    class TransferTask extends AsyncTask<Void, Integer, String> {
        /**
         * getSimpleName makes this TransferTask, which is used as a log prefix.
         */
        String TAG = getClass().getSimpleName();
        // Set when an item fails; the end then reports the failure instead of success.
        boolean failed = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d(TAG + " PreExceute", "On pre Exceute......");
            progressDialog = new Dialog(CopyFilePathChooser.this);
            progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialogBinding = DialogCopyMoveProgressBinding.inflate(getLayoutInflater());
            progressDialog.setContentView(dialogBinding.getRoot());
            // Because the dialog is not cancelable, back presses cannot close it while the
            // transfer runs. It is dismissed only in onPostExecute.
            progressDialog.setCancelable(false);

            HelperResizer.getheightandwidth(CopyFilePathChooser.this);
            HelperResizer.setSize(dialogBinding.mainLayHolder, 925, 530,true);
            HelperResizer.setSize(dialogBinding.progressBar2, 837, 10,true);
            HelperResizer.setWidth(CopyFilePathChooser.this, dialogBinding.textHolder, 750);

            // For a type other than copy or move, the title is not set here.
            if (type.equalsIgnoreCase("copy")) {
                dialogBinding.title.setText(getResources().getString(R.string.copy_file));
            } else if (type.equalsIgnoreCase("move")) {
                dialogBinding.title.setText(getResources().getString(R.string.move_file));
            }

            // This call must come after dialogBinding is inflated above, since setData writes into
            // it. It is made on the main thread, so the runOnUiThread inside setData runs at once.
            setData(tocopyData.size());
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            Log.d(TAG + " DoINBackGround", "On doInBackground...");
            // Copy leaves the sources in place. copyDirectoryToDirectory puts a source folder
            // under temppath with its own name, and copyFileToDirectory keeps the file name.
            if (type.equalsIgnoreCase("copy")) {
                for (int i = 0; i < tocopyData.size(); i++) {
                    // Progress is published before the item is handled. With 3 items the dialog
                    // shows 0, 1 and 2 against a total of 3, and it is dismissed before reaching
                    // 3.
                    publishProgress(i);

                    File src = new File(tocopyData.get(i));

                    if (src.isDirectory()) {

                        try {
                            FileUtils.copyDirectoryToDirectory(src, new File(temppath));
                        } catch (IOException e) {
                            // A failure is logged and reported at the end. The loop goes on to
                            // the next item and still scans the target path.
                            failed = true;
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            FileUtils.copyFileToDirectory(src, new File(temppath));
                        } catch (IOException e) {
                            failed = true;
                            e.printStackTrace();
                        }
                    }
                    // The scanned path is where the item lands, for example temppath/Photos for a
                    // source folder named Photos. The scan runs even when that item's transfer
                    // failed.
                    MyUtils.scanFile(CopyFilePathChooser.this, temppath + "/" + src.getName());
                }
            } else if (type.equalsIgnoreCase("move")) {
                // A type that is neither copy nor move skips both loops, so nothing is
                // transferred.
                for (int i = 0; i < tocopyData.size(); i++) {
                    publishProgress(i);

                    File src = new File(tocopyData.get(i));

                    if (src.isDirectory()) {

                        try {
                            // The true flag lets FileUtils create temppath if it is missing. If an
                            // item of the same name already exists at the target, the move throws,
                            // which sets failed.
                            FileUtils.moveDirectoryToDirectory(src, new File(temppath), true);
                        } catch (IOException e) {
                            failed = true;
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            FileUtils.moveFileToDirectory(src, new File(temppath), true);
                        } catch (IOException e) {
                            failed = true;
                            e.printStackTrace();
                        }
                    }
                    MyUtils.scanFile(CopyFilePathChooser.this, temppath + "/" + src.getName());
                }
            }
            // The returned text is only logged in onPostExecute.
            return "You are at PostExecute";
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            Log.d(TAG + " onProgressUpdate", "You are in progress update ... " + values[0]);
            dialogBinding.progressBar2.setProgress(values[0]);
            // The published index selects the name from tocopyData, so the dialog names the item
            // being handled now.
            dialogBinding.fileName.setText(new File(tocopyData.get(values[0])).getName());
            dialogBinding.progress.setText(String.valueOf(values[0]));
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.d(TAG + " onPostExecute", "" + result);
            // The dialog closes before the toast. One failed item turns the whole result into the
            // something_wrong toast, even if the other items succeeded.
            progressDialog.dismiss();
            if (failed) {
                Toast.makeText(CopyFilePathChooser.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            } else if (type.equalsIgnoreCase("copy")){
                Toast.makeText(CopyFilePathChooser.this, getResources().getString(R.string.copied), Toast.LENGTH_SHORT).show();
            }else if (type.equalsIgnoreCase("move")){

                Toast.makeText(CopyFilePathChooser.this, getResources().getString(R.string.moved), Toast.LENGTH_SHORT).show();
            }
            // currentPath is saved and the screen closes whatever the outcome, including a type
            // that transferred nothing.
            SP_RATE.put_string_value_in_sp(CopyFilePathChooser.this, "currentPath", temppath);
            finish();
        }
    }

    /**
     * total is tocopyData.size(). It sets both the progress bar's maximum and the total label,
     * which the published indexes are measured against.
     */
    private void setData(int total) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialogBinding.progressBar2.setMax(total);
                dialogBinding.totalFiles.setText(String.valueOf(total));
            }
        });

    }
}
