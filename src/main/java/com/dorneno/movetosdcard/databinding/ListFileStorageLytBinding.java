/*
 * Wraps one inflated list_file_storage_lyt row and keeps direct references to six of its child
 * views, so callers read fields instead of repeating id lookups. Both inflate overloads build the
 * view tree and hand its root to bind. bind resolves every child by id in a fixed order and runs
 * the private constructor only after all six are found. A binding therefore never exists with a
 * missing view; bind throws before any object is made, and getRoot returns the same view that bind
 * received.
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

public final class ListFileStorageLytBinding implements ViewBinding {
  /**
   * The row's top-level view; bind casts the received root to RelativeLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final LinearLayout checkboxLinear;

  @NonNull
  public final TextView fileCreatedDate;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView itemCount;

  private ListFileStorageLytBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkbox,
      @NonNull LinearLayout checkboxLinear, @NonNull TextView fileCreatedDate,
      @NonNull TextView fileName, @NonNull ImageView image, @NonNull TextView itemCount) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxLinear = checkboxLinear;
    this.fileCreatedDate = fileCreatedDate;
    this.fileName = fileName;
    this.image = image;
    this.itemCount = itemCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFileStorageLytBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the row is built without any parent's layout parameters
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFileStorageLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, but attaching is always
    // false in this call and is done by addView below when asked; attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.list_file_storage_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFileStorageLytBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // first view not found; if both checkbox and image are absent, the error names checkbox
    // because it is checked first.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxLinear;
      LinearLayout checkboxLinear = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLinear == null) {
        break missingId;
      }

      id = R.id.fileCreatedDate;
      TextView fileCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (fileCreatedDate == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemCount;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      return new ListFileStorageLytBinding((RelativeLayout) rootView, checkbox, checkboxLinear,
          fileCreatedDate, fileName, image, itemCount);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
