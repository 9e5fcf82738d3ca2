/*
 * Binds the activity_duplicate_files layout to typed references: a RecyclerView, image and text
 * controls, containers and a nested binding for an included banner layout. Both inflate overloads
 * finish in bind, which checks eleven ids in a fixed order and throws on the first absent one, so
 * any instance it returns is complete. Only bind calls the private constructor, and the root it
 * receives must be a RelativeLayout, returned by getRoot.
 */
package com.dorneno.movetosdcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

public final class ActivityDuplicateFilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RecyclerView duplicateRclv;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView infoTxt;

  /**
   * Holds a ShimmerSmallAllBannerLayoutBinding rather than a raw view; the included layout found
   * under mainbanner is bound by that class, and its inner views are reached through this field.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final TextView scanFile;

  @NonNull
  public final TextView title;

  private ActivityDuplicateFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLay, @NonNull ImageView backbtn, @NonNull LinearLayout bottomBar,
      @NonNull ImageView delete, @NonNull RecyclerView duplicateRclv, @NonNull RelativeLayout header,
      @NonNull ImageView info, @NonNull TextView infoTxt,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,
      @NonNull TextView scanFile, @NonNull TextView title) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.backbtn = backbtn;
    this.bottomBar = bottomBar;
    this.delete = delete;
    this.duplicateRclv = duplicateRclv;
    this.header = header;
    this.info = info;
    this.infoTxt = infoTxt;
    this.mainbanner = mainbanner;
    this.scanFile = scanFile;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuplicateFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicateFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching; the parent only supplies layout params, and
    // the branch below does the attaching.
    View root = inflater.inflate(R.layout.activity_duplicate_files, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuplicateFilesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The layout id back_lay maps to the camel-cased local and field backLay.
      id = R.id.back_lay;
      RelativeLayout backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.backbtn;
      ImageView backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.duplicateRclv;
      // The generic lookup casts to RecyclerView here, so a view of another type under
      // duplicateRclv throws ClassCastException rather than breaking out.
      RecyclerView duplicateRclv = ViewBindings.findChildViewById(rootView, id);
      if (duplicateRclv == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.infoTxt;
      TextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // handled by the nested binding below.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // Runs before scanFile and title are checked; any exception from this nested bind leaves the
      // method directly and skips the missing-id message below.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.scanFile;
      TextView scanFile = ViewBindings.findChildViewById(rootView, id);
      if (scanFile == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; with another root type all
      // eleven lookups can pass and this still throws.
      return new ActivityDuplicateFilesBinding((RelativeLayout) rootView, backLay, backbtn, bottomBar,
          delete, duplicateRclv, header, info, infoTxt, binding_mainbanner, scanFile, title);
    }
    // Example: with every view present except title, id holds R.id.title here and the message
    // names title as package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
