/*
 * Inflates the dialog_file_details_lyt layout, or binds an already inflated view tree, and keeps
 * typed references to its root RelativeLayout and eight children: four TextViews, two
 * LinearLayouts, an ImageView and a RelativeLayout. Both inflate overloads lead to bind, which
 * walks the children in a fixed order and calls the private constructor only when every one is
 * present. The first child that is absent ends the walk, and its resource name goes into a
 * NullPointerException.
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

public final class DialogFileDetailsLytBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lastModified;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final RelativeLayout okLayout;

  @NonNull
  public final TextView path;

  @NonNull
  public final TextView size;

  @NonNull
  public final LinearLayout top;

  /**
   * Private, so an instance exists only after bind has found all eight children.
   */
  private DialogFileDetailsLytBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lastModified, @NonNull LinearLayout main, @NonNull TextView name,
      @NonNull ImageView ok, @NonNull RelativeLayout okLayout, @NonNull TextView path,
      @NonNull TextView size, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.lastModified = lastModified;
    this.main = main;
    this.name = name;
    this.ok = ok;
    this.okLayout = okLayout;
    this.path = path;
    this.size = size;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileDetailsLytBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileDetailsLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToRoot stays false so the call returns
    // the root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.dialog_file_details_lyt, parent, false);
    // attachToParent true assumes a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileDetailsLytBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      // Because each failure breaks out at once, the message names the earliest absent child in
      // this order, e.g. lastModified before top.
      id = R.id.lastModified;
      TextView lastModified = ViewBindings.findChildViewById(rootView, id);
      if (lastModified == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      RelativeLayout okLayout = ViewBindings.findChildViewById(rootView, id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout gets past every lookup and then fails this cast with
      // ClassCastException.
      return new DialogFileDetailsLytBinding((RelativeLayout) rootView, lastModified, main, name,
          ok, okLayout, path, size, top);
    }
    // For example, com.dorneno.movetosdcard:id/lastModified when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind from yielding a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
