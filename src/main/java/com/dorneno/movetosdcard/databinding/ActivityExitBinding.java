/*
 * Binds the activity_exit layout, a RelativeLayout root holding image views paired with
 * RelativeLayout containers and one text view, to typed final references. Both inflate overloads
 * end in bind, which resolves nine ids in a fixed order and throws, naming the first missing one.
 * A returned instance therefore holds all nine views plus the root that getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final RelativeLayout exitLayout;

  @NonNull
  public final ImageView laterBtn;

  @NonNull
  public final RelativeLayout laterLayout;

  @NonNull
  public final ImageView rateLogo;

  /**
   * Declared as RelativeLayout; bind casts the view found under rate_txt to that type, so a text
   * view there would fail the cast.
   */
  @NonNull
  public final RelativeLayout rateTxt;

  @NonNull
  public final ImageView submitBtn;

  @NonNull
  public final RelativeLayout submitLayout;

  @NonNull
  public final TextView text1;

  /**
   * Private; bind has null-checked every argument before calling it.
   */
  private ActivityExitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView exit,
      @NonNull RelativeLayout exitLayout, @NonNull ImageView laterBtn,
      @NonNull RelativeLayout laterLayout, @NonNull ImageView rateLogo,
      @NonNull RelativeLayout rateTxt, @NonNull ImageView submitBtn,
      @NonNull RelativeLayout submitLayout, @NonNull TextView text1) {
    this.rootView = rootView;
    this.exit = exit;
    this.exitLayout = exitLayout;
    this.laterBtn = laterBtn;
    this.laterLayout = laterLayout;
    this.rateLogo = rateLogo;
    this.rateTxt = rateTxt;
    this.submitBtn = submitBtn;
    this.submitLayout = submitLayout;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add getRoot to a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent here only gives the root its layout params.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    // A null parent together with attachToParent true makes this addView call throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // Snake-case ids such as exit_layout become camel-case names such as exitLayout.
      id = R.id.exit_layout;
      RelativeLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.later_btn;
      ImageView laterBtn = ViewBindings.findChildViewById(rootView, id);
      if (laterBtn == null) {
        break missingId;
      }

      id = R.id.later_layout;
      RelativeLayout laterLayout = ViewBindings.findChildViewById(rootView, id);
      if (laterLayout == null) {
        break missingId;
      }

      id = R.id.rate_logo;
      ImageView rateLogo = ViewBindings.findChildViewById(rootView, id);
      if (rateLogo == null) {
        break missingId;
      }

      id = R.id.rate_txt;
      // Example of order: if exit through rate_logo are found but rate_txt is missing, id stays
      // R.id.rate_txt and the submit views are never looked up.
      RelativeLayout rateTxt = ViewBindings.findChildViewById(rootView, id);
      if (rateTxt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      ImageView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submit_layout;
      RelativeLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new ActivityExitBinding((RelativeLayout) rootView, exit, exitLayout, laterBtn,
          laterLayout, rateLogo, rateTxt, submitBtn, submitLayout, text1);
    }
    // Resolves the id into its package:id/entry name for the message; an id with no resource entry
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
