/*
 * Binds the activity_start_screen layout to an object exposing its RelativeLayout root and seven
 * children: three Buttons, three ImageViews and a nested RelativeLayout. Creation goes from
 * inflate to bind to the private constructor. bind checks each child in declaration order and
 * stops at the first absent one, throwing with that id's resource name, so callers never receive a
 * partly filled binding.
 */
package com.dorneno.movetosdcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

public final class ActivityStartScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button privacy;

  @NonNull
  public final Button rate;

  @NonNull
  public final Button share;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout startLayout;

  @NonNull
  public final ImageView tetx;

  private ActivityStartScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo,
      @NonNull Button privacy, @NonNull Button rate, @NonNull Button share,
      @NonNull ImageView start, @NonNull RelativeLayout startLayout, @NonNull ImageView tetx) {
    this.rootView = rootView;
    this.logo = logo;
    this.privacy = privacy;
    this.rate = rate;
    this.share = share;
    this.start = start;
    this.startLayout = startLayout;
    this.tetx = tetx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root passed to bind, typed as RelativeLayout rather than the View that
    // ViewBinding declares, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the inflater does not apply the root's own
    // layout parameters from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup: each break skips the
    // constructor call and falls through to the exception code after the block.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.privacy;
      Button privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rate;
      Button rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      RelativeLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      // This is the last lookup before construction; only when it succeeds are all seven children
      // known to be non-null.
      id = R.id.tetx;
      ImageView tetx = ViewBindings.findChildViewById(rootView, id);
      if (tetx == null) {
        break missingId;
      }

      return new ActivityStartScreenBinding((RelativeLayout) rootView, logo, privacy, rate, share,
          start, startLayout, tetx);
    }
    // Example: in a layout without the share button, id ends as R.id.share, and getResourceName
    // turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
