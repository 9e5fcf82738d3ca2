/*
 * View binding for the image list screen. inflate builds the layout and bind resolves eight
 * required views. One of them, the included banner, is wrapped in its own
 * ShimmerSmallAllBannerLayoutBinding. A missing id stops binding with a NullPointerException that
 * names the resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorneno.movetosdcard.R;

public final class ActivityAllImageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final RecyclerView foldersRclv;

  @NonNull
  public final RelativeLayout header;

  /**
   * Binding for the included banner layout rather than a plain view; its inner views are reached
   * through it.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager vpager;

  private ActivityAllImageListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLay, @NonNull ImageView backbtn,
      @NonNull RecyclerView foldersRclv, @NonNull RelativeLayout header,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull RelativeLayout myLayout,
      @NonNull TextView title, @NonNull ViewPager vpager) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.backbtn = backbtn;
    this.foldersRclv = foldersRclv;
    this.header = header;
    this.mainbanner = mainbanner;
    this.myLayout = myLayout;
    this.title = title;
    this.vpager = vpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-maybe-attach pattern as the other bindings; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_all_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllImageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_lay;
      RelativeLayout backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.backbtn;
      ImageView backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.foldersRclv;
      RecyclerView foldersRclv = ViewBindings.findChildViewById(rootView, id);
      if (foldersRclv == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Looked up as a plain View because the included layout's root type is handled by the nested
      // binding.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error for ids inside the included layout,
      // before the remaining lookups here run.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vpager;
      ViewPager vpager = ViewBindings.findChildViewById(rootView, id);
      if (vpager == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root must be a RelativeLayout for the
      // cast.
      return new ActivityAllImageListBinding((RelativeLayout) rootView, backLay, backbtn,
          foldersRclv, header, binding_mainbanner, myLayout, title, vpager);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
