/*
 * Wraps the image_list_fragment layout in a holder that exposes the image RecyclerView, a progress
 * bar, four ImageViews and five LinearLayouts. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up all eleven child views in a fixed order and passes them to
 * the private constructor. No holder is built unless every lookup succeeds, so every public field
 * is non-null; a failed lookup ends in a NullPointerException that names the view.
 */
package com.dorneno.movetosdcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

/** Typed holder for image_list_fragment, the image grid with its selection bar. */
public final class ImageListFragmentBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout because bind casts the root to that type; callers reach it
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final RecyclerView imageRclv;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView move;

  @NonNull
  public final LinearLayout moveLinear;

  @NonNull
  public final ProgressBar progressBar;

  private ImageListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull ImageView copy, @NonNull LinearLayout copyLinear,
      @NonNull ImageView delete, @NonNull LinearLayout deleteLinear,
      @NonNull LinearLayout detailsLinear, @NonNull RecyclerView imageRclv, @NonNull ImageView info,
      @NonNull ImageView move, @NonNull LinearLayout moveLinear, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.copy = copy;
    this.copyLinear = copyLinear;
    this.delete = delete;
    this.deleteLinear = deleteLinear;
    this.detailsLinear = detailsLinear;
    this.imageRclv = imageRclv;
    this.info = info;
    this.move = move;
    this.moveLinear = moveLinear;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets the root get layout params from
    // the parent. The addView below attaches it only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.image_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out of this
    // labeled block, id still names that view. Lookups stop at the first missing view: if copy is
    // absent, copyLinear and the later views are never searched.
    missingId: {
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

      id = R.id.image_rclv;
      RecyclerView imageRclv = ViewBindings.findChildViewById(rootView, id);
      if (imageRclv == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a RelativeLayout.
      return new ImageListFragmentBinding((RelativeLayout) rootView, bottomBar, copy, copyLinear,
          delete, deleteLinear, detailsLinear, imageRclv, info, move, moveLinear, progressBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name such as
    // package:id/image_rclv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
