/*
 * Lets the user browse folders from a starting path, select files and folders, and then delete,
 * copy or move them. Folder listings load on an AsyncTask that builds a new FileAdapter each time,
 * and the adapter reports taps back through three callbacks: open a folder, toggle a selection, or
 * quick-transfer one item. A quick transfer runs TransferTask in full, moving into dstPath. The
 * copy and move buttons instead snapshot the selection into SDCardArray and open the system folder
 * picker. onActivityResult then writes to the picked folder on a worker thread: java.io through
 * Commons IO for primary storage, and DocumentFile streams for any other volume. The static lists
 * selectedList, selectedFileName and SDCardArray are shared by all these steps, and transferFailed
 * carries errors into the final toast.
 */
package com.dorneno.movetosdcard.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.UriPermission;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorneno.movetosdcard.Adapter.FileAdapter;
import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.BaseActivity;
import com.dorneno.movetosdcard.Utils.MySDCardUtils;
import com.dorneno.movetosdcard.Utils.MyUtils;
import com.dorneno.movetosdcard.databinding.ActivityMoveFileBinding;
import com.dorneno.movetosdcard.databinding.DeleteDialogLayoutBinding;
import com.dorneno.movetosdcard.databinding.ProgressDialogBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

/**
 * Acts as the listener for all three adapter callbacks: Onclick opens a folder, OnLongclick
 * toggles one item's selection, and onClick starts a quick move of a single item.
 */
public class Move_File extends BaseActivity implements FileAdapter.OnFolderClick, FileAdapter.OnFolderLongClick, FileAdapter.OnQuickClick {
    /**
     * myCopyFile and myCopyFolder test whether a source path contains this string to decide
     * whether the source may be deleted after a move.
     */
    public static final String INTERNAL_STORAGE_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Being static, the selection survives the activity instance, and onCreate does not clear it;
     * only the delete, back, transfer and summary paths reset it.
     */
    public static ArrayList<File> selectedList = new ArrayList<>();
    public static boolean isSelectionVisible = false;
    public static boolean isQuickTransfer = false;
    /**
     * A snapshot of selectedList taken when copy or move is pressed, which the worker thread in
     * onActivityResult reads. TransferTask.onPostExecute does not clear it; only the transfer
     * branches do.
     */
    public static ArrayList<File> SDCardArray = new ArrayList<>();
    /**
     * Recomputed in onActivityResult from the picked tree's volume, either the primary storage
     * root or "/storage/<volume id>".
     */
    static String rootDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * The document tree chosen in the picker; files for non-primary volumes are created under it.
     */
    static DocumentFile docpicker;
    /**
     * Kept index-aligned with selectedList, since the volume branch of onActivityResult pairs
     * SDCardArray.get(j) with selectedFileName.get(j) as the name written at the target.
     */
    public static ArrayList<String> selectedFileName = new ArrayList<>();
    /**
     * Target of a quick transfer: an app-named folder under primary storage, or under the first
     * directory from MySDCardUtils when no "path" extra was given.
     */
    public String dstPath;
    ActivityMoveFileBinding binding;
    FileAdapter fileAdapter;
    /**
     * path is the starting folder and never changes after onCreate; clickedPath is the folder now
     * shown; temppath is the folder TransferTask writes into.
     */
    String path, clickedPath, temppath;
    /**
     * Must be "copy" or "move" before TransferTask.onPreExecute runs, because equalsIgnoreCase is
     * called on it there and in onPostExecute.
     */
    String type;
    /**
     * Held on the activity rather than on the task, so a TransferTask instance other than the one
     * that showed the dialog can still dismiss it.
     */
    Dialog progressDialog;
    ProgressDialogBinding dialogBinding;
    /**
     * Shared debounce timestamp for select all, copy, move and back; it is updated only when a
     * click is accepted.
     */
    private long mLastClickTime = 0L;


    boolean isThisSDCard = false;
    /**
     * Filled from bytesAvailable for targetDir before the summary runs, and shown in the
     * not-enough-space message.
     */
    Long availableSpace = 0L;
    boolean transferDialog = false;
    // Set when an item fails to transfer; the end of the transfer then says so instead of
    // reporting success.
    boolean transferFailed = false;

    /**
     * Filesystem path worked out from the picked tree URI; it is reset to empty on each picker
     * result and only filled when the URI has a last path segment.
     */
    String targetDir;

