/*
 * Wraps the activity_setting layout in one object holding typed references to its root
 * RelativeLayout and nine child views. The inflate methods build the view tree and pass its root
 * to bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * after all nine are found, so a returned instance never holds a null view. The first child that
 * cannot be found ends the lookup with an exception naming its id.
 */
package com.dorneno.movetosdcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

/**
 * Instances cannot change: every field is final and set once by the private constructor, and only
 * bind calls that constructor.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView privacyApp;

  @NonNull
  public final RelativeLayout privacyLayout;

  @NonNull
  public final ImageView rateApp;

  @NonNull
  public final RelativeLayout rateLayout;

  @NonNull
  public final ImageView shareApp;

  @NonNull
  public final RelativeLayout shareLayout;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout backLay, @NonNull RelativeLayout header,
      @NonNull ImageView privacyApp, @NonNull RelativeLayout privacyLayout,
      @NonNull ImageView rateApp, @NonNull RelativeLayout rateLayout, @NonNull ImageView shareApp,
      @NonNull RelativeLayout shareLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backLay = backLay;
    this.header = header;
    this.privacyApp = privacyApp;
    this.privacyLayout = privacyLayout;
    this.rateApp = rateApp;
    this.rateLayout = rateLayout;
    this.shareApp = shareApp;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout parameters from the XML. Passing
    // false keeps the new root detached, so attaching depends only on the attachToParent check
    // below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id that failed.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      // Example: if back_btn is found but back_lay is not, the break leaves id at R.id.back_lay,
      // and header and the later views are never looked up.
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.back_lay;
      RelativeLayout backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.privacy_app;
      ImageView privacyApp = ViewBindings.findChildViewById(rootView, id);
      if (privacyApp == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      RelativeLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.rate_app;
      ImageView rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      RelativeLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.share_app;
      ImageView shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.share_layout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ActivitySettingBinding((RelativeLayout) rootView, backBtn, backLay, header,
          privacyApp, privacyLayout, rateApp, rateLayout, shareApp, shareLayout);
    }
    // Turns the numeric id into its resource name, so the message names the missing view instead
    // of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
