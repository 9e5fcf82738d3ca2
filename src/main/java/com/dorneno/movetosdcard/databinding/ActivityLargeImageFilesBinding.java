/*
 * Holds typed references to the views of the activity_large_image_files layout, with a nested
 * ShimmerSmallAllBannerLayoutBinding for the mainbanner child. inflate builds the view tree and
 * gives its root to bind, which searches for sixteen child ids in a fixed order and stops at the
 * first absent one. mainbanner is wrapped in its nested binding as soon as it is found. Once all
 * sixteen are found they go, with the root, to the private constructor; otherwise bind throws,
 * naming the missing id.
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

public final class ActivityLargeImageFilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final LinearLayout copyLinear;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LinearLayout deleteLinear;

  @NonNull
  public final LinearLayout detailsLinear;

  @NonNull
  public final RecyclerView fileRclv;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView info;

  /**
   * Holds the result of ShimmerSmallAllBannerLayoutBinding.bind on the mainbanner child, not the
   * child view itself.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final ImageView move;

  @NonNull
  public final LinearLayout moveLinear;

  @NonNull
  public final RelativeLayout nodata;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the sole source of instances; with seventeen positional arguments of
   * repeating types, any reordering must be made here and in bind together.
   */
  private ActivityLargeImageFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLay, @NonNull ImageView backbtn,
      @NonNull LinearLayout bottomBar, @NonNull ImageView copy,
      @NonNull LinearLayout copyLinear, @NonNull ImageView delete,
      @NonNull LinearLayout deleteLinear, @NonNull LinearLayout detailsLinear,
      @NonNull RecyclerView fileRclv, @NonNull RelativeLayout header, @NonNull ImageView info,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull ImageView move,
      @NonNull LinearLayout moveLinear, @NonNull RelativeLayout nodata, @NonNull TextView title) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.backbtn = backbtn;
    this.bottomBar = bottomBar;
    this.copy = copy;
    this.copyLinear = copyLinear;
    this.delete = delete;
    this.deleteLinear = deleteLinear;
    this.detailsLinear = detailsLinear;
    this.fileRclv = fileRclv;
    this.header = header;
    this.info = info;
    this.mainbanner = mainbanner;
    this.move = move;
    this.moveLinear = moveLinear;
    this.nodata = nodata;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLargeImageFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given
    // parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargeImageFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done only by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_large_image_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLargeImageFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id must be assigned before each search because the throw after this block reads it to name
    // the missing view.
    missingId: {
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

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.copyLinear;
      LinearLayout copyLinear = ViewBindings.findChildViewById(rootView, id);
      if (copyLinear == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteLinear;
      LinearLayout deleteLinear = ViewBindings.findChildViewById(rootView, id);
      if (deleteLinear == null) {
        break missingId;
      }

      id = R.id.detailsLinear;
      LinearLayout detailsLinear = ViewBindings.findChildViewById(rootView, id);
      if (detailsLinear == null) {
        break missingId;
      }

      id = R.id.fileRclv;
      RecyclerView fileRclv = ViewBindings.findChildViewById(rootView, id);
      if (fileRclv == null) {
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

      id = R.id.mainbanner;
      // Looked up as a plain View because only the nested binding needs to know the banner's
      // contents.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here before move, moveLinear, nodata
      // and title are checked, so their absence would not be the one reported.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.move;
      ImageView move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.moveLinear;
      LinearLayout moveLinear = ViewBindings.findChildViewById(rootView, id);
      if (moveLinear == null) {
        break missingId;
      }

      id = R.id.nodata;
      RelativeLayout nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if the layout's root element is not a
      // RelativeLayout this throws ClassCastException after all sixteen lookups have passed.
      return new ActivityLargeImageFilesBinding((RelativeLayout) rootView, backLay, backbtn,
          bottomBar, copy, copyLinear, delete, deleteLinear, detailsLinear, fileRclv, header, info,
          binding_mainbanner, move, moveLinear, nodata, title);
    }
    // getResourceName yields "package:id/name", for example
    // "com.dorneno.movetosdcard:id/fileRclv".
    String missingId = rootView.getResources().getResourceName(id);
    // If only title is missing, all fifteen earlier lookups pass and the message names the title
    // entry; a layout missing several views reports only the earliest in this order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
