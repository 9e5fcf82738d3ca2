/*
 * Wraps the image_full_view layout in a holder with one typed field per required view, including a
 * nested binding for the included banner. The inflate overloads inflate the layout and pass its
 * root to bind, and bind can also be called on a root that is already inflated. The private
 * constructor runs only after every lookup has succeeded, so no field is ever null.
 */
package com.dorneno.movetosdcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

/** Typed holder for image_full_view. */
public final class ImageFullViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView btnBackset;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final ImageView shareBtn;

  private ImageFullViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionBar,
      @NonNull ImageView btnBackset, @NonNull ImageView imageView,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull ImageView shareBtn) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnBackset = btnBackset;
    this.imageView = imageView;
    this.mainbanner = mainbanner;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.image_full_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFullViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block lets the code below
    // name the first view that was missing.
    missingId: {
      id = R.id.actionBar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_backset;
      ImageView btnBackset = ViewBindings.findChildViewById(rootView, id);
      if (btnBackset == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // The nested bind throws its own exception if the banner layout lacks its children, and
      // share_btn is then never checked.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      return new ImageFullViewBinding((RelativeLayout) rootView, actionBar, btnBackset, imageView,
          binding_mainbanner, shareBtn);
    }
    // Reached only through a break. For a missing share_btn the message ends with a resource name
    // of the form package:id/share_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
