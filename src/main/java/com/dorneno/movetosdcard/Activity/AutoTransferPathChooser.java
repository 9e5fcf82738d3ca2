/*
 * Lets the user browse folders from a start folder given in the launching intent and save the
 * folder they settle on as a source or destination path for automatic or scheduled transfers. The
 * current folder lives in temppath. onItemClick, the back handling and the new-folder dialog all
 * change it, and reloadAllData lists it into files before a fresh adapter is built over that list.
 * Choosing saves temppath through SP_RATE under one of four keys, picked by the title and isAuto
 * extras, and then closes the screen. The start folder itself is refused.
 */
package com.dorneno.movetosdcard.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorneno.movetosdcard.Adapter.AutoTransferPathChooserAdapter;
import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.BaseActivity;
import com.dorneno.movetosdcard.Utils.MyUtils;
import com.dorneno.movetosdcard.Utils.SP_RATE;
import com.dorneno.movetosdcard.Utils.StringUtils;
import com.dorneno.movetosdcard.databinding.AutoTransferPathChooserBinding;
import com.dorneno.movetosdcard.databinding.DialogCreateNewFolderBinding;
import com.dorneno.movetosdcard.interfaces.ItemClickListener;

import java.io.File;
import java.util.ArrayList;

public class AutoTransferPathChooser extends BaseActivity implements ItemClickListener {
    AutoTransferPathChooserBinding binding;
    /**
     * path is the start folder and is not changed after onCreate. temppath is the folder being
     * shown and starts equal to path. The choose and back handlers compare the two, ignoring case,
     * to tell whether the user is still at the start folder.
     */
    String path,title, temppath;
    /**
     * Comes from the isAuto extra and is true when the extra is absent. It picks the AutoTransfer
     * keys over the ScheduleTransfer ones.
     */
    boolean isAuto;
    /**
     * Listing of the folder being shown. reloadAllData refreshes the screen only while this is
     * non-null, and setUpRecyclerView hands this exact list object to the adapter.
     */
    ArrayList<File> files = new ArrayList<>();
    AutoTransferPathChooserAdapter adapter;

    Dialog newFolderDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AutoTransferPathChooserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        title = intent.getStringExtra("title");
        isAuto = intent.getBooleanExtra("isAuto", true);
        temppath = path;

        HelperResizer.setSize(binding.sidebar, 90, 90,true);
        HelperResizer.setSize(binding.addnewFolder, 64, 56,true);
        HelperResizer.setSize(binding.choosePathLayout, 455, 122,true);

