/*
 * Shows a folder's entries as list rows: an icon chosen by folder or file extension, the name, a
 * size, and for folders a count of direct children. The size and the count are worked out on their
 * own threads and posted back through the Activity, so the context must be an Activity. How each
 * row looks depends on the static flags and selection list in Move_File. Row, checkbox, "more" and
 * "next" taps either pass the entry's absolute path to one of the three callbacks or open the file
 * through MyUtils. The "more" popup's select action switches on selection mode for every row.
 */
package com.dorneno.movetosdcard.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorneno.movetosdcard.Activity.HelperResizer;
import com.dorneno.movetosdcard.Activity.Move_File;
import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.MemoryStutus;
import com.dorneno.movetosdcard.Utils.MyUtils;
import com.dorneno.movetosdcard.databinding.FileRowBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileHolder> {
    /**
     * Holds the caller's list itself, not a copy, and every click handler indexes into it by the
     * holder's current adapter position.
     */
    public ArrayList<File> fileList;
    OnFolderClick onFolderClick;
    OnQuickClick onQuickClick;
    OnFolderLongClick onFolderLongClick;
    Context context;
    /**
     * One timestamp shared by all rows of this adapter, so a row tap within 1500 ms of the last
     * accepted tap on any row is ignored.
     */
    private long mLastClickTime = 0;

    public FileAdapter(Context context, ArrayList<File> fileList, OnFolderClick onFolderClick, OnFolderLongClick onFolderLongClick, OnQuickClick onQuickClick) {
        this.context = context;
        this.fileList = fileList;
        this.onFolderClick = onFolderClick;
        this.onFolderLongClick = onFolderLongClick;
        this.onQuickClick = onQuickClick;
    }

    @NonNull
    @Override
    public FileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FileHolder(FileRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FileHolder holder, int position) {

        // Kept so the background callbacks can compare it later and drop results for a holder that
        // has since been rebound to another position.
        int adapterPosition = holder.getAdapterPosition();
        File file = fileList.get(adapterPosition);

        if (file.isDirectory()) {
            holder.binding.fileImg.setImageResource(R.drawable.file_icon);
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Only direct entries are counted, files and subfolders alike; a folder
                    // holding 3 files and 2 subfolders shows "5 File".
                    File[] list = file.listFiles();
                    // A null listing, such as an unreadable folder, shows "0 File" instead of a
                    // count. A row rebound to another entry meanwhile keeps that entry's text.
                    if (list != null)
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (holder.getAdapterPosition() != adapterPosition) return;
                                holder.binding.files.setText(list.length + " File");

                            }
                        });
                    else
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (holder.getAdapterPosition() != adapterPosition) return;
                                holder.binding.files.setText("0 File");

                            }
                        });

                }
            });
            thread.start();

        } else {
            // The whole path is lowercased with Locale.ROOT, so "IMG.JPG" matches ".jpg" whatever
            // the device language is; any other extension, such as ".gif", falls through to the
            // document icon.
            String lowerCase = file.getAbsolutePath().toLowerCase(Locale.ROOT);
            if (lowerCase.endsWith(".jpg") || lowerCase.endsWith(".png") || lowerCase.endsWith(".webp") || lowerCase.endsWith(".jpeg")) {
                holder.binding.fileImg.setImageResource(R.drawable.image_icon);
            } else if (lowerCase.endsWith(".mp4")) {
                holder.binding.fileImg.setImageResource(R.drawable.video_icon);
            } else if (lowerCase.endsWith(".mp3")) {
                holder.binding.fileImg.setImageResource(R.drawable.audio_icon);
            } else if (lowerCase.endsWith(".pdf")) {
                holder.binding.fileImg.setImageResource(R.drawable.pdf_icon);
            } else {
                holder.binding.fileImg.setImageResource(R.drawable.doc_icon);

            }
            // A recycled row may still show a folder's child count, so file rows clear it.
            holder.binding.files.setText("");

        }

        // Quick-transfer mode wins over selection mode, and INVISIBLE keeps a control's space
        // while GONE removes it. In selection mode the checkbox state comes from
        // Move_File.selectedList, where File.equals compares pathnames.
        if (Move_File.isQuickTransfer) {
            holder.binding.next.setVisibility(View.VISIBLE);
            holder.binding.fileCheck.setVisibility(View.INVISIBLE);
            holder.binding.more.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.next.setVisibility(View.GONE);

            if (Move_File.isSelectionVisible) {
                holder.binding.fileCheck.setVisibility(View.VISIBLE);
                holder.binding.more.setVisibility(View.GONE);
                holder.binding.fileCheck.setChecked(Move_File.selectedList.contains(file));
            } else {
                holder.binding.fileCheck.setVisibility(View.INVISIBLE);
                holder.binding.more.setVisibility(View.VISIBLE);


            }

        }
        // The words over the more and quick-transfer controls show and hide with them.
        holder.binding.moreTxt.setVisibility(holder.binding.more.getVisibility());
        holder.binding.nextTxt.setVisibility(holder.binding.next.getVisibility());

        holder.binding.fileName.setText(file.getName());

        // The size lookup runs off the main thread and is posted back through the Activity, unless
        // the row has been rebound to another entry meanwhile.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String size = MemoryStutus.getFormatedSizeWithSuffix(MyUtils.getFileSize(file));
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (holder.getAdapterPosition() != adapterPosition) return;
                        holder.binding.fileSize.setText(size);

                    }
                });

            }
        });
        thread.start();


    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    /**
     * Position is the index the caller read when "more" was tapped, and the select action uses it
     * later to pick the file.
     */
    public void showPopupWindow(FileHolder holder, final int position) {
        //Create a View object yourself through inflater
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.more_dialog, null);

        //Specify the length and width through constants
        int width = 220;
        int height = 100;

        //Make Inactive Items Outside Of PopupWindow
        boolean focusable = true;

        //Create a window with our parameters
        final PopupWindow pw = new PopupWindow(popupView, width, height, focusable);
        TextView select = popupView.findViewById(R.id.select);
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select turns on the global selection flag, reports the path through the
                // long-click callback, then rebinds every row so all of them swap "more" for a
                // checkbox.
                pw.dismiss();
                File file = fileList.get(position);
                Move_File.isSelectionVisible = true;
                onFolderLongClick.OnLongclick(file.getAbsolutePath());
                notifyDataSetChanged();


            }
        });

        // Distance runs from the top of the "more" button to the bottom of the display. For
        // example, on a 2000 px high display a button at y = 1900 gives 100, which is at most 120,
        // so START gravity is used; a button at y = 500 gives 1500 and END is used. Both cases
        // drop the popup below the button, shifted 50 px left.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final int[] location = new int[2];
        holder.binding.more.getLocationOnScreen(location);
        int distance = metrics.heightPixels - location[1];
        Log.d("TAG", "showPopupWindow:distance  " + distance);

        if (distance > 120) {
            pw.showAsDropDown(holder.binding.more, -50, 0, GravityCompat.END);
        } else {
            pw.showAsDropDown(holder.binding.more, -50, 0, GravityCompat.START);

        }
    }

    /**
     * An inner class, so its listeners read the adapter's list, debounce timestamp and callbacks
     * directly. getheightandwidth is called with the context before the fixed numbers are passed
     * to setSize.
     */
    public class FileHolder extends RecyclerView.ViewHolder {
        FileRowBinding binding;

        public FileHolder(@NonNull FileRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(this.binding.lay, 1031, 143, false);
            HelperResizer.setSize(this.binding.fileImg, 120, 120, false);
            HelperResizer.setSize(this.binding.fileCheck, 52, 52, false);


            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Debounce: after an accepted tap at 10000 ms, a tap at 11200 is dropped (1200
                    // < 1500) and one at 11600 goes through. Only accepted taps move the
                    // timestamp.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) return;
                    // The position is read at click time, not bind time, so the lookup follows any
                    // moves in the list since the row was bound.
                    int adapterPosition = getAdapterPosition();
                    File file = fileList.get(adapterPosition);
                    mLastClickTime = SystemClock.elapsedRealtime();

                    if (Move_File.isSelectionVisible) {
                        // In selection mode a row tap is routed like a checkbox tap, and only this
                        // row is rebound so that its checkbox reflects the updated selection.
                        onFolderLongClick.OnLongclick(file.getAbsolutePath());
                        notifyItemChanged(adapterPosition);
                    } else {
                        if (file.isDirectory()) {
                            onFolderClick.Onclick(file.getAbsolutePath());

                        } else {
                            MyUtils.openNewFile(context, file);

                        }
                    }
                }
            });

            // Checkbox taps skip the debounce. The checkbox is only shown while selection mode is
            // on.
            this.binding.fileCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = getAdapterPosition();
                    File file = fileList.get(adapterPosition);

                    onFolderLongClick.OnLongclick(file.getAbsolutePath());
                    notifyItemChanged(adapterPosition);

                }
            });

            this.binding.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = getAdapterPosition();
                    showPopupWindow(FileHolder.this, adapterPosition);
                }
            });

            // The quick-transfer arrow hands the path straight to its callback and is not
            // debounced.
            this.binding.next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = getAdapterPosition();
                    File file = fileList.get(adapterPosition);
                    onQuickClick.onClick(file.getAbsolutePath());

                }
            });


        }
    }

    /**
     * Every callback below receives the entry's absolute path as a string.
     */
    public interface OnFolderClick {
        void Onclick(String path);
    }

    public interface OnFolderLongClick {
        void OnLongclick(String path);
    }

    public interface OnQuickClick {
        void onClick(String path);
    }
}
