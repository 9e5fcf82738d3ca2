/*
 * Gives typed access to the views of the activity_large_files layout: fifteen child views plus the
 * root, each held in a final field. inflate builds the tree from the layout and passes the root to
 * bind. bind looks up each child by id in a fixed order and stops at the first one absent. It then
 * either builds the binding through the private constructor or throws naming that id. No view is
 * looked up again later, so the fields keep the references found when bind ran.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

public final class ActivityLargeFilesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView audioFile;

  @NonNull
  public final RelativeLayout audioFileLayout;

  @NonNull
  public final ImageView btnbackset;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final ImageView imageFile;

  @NonNull
  public final RelativeLayout imageFileLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout logoLayout;

  @NonNull
  public final ImageView otherFile;

  @NonNull
  public final RelativeLayout otherFileLayout;

  @NonNull
  public final RelativeLayout siedbarLinear;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView videoFile;

  @NonNull
  public final RelativeLayout videoFileLayout;

  /**
   * Arguments must follow the order bind passes them; many share the types RelativeLayout and
   * ImageView, so a swapped pair would still compile and bind the wrong view to a field.
   */
  private ActivityLargeFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull ImageView audioFile,
      @NonNull RelativeLayout audioFileLayout, @NonNull ImageView btnbackset,
      @NonNull LinearLayout first, @NonNull ImageView imageFile,
      @NonNull RelativeLayout imageFileLayout, @NonNull ImageView logo,
      @NonNull RelativeLayout logoLayout, @NonNull ImageView otherFile,
      @NonNull RelativeLayout otherFileLayout, @NonNull RelativeLayout siedbarLinear,
      @NonNull TextView tvTitle, @NonNull ImageView videoFile,
      @NonNull RelativeLayout videoFileLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.audioFile = audioFile;
    this.audioFileLayout = audioFileLayout;
    this.btnbackset = btnbackset;
    this.first = first;
    this.imageFile = imageFile;
    this.imageFileLayout = imageFileLayout;
    this.logo = logo;
    this.logoLayout = logoLayout;
    this.otherFile = otherFile;
    this.otherFileLayout = otherFileLayout;
    this.siedbarLinear = siedbarLinear;
    this.tvTitle = tvTitle;
    this.videoFile = videoFile;
    this.videoFileLayout = videoFileLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLargeFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back unattached; the caller decides where its root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargeFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; parent only shapes the root's layout
    // parameters, and a true flag with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.activity_large_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLargeFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Reaching the return at the end of this block means every lookup succeeded; any break skips
    // it and falls through to the throw below.
    missingId: {
      id = R.id.actionBar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.audioFile;
      ImageView audioFile = ViewBindings.findChildViewById(rootView, id);
      if (audioFile == null) {
        break missingId;
      }

      id = R.id.audioFile_layout;
      RelativeLayout audioFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioFileLayout == null) {
        break missingId;
      }

      id = R.id.btnbackset;
      ImageView btnbackset = ViewBindings.findChildViewById(rootView, id);
      if (btnbackset == null) {
        break missingId;
      }

      id = R.id.first;
      // findChildViewById returns whatever type the assignment asks for, so if the view under this
      // id is not a LinearLayout the mismatch shows up as a ClassCastException, not as a missing
      // view.
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.imageFile;
      ImageView imageFile = ViewBindings.findChildViewById(rootView, id);
      if (imageFile == null) {
        break missingId;
      }

      id = R.id.imageFile_layout;
      RelativeLayout imageFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFileLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      RelativeLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.otherFile;
      ImageView otherFile = ViewBindings.findChildViewById(rootView, id);
      if (otherFile == null) {
        break missingId;
      }

      id = R.id.otherFile_layout;
      RelativeLayout otherFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherFileLayout == null) {
        break missingId;
      }

      id = R.id.siedbarLinear;
      RelativeLayout siedbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (siedbarLinear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoFile;
      ImageView videoFile = ViewBindings.findChildViewById(rootView, id);
      if (videoFile == null) {
        break missingId;
      }

      id = R.id.videoFile_layout;
      RelativeLayout videoFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoFileLayout == null) {
        break missingId;
      }

      // rootView is cast, not searched, so its own id is never checked; a layout whose root is not
      // a RelativeLayout fails here with ClassCastException.
      return new ActivityLargeFilesBinding((RelativeLayout) rootView, actionBar, audioFile,
          audioFileLayout, btnbackset, first, imageFile, imageFileLayout, logo, logoLayout,
          otherFile, otherFileLayout, siedbarLinear, tvTitle, videoFile, videoFileLayout);
    }
    // The text becomes, for example, "Missing required view with ID:
    // com.dorneno.movetosdcard:id/actionBar".
    String missingId = rootView.getResources().getResourceName(id);
    // With tv_title missing, for example, the twelve earlier lookups succeed, id is left at
    // R.id.tv_title, and the exception names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
