/*
 * Binds the views of the activity_storage layout to typed, non-null fields so callers can reach
 * them without their own id lookups. Callers start from inflate, which builds the layout from
 * R.layout.activity_storage, or from bind when the view tree already exists; both paths end in
 * bind. bind finds each required child by id, checks that it is present, and only then calls the
 * private constructor. A missing child stops binding with a NullPointerException naming its
 * resource, so a returned object always has every field set. The object holds only these view
 * references and no other state.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dorneno.movetosdcard.R;

/**
 * Instances come only from bind, because the constructor is private; getRoot meets the ViewBinding
 * contract by returning the layout's root view.
 */
@SuppressWarnings("AndroidJdkLibsChecker")
public final class ActivityStorageBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is typed as
   * RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are the layout ids turned into camelCase, so free_lay becomes freeLay,
   * sd_storageSeekbar becomes sdStorageSeekbar and tv_title becomes tvTitle; ids already in
   * camelCase, such as actionBar, keep their spelling.
   */
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView btnbackset;

  @NonNull
  public final TextView free;

  @NonNull
  public final TextView free1;

  @NonNull
  public final RelativeLayout freeLay;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final TextView pecentage;

  @NonNull
  public final RelativeLayout sdCardDetails;

  /**
   * Apart from sdCardDetails, each sd-prefixed field has a counterpart without the prefix, such as
   * sdFree with free and sdStorageSeekbar with storageSeekbar, and each is filled from an id that
   * starts with sd_.
   */
  @NonNull
  public final TextView sdFree;

  @NonNull
  public final TextView sdFree1;

  @NonNull
  public final RelativeLayout sdFreeLay;

  @NonNull
  public final TextView sdPecentage;

  @NonNull
  public final RelativeLayout sdSeekLay;

  @NonNull
  public final RelativeLayout sdStorageLay;

  /**
   * Typed as the Material CircularProgressIndicator rather than a plain View, so callers can set
   * its progress directly; storageSeekbar has the same type.
   */
  @NonNull
  public final CircularProgressIndicator sdStorageSeekbar;

  @NonNull
  public final TextView sdStorageText;

  @NonNull
  public final TextView sdTotal;

  @NonNull
  public final TextView sdTotal1;

  @NonNull
  public final RelativeLayout sdTotalLay;

  @NonNull
  public final TextView sdUsed;

  @NonNull
  public final TextView sdUsed1;

  @NonNull
  public final RelativeLayout sdUsedLay;

  @NonNull
  public final RelativeLayout seekLay;

  /**
   * Not the same view as seekLay: seekbarLay comes from R.id.seekbarLay and seekLay from
   * R.id.seek_lay.
   */
  @NonNull
  public final RelativeLayout seekbarLay;

  @NonNull
  public final LinearLayout siedbarLinear;

  @NonNull
  public final RelativeLayout storageLay;

  @NonNull
  public final CircularProgressIndicator storageSeekbar;

  @NonNull
  public final TextView storageText;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView total1;

  @NonNull
  public final RelativeLayout totalLay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView used;

  @NonNull
  public final TextView used1;

  @NonNull
  public final RelativeLayout usedLay;

  /**
   * Takes the views in field declaration order, and bind passes them by position; many share a
   * type such as TextView or RelativeLayout, so swapping two arguments still compiles but leaves
   * fields pointing at the wrong views.
   */
  private ActivityStorageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionBar,
      @NonNull ImageView btnbackset, @NonNull TextView free, @NonNull TextView free1,
      @NonNull RelativeLayout freeLay, @NonNull ImageView img, @NonNull RelativeLayout imgLayout,
      @NonNull TextView pecentage, @NonNull RelativeLayout sdCardDetails, @NonNull TextView sdFree,
      @NonNull TextView sdFree1, @NonNull RelativeLayout sdFreeLay, @NonNull TextView sdPecentage,
      @NonNull RelativeLayout sdSeekLay, @NonNull RelativeLayout sdStorageLay,
      @NonNull CircularProgressIndicator sdStorageSeekbar, @NonNull TextView sdStorageText,
      @NonNull TextView sdTotal, @NonNull TextView sdTotal1, @NonNull RelativeLayout sdTotalLay,
      @NonNull TextView sdUsed, @NonNull TextView sdUsed1, @NonNull RelativeLayout sdUsedLay,
      @NonNull RelativeLayout seekLay, @NonNull RelativeLayout seekbarLay,
      @NonNull LinearLayout siedbarLinear, @NonNull RelativeLayout storageLay,
      @NonNull CircularProgressIndicator storageSeekbar, @NonNull TextView storageText,
      @NonNull TextView total, @NonNull TextView total1, @NonNull RelativeLayout totalLay,
      @NonNull TextView tvTitle, @NonNull TextView used, @NonNull TextView used1,
      @NonNull RelativeLayout usedLay) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnbackset = btnbackset;
    this.free = free;
    this.free1 = free1;
    this.freeLay = freeLay;
    this.img = img;
    this.imgLayout = imgLayout;
    this.pecentage = pecentage;
    this.sdCardDetails = sdCardDetails;
    this.sdFree = sdFree;
    this.sdFree1 = sdFree1;
    this.sdFreeLay = sdFreeLay;
    this.sdPecentage = sdPecentage;
    this.sdSeekLay = sdSeekLay;
    this.sdStorageLay = sdStorageLay;
    this.sdStorageSeekbar = sdStorageSeekbar;
    this.sdStorageText = sdStorageText;
    this.sdTotal = sdTotal;
    this.sdTotal1 = sdTotal1;
    this.sdTotalLay = sdTotalLay;
    this.sdUsed = sdUsed;
    this.sdUsed1 = sdUsed1;
    this.sdUsedLay = sdUsedLay;
    this.seekLay = seekLay;
    this.seekbarLay = seekbarLay;
    this.siedbarLinear = siedbarLinear;
    this.storageLay = storageLay;
    this.storageSeekbar = storageSeekbar;
    this.storageText = storageText;
    this.total = total;
    this.total1 = total1;
    this.totalLay = totalLay;
    this.tvTitle = tvTitle;
    this.used = used;
    this.used1 = used1;
    this.usedLay = usedLay;
  }

  /**
   * Returns the same root object that bind received; for an inflated binding this is the top view
   * of activity_storage.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params from it, while false keeps the returned
   * view the layout root rather than parent, so bind always receives the layout's own root; the
   * root is then added by hand. When attachToParent is true, parent must not be null, since
   * addView is called on it.
   */
  @NonNull
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and which contains all 36 required ids; any
   * other views in the tree are ignored.
   */
  @NonNull
  public static ActivityStorageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported below by its resource name.
    int id;
    // id is declared outside the labelled block, so after a break it still holds the last id
    // tried, which is the one the error message names.
    missingId: {
      // Lookups run in the order of the field list, so when several views are missing only the
      // earliest in this order is reported; a broken layout may need several runs before every
      // missing id has shown up.
      id = R.id.actionBar;
      // The declared variable type decides what the found view is cast to; a view of another class
      // under this id fails here with ClassCastException instead of the missing-view error.
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btnbackset;
      ImageView btnbackset = ViewBindings.findChildViewById(rootView, id);
      if (btnbackset == null) {
        break missingId;
      }

      id = R.id.free;
      TextView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.free1;
      TextView free1 = ViewBindings.findChildViewById(rootView, id);
      if (free1 == null) {
        break missingId;
      }

      id = R.id.free_lay;
      RelativeLayout freeLay = ViewBindings.findChildViewById(rootView, id);
      if (freeLay == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_layout;
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.pecentage;
      TextView pecentage = ViewBindings.findChildViewById(rootView, id);
      if (pecentage == null) {
        break missingId;
      }

      id = R.id.sdCardDetails;
      RelativeLayout sdCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (sdCardDetails == null) {
        break missingId;
      }

      id = R.id.sd_free;
      TextView sdFree = ViewBindings.findChildViewById(rootView, id);
      if (sdFree == null) {
        break missingId;
      }

      id = R.id.sd_free1;
      TextView sdFree1 = ViewBindings.findChildViewById(rootView, id);
      if (sdFree1 == null) {
        break missingId;
      }

      id = R.id.sd_free_lay;
      RelativeLayout sdFreeLay = ViewBindings.findChildViewById(rootView, id);
      if (sdFreeLay == null) {
        break missingId;
      }

      id = R.id.sd_pecentage;
      TextView sdPecentage = ViewBindings.findChildViewById(rootView, id);
      if (sdPecentage == null) {
        break missingId;
      }

      id = R.id.sd_seek_lay;
      RelativeLayout sdSeekLay = ViewBindings.findChildViewById(rootView, id);
      if (sdSeekLay == null) {
        break missingId;
      }

      id = R.id.sd_storage_lay;
      RelativeLayout sdStorageLay = ViewBindings.findChildViewById(rootView, id);
      if (sdStorageLay == null) {
        break missingId;
      }

      id = R.id.sd_storageSeekbar;
      CircularProgressIndicator sdStorageSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (sdStorageSeekbar == null) {
        break missingId;
      }

      id = R.id.sd_storageText;
      TextView sdStorageText = ViewBindings.findChildViewById(rootView, id);
      if (sdStorageText == null) {
        break missingId;
      }

      id = R.id.sd_total;
      TextView sdTotal = ViewBindings.findChildViewById(rootView, id);
      if (sdTotal == null) {
        break missingId;
      }

      id = R.id.sd_total1;
      TextView sdTotal1 = ViewBindings.findChildViewById(rootView, id);
      if (sdTotal1 == null) {
        break missingId;
      }

      id = R.id.sd_total_lay;
      RelativeLayout sdTotalLay = ViewBindings.findChildViewById(rootView, id);
      if (sdTotalLay == null) {
        break missingId;
      }

      id = R.id.sd_used;
      TextView sdUsed = ViewBindings.findChildViewById(rootView, id);
      if (sdUsed == null) {
        break missingId;
      }

      id = R.id.sd_used1;
      TextView sdUsed1 = ViewBindings.findChildViewById(rootView, id);
      if (sdUsed1 == null) {
        break missingId;
      }

      id = R.id.sd_used_lay;
      RelativeLayout sdUsedLay = ViewBindings.findChildViewById(rootView, id);
      if (sdUsedLay == null) {
        break missingId;
      }

      id = R.id.seek_lay;
      RelativeLayout seekLay = ViewBindings.findChildViewById(rootView, id);
      if (seekLay == null) {
        break missingId;
      }

      id = R.id.seekbarLay;
      RelativeLayout seekbarLay = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLay == null) {
        break missingId;
      }

      id = R.id.siedbarLinear;
      LinearLayout siedbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (siedbarLinear == null) {
        break missingId;
      }

      id = R.id.storage_lay;
      RelativeLayout storageLay = ViewBindings.findChildViewById(rootView, id);
      if (storageLay == null) {
        break missingId;
      }

      id = R.id.storageSeekbar;
      CircularProgressIndicator storageSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (storageSeekbar == null) {
        break missingId;
      }

      id = R.id.storageText;
      TextView storageText = ViewBindings.findChildViewById(rootView, id);
      if (storageText == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total1;
      TextView total1 = ViewBindings.findChildViewById(rootView, id);
      if (total1 == null) {
        break missingId;
      }

      id = R.id.total_lay;
      RelativeLayout totalLay = ViewBindings.findChildViewById(rootView, id);
      if (totalLay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.used;
      TextView used = ViewBindings.findChildViewById(rootView, id);
      if (used == null) {
        break missingId;
      }

      id = R.id.used1;
      TextView used1 = ViewBindings.findChildViewById(rootView, id);
      if (used1 == null) {
        break missingId;
      }

      id = R.id.used_lay;
      RelativeLayout usedLay = ViewBindings.findChildViewById(rootView, id);
      if (usedLay == null) {
        break missingId;
      }

      // Reached only after all 36 lookups succeed; the root cast requires the top view of
      // activity_storage to be a RelativeLayout, and any other class gives a ClassCastException
      // rather than the missing-view error.
      return new ActivityStorageBinding((RelativeLayout) rootView, actionBar, btnbackset, free,
          free1, freeLay, img, imgLayout, pecentage, sdCardDetails, sdFree, sdFree1, sdFreeLay,
          sdPecentage, sdSeekLay, sdStorageLay, sdStorageSeekbar, sdStorageText, sdTotal, sdTotal1,
          sdTotalLay, sdUsed, sdUsed1, sdUsedLay, seekLay, seekbarLay, siedbarLinear, storageLay,
          storageSeekbar, storageText, total, total1, totalLay, tvTitle, used, used1, usedLay);
    }
    // getResourceName returns package:type/entry. For example, a missing free view gives
    // com.dorneno.movetosdcard:id/free.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name; getResourceName itself
    // throws Resources.NotFoundException if the id is unknown to the resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
