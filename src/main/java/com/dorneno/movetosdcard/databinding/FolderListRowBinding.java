/*
 * Binds folder_list_row, whose root is a LinearLayout, to three typed children. bind checks
 * f_name, Name and type in that order and throws a NullPointerException naming the first one
 * missing; otherwise the private constructor stores them.
 */
package com.dorneno.movetosdcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

/** Typed holder for folder_list_row, one folder of the horizontal folder strip. */
public final class FolderListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageView looked up under f_name; a view of another class there fails with ClassCastException
   * in bind.
   */
  @NonNull
  public final ImageView fName;

  /**
   * Field and id are both Name with a capital N, mirroring the layout id as written.
   */
  @NonNull
  public final TextView Name;

  @NonNull
  public final TextView type;

  private FolderListRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView fName,
      @NonNull TextView Name, @NonNull TextView type) {
    this.rootView = rootView;
    this.fName = fName;
    this.Name = Name;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the root is added to parent only below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.folder_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f_name;
      ImageView fName = ViewBindings.findChildViewById(rootView, id);
      if (fName == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a LinearLayout.
      return new FolderListRowBinding((LinearLayout) rootView, fName, Name, type);
    }
    // Reached only after a break; id then holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
