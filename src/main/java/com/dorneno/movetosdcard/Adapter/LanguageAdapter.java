/*
 * Lists the available languages with a flag image loaded by Glide and the language name. The row
 * whose id equals the code saved in SpManager gets the "select" drawable, and every other row gets
 * "unselect". A tap saves that row's id and a selected flag in SpManager, then rebinds all rows so
 * the marker moves to the new choice.
 */
package com.dorneno.movetosdcard.Adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorneno.movetosdcard.Activity.HelperResizer;
import com.dorneno.movetosdcard.R;
import com.dorneno.movetosdcard.Utils.SpManager;
import com.dorneno.movetosdcard.databinding.LanguageLayoutBinding;
import com.dorneno.movetosdcard.models.LanguageModel;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    public ArrayList<LanguageModel> language_list;
    /**
     * Static so the static ViewHolder can read it when resizing. Each new adapter overwrites it,
     * so holders use the most recently supplied context.
     */
    public static Context context;
    /**
     * Static, so the 1000 ms debounce is shared across every instance of this adapter.
     */
    private static long mLastClickTime = 0;


    public LanguageAdapter(Context context, ArrayList<LanguageModel> language_list) {
        LanguageAdapter.context = context;
        this.language_list = language_list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int i) {
        return new ViewHolder(LanguageLayoutBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        int pos = holder.getAdapterPosition();
        // Glide.with(context) ties the image load to that context's lifecycle.
        Glide.with(context).load(language_list.get(pos).getImage()).into(holder.binding.languageImage);
        holder.binding.language.setText(language_list.get(position).getLanguage_name());
        // getId() must not be null, or this equals call throws.
        if (language_list.get(position).getId().equals(SpManager.getLanguageCodeSnip())) {
            holder.binding.select.setImageDrawable(context.getResources().getDrawable(R.drawable.select));
        } else {
            holder.binding.select.setImageDrawable(context.getResources().getDrawable(R.drawable.unselect));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap 500 ms after the last accepted one is ignored; one after 1000 ms or more
                // is saved.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                SpManager.setLanguageCodeSnip(language_list.get(position).getId());
                SpManager.setLanguageSelected(true);
                // A full refresh is needed because the previously marked row must switch to
                // "unselect" as well.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return language_list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LanguageLayoutBinding binding;

        /**
         * Resizes the row, flag and marker and sets their margins with fixed values, calling
         * getheightandwidth first with the static context.
         */
        public ViewHolder(final LanguageLayoutBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(binding.lanLayout, 950, 160, false);
            HelperResizer.setSize(binding.languageImage, 65, 68, false);
            HelperResizer.setSize(binding.select, 32, 32, false);
            HelperResizer.setMargin(binding.languageImage, 40, 0, 0, 0);
            HelperResizer.setMargin(binding.select, 0, 0, 50, 0);
        }
    }



}
