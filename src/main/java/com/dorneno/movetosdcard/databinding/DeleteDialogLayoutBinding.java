/*
 * Inflates the delete_dialog_layout layout, or binds a view tree that already exists, and keeps
 * typed references to its root ConstraintLayout and seven children: a nested ConstraintLayout, two
 * ImageViews, two RelativeLayouts and two TextViews. Each inflate overload hands the new root to
 * bind, which checks the children in a fixed order and calls the private constructor only when all
 * seven are present. The first absent child is reported by its resource name in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

public final class DeleteDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView no;

  @NonNull
  public final RelativeLayout noLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView yes;

  @NonNull
  public final RelativeLayout yesLayout;

  /**
   * Reached only from bind, so all seven child arguments are non-null when it runs.
   */
  private DeleteDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull ImageView no, @NonNull RelativeLayout noLayout,
      @NonNull TextView text, @NonNull TextView textView, @NonNull ImageView yes,
      @NonNull RelativeLayout yesLayout) {
    this.rootView = rootView;
    this.main = main;
    this.no = no;
    this.noLayout = noLayout;
    this.text = text;
    this.textView = textView;
    this.yes = yes;
    this.yesLayout = yesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot stays false so the returned view is
    // this layout's root and not the parent.
    View root = inflater.inflate(R.layout.delete_dialog_layout, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // If both no and yes are absent, the message names no, because the check for no comes first
      // and breaks out.
      id = R.id.no;
      ImageView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.no_layout;
      RelativeLayout noLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.yes;
      ImageView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.yes_layout;
      RelativeLayout yesLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has passed; a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new DeleteDialogLayoutBinding((ConstraintLayout) rootView, main, no, noLayout, text,
          textView, yes, yesLayout);
    }
    // For a missing no_layout this yields com.dorneno.movetosdcard:id/no_layout in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
