/*
 * Binds the activity_auto_transfer layout to typed, final view references, so callers reach each
 * widget without their own id lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind resolves eighteen child views in a fixed order and throws on the first one that is absent,
 * so any instance it returns holds every reference. The root must be a RelativeLayout, which
 * getRoot hands back for setContentView or for attaching elsewhere.
 */
package com.dorneno.movetosdcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

public final class ActivityAutoTransferBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view given to bind, narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final Switch autoTransferSwitch;

  @NonNull
  public final ImageView backToTop;

  @NonNull
  public final LinearLayout backToTopLinear;

  @NonNull
  public final ImageView destinationFolder;

  @NonNull
  public final TextView destinationFolderPath;

  @NonNull
  public final TextView destinationFolderTxt;

  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout second;

  @NonNull
  public final ImageView sidebar;

  @NonNull
  public final LinearLayout siedbarLinear;

  @NonNull
  public final LinearLayout slide;

  @NonNull
  public final ImageView sourceFolder;

  @NonNull
  public final TextView sourceFolderPath;

  @NonNull
  public final TextView sourceFolderTxt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check there.
   */
  private ActivityAutoTransferBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionBar,
      @NonNull Switch autoTransferSwitch, @NonNull ImageView backToTop,
      @NonNull LinearLayout backToTopLinear, @NonNull ImageView destinationFolder,
      @NonNull TextView destinationFolderPath,
      @NonNull TextView destinationFolderTxt, @NonNull RelativeLayout first,
      @NonNull LinearLayout header, @NonNull ImageView img, @NonNull RelativeLayout second,
      @NonNull ImageView sidebar, @NonNull LinearLayout siedbarLinear,
      @NonNull LinearLayout slide, @NonNull ImageView sourceFolder,
      @NonNull TextView sourceFolderPath,
      @NonNull TextView sourceFolderTxt, @NonNull TextView tvTitle) {
    // Plain assignments only; no view is changed, so creating the binding has no visible effect on
    // the layout.
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.autoTransferSwitch = autoTransferSwitch;
    this.backToTop = backToTop;
    this.backToTopLinear = backToTopLinear;
    this.destinationFolder = destinationFolder;
    this.destinationFolderPath = destinationFolderPath;
    this.destinationFolderTxt = destinationFolderTxt;
    this.first = first;
    this.header = header;
    this.img = img;
    this.second = second;
    this.sidebar = sidebar;
    this.siedbarLinear = siedbarLinear;
    this.slide = slide;
    this.sourceFolder = sourceFolder;
    this.sourceFolderPath = sourceFolderPath;
    this.sourceFolderTxt = sourceFolderTxt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, the top of the bound hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityAutoTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container, and the
    // caller must place getRoot in a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always deferred here and done by hand below, so both cases share one path.
    View root = inflater.inflate(R.layout.activity_auto_transfer, parent, false);
    // With attachToParent true, parent must be non-null, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether it was attached or not.
    return bind(root);
  }

  @NonNull
  public static ActivityAutoTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so at a break it still names the view that was not found; on
    // success the return inside the block skips the code after it.
    missingId: {
      id = R.id.actionBar;
      // findChildViewById is generic, so its result is cast to LinearLayout at this assignment; a
      // view of another type under this id throws ClassCastException instead of reaching the
      // break.
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // Order only decides the error: if actionBar exists but this switch does not, id equals
      // R.id.autoTransferSwitch at the break, and the exception names the switch even when later
      // views are missing too.
      id = R.id.autoTransferSwitch;
      Switch autoTransferSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoTransferSwitch == null) {
        break missingId;
      }

      id = R.id.backToTop;
      ImageView backToTop = ViewBindings.findChildViewById(rootView, id);
      if (backToTop == null) {
        break missingId;
      }

      id = R.id.backToTopLinear;
      LinearLayout backToTopLinear = ViewBindings.findChildViewById(rootView, id);
      if (backToTopLinear == null) {
        break missingId;
      }

      id = R.id.destinationFolder;
      ImageView destinationFolder = ViewBindings.findChildViewById(rootView, id);
      if (destinationFolder == null) {
        break missingId;
      }

      id = R.id.destinationFolderPath;
      TextView destinationFolderPath = ViewBindings.findChildViewById(rootView, id);
      if (destinationFolderPath == null) {
        break missingId;
      }

      id = R.id.destinationFolderTxt;
      TextView destinationFolderTxt = ViewBindings.findChildViewById(rootView, id);
      if (destinationFolderTxt == null) {
        break missingId;
      }

      id = R.id.first;
      RelativeLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.second;
      RelativeLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.sidebar;
      ImageView sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.siedbarLinear;
      LinearLayout siedbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (siedbarLinear == null) {
        break missingId;
      }

      id = R.id.slide;
      LinearLayout slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.sourceFolder;
      ImageView sourceFolder = ViewBindings.findChildViewById(rootView, id);
      if (sourceFolder == null) {
        break missingId;
      }

      id = R.id.sourceFolderPath;
      TextView sourceFolderPath = ViewBindings.findChildViewById(rootView, id);
      if (sourceFolderPath == null) {
        break missingId;
      }

      id = R.id.sourceFolderTxt;
      TextView sourceFolderTxt = ViewBindings.findChildViewById(rootView, id);
      if (sourceFolderTxt == null) {
        break missingId;
      }

      // The id is tv_title, while the local and the field use the camel-cased tvTitle.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root throws
      // ClassCastException here even after all eighteen lookups succeed.
      return new ActivityAutoTransferBinding((RelativeLayout) rootView, actionBar, autoTransferSwitch,
          backToTop, backToTopLinear, destinationFolder, destinationFolderPath,
          destinationFolderTxt, first, header, img, second, sidebar, siedbarLinear, slide,
          sourceFolder, sourceFolderPath, sourceFolderTxt, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name in the form package:id/entry, and
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException even though nothing was dereferenced,
    // with the view's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
