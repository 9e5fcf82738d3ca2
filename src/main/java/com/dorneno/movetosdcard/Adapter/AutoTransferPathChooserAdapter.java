/*
 * Lists folders and files for choosing a path. Each row shows the name, last-modified date, and
 * either the child count (for a folder) or the formatted size (for a file). Listing a folder's
 * children runs on a worker thread and posts the count back through Activity.runOnUiThread, so
 * context must be an Activity. File icons are chosen inside a callback posted to the main looper.
 * Both posted callbacks compare the holder's current adapter position with the bound position and
 * skip the update if the row has since been recycled. A row tap hands the entry's absolute path to
 * ItemClickListener.
 */
package com.dorneno.movetosdcard.Adapter;

import android.app.Activity;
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

public class AutoTransferPathChooserAdapter extends RecyclerView.Adapter<AutoTransferPathChooserAdapter.MyViewHolder> {

    Context context;

    File[] temparrayList;

    public ArrayList<File> arrayList = new ArrayList<>();

    private final ItemClickListener itemClickListener;

    public AutoTransferPathChooserAdapter(Context context, ArrayList<File> arrayList, ItemClickListener itemClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ListFileStorageLytBinding binding = ListFileStorageLytBinding.inflate(LayoutInflater.from(context), parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final int pos = position;

        if (arrayList.get(position).isDirectory()) {
            Glide.with(context).load(R.drawable.file_icon).into(holder.binding.image);
            // listFiles runs off the main thread because large folders can be slow to read. For
            // example, 3 children give "3 File". A null result, as for an unreadable folder, shows
            // "0 File".
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File[] arr = arrayList.get(position).listFiles();
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A row rebound to another entry meanwhile keeps that entry's text.
                            if (holder.getAdapterPosition() != pos) return;
                            if (arr != null) {
                                holder.binding.itemCount.setText(arr.length + " File");
                            } else {
                                holder.binding.itemCount.setText("0 File");
                            }
                        }
                    });
                }
            }).start();
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The worker only posts this block, so the MyUtils type checks and the Glide
                    // calls run on the main thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // A row rebound to another entry meanwhile keeps that entry's image.
                            if (holder.getAdapterPosition() != pos) return;
                            try {
                                // Checks run in order: audio gets a fixed icon, video or image
                                // loads the file itself, and anything else gets the generic
                                // document icon. An exception from any check is printed and leaves
                                // the row's current image in place.
                                if (MyUtils.isAudio(context, arrayList.get(pos).getPath())) {
                                    Glide.with(context).load(R.drawable.audio_icon).centerCrop().placeholder(R.mipmap.ic_launcher).into(holder.binding.image);
                                } else if (MyUtils.isVideo(context, arrayList.get(pos).getPath()) || MyUtils.isImage(context, arrayList.get(pos).getPath())) {
                                    Glide.with(context).load(arrayList.get(pos).getPath()).centerCrop().placeholder(R.mipmap.ic_launcher).into(holder.binding.image);
                                } else {
                                    Glide.with(context).load(R.drawable.doc_icon).centerCrop().placeholder(R.mipmap.ic_launcher).into(holder.binding.image);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }).start();
            // Computed synchronously from File.length(), which is 0 for a file that no longer
            // exists.
            String fileSize = MySDCardUtils.formatSize(arrayList.get(position).length());
            holder.binding.itemCount.setText(fileSize);
        }

        holder.binding.fileName.setText(arrayList.get(position).getName());

        // Formats the last-modified time as day, month and four-digit year separated by ", ",
        // using the device's default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd, MM, yyyy");
        String date = simpleDateFormat.format(arrayList.get(position).lastModified());
        holder.binding.fileCreatedDate.setText(date);

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the absolute path, so the listener gets a full path even if arrayList
                // holds relative File objects.
                itemClickListener.onItemClick(arrayList.get(position).getAbsolutePath());
            }
        });


    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so every row uses the same view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ListFileStorageLytBinding binding;

        public MyViewHolder(ListFileStorageLytBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
