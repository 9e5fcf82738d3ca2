/*
 * Binds the activity_files layout: five pairs of an ImageView and its RelativeLayout container, a
 * back control, a header and an included banner bound through its own binding class. Both inflate
 * overloads finish in bind, which looks up fourteen ids in order and throws on the first missing
 * one, naming it. Only bind calls the private constructor, so every field of a returned instance
 * is set, and getRoot returns the RelativeLayout root bind was given.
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

public final class ActivityFilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView apk;

  @NonNull
  public final RelativeLayout apkLayout;

  @NonNull
  public final ImageView audios;

  @NonNull
  public final RelativeLayout audiosLayout;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final ImageView docs;

  @NonNull
  public final RelativeLayout docsLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView images;

  @NonNull
  public final RelativeLayout imagesLayout;

  /**
   * A nested ShimmerSmallAllBannerLayoutBinding, not a view; the included layout's own children
   * are reached through it.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final ImageView video;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Private; arguments arrive from bind already checked non-null, with mainbanner already wrapped
   * in its binding.
   */
  private ActivityFilesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView apk,
      @NonNull RelativeLayout apkLayout, @NonNull ImageView audios,
      @NonNull RelativeLayout audiosLayout, @NonNull RelativeLayout backLay,
      @NonNull ImageView backbtn, @NonNull ImageView docs, @NonNull RelativeLayout docsLayout,
      @NonNull RelativeLayout header, @NonNull ImageView images,
      @NonNull RelativeLayout imagesLayout, @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,
      @NonNull ImageView video, @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.apk = apk;
    this.apkLayout = apkLayout;
    this.audios = audios;
    this.audiosLayout = audiosLayout;
    this.backLay = backLay;
    this.backbtn = backbtn;
    this.docs = docs;
    this.docsLayout = docsLayout;
    this.header = header;
    this.images = images;
    this.imagesLayout = imagesLayout;
    this.mainbanner = mainbanner;
    this.video = video;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; passing parent still lets it give the root layout
    // params matched to that container.
    View root = inflater.inflate(R.layout.activity_files, parent, false);
    // When true, parent must be non-null, or the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow a fixed order; if apk is found but apk_layout is not, id is R.id.apk_layout
      // at the break, and none of the twelve later ids is checked.
      id = R.id.apk;
      ImageView apk = ViewBindings.findChildViewById(rootView, id);
      if (apk == null) {
        break missingId;
      }

      id = R.id.apk_layout;
      // The generic lookup casts at assignment, so a non-RelativeLayout view under apk_layout
      // throws ClassCastException rather than breaking out.
      RelativeLayout apkLayout = ViewBindings.findChildViewById(rootView, id);
      if (apkLayout == null) {
        break missingId;
      }

      id = R.id.audios;
      ImageView audios = ViewBindings.findChildViewById(rootView, id);
      if (audios == null) {
        break missingId;
      }

      id = R.id.audios_layout;
      RelativeLayout audiosLayout = ViewBindings.findChildViewById(rootView, id);
      if (audiosLayout == null) {
        break missingId;
      }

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

      id = R.id.docs;
      ImageView docs = ViewBindings.findChildViewById(rootView, id);
      if (docs == null) {
        break missingId;
      }

      id = R.id.docs_layout;
      RelativeLayout docsLayout = ViewBindings.findChildViewById(rootView, id);
      if (docsLayout == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.images;
      ImageView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.images_layout;
      RelativeLayout imagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Only presence is checked here, as a plain View, before the nested binding is built from
      // it.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // Runs before video and video_layout are checked; an exception from this nested bind
      // propagates directly and bypasses the missing-id message.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout, even after all fourteen lookups pass.
      return new ActivityFilesBinding((RelativeLayout) rootView, apk, apkLayout, audios, audiosLayout,
          backLay, backbtn, docs, docsLayout, header, images, imagesLayout, binding_mainbanner, video,
          videoLayout);
    }
    // Converts the numeric id into its package:id/entry form so the message is readable; an id
    // without a resource entry throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
