/*
 * Shows File entries for choosing a path. Folder rows show a folder icon at once and get their
 * child count later from a background thread. File rows get a type-based image and a formatted
 * size. Each bind starts a thread whose result is posted to the main looper. The posted work is
 * dropped if the holder has since been bound to another position. A row click passes the entry's
 * absolute path to the ItemClickListener.
 */
package com.dorneno.movetosdcard.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.MySDCardUtils;
import com.dorneno.movetosdcard.Utils.MyUtils;
import com.dorneno.movetosdcard.databinding.ListFileStorageLytBinding;
import com.dorneno.movetosdcard.interfaces.ItemClickListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class PathChooserAdapter extends RecyclerView.Adapter<PathChooserAdapter.MyViewHolder> {
    private final ItemClickListener itemClickListener;
    Context context;
    /**
     * The constructor replaces this empty list with the caller's list, so the two share contents.
     */
    public ArrayList<File> arrayList = new ArrayList<>();
    public ArrayList<String> selectedFiles = new ArrayList<>();
    ArrayList<File> temparrayList = new ArrayList<>();

    public PathChooserAdapter(Context context, ArrayList<File> arrayList,
                              ItemClickListener itemClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public PathChooserAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PathChooserAdapter.MyViewHolder(ListFileStorageLytBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PathChooserAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        if (arrayList.get(position).isDirectory()) {
            // The folder icon is set at once. Only the count waits for the background scan.
            Glide.with(context).load(R.drawable.file_icon).into(holder.binding.image);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Keep this folder's result local so concurrent binds don't overwrite each other's count
                    final ArrayList<File> folderData = MyUtils.getfolderdata(arrayList.get(position).getAbsolutePath());
                    // Each finished scan overwrites this field, so it holds whichever folder scan
                    // completed last, not necessarily this row's.
                    temparrayList = folderData;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // A row rebound to another entry meanwhile keeps that entry's text.
                            if (holder.getAdapterPosition() != position) return;
                            // A null scan result is shown as a count of "0".
                            if (folderData == null) {
                                holder.binding.itemCount.setText("0");
                            } else {
                                holder.binding.itemCount.setText(String.valueOf(folderData.size()));
                            }
                        }
                    });
                }
            }).start();
        } else {

            // For files the thread only posts back to the main looper. The type checks and the
            // Glide call all run on the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void run() {
                            // A row rebound to another entry meanwhile keeps that entry's image.
                            if (holder.getAdapterPosition() != position) return;
                            try {
                                // Audio is tested first, then video or image, which loads the file
                                // itself. Anything else gets the generic document icon.
                                if (MyUtils.isAudio(context, arrayList.get(position).getPath())) {
                                    Glide.with(context).load(R.drawable.audio_icon).centerCrop().placeholder(R.mipmap.ic_launcher).into(holder.binding.image);
                                } else {
                                    if (MyUtils.isVideo(context, arrayList.get(position).getPath()) || MyUtils.isImage(context, arrayList.get(position).getPath())) {
                                        Glide.with(context).load(arrayList.get(position).getPath()).centerCrop().placeholder(R.mipmap.ic_launcher).into(holder.binding.image);
                                    } else {
                                        Glide.with(context).load(R.drawable.doc_icon).centerCrop().placeholder(R.mipmap.ic_launcher).into(holder.binding.image);
                                    }
                                }

                            } catch (Exception e) {
                                // If a type check throws, the trace is printed and the image view
                                // keeps whatever it showed before.
                                e.printStackTrace();
                            }

                        }
                    });
                }
            }).start();
            // Files show a formatted byte size where folders show a count. File.length() gives 0
            // for a missing file.
            holder.binding.itemCount.setText(MySDCardUtils.formatSize(arrayList.get(position).length()));
        }
        holder.binding.fileName.setText(arrayList.get(position).getName());
        // Dates use the yyyy-MM-dd pattern here, while LargeFileAdapter uses dd-MM-yyyy.
        String dateModified = new SimpleDateFormat("yyyy-MM-dd").format(arrayList.get(position).lastModified());
        holder.binding.fileCreatedDate.setText(dateModified);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time picks the entry, and its absolute path is
                // what the listener receives.
                itemClickListener.onItemClick(arrayList.get(position).getAbsolutePath());
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so every row uses the same view type and layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ListFileStorageLytBinding binding;

        public MyViewHolder(@NonNull ListFileStorageLytBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
