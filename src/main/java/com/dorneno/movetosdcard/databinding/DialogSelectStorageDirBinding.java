/*
 * Inflates the dialog_select_storage_dir layout, or binds an existing view tree, and keeps typed
 * references to its root RelativeLayout and four children: the TextViews external and internal and
 * the LinearLayouts externalLinear and internalLinear. Each inflate overload passes the new root
 * to bind, which constructs an instance only when all four are found and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.dorneno.movetosdcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

public final class DialogSelectStorageDirBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView external;

  @NonNull
  public final LinearLayout externalLinear;

  @NonNull
  public final TextView internal;

  @NonNull
  public final LinearLayout internalLinear;

  /**
   * Called only from bind, after all four lookups have succeeded.
   */
  private DialogSelectStorageDirBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView external, @NonNull LinearLayout externalLinear,
      @NonNull TextView internal, @NonNull LinearLayout internalLinear) {
    this.rootView = rootView;
    this.external = external;
    this.externalLinear = externalLinear;
    this.internal = internal;
    this.internalLinear = internalLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectStorageDirBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root belongs to no container
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectStorageDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_select_storage_dir, parent, false);
    // A null parent here makes addView throw when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectStorageDirBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      // With external and internal both absent, the message names external, the first check.
      id = R.id.external;
      TextView external = ViewBindings.findChildViewById(rootView, id);
      if (external == null) {
        break missingId;
      }

      id = R.id.externalLinear;
      LinearLayout externalLinear = ViewBindings.findChildViewById(rootView, id);
      if (externalLinear == null) {
        break missingId;
      }

      id = R.id.internal;
      TextView internal = ViewBindings.findChildViewById(rootView, id);
      if (internal == null) {
        break missingId;
      }

      id = R.id.internalLinear;
      LinearLayout internalLinear = ViewBindings.findChildViewById(rootView, id);
      if (internalLinear == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException only after all four children are
      // found.
      return new DialogSelectStorageDirBinding((RelativeLayout) rootView, external, externalLinear,
          internal, internalLinear);
    }
    // For example, com.dorneno.movetosdcard:id/internalLinear when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
