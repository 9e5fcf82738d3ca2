/*
 * Binds the views of the activity_transfer layout, including an embedded banner layout, to
 * non-null fields. inflate builds the layout and hands its root to bind, which looks up each
 * required id and, for mainbanner, wraps the found view in a ShimmerSmallAllBannerLayoutBinding.
 * The private constructor is called only when all ten lookups succeed; otherwise a
 * NullPointerException names the first missing id.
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

@SuppressWarnings("AndroidJdkLibsChecker")
public final class ActivityTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView auto;

  @NonNull
  public final RelativeLayout autoLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout logoLayout;

  /**
   * Holds the binding object built from the view with id mainbanner, not that view itself.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final ImageView schedule;

  @NonNull
  public final RelativeLayout scheduleLayout;

  /**
   * Parameters follow field order and bind passes them by position; several share ImageView or
   * RelativeLayout, so a swap between them would compile unnoticed.
   */
  private ActivityTransferBinding(@NonNull RelativeLayout rootView, @NonNull ImageView auto,
      @NonNull RelativeLayout autoLayout, @NonNull ImageView backBtn,
      @NonNull RelativeLayout backLay, @NonNull ImageView logo,
      @NonNull RelativeLayout logoLayout,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull RelativeLayout myLayout,
      @NonNull ImageView schedule, @NonNull RelativeLayout scheduleLayout) {
    this.rootView = rootView;
    this.auto = auto;
    this.autoLayout = autoLayout;
    this.backBtn = backBtn;
    this.backLay = backLay;
    this.logo = logo;
    this.logoLayout = logoLayout;
    this.mainbanner = mainbanner;
    this.myLayout = myLayout;
    this.schedule = schedule;
    this.scheduleLayout = scheduleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; the root is attached separately when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported below by its resource name.
    int id;
    // id is declared before the block, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.auto;
      ImageView auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.auto_layout;
      RelativeLayout autoLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.back_lay;
      RelativeLayout backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      RelativeLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built on the next line.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // The nested bind runs before my_layout, schedule and schedule_layout are checked, so
      // anything it raises comes ahead of a missing-view error for those three.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.schedule;
      ImageView schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.schedule_layout;
      RelativeLayout scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      // Passes binding_mainbanner, not the raw mainbanner view; the root cast requires the top
      // view of activity_transfer to be a RelativeLayout.
      return new ActivityTransferBinding((RelativeLayout) rootView, auto, autoLayout, backBtn,
          backLay, logo, logoLayout, binding_mainbanner, myLayout, schedule, scheduleLayout);
    }
    // For example, a missing logo gives com.dorneno.movetosdcard:id/logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
