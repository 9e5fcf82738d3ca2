/*
 * Binds more_dialog, a CardView-rooted layout, and keeps a reference to its single TextView,
 * select. The inflate overloads create the view tree and pass its root to bind, which finds select
 * and builds the binding, or throws NullPointerException naming the id when that view is absent.
 */
package com.dorneno.movetosdcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

public final class MoreDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView select;

  private MoreDialogBinding(@NonNull CardView rootView, @NonNull TextView select) {
    this.rootView = rootView;
    this.select = select;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, and only when asked; a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView, or ClassCastException is thrown
      // here.
      return new MoreDialogBinding((CardView) rootView, select);
    }
    // Reached only when select was not found, so id always names R.id.select here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
