/*
 * Lists files as rows showing a name, icon, size and last-modified date, and tracks which file
 * paths are checked in a static list that every instance of the adapter shares. The icon comes
 * from the adapter's type string: image and video rows load the file itself through Glide, audio
 * and apk rows use fixed drawables, and any other type picks a drawable by file extension. Tapping
 * the checkbox toggles the row's path in the shared list, reports the path to the listener and
 * rebinds the row so its checkbox drawable follows. Tapping anywhere else on the row opens the
 * file.
 */
package com.dorneno.movetosdcard.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorneno.movetosdcard.Activity.HelperResizer;
import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.MemoryStutus;
import com.dorneno.movetosdcard.Utils.MyUtils;
import com.dorneno.movetosdcard.databinding.LargeFileRowBinding;
import com.dorneno.movetosdcard.interfaces.OnCheckChangeListener;
import com.dorneno.movetosdcard.models.ImagePathModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class LargeFileAdapter extends RecyclerView.Adapter<LargeFileAdapter.LargeHolder> {
    private final OnCheckChangeListener onCheckChangeListener;
    public ArrayList<ImagePathModel> arrayList;
    /**
     * Selection is keyed by path string and is static, so it outlives any one adapter and is seen
     * by every instance. Membership is tested by string equality.
     */
    public static ArrayList<String> selectedArrayList = new ArrayList<>();
    Context context;
    /**
     * Compared case-insensitively against "image", "video", "audio" and "apk". Any other value,
     * including an unknown one, falls to the extension-based branch.
     */
    String type;

    public LargeFileAdapter(Context context, ArrayList<ImagePathModel> arrayList, OnCheckChangeListener onCheckChangeListener, String type) {
        this.context = context;
        this.arrayList = arrayList;
        this.onCheckChangeListener = onCheckChangeListener;
        this.type = type;
    }

    public LargeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LargeHolder(LargeFileRowBinding.inflate(LayoutInflater.from(this.context), parent, false));
    }

    public void onBindViewHolder(LargeHolder largeHolder, int index) {
        // Use getAdapterPosition() to ensure we are binding data to the correct item
        final int position = largeHolder.getAdapterPosition();
        largeHolder.binding.name.setSelected(true);
        largeHolder.binding.name.setText(new File(arrayList.get(position).getPath()).getName());

        Log.e("getmepath", "Path : " + arrayList.get(position).getPath());

        if (type.equalsIgnoreCase("image") || type.equalsIgnoreCase("video")) {
            // Passing the path string makes Glide decode the file itself as the thumbnail. The
            // launcher icon shows until that finishes.
            Glide.with(context).load(arrayList.get(position).getPath()).centerCrop().placeholder(R.mipmap.ic_launcher).into(largeHolder.binding.image);
        } else if (type.equalsIgnoreCase("audio")) {
            Glide.with(context).load(R.drawable.audio_icon).centerCrop().placeholder(R.mipmap.ic_launcher).into(largeHolder.binding.image);
        } else if (type.equalsIgnoreCase("apk")) {
            Glide.with(context).load(R.drawable.apk).centerCrop().placeholder(R.mipmap.ic_launcher).into(largeHolder.binding.image);
        } else {
            // Files without an extension fall through to the generic icon
            int dotIndex = arrayList.get(position).getPath().lastIndexOf(".");
            // The extension runs from the last dot in the whole path and keeps the dot. Matching
            // is case-sensitive, so "a.PDF" gives ".PDF" and gets the generic icon. A dot in a
            // folder name also counts: "/dir.v1/file" gives ".v1/file", which matches nothing.
            String fileExt = dotIndex < 0 ? "" : arrayList.get(position).getPath().substring(dotIndex);
            if (fileExt.equals(".pdf")) {
                // These extension branches load without centerCrop or a placeholder, unlike the
                // generic icon in the final branch.
                Glide.with(context).load(R.drawable.pdf).into(largeHolder.binding.image);
            } else if (fileExt.equals(".doc")) {
                Glide.with(context).load(R.drawable.doc).into(largeHolder.binding.image);
            } else if (fileExt.equals(".docx")) {
                Glide.with(context).load(R.drawable.doc).into(largeHolder.binding.image);
            } else if (fileExt.equals(".txt")) {
                Glide.with(context).load(R.drawable.text_file).into(largeHolder.binding.image);
            } else if (fileExt.equals(".ppt")) {
                Glide.with(context).load(R.drawable.ppt).into(largeHolder.binding.image);
            } else if (fileExt.equals(".pptx")) {
                Glide.with(context).load(R.drawable.ppt).into(largeHolder.binding.image);
            } else if (fileExt.equals(".xls")) {
                Glide.with(context).load(R.drawable.xls).into(largeHolder.binding.image);
            } else if (fileExt.equals(".xlsx")) {
                Glide.with(context).load(R.drawable.xls).into(largeHolder.binding.image);

            } else {
                Glide.with(context).load(R.drawable.doc_icon).centerCrop().placeholder(R.mipmap.ic_launcher).into(largeHolder.binding.image);
            }
        }

        HelperResizer.setSize(largeHolder.binding.checkbox, 52, 52, true);
        largeHolder.binding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle step: a path already in the list is removed, and an absent one is added.
                if (selectedArrayList.contains(arrayList.get(position).getPath())) {
                    selectedArrayList.remove(arrayList.get(position).getPath());
                } else {
                    selectedArrayList.add(arrayList.get(position).getPath());
                }
                // The listener runs after the list is updated, so it sees the new selection state.
                onCheckChangeListener.onCheckChange(arrayList.get(position).getPath());
                // Rebinding this row reruns the membership test below, which swaps the checkbox
                // drawable.
                notifyItemChanged(position);
            }
        });
        largeHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.openNewFile(context, new File(arrayList.get(position).getPath()));
            }
        });
        // The drawable is chosen from the shared list on every bind, so a recycled row shows its
        // own path's state and not the state of the row that used the view before.
        if (selectedArrayList.contains(arrayList.get(position).getPath())) {
            largeHolder.binding.checkbox.setImageDrawable(context.getResources().getDrawable(R.drawable.select_press));
        } else {
            largeHolder.binding.checkbox.setImageDrawable(context.getResources().getDrawable(R.drawable.select_unpress));
        }
        // Sizes are scaled in steps of 1024. For example, 1536 bytes shows as "1.5 KB".
        largeHolder.binding.size.setText(MemoryStutus.getFormatedSizeWithSuffix(MyUtils.getFileSize(new File(arrayList.get(position).getPath()))));
        // File.lastModified returns 0 for a missing file, which formats as the 1970 epoch date in
        // the device time zone.
        String dateModified = new SimpleDateFormat("dd-MM-yyyy").format(new File(arrayList.get(position).getPath()).lastModified());
        largeHolder.binding.date.setText(dateModified);

    }

    public int getItemCount() {
        // The count follows arrayList directly, so a caller that changes the list must notify the
        // adapter.
        return this.arrayList.size();
    }

    public class LargeHolder extends RecyclerView.ViewHolder {
        LargeFileRowBinding binding;

        public LargeHolder(LargeFileRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
