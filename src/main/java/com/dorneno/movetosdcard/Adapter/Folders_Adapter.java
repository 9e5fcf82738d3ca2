/*
 * Binds a list of ImagePathModel entries into folder rows that show the name and a storage label,
 * "Internal" or "SD Card", worked out from the path. A row tap passes that entry's bucket id, path
 * and index to the FolderClickListener supplied by the caller. The row background is set against
 * the static All_Image_List.tempPath on each bind.
 */
package com.dorneno.movetosdcard.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorneno.movetosdcard.Activity.All_Image_List;
import com.dorneno.movetosdcard.Activity.HelperResizer;
import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.databinding.FolderListRowBinding;
import com.dorneno.movetosdcard.models.ImagePathModel;

import java.util.ArrayList;

public class Folders_Adapter extends RecyclerView.Adapter<Folders_Adapter.FolderHolder> {
    Context context;
    /**
     * The empty list is replaced by the constructor with the caller's own list, which is kept by
     * reference.
     */
    ArrayList<ImagePathModel> arrayList = new ArrayList<>();

    private final FolderClickListener folderClickListener;


    public Folders_Adapter(Context context, ArrayList<ImagePathModel> arrayList, final FolderClickListener folderClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.folderClickListener = folderClickListener;
    }

    @NonNull
    @Override
    public FolderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FolderHolder(FolderListRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FolderHolder holder, int position) {
        int pos = holder.getAdapterPosition();
        // The name view is resized on every bind with the values 208, 208 and true.
        HelperResizer.setSize(holder.binding.fName, 208, 208, true);
        if (All_Image_List.tempPath.equals(arrayList.get(pos).getPath()))
            holder.binding.fName.setBackgroundColor(context.getResources().getColor(R.color.trans));
        else
            holder.binding.fName.setBackgroundColor(context.getResources().getColor(R.color.trans));

        // The "All" entry, and any path containing "/storage/emulated/0", is labelled "Internal".
        // Any other path, for example "/storage/XXXX-XXXX/DCIM", is labelled "SD Card".
        if (arrayList.get(pos).getPath().equals("All") || arrayList.get(pos).getPath().contains("/storage/emulated/0")) {
            holder.binding.type.setText("Internal");
        } else {
            holder.binding.type.setText("SD Card");
        }
        Log.d("TAG", "onBindViewHolder: " + arrayList.get(pos).getPath());

        holder.binding.Name.setText(arrayList.get(pos).getFileName());

        // The listener captures pos at bind time and passes that index with the bucket id and path.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                folderClickListener.onFolderClick(arrayList.get(pos).getBucketId(), arrayList.get(pos).getPath(), pos);
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface FolderClickListener {
        void onFolderClick(String bucketId, String path, int position);
    }

    /**
     * Only holds the row binding; all views are set up in onBindViewHolder.
     */
    public class FolderHolder extends RecyclerView.ViewHolder {
        FolderListRowBinding binding;

        public FolderHolder(@NonNull FolderListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