        // onCreate runs on the main thread, so runOnUiThread runs the block at once and files is
        // set before the click listeners below are attached. A null listing from
        // MyUtils.getfolderdata is treated as an empty folder.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                files = MyUtils.getfolderdata(path);
                if (files == null) {
                    Toast.makeText(AutoTransferPathChooser.this, getResources().getString(R.string.folder_is_empty), Toast.LENGTH_SHORT).show();
                    // An empty list, so a later listing replaces it and is shown.
                    files = new ArrayList<>();
                } else {
                    setUpRecyclerView();
                }
            }
        });

        binding.sidebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.choosePath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: started at /storage/emulated/0 and still there, the toast appears and
                // nothing is saved. One folder down, temppath differs and the branch for the title
                // runs. A title other than sourcePath or destinationPath saves nothing and leaves
                // the screen open.
                if (temppath.equalsIgnoreCase(path)){
                    Toast.makeText(AutoTransferPathChooser.this, getResources().getString(R.string.root_directory), Toast.LENGTH_SHORT).show();
                }
                else if (title.equalsIgnoreCase("sourcePath")){
                    if (isAuto){
                        SP_RATE.put_string_value_in_sp(AutoTransferPathChooser.this,"AutoTransfersourcePath",temppath);
                    }else {
                        SP_RATE.put_string_value_in_sp(AutoTransferPathChooser.this,"ScheduleTransfersourcePath",temppath);
                    }
                    Toast.makeText(AutoTransferPathChooser.this, getResources().getString(R.string.path_select), Toast.LENGTH_SHORT).show();
                    finish();

                } else if (title.equalsIgnoreCase("destinationPath")){

                    if (isAuto){
                        SP_RATE.put_string_value_in_sp(AutoTransferPathChooser.this,"AutoTransferdestinationPath",temppath);
                    }else {
                        SP_RATE.put_string_value_in_sp(AutoTransferPathChooser.this,"ScheduleTransferdestinationPath",temppath);
                    }
                    Toast.makeText(AutoTransferPathChooser.this, getResources().getString(R.string.path_select), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

        binding.addnewFolder.setOnClickListener(new View.OnClickListener() {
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

        HelperResizer.setSize(folderDialogBinding.pop, 872, 625,true);
        HelperResizer.setSize(folderDialogBinding.top, 872, 176,true);
        HelperResizer.setSize(folderDialogBinding.createback, 760, 130,true);
        HelperResizer.setSize(folderDialogBinding.createLayout, 361, 122,true);

        folderDialogBinding.create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A name of only spaces is rejected, but the untrimmed text is what becomes the
                // folder name below.
                if (StringUtils.isEmpty(folderDialogBinding.folderName.getText().toString().trim())) {
                    Toast.makeText(AutoTransferPathChooser.this, getResources().getString(R.string.enter_valid_folder_name), Toast.LENGTH_SHORT).show();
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
                            Toast.makeText(AutoTransferPathChooser.this, getResources().getString(R.string.folder_exist), Toast.LENGTH_SHORT).show();
                            newFolderDialog.dismiss();
                        } else if (!new_folder.mkdirs()) {
                            Toast.makeText(AutoTransferPathChooser.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(AutoTransferPathChooser.this, getResources().getString(R.string.folder_create), Toast.LENGTH_SHORT).show();
                            // After creating the folder the screen moves into it, so the new
                            // folder is what Choose would then save.
                            temppath = new_folder.getAbsolutePath();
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
     * A new adapter is built on each call because reloadAllData points files at a new list object,
     * while the old adapter still holds the earlier, cleared list.
     */
    private void setUpRecyclerView() {
        binding.rvFiles.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AutoTransferPathChooserAdapter(this, files, this);
        binding.rvFiles.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * The folder is listed once to test for null. If that gives a list and files is non-null, the
     * folder is listed again and that second list is shown, and temppath moves to filepath only if
     * the second listing is non-null. A null first listing shows an empty list and still moves
     * temppath.
     */
    private void reloadAllData(String filepath) {

        ArrayList<File> fileList = MyUtils.getfolderdata(filepath);
        if (fileList != null) {

            if (files != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        files.clear();
                        files = MyUtils.getfolderdata(filepath);
                        if (files == null) {
                            Toast.makeText(AutoTransferPathChooser.this, getResources().getString(R.string.folder_is_empty), Toast.LENGTH_SHORT).show();
                        } else {

                            setUpRecyclerView();
                            temppath = filepath;

                        }
                    }
                });

            }
        } else {
            files = new ArrayList<>();
            setUpRecyclerView();
            temppath = filepath;
        }
    }

    @Override
    public void onItemClick(String file) {
        File newfile = new File(file);
        // Taps on plain files are ignored. Only folders are opened.
        if (newfile.isDirectory()) {
            reloadAllData(newfile.getAbsolutePath());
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

        // An empty temppath also closes the screen. Example: with start /storage/emulated/0 and
        // current folder /storage/emulated/0/DCIM/Camera, one back gives /storage/emulated/0/DCIM,
        // a second gives the start folder and a third finishes.
        if (StringUtils.isEmpty(temppath) || (temppath.equalsIgnoreCase(path))) {
            finish();
        } else {
            int lastIndexOf = temppath.lastIndexOf("/");
            // A temppath with no slash is left as is, and back then does nothing.
            if (lastIndexOf > -1) {
                // temppath is cut before listing, so it points at the parent even when the
                // parent's listing comes back null.
                temppath = temppath.substring(0, lastIndexOf);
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
        // The system back key walks up folders the same way the sidebar does, instead of closing
        // at once.
        checkPathAndSetBack();
    }

}
