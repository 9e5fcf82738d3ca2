/*
 * Inflates the dialog_create_new_folder layout, or binds a view tree already inflated, and keeps
 * typed references to its root LinearLayout and six children, among them an EditText, an
 * ImageView, a RelativeLayout and three nested LinearLayouts. Each inflate overload passes its new
 * root to bind, which looks up the children one by one and builds an instance through the private
 * constructor only when none is absent; otherwise it throws a NullPointerException that names the
 * first absent id.
 */
package com.dorneno.movetosdcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

public final class DialogCreateNewFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView create;

  @NonNull
  public final RelativeLayout createLayout;

  @NonNull
  public final LinearLayout createback;

  @NonNull
  public final EditText folderName;

  @NonNull
  public final LinearLayout pop;

  @NonNull
  public final LinearLayout top;

  /**
   * Only bind calls this, and only with every child found, so no public field can be null.
   */
  private DialogCreateNewFolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView create,
      @NonNull RelativeLayout createLayout, @NonNull LinearLayout createback,
      @NonNull EditText folderName, @NonNull LinearLayout pop, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.create = create;
    this.createLayout = createLayout;
    this.createback = createback;
    this.folderName = folderName;
    this.pop = pop;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateNewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_width and layout_height attributes yield no layout
    // params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns this layout's root; attaching here would
    // return the parent instead.
    View root = inflater.inflate(R.layout.dialog_create_new_folder, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateNewFolderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      // Lookups follow this order, so with create and top both absent the error reports create.
      id = R.id.create;
      ImageView create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.create_layout;
      RelativeLayout createLayout = ViewBindings.findChildViewById(rootView, id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.createback;
      LinearLayout createback = ViewBindings.findChildViewById(rootView, id);
      if (createback == null) {
        break missingId;
      }

      id = R.id.folderName;
      EditText folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.pop;
      LinearLayout pop = ViewBindings.findChildViewById(rootView, id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast fails with ClassCastException only once all six
      // lookups pass.
      return new DialogCreateNewFolderBinding((LinearLayout) rootView, create, createLayout,
          createback, folderName, pop, top);
    }
    // For example, com.dorneno.movetosdcard:id/create_layout when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
