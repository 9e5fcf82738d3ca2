/*
 * Shows files flagged as duplicates, each row with the name, the absolute path, a thumbnail or
 * icon chosen by extension, and a checkbox. Selection is kept as absolute paths in a static list
 * shared by every instance of this adapter and separate from AllImagesAdapter's list. A checkbox
 * tap toggles the path, reports it to OnCheckChangeListener and rebinds the row so the checkbox
 * icon updates. A row tap opens the file through MyUtils.openNewFile.
 */
package com.dorneno.movetosdcard.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorneno.movetosdcard.Activity.HelperResizer;
import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.MyUtils;
import com.dorneno.movetosdcard.databinding.DuplicateRclvRowBinding;
import com.dorneno.movetosdcard.interfaces.OnCheckChangeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class DuplicateFile_Adapter extends RecyclerView.Adapter<DuplicateFile_Adapter.DuplicateHolder> {

    /**
     * A path is added only when absent, so it never appears twice. The list is static, so a
     * selection survives when the adapter is recreated.
     */
    public static ArrayList<String> selectedArrayList = new ArrayList<>();

    public ArrayList<File> duplicateList;
    Context context;
    private final OnCheckChangeListener onCheckChangeListener;

    public DuplicateFile_Adapter(ArrayList<File> duplicateList, Context context, OnCheckChangeListener onCheckChangeListener) {
        this.duplicateList = duplicateList;
        this.context = context;
        this.onCheckChangeListener = onCheckChangeListener;
    }

    @NonNull
    @Override
    public DuplicateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DuplicateRclvRowBinding binding = DuplicateRclvRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DuplicateHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DuplicateHolder holder, int position) {

        // pos is read once here and used by both click listeners and all the lookups below.
        final int pos = holder.getAdapterPosition();

        holder.binding.name.setSelected(true);
        holder.binding.path.setSelected(true);
        holder.binding.name.setText(duplicateList.get(pos).getName());
        holder.binding.path.setText(duplicateList.get(pos).getAbsolutePath());

        // Lowercased with Locale.ROOT so extension checks ignore case the same way under every
        // device language; thumbnails load from the real path.
        String path = duplicateList.get(pos).getAbsolutePath().toLowerCase(Locale.ROOT);
        // Image and .mp4 paths are loaded by Glide from the file itself; for a video this gives a
        // frame. Other extensions get fixed icons.
        if (path.endsWith(".jpg") || path.endsWith(".png") || path.endsWith(".webp") || path.endsWith(".jpeg")) {
            Glide.with(context).load(duplicateList.get(pos).getAbsolutePath()).into(holder.binding.image);
        } else if (path.endsWith(".mp4")) {
            Glide.with(context).load(duplicateList.get(pos).getAbsolutePath()).into(holder.binding.image);
        } else if (path.endsWith(".mp3")) {
            holder.binding.image.setImageResource(R.drawable.music_icon);
        } else if (path.endsWith(".pdf")) {
            holder.binding.image.setImageResource(R.drawable.pdf_icon);
        } else {
            holder.binding.image.setImageResource(R.drawable.doc_icon);
        }

        // Sizes the checkbox with HelperResizer at every bind.
        HelperResizer.setSize(holder.binding.checkbox, 52, 52, true);

        holder.binding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedArrayList.contains(duplicateList.get(pos).getAbsolutePath())) {
                    selectedArrayList.remove(duplicateList.get(pos).getAbsolutePath());
                } else {
                    selectedArrayList.add(duplicateList.get(pos).getAbsolutePath());

                }
                onCheckChangeListener.onCheckChange(duplicateList.get(pos).getAbsolutePath());
                // Rebinding the row reapplies the pressed or unpressed icon from
                // selectedArrayList.
                notifyItemChanged(pos);
            }
        });

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.openNewFile(context, duplicateList.get(pos));
            }
        });

        // Both branches set the icon, so a recycled row never keeps another row's checked state.
        if (selectedArrayList.contains(duplicateList.get(pos).getAbsolutePath())) {
            holder.binding.checkbox.setImageDrawable(context.getResources().getDrawable(R.drawable.select_press));
        } else {
            holder.binding.checkbox.setImageDrawable(context.getResources().getDrawable(R.drawable.select_unpress));
        }
    }

    @Override
    public int getItemCount() {
        // Counts whatever duplicateList holds now, so callers must notify the adapter after
        // changing it.
        return duplicateList.size();
    }

    public class DuplicateHolder extends RecyclerView.ViewHolder {

        DuplicateRclvRowBinding binding;

        public DuplicateHolder(DuplicateRclvRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
