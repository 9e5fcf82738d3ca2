/*
 * Binds a list of files of one category, each row showing a thumbnail or icon, the file name and a
 * selection toggle. The type string picks how the picture is chosen: image and video paths are
 * loaded directly by Glide, music and apk rows get fixed icons, and any other type is matched by
 * file extension. Selection is kept as paths in a static list, so it is shared by every instance
 * and outlives any single adapter. Tapping the toggle updates that list, reports the path to
 * OnCheckChangeListener and rebinds the row so its icon reflects the new state. Tapping the row
 * opens the file through MyUtils.openNewFile.
 */
package com.dorneno.movetosdcard.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorneno.movetosdcard.Activity.HelperResizer;
import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.MyUtils;
import com.dorneno.movetosdcard.databinding.ListImageLytBinding;
import com.dorneno.movetosdcard.interfaces.OnCheckChangeListener;
import com.dorneno.movetosdcard.models.ImagePathModel;

import java.io.File;
import java.util.ArrayList;

public class AllImagesAdapter extends RecyclerView.Adapter<AllImagesAdapter.MyViewHolder> {

    /**
     * A path is added only when it is absent, so it never appears twice. Lookups and removals scan
     * the whole list.
     */
    public static ArrayList<String> selectedArrayList = new ArrayList<>();
    Context context;
    /**
     * Compared case-insensitively with "image", "video", "music" and "apk". Any other value falls
     * through to the extension-based icons.
     */
    String type;
    public ArrayList<ImagePathModel> arrayList;
    private final OnCheckChangeListener onCheckChangeListener;

    public AllImagesAdapter(Context context, ArrayList<ImagePathModel> arrayList, OnCheckChangeListener onCheckChangeListener, String type) {
        this.context = context;
        this.arrayList = arrayList;
        this.onCheckChangeListener = onCheckChangeListener;
        this.type = type;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ListImageLytBinding binding = ListImageLytBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final int pos = position;

        // The selected state lets the title scroll when its layout uses marquee ellipsizing.
        holder.binding.title.setSelected(true);

        HelperResizer.setSize(holder.binding.imageView, 300, 300, true);
        HelperResizer.setSize(holder.binding.title, 300, 81, true);
        HelperResizer.setSize(holder.binding.selected, 52, 52, true);


        // Only the last path segment is shown. For example, "/a/b/c.jpg" becomes "c.jpg".
        String name = new File(arrayList.get(position).getPath()).getName();
        holder.binding.title.setText(name);

        Log.e("getmepath", "Path : " + arrayList.get(position).getPath());

        if (type.equalsIgnoreCase("image") || type.equalsIgnoreCase("video")) {
            // For a video path, Glide decodes a frame to use as the thumbnail.
            Glide.with(context).load(arrayList.get(position).getPath()).centerCrop().placeholder(R.mipmap.ic_launcher).into(holder.binding.imageView);
        } else if (type.equalsIgnoreCase("music")) {
            Glide.with(context).load(R.drawable.audio_icon).centerCrop().placeholder(R.mipmap.ic_launcher).into(holder.binding.imageView);

        } else if (type.equalsIgnoreCase("apk")) {
            Glide.with(context).load(R.drawable.apk).centerCrop().placeholder(R.mipmap.ic_launcher).into(holder.binding.imageView);
        } else {
            // Any other type is shown by its file extension
            String extension = arrayList.get(position).getPath().substring(arrayList.get(position).getPath().lastIndexOf("."));
            // This holds the extension with its dot, and the match is case-sensitive, so
            // ".PDF" gets the generic icon. The newer Office extensions share icons with the older
            // ones.
            if (extension.equals(".pdf")) {
                Glide.with(context).load(R.drawable.pdf).into(holder.binding.imageView);
            } else if (extension.equals(".doc")) {
                Glide.with(context).load(R.drawable.doc).into(holder.binding.imageView);
            } else if (extension.equals(".docx")) {
                Glide.with(context).load(R.drawable.doc).into(holder.binding.imageView);

            } else if (extension.equals(".txt")) {
                Glide.with(context).load(R.drawable.text_file).into(holder.binding.imageView);
            } else if (extension.equals(".ppt")) {
                Glide.with(context).load(R.drawable.ppt).into(holder.binding.imageView);
            } else if (extension.equals(".pptx")) {
                Glide.with(context).load(R.drawable.ppt).into(holder.binding.imageView);
            } else if (extension.equals(".xls")) {
                Glide.with(context).load(R.drawable.xls).into(holder.binding.imageView);
            } else if (extension.equals(".xlsx")) {
                Glide.with(context).load(R.drawable.xls).into(holder.binding.imageView);
            } else {
                Glide.with(context).load(R.drawable.doc_icon).centerCrop().placeholder(R.mipmap.ic_launcher).into(holder.binding.imageView);
            }
        }

        // Uses pos captured at bind time. notifyItemChanged rebinds the row, and the rebind
        // reapplies the filled or unfilled icon below.
        holder.binding.selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedArrayList.contains(arrayList.get(pos).getPath())) {
                    selectedArrayList.remove(arrayList.get(pos).getPath());
                } else {
                    selectedArrayList.add(arrayList.get(pos).getPath());

                }
                onCheckChangeListener.onCheckChange(arrayList.get(pos).getPath());
                notifyItemChanged(pos);
            }
        });

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.openNewFile(context, new File(arrayList.get(position).getPath()));
            }
        });
        // The icon is set on every bind, in both branches, because rows are recycled. Without the
        // else branch, a reused row would keep the previous row's filled icon.
        if (selectedArrayList.contains(arrayList.get(position).getPath())) {
            holder.binding.selected.setImageDrawable(context.getResources().getDrawable(R.drawable.select_fill));
        } else {
            holder.binding.selected.setImageDrawable(context.getResources().getDrawable(R.drawable.select_unfill));
        }


    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Reads the list on each call, so a caller changing arrayList must notify the adapter.
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ListImageLytBinding binding;

        public MyViewHolder(ListImageLytBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
