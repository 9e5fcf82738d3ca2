/*
 * Binds the nine required views of the auto_transfer_path_chooser layout, among them a
 * RecyclerView, to non-null fields. inflate creates the layout and passes its root to bind. bind
 * checks each id in order, builds the object through the private constructor only when all of them
 * are found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.dorneno.movetosdcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

@SuppressWarnings("AndroidJdkLibsChecker")
public final class AutoTransferPathChooserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addnewFolder;

  @NonNull
  public final TextView backTxt;

  @NonNull
  public final ImageView choosePath;

  @NonNull
  public final RelativeLayout choosePathLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView newFolderTxt;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here, so the caller
   * must supply both before it can show items.
   */
  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final ImageView sidebar;

  /**
   * Found with R.id.tv_title, the same id name that ActivityStorageBinding uses; each binding
   * searches only under its own root, so the two do not clash.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments must follow field order; addnewFolder, choosePath and sidebar are all ImageView, so
   * a swap among them still compiles.
   */
  private AutoTransferPathChooserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addnewFolder, @NonNull TextView backTxt, @NonNull ImageView choosePath,
      @NonNull RelativeLayout choosePathLayout, @NonNull RelativeLayout header,
      @NonNull TextView newFolderTxt,
      @NonNull RecyclerView rvFiles, @NonNull ImageView sidebar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addnewFolder = addnewFolder;
    this.backTxt = backTxt;
    this.choosePath = choosePath;
    this.choosePathLayout = choosePathLayout;
    this.header = header;
    this.newFolderTxt = newFolderTxt;
    this.rvFiles = rvFiles;
    this.sidebar = sidebar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoTransferPathChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoTransferPathChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching, so the returned view is the layout
    // root that bind receives; addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.auto_transfer_path_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoTransferPathChooserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported below by its resource name.
    int id;
    // id stays in scope after the block and keeps the last attempted id, which is what the message
    // reports.
    missingId: {
      id = R.id.addnewFolder;
      ImageView addnewFolder = ViewBindings.findChildViewById(rootView, id);
      if (addnewFolder == null) {
        break missingId;
      }

      id = R.id.backTxt;
      TextView backTxt = ViewBindings.findChildViewById(rootView, id);
      if (backTxt == null) {
        break missingId;
      }

      id = R.id.choosePath;
      ImageView choosePath = ViewBindings.findChildViewById(rootView, id);
      if (choosePath == null) {
        break missingId;
      }

      // The id choosePath_layout maps to the field choosePathLayout; choosePath itself is a
      // separate ImageView looked up just before it.
      id = R.id.choosePath_layout;
      RelativeLayout choosePathLayout = ViewBindings.findChildViewById(rootView, id);
      if (choosePathLayout == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.newFolderTxt;
      TextView newFolderTxt = ViewBindings.findChildViewById(rootView, id);
      if (newFolderTxt == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; a root of any other class fails with
      // ClassCastException after all lookups have passed.
      return new AutoTransferPathChooserBinding((RelativeLayout) rootView, addnewFolder,
          backTxt, choosePath, choosePathLayout, header, newFolderTxt, rvFiles, sidebar, tvTitle);
    }
    // For example, a missing list gives com.dorneno.movetosdcard:id/rvFiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
