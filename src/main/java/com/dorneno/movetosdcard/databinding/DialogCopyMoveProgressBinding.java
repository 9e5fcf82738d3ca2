/*
 * Inflates the dialog_copy_move_progress layout, or binds an existing view tree, and holds typed
 * references to its root RelativeLayout, a SeekBar, four TextViews and a nested RelativeLayout.
 * The mainLayHolder field is not looked up but is the root itself, so it and getRoot return the
 * same object. Both inflate overloads finish in bind, which is the only caller of the private
 * constructor; the first looked-up child that is absent stops the binding with a
 * NullPointerException naming its resource.
 */
package com.dorneno.movetosdcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

public final class DialogCopyMoveProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fileName;

  /**
   * Same object as rootView, so a change made through either affects the one root view.
   */
  @NonNull
  public final RelativeLayout mainLayHolder;

  @NonNull
  public final TextView progress;

  @NonNull
  public final SeekBar progressBar2;

  @NonNull
  public final RelativeLayout textHolder;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalFiles;

  private DialogCopyMoveProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fileName, @NonNull RelativeLayout mainLayHolder,
      @NonNull TextView progress, @NonNull SeekBar progressBar2,
      @NonNull RelativeLayout textHolder, @NonNull TextView title, @NonNull TextView totalFiles) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.mainLayHolder = mainLayHolder;
    this.progress = progress;
    this.progressBar2 = progressBar2;
    this.textHolder = textHolder;
    this.title = title;
    this.totalFiles = totalFiles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyMoveProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyMoveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, comes back for bind; the parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_copy_move_progress, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyMoveProgressBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      // This cast runs between lookups: once fileName is found, a root that is not a
      // RelativeLayout throws ClassCastException here, before progress and the rest are checked;
      // if fileName is absent, the missing-view error comes first.
      RelativeLayout mainLayHolder = (RelativeLayout) rootView;

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      SeekBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.textHolder;
      RelativeLayout textHolder = ViewBindings.findChildViewById(rootView, id);
      if (textHolder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalFiles;
      TextView totalFiles = ViewBindings.findChildViewById(rootView, id);
      if (totalFiles == null) {
        break missingId;
      }

      // Repeats the cast for rootView; by now the same view has already passed the cast above.
      return new DialogCopyMoveProgressBinding((RelativeLayout) rootView, fileName, mainLayHolder,
          progress, progressBar2, textHolder, title, totalFiles);
    }
    // For a missing totalFiles this yields com.dorneno.movetosdcard:id/totalFiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
