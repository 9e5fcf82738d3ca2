/*
 * Inflates the copy_file_path_chooser layout, or wraps a view tree that is already inflated, and
 * holds typed references to its root RelativeLayout and thirteen children, among them a
 * RecyclerView, a ProgressBar, three TextViews and three ImageViews. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor, so an instance exists only once
 * every child has been found and no field is null. The lookups run one after another and stop at
 * the first absent id, which becomes a NullPointerException naming that resource.
 */
package com.dorneno.movetosdcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

public final class CopyFilePathChooserBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot; it is the very view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final LinearLayout addNewFolderLinear;

  @NonNull
  public final ImageView addnewFolder;

  @NonNull
  public final ImageView choosePath;

  @NonNull
  public final RelativeLayout choosePathLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView path;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final ImageView sidebar;

  @NonNull
  public final LinearLayout siedbarLinear;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all thirteen lookups have succeeded; each
   * argument is stored as given, with no checks of its own.
   */
  private CopyFilePathChooserBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull LinearLayout addNewFolderLinear,
      @NonNull ImageView addnewFolder, @NonNull ImageView choosePath,
      @NonNull RelativeLayout choosePathLayout, @NonNull LinearLayout header,
      @NonNull TextView path, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvFiles,
      @NonNull ImageView sidebar, @NonNull LinearLayout siedbarLinear, @NonNull TextView text,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addNewFolderLinear = addNewFolderLinear;
    this.addnewFolder = addnewFolder;
    this.choosePath = choosePath;
    this.choosePathLayout = choosePathLayout;
    this.header = header;
    this.path = path;
    this.progressBar = progressBar;
    this.rvFiles = rvFiles;
    this.sidebar = sidebar;
    this.siedbarLinear = siedbarLinear;
    this.text = text;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the top of the inflated tree; every public child field refers to a view somewhere
   * below it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_width and layout_height attributes are not turned into
   * layout params until a container adds it.
   */
  @NonNull
  public static CopyFilePathChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyFilePathChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // call returns this layout's root; attaching here would return the parent instead of the root
    // that bind expects.
    View root = inflater.inflate(R.layout.copy_file_path_chooser, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; the
    // overload without a parent always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all thirteen ids; it must also be a RelativeLayout, because
   * the cast in the return throws ClassCastException, though only after every lookup has
   * succeeded.
   */
  @NonNull
  public static CopyFilePathChooserBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      // The order of these checks decides the message: with both actionBar and tvTitle absent, the
      // exception names actionBar, since the first failure ends the block.
      id = R.id.actionBar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.addNewFolderLinear;
      LinearLayout addNewFolderLinear = ViewBindings.findChildViewById(rootView, id);
      if (addNewFolderLinear == null) {
        break missingId;
      }

      id = R.id.addnewFolder;
      ImageView addnewFolder = ViewBindings.findChildViewById(rootView, id);
      if (addnewFolder == null) {
        break missingId;
      }

      id = R.id.choosePath;
      ImageView choosePath = ViewBindings.findChildViewById(rootView, id);
      if (choosePath == null) {
        break missingId;
      }

      id = R.id.choosePath_layout;
      RelativeLayout choosePathLayout = ViewBindings.findChildViewById(rootView, id);
      if (choosePathLayout == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvFiles;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.sidebar;
      ImageView sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.siedbarLinear;
      LinearLayout siedbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (siedbarLinear == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CopyFilePathChooserBinding((RelativeLayout) rootView, actionBar,
          addNewFolderLinear, addnewFolder, choosePath, choosePathLayout, header, path, progressBar,
          rvFiles, sidebar, siedbarLinear, text, tvTitle);
    }
    // Yields "package:type/entry", e.g. com.dorneno.movetosdcard:id/actionBar when actionBar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means neither inflate nor bind ever hands back a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