    /**
     * Chooses the copy or the move branch in onActivityResult, separately from type, which drives
     * the dialog title and the toast.
     */
    boolean copy = false;

    /**
     * True only when an active network exists and reports itself connected; a missing network
     * gives false rather than a null error.
     */
    private boolean isNetworkAvailable() {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoveFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.backLay.setOnClickListener(view -> onBackPressed());
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.header, 1080, 150, false);
        HelperResizer.setSize(binding.backBtn, 90, 90, false);
        HelperResizer.setSize(binding.btnLay, 1080, 150, false);
        HelperResizer.setSize(binding.moveLayout, 325, 120, false);
        HelperResizer.setSize(binding.copyLayout, 325, 120, false);
        HelperResizer.setSize(binding.deleteLayout, 325, 120, false);
        HelperResizer.setSize(binding.selectAllLayout, 225, 100, false);
        path = getIntent().getStringExtra("path");
        isQuickTransfer = getIntent().getBooleanExtra("isQuick", false);

        binding.destination.setSelected(true);

        if (isQuickTransfer) {
            binding.destination.setVisibility(View.VISIBLE);
            binding.destination.setText(getResources().getString(R.string.destination_path) + getResources().getString(R.string.app_name));
        } else binding.destination.setVisibility(View.GONE);
        // Default destination: for example, with a primary root of "/storage/emulated/0" this is
        // "/storage/emulated/0/" followed by the app name.
        dstPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/" + getResources().getString(R.string.app_name);

        // With no starting path the browser opens at the primary root, and the destination moves
        // to the first directory MySDCardUtils returns, if it returns any.
        if (path == null || path.isEmpty()) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath();
            binding.destination.setText(getResources().getString(R.string.destination_path) + getResources().getString(R.string.app_name));
            String[] sdcardarray = MySDCardUtils.getExternalStorageDirectories(this);
            if (sdcardarray != null && sdcardarray.length > 0) {
                File ff = new File(sdcardarray[0]);
                dstPath = ff.getAbsolutePath() + "/" + getResources().getString(R.string.app_name);
            }
        }
        // onBackPressed compares clickedPath with path to decide between going up one level and
        // finishing.
        clickedPath = path;

        binding.filesRclv.setLayoutManager(new LinearLayoutManager(this));
        // The listing loads asynchronously, and fileAdapter is assigned only in
        // getPathData.onPostExecute, so it stays null until the first load completes.
        new getPathData().execute(path);
        binding.title.setText(clickedPath);
        binding.title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.title.setSelected(true);
        binding.title.setSingleLine(true);


        binding.selectAll.setOnClickListener(view -> {
            // Debounce: a click at 10,000 ms followed by one at 11,200 ms is ignored because 1,200
            // < 1,500, while one at 11,600 ms is accepted and becomes the new mark.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Replaces the whole selection with every entry of the current folder, hidden ones
            // included, and then rebuilds the name list from a second listing of the same folder.
            selectedList = new ArrayList<>(Arrays.asList(new File(clickedPath).listFiles()));
            selectedFileName.clear();
            for (File file : new File(clickedPath).listFiles()) {
                selectedFileName.add(file.getName());
            }
            fileAdapter.notifyDataSetChanged();
        });
        binding.copy.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            type = "copy";

            // Snapshots the selection for the worker thread; copy is set before the empty check,
            // so an empty selection still leaves copy true.
            SDCardArray.clear();
            SDCardArray.addAll(selectedList);
            copy = true;
            if (SDCardArray.size() == 0) {
                Toast.makeText(this, getResources().getString(R.string.select_file), Toast.LENGTH_SHORT).show();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivityForResult(
                        new Intent(
                                Intent.ACTION_OPEN_DOCUMENT_TREE).putExtra(
                                "android.content.extra.SHOW_ADVANCED", true),
                        1290);
            }

        });
        binding.move.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            type = "move";

            SDCardArray.clear();
            Log.d("TAG", "onClick:Size :  " + selectedList.size());
            SDCardArray.addAll(selectedList);
            Log.d("TAG", "onClick:Size1 :  " + SDCardArray.size());
            // Marks this as a move for onActivityResult; the rest matches the copy button.
            copy = false;
            if (SDCardArray.size() == 0) {
                Toast.makeText(Move_File.this, getResources().getString(R.string.select_file), Toast.LENGTH_SHORT).show();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivityForResult(
                        new Intent(
                                Intent.ACTION_OPEN_DOCUMENT_TREE).putExtra(
                                "android.content.extra.SHOW_ADVANCED", true),
                        1290);
            }

        });
        // Delete is not debounced; it only needs a non-empty selection before asking for
        // confirmation.
        binding.delete.setOnClickListener(view -> {
            if (selectedList.size() > 0) {
                showDeleteDialog();
            } else {
                Toast.makeText(Move_File.this,
                        getResources().getString(R.string.select_file), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Confirms the deletion of every selected item, removes the deleted rows from the adapter's
     * list in place, and then resets the selection without reloading the folder.
     */
    private void showDeleteDialog() {
        // This local binding shadows the activity's binding field, which is why the yes handler
        // reaches the screen views through this.binding.
        DeleteDialogLayoutBinding binding = DeleteDialogLayoutBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        HelperResizer.setSize(binding.main, 872, 625, true);
        HelperResizer.setSize(binding.text, 872, 186, true);
        HelperResizer.setSize(binding.noLayout, 361, 138, true);
        HelperResizer.setSize(binding.yesLayout, 361, 138, true);


        binding.no.setOnClickListener(view -> dialog.dismiss());
        binding.yes.setOnClickListener(view -> {
            for (int i = 0; i < selectedList.size(); i++) {
                // MyUtils.scanFile is called with each item's path before that item is deleted.
                MyUtils.scanFile(Move_File.this, selectedList.get(i).getAbsolutePath());
                File file = selectedList.get(i);
                // Folders are removed recursively by Commons IO; on an IOException the item's row
                // stays in the list and the loop moves on to the next item.
                if (file.isDirectory()) {
                    try {
                        FileUtils.deleteDirectory(file);
                        // Rows are matched by absolute path ignoring case, and only after a
                        // successful delete, so items that failed to delete stay visible.
                        for (int k = 0; k < fileAdapter.fileList.size(); k++) {
                            if (fileAdapter.fileList.get(k).getAbsolutePath().equalsIgnoreCase(selectedList.get(i).getAbsolutePath())) {
                                fileAdapter.fileList.remove(k);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (file.delete()) {
                        Log.e("getmedata", "The File is Deleted");
                        for (int k = 0; k < fileAdapter.fileList.size(); k++) {
                            if (fileAdapter.fileList.get(k).getAbsolutePath().equalsIgnoreCase(selectedList.get(i).getAbsolutePath())) {
                                fileAdapter.fileList.remove(k);
                            }
                        }
                    } else {
                        Log.e("getmedata", "The File is not Deleted");
                    }
                }
            }
            // The selection is cleared whether or not every delete succeeded.
            selectedList.clear();
            selectedFileName.clear();
            this.binding.btnLay.setVisibility(View.GONE);
            this.binding.selectAllLayout.setVisibility(View.GONE);
            isSelectionVisible = false;
            // Only the in-memory list is refreshed; nothing is re-read from disk here.
            fileAdapter.notifyDataSetChanged();
            dialog.dismiss();
        });

    }

    @Override
    public void Onclick(String path) {
        // The title changes at once, while the new listing arrives when getPathData finishes.
        clickedPath = path;
        binding.title.setText(clickedPath);
        new getPathData().execute(path);
    }

    @Override
    public void OnLongclick(String path) {
        // File equality compares paths, so a second long press on the same path removes it; the
        // name is removed by its first match in selectedFileName.
        if (selectedList.contains(new File(path))) {
            selectedList.remove(new File(path));
            selectedFileName.remove(new File(path).getName());
        } else {
            selectedList.add(new File(path));
            selectedFileName.add(new File(path).getName());
        }
        // The action bar is shown on every toggle, even when the selection has just become empty;
        // isSelectionVisible is not changed here.
        binding.btnLay.setVisibility(View.VISIBLE);
        binding.selectAllLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(String path) {
        // A quick transfer replaces any selection with this one item and always moves it into
        // dstPath, running TransferTask through all its phases.
        selectedList.clear();
        selectedFileName.clear();
        selectedList.add(new File(path));
        selectedFileName.add(new File(path).getName());
        type = "move";
        temppath = dstPath;
        new TransferTask().execute();
    }

    @Override
    public void onBackPressed() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (isSelectionVisible) {
            selectedList.clear();
            selectedFileName.clear();
            isSelectionVisible = false;
            binding.btnLay.setVisibility(View.GONE);
            binding.selectAllLayout.setVisibility(View.GONE);
            fileAdapter.notifyDataSetChanged();
        } else {
            // Exact string comparison: with path "/a" and clickedPath "/a/b/c", back goes to
            // "/a/b", then to "/a", then finishes.
            if (clickedPath.equals(path)) {
                finish();
            } else {
                // The parent listing is requested before clickedPath is updated; both use the
                // parent of the old clickedPath.
                new getPathData().execute(new File(clickedPath).getParent());
                clickedPath = new File(clickedPath).getParent();
                binding.title.setText(clickedPath);
            }
        }
    }

    @Override
    protected void onActivityResult(int i, int result, final Intent data) {
        super.onActivityResult(i, result, data);
        // A cancelled picker returns no data: the screen and its selection stay as they were.
        if (data == null) return;
        // Only the dialog-showing half of TransferTask runs here; the task itself is never executed.
        // The matching onPostExecute calls below are made on fresh instances. This works because
        // progressDialog and dialogBinding are activity fields, not task fields.
        new TransferTask().onPreExecute();
        // The transfer runs on a plain thread so large copies stay off the UI thread; the summary
        // step is posted back with runOnUiThread.
        new Thread(() -> {
            if (data != null) {
                Uri uri = data.getData();
                docpicker = DocumentFile.fromTreeUri(Move_File.this, uri);

                // Keeps only the read and write grant bits the picker returned, so only those are
                // persisted for the picked tree.
                final int takeFlags =
                        data.getFlags()
                                & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                getContentResolver().takePersistableUriPermission(uri, takeFlags);
                try {
                    grantUriPermission(getPackageName(), uri, takeFlags);
                } catch (Exception e){
                    Log.d("TAG", "onActivityResult:Exception : "+e.getMessage());
                    e.getStackTrace();
                }

                // Releases write permission on every persisted grant whose tree has the same name
                // as the picked one; the write grant for the picked URI is taken again just after,
                // so this release must come first.
                try {
                    for (UriPermission persistableUri : getContentResolver()
                            .getPersistedUriPermissions()) {
                        if (docpicker.getName().equals(DocumentFile.fromTreeUri(Move_File.this, persistableUri.getUri()).getName())) {
                            getContentResolver()
                                    .releasePersistableUriPermission(
                                            persistableUri.getUri(),
                                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }
                    }
                } catch (Exception e) {
                    Log.d("TAG", "onActivityResult:Exception12 : "+e.getMessage());
                    e.getStackTrace();
                }

                try {
                    getContentResolver()
                            .takePersistableUriPermission(
                                    uri,
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (Exception e) {
                    Log.d("TAG", "onActivityResult:Exception13 : "+e.getMessage());
                    e.getStackTrace();
                }
                // Reset for each result; it stays empty only when the tree URI has no last path
                // segment.
                targetDir = "";

                // The tree's last segment has the form "volume:relative/path". For example,
                // "primary:Download/Sub" gives middlePath "Download/Sub", and targetDir becomes
                // the primary root plus "/Download/Sub".
                if (docpicker.getUri().getLastPathSegment() != null && !docpicker.getUri().getLastPathSegment().isEmpty()) {

                    if (docpicker.getUri().getLastPathSegment().startsWith("primary")) {
                        //internal Root
                        String middlePath = "";
                        if (docpicker.getUri().getLastPathSegment().split(":").length > 1) {
                            middlePath = docpicker.getUri().getLastPathSegment().split(":")[1];
                        }
                        rootDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
                        targetDir = rootDirectory + (!middlePath.isEmpty() ? File.separator + middlePath : middlePath);
                        isThisSDCard = false;
                        // SDCardArray.get(0) is safe because the buttons open the picker only when
                        // the snapshot is non-empty.
                        Log.d("TAG", "onActivityResult:target1 :  " + targetDir + "/   ::: " + rootDirectory + "  ::: " + SDCardArray.get(0));
                        // Primary-storage targets are written with plain java.io through
                        // FileUtils. The selection is cleared only if every item succeeds. After
                        // an exception the remaining items are skipped, the lists keep their
                        // contents and the failure is reported.
                        if (copy) {
                            try {
                                for (int j = 0; j < SDCardArray.size(); j++) {
                                    if (SDCardArray.get(j).isDirectory()) {
                                        FileUtils.copyDirectoryToDirectory(SDCardArray.get(j), new File(targetDir));
                                    } else {
                                        FileUtils.copyFileToDirectory(SDCardArray.get(j), new File(targetDir));
                                    }
                                }
                                selectedList.clear();
                                selectedFileName.clear();
                                SDCardArray.clear();
                            } catch (Exception e) {
                                transferFailed = true;
                                Log.d("TAG", "onActivityResult: ExceptionCopy : " + e.getMessage());
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                for (int j = 0; j < SDCardArray.size(); j++) {
                                    // With createDestDir false the target folder must already
                                    // exist, which holds for a folder picked from the tree; only
                                    // IOException is caught in this branch.
                                    FileUtils.moveToDirectory(SDCardArray.get(j), new File(targetDir), false);
                                }
                                selectedList.clear();
                                selectedFileName.clear();
                                SDCardArray.clear();
                            } catch (IOException e) {
                                transferFailed = true;
                                Log.d("TAG", "onActivityResult: Exception : " + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // other volume: write through the picked document tree
                        String middlePath = "";

                        // A root pick such as "XXXX-YYYY:" leaves middlePath empty, so targetDir
                        // is just "/storage/XXXX-YYYY"; with "XXXX-YYYY:Music" it is
                        // "/storage/XXXX-YYYY/Music".
                        if (docpicker.getUri().getLastPathSegment().split(":").length > 1) {
                            middlePath = docpicker.getUri().getLastPathSegment().split(":")[1];
                        }
                        rootDirectory = "/storage" + File.separator + (docpicker.getUri().getLastPathSegment().split(":").length > 1 ? docpicker.getUri().getLastPathSegment().split(":")[0] : docpicker.getUri().getLastPathSegment().replace(":", ""));
                        targetDir = rootDirectory + (!middlePath.isEmpty() ? File.separator + middlePath : middlePath);
                        // In this branch myCopyFile and myCopyFolder catch their own errors and
                        // set transferFailed, so the loop always runs to the end and the lists are
                        // always cleared.
                        isThisSDCard = true;
                        if(copy) {
                            for (int j = 0; j < SDCardArray.size(); j++) {
                                if(SDCardArray.get(j).isDirectory()) {

                                    // The written name comes from selectedFileName at the same
                                    // index, which relies on the two lists staying aligned.
                                    myCopyFolder(
                                            SDCardArray.get(j).toString(),
                                            SDCardArray.get(j),
                                            selectedFileName.get(j),
                                            targetDir + "/" + selectedFileName.get(j),
                                            docpicker, "copy");
                                }
                                else {
                                    myCopyFile(
                                            SDCardArray.get(j).toString(),
                                            SDCardArray.get(j),
                                            selectedFileName.get(j),
                                            targetDir + "/" + selectedFileName.get(j),
                                            docpicker, "copy");
                                }
                                }
                            selectedList.clear();
                            selectedFileName.clear();
                            SDCardArray.clear();
                            }
                        else {
                            for (int j = 0; j < SDCardArray.size(); j++) {
                                if(SDCardArray.get(j).isDirectory())
                                         {

                                             myCopyFolder(
                                                     SDCardArray.get(j).toString(),
                                                     SDCardArray.get(j),
                                                     selectedFileName.get(j),
                                                     targetDir + "/" + selectedFileName.get(j),
                                                     docpicker, "move");
                                             // After a folder move this delete removes the source
                                             // only if it is now empty, since File.delete does not
                                             // remove a folder that still has contents.
                                             if(SDCardArray.get(j).exists()) {
                                                 SDCardArray.get(j).delete();
                                             }
                                         }
                                else {
                                    myCopyFile(
                                            SDCardArray.get(j).toString(),
                                            SDCardArray.get(j),
                                            selectedFileName.get(j),
                                            targetDir + "/" + selectedFileName.get(j),
                                            docpicker, "move");
                                }
                            }
                            selectedList.clear();
                            selectedFileName.clear();
                            SDCardArray.clear();
                        }
                    }

                    // Measures free space at the target, then runs TransferTask.onPostExecute on
                    // the UI thread to dismiss the progress dialog, reset the screen and report
                    // the result.
                    if (!targetDir.isEmpty()) {
                        availableSpace = bytesAvailable(new File(targetDir));
                        transferDialog = true;
                        Move_File.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new TransferTask().onPostExecute("");
                            }
                        });
                    } else {
                        // This branch shows a not-enough-space message that includes
                        // availableSpace and then still runs the same summary step.
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Move_File.this);
                        Spanned dialogText;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            dialogText = Html.fromHtml("Your " + (!isThisSDCard ? "<i>Storage</i>" : "<i>SDCard</i>") + " Have <b>" + Formatter.formatShortFileSize(Move_File.this, availableSpace) + "</b> Available." + " but your files you want to move Have <b>" + "</b> . reduce your file to be able to transfers_class.", Html.FROM_HTML_MODE_LEGACY);
                        } else {
                            dialogText = Html.fromHtml("Your " + (!isThisSDCard ? "<i>Storage</i>" : "<i>SDCard</i>") + " Have <b>" + Formatter.formatShortFileSize(Move_File.this, availableSpace) + "</b> Available." + " but your files you want to move Have <b>" + "</b> . reduce your file to be able to transfers_class.");
                        }
                        alertDialogBuilder
                                .setMessage(dialogText)
                                .setTitle("Not Enough Space!")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                })
                                .setCancelable(false);
                        alertDialogBuilder.create().show();
                        Move_File.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new TransferTask().onPostExecute("");
                            }
                        });
                    }
                } else Move_File.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new TransferTask().onPostExecute("");
                    }
                });
            }
        }).start();
    }

    /**
     * Returns block size times available blocks. For example, 4,096-byte blocks with 1,000,000
     * free give 4,096,000,000 bytes. On any exception it returns 4000 instead of throwing.
     */
    public static Long bytesAvailable(File file) {
        try {
            StatFs stat = new StatFs(file.getPath());
            long bytesAvailable;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
            } else {
                // Both factors are cast before multiplying because the int product would overflow:
                // 4,096 × 1,000,000 is above the int maximum of about 2.147 billion.
                bytesAvailable = (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
            }
            return bytesAvailable;
        } catch (Exception e){
            return 4000L;
        }
    }

    /**
     * Streams one local file, 1024 bytes at a time, into a new document created under
     * documentFile. Errors are logged and marked in transferFailed, so a failed file does not stop
     * the caller's loop.
     */
    public void myCopyFile(String frompath, File file, String tofilename, String topath, DocumentFile documentFile, String type) {

        InputStream inputStream = null;
        OutputStream os = null;
        try {
            // The plain-path target is used only for logging and mkdirs; the bytes themselves go
            // into a document created under documentFile.
            File toFile = new File(topath);
            File toFileParent = toFile.getParentFile().getAbsoluteFile();
            Log.d("file2Parent", toFile.getParentFile().getAbsolutePath());
            Log.d("documentFile", "Write:" + documentFile.canWrite() + " name " + documentFile.getName());
            Log.d("documentFile", "" + documentFile);
            Log.d("TAG", "myCopyFile:Data " + frompath + " :: " + file + " :: " + tofilename + " :: " + topath + " ::" + toFile + "  :: " + toFileParent);

            // When the parent document does not exist, mkdirs is tried on topath as a plain
            // filesystem path.
            if (!documentFile.exists()) {
                if (toFile.mkdirs()) {
                    Log.d("tag", "Foldr created");
                }
            }

            // The MIME type comes from the name's extension, for example "song.mp3" gives "mp3"
            // and then "audio/mpeg"; an unknown extension gives null.
            String extension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(
                            Uri.fromFile(new File(tofilename)).toString()));
            // A null documentFile would already have thrown in the logging above; such errors land
            // in the generic catch and mark the transfer as failed.
            inputStream = new FileInputStream(frompath);

            os = getContentResolver().openOutputStream(documentFile.createFile(extension, tofilename).getUri());
            byte[] buffer1 = new byte[1024];
            int length1;
            while ((length1 = inputStream.read(buffer1)) != -1) {
                os.write(buffer1, 0, length1);
            }
            // The streams are closed before the possible delete below; the finally block closes
            // them again quietly, which covers the error paths.
            inputStream.close();
            os.flush();
            os.close();
            // The source is removed only for a move, only when its path lies under internal
            // storage, and only once the copy is written out. Copies and other sources are left
            // in place.
            if (type.equals("move") && frompath.contains(INTERNAL_STORAGE_PATH) && file.delete()) {
                Log.d("tag", "internal deleted");
            }
        } catch (FileNotFoundException e) {
            transferFailed = true;
            Log.e("tag1", e.getMessage());
        } catch (Exception e) {
            transferFailed = true;
            Log.e("tag2", e.getMessage());
        } finally {
            IOUtils.closeQuietly(inputStream);
            IOUtils.closeQuietly(os);
        }
    }

    /**
     * Linear search for the first entry whose name equals the last component of currentPath, for
     * example "Album" for ".../Music/Album"; returns null when nothing matches.
     */
    public static DocumentFile comparePath(File currentPath, DocumentFile dirlist[]) {
        String name = "";
        for (int i = 0; i < dirlist.length; i++) {
            name = dirlist[i].getName();
            if (currentPath.getName().equals(name)) {
                return dirlist[i];
            }
        }
        return null;
    }

    /**
     * Returns null for an unreadable folder, and filters out hidden and non-existent entries, so
     * hidden items inside a folder are not transferred.
     */
    public static File[] getChildren(File currentPath) {
        if (!currentPath.canRead()) {
            return null;
        }
        return currentPath.listFiles(pathname -> pathname.exists() && !pathname.isHidden());
    }

    /**
     * Recursively recreates fromfile under documentFile. Callers always pass a tofilename equal to
     * the last component of topath, which lets comparePath find the folder just created. Only a
     * type of "move2" skips creating it.
     */
    public void myCopyFolder(String frompath, File fromfile, String tofilename, String topath, DocumentFile documentFile, String type) {
        if (fromfile.isDirectory() && !type.equals("move2")) {
            documentFile.createDirectory(tofilename);
        }
        DocumentFile doc[] = documentFile.listFiles();
        DocumentFile documentFile1 = comparePath(new File(topath), doc);

        ArrayList<File> childList = new ArrayList<>();
        File[] children = getChildren(fromfile);
        // An unreadable source folder makes this throw NullPointerException, which is not caught
        // inside this method.
        Objects.requireNonNull(children);
        childList.addAll(Arrays.asList(children));
        for (int i = 0; i < childList.size(); i++) {
            Log.d("absolutePath", childList.get(i).getAbsolutePath());
            if (childList.get(i).isFile()) {
                // Files go into the newly created folder documentFile1; topath is passed on only
                // for myCopyFile's logging and mkdirs step.
                myCopyFile(childList.get(i).getAbsolutePath(),
                        childList.get(i),
                        childList.get(i).getName(),
                        topath,
                        documentFile1, type);
            } else if (childList.get(i).isDirectory()) {
                // Subfolders recurse with documentFile1 as their parent and their own name
                // appended to topath, so the target tree mirrors the source depth.
                myCopyFolder(childList.get(i).getAbsolutePath(),
                        childList.get(i),
                        childList.get(i).getName(),
                        topath + "/" + childList.get(i).getName(),
                        documentFile1, type);
            }
        }
        // Once its children are handled, a source folder of a move from internal storage that has
        // been emptied is deleted; File.delete leaves a folder that still holds something.
        if (type.equals("move") && frompath.contains(INTERNAL_STORAGE_PATH)) {
            File internaldir = new File(frompath);
            if (internaldir.delete()) {
                Log.d("taskMove:", internaldir.getName() + " internal directory deleted");
            }
        }
    }

    /**
     * Copies one file with java.io into outputPath, creating that folder if needed, and then
     * deletes the source. A directory cannot be opened by FileInputStream, so passing one ends in
     * FileNotFoundException and sets transferFailed.
     */
    private void moveFile(String inputPath, String inputFile, String outputPath) {

        InputStream in = null;
        OutputStream out = null;

        try {
            //create output directory if it doesn't exist
            File dir = new File(outputPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }


            in = new FileInputStream(inputPath + "/" + inputFile);
            // FileOutputStream truncates an existing file of the same name, so it is overwritten.
            out = new FileOutputStream(outputPath + "/" + inputFile);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Setting the streams to null after closing makes the quiet closes in finally do
            // nothing on success.
            in.close();
            in = null;

            // write the output file
            out.flush();
            out.close();
            out = null;

            // delete the original file
            new File(inputPath + "/" + inputFile).delete();
        } catch (FileNotFoundException fnfe1) {
            transferFailed = true;
            Log.e("tag", fnfe1.getMessage());
        } catch (Exception e) {
            transferFailed = true;
            Log.e("tag", e.getMessage());
        } finally {
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(out);
        }
    }

    /**
     * Loads a folder listing off the UI thread through MyUtils.getfolderdata and installs a fresh
     * adapter, with the activity passed once for each of the three callbacks.
     */
    public class getPathData extends AsyncTask<String, String, ArrayList<File>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(ArrayList<File> files) {
            super.onPostExecute(files);
            // A new adapter is made for every load, so fileAdapter always refers to the latest
            // listing, whose fileList showDeleteDialog edits.
            fileAdapter = new FileAdapter(Move_File.this, files, Move_File.this, Move_File.this, Move_File.this);
            binding.filesRclv.setAdapter(fileAdapter);
            binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        protected ArrayList<File> doInBackground(String... strings) {
            return MyUtils.getfolderdata(strings[0]);
        }
    }

    /**
     * Quick transfer runs all four phases of this task, while onActivityResult calls only
     * onPreExecute and onPostExecute, on separate instances.
     */
    public class TransferTask extends AsyncTask<Void, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialogBinding = ProgressDialogBinding.inflate(getLayoutInflater());
            progressDialog = new Dialog(Move_File.this);
            progressDialog.setContentView(dialogBinding.getRoot());
            progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            // Any other type leaves the dialog title as the layout set it.
            if (type.equalsIgnoreCase("copy")) {
                dialogBinding.title.setText(getResources().getString(R.string.wait));
            } else if (type.equalsIgnoreCase("move")) {
                dialogBinding.title.setText(getResources().getString(R.string.move_wait));
            }
            progressDialog.show();

        }

        @Override
        protected String doInBackground(Void... strings) {
            if (type.equalsIgnoreCase("copy")) {
                // Each item is copied into temppath on its own; a failure sets transferFailed and
                // the loop continues with the next item.
                for (int index = 0; index < selectedList.size(); index++) {
                    // onProgressUpdate looks the index up in selectedList on the UI thread, so the
                    // list must not change while the task runs.
                    publishProgress(index);
                    File file = selectedList.get(index);
                    if (file.isDirectory()) {
                        try {
                            FileUtils.copyDirectoryToDirectory(file, new File(temppath));
                        } catch (IOException e) {
                            transferFailed = true;
                            e.printStackTrace();
                            Log.d("TAG", "doInBackground: " + e.getMessage());
                        }
                    } else {
                        try {
                            FileUtils.copyFileToDirectory(file, new File(temppath));
                        } catch (IOException e) {
                            transferFailed = true;
                            e.printStackTrace();
                            Log.d("TAG", "doInBackground: " + e.getMessage());
                        }
                    }
                }
            } else if (type.equalsIgnoreCase("move")) {
                for (int index = 0; index < selectedList.size(); index++) {
                    publishProgress(index);
                    File file = selectedList.get(index);
                    if (file.isDirectory()) {
                        try {
                            // createDestDir true lets Commons IO create temppath. On failure the
                            // fallback is moveFile, which handles single files only.
                            FileUtils.moveDirectoryToDirectory(file, new File(temppath), true);
                        } catch (IOException e) {
                            e.printStackTrace();
                            moveFile(file.getParent(), file.getName(), temppath);
                            Log.d("TAG", "doInBackground: " + e.getMessage());
                        }
                    } else {
                        try {
                            // With createDestDir false a missing temppath makes this throw; the
                            // moveFile fallback then creates the folder and copies the file.
                            // Errors from the first attempt do not set transferFailed, only
                            // failures in moveFile do.
                            FileUtils.moveFileToDirectory(file, new File(temppath), false);
                        } catch (IOException e) {
                            e.printStackTrace();
                            moveFile(file.getParent(), file.getName(), temppath);
                            Log.d("TAG", "doInBackground: " + e.getMessage());
                        }
                    }
                }
            }
            // The returned string is not read by onPostExecute.
            return "You are at PostExecute";
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            dialogBinding.filename.setText(selectedList.get(values[0]).getName());
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            selectedList.clear();
            selectedFileName.clear();
            binding.btnLay.setVisibility(View.GONE);
            binding.selectAllLayout.setVisibility(View.GONE);
            isSelectionVisible = false;
            clickedPath = path;
            binding.title.setText(clickedPath);
            new getPathData().execute(path);
            if (transferFailed) {
                transferFailed = false;
                Toast.makeText(Move_File.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            } else if (type.equalsIgnoreCase("copy")) {
                Toast.makeText(Move_File.this, getResources().getString(R.string.copied), Toast.LENGTH_SHORT).show();
            } else if (type.equalsIgnoreCase("move")) {
                Toast.makeText(Move_File.this, getResources().getString(R.string.moved), Toast.LENGTH_SHORT).show();
            }

        }
    }


}
