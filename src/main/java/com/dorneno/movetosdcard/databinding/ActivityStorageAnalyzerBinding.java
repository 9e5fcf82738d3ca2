/*
 * Binds the activity_storage_analyzer layout to one object holding its RelativeLayout root and 31
 * children: eleven TextViews, six ImageViews, ten nested RelativeLayouts, two ProgressBars and two
 * CircularProgressIndicators. inflate builds the tree and passes its root to bind. bind looks up
 * every child by id in the order the fields are declared and calls the private constructor only
 * after all 31 are found, so a returned binding never holds a null view. A single missing id stops
 * the lookup with a NullPointerException that names it.
 */
package com.dorneno.movetosdcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dorneno.movetosdcard.R;

/**
 * All references are public final and fixed when the binding is built. The binding reflects the
 * view tree as it was when bind ran, and views added or replaced later are not picked up.
 */
public final class ActivityStorageAnalyzerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView advanceStorage;

  @NonNull
  public final RelativeLayout advanceStorageLayout;

  @NonNull
  public final TextView audio;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final RelativeLayout centerLay;

  @NonNull
  public final RelativeLayout centerLay1;

  @NonNull
  public final ImageView devide1;

  @NonNull
  public final ImageView devide2;

  @NonNull
  public final TextView extenalLay;

  @NonNull
  public final TextView freeInternal;

  @NonNull
  public final TextView freesd;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView images;

  @NonNull
  public final RelativeLayout internalDetails;

  /**
   * internalProgress and sdProgress are plain ProgressBars, while storageSeekbar and
   * storageSeekbar1 are CircularProgressIndicators. Each field type must match the class the
   * layout declares for that id, because bind's assignment casts to it.
   */
  @NonNull
  public final ProgressBar internalProgress;

  @NonNull
  public final TextView internalTotal;

  @NonNull
  public final TextView internalTxt;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final ImageView phoneImg;

  @NonNull
  public final RelativeLayout sdCardDetails;

  @NonNull
  public final ImageView sdCardImg;

  @NonNull
  public final ProgressBar sdProgress;

  @NonNull
  public final TextView sdTotal;

  @NonNull
  public final RelativeLayout seekLay;

  @NonNull
  public final RelativeLayout storageDetails;

  /**
   * CircularProgressIndicator comes from the Material Components library, so this class needs that
   * library on the classpath to load.
   */
  @NonNull
  public final CircularProgressIndicator storageSeekbar;

  @NonNull
  public final CircularProgressIndicator storageSeekbar1;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView video;

  /**
   * Takes the root plus all 31 children by position. Many of them share a type, such as the eleven
   * TextViews, so swapping two arguments of the same type would still compile but would put the
   * wrong views in those fields.
   */
  private ActivityStorageAnalyzerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView advanceStorage, @NonNull RelativeLayout advanceStorageLayout,
      @NonNull TextView audio, @NonNull ImageView backBtn, @NonNull RelativeLayout backLay,
      @NonNull RelativeLayout centerLay, @NonNull RelativeLayout centerLay1,
      @NonNull ImageView devide1, @NonNull ImageView devide2, @NonNull TextView extenalLay,
      @NonNull TextView freeInternal, @NonNull TextView freesd, @NonNull RelativeLayout header,
      @NonNull TextView images, @NonNull RelativeLayout internalDetails,
      @NonNull ProgressBar internalProgress, @NonNull TextView internalTotal,
      @NonNull TextView internalTxt, @NonNull RelativeLayout myLayout,
      @NonNull ImageView phoneImg, @NonNull RelativeLayout sdCardDetails,
      @NonNull ImageView sdCardImg, @NonNull ProgressBar sdProgress, @NonNull TextView sdTotal,
      @NonNull RelativeLayout seekLay, @NonNull RelativeLayout storageDetails,
      @NonNull CircularProgressIndicator storageSeekbar,
      @NonNull CircularProgressIndicator storageSeekbar1, @NonNull TextView text,
      @NonNull TextView text1, @NonNull TextView video) {
    this.rootView = rootView;
    this.advanceStorage = advanceStorage;
    this.advanceStorageLayout = advanceStorageLayout;
    this.audio = audio;
    this.backBtn = backBtn;
    this.backLay = backLay;
    this.centerLay = centerLay;
    this.centerLay1 = centerLay1;
    this.devide1 = devide1;
    this.devide2 = devide2;
    this.extenalLay = extenalLay;
    this.freeInternal = freeInternal;
    this.freesd = freesd;
    this.header = header;
    this.images = images;
    this.internalDetails = internalDetails;
    this.internalProgress = internalProgress;
    this.internalTotal = internalTotal;
    this.internalTxt = internalTxt;
    this.myLayout = myLayout;
    this.phoneImg = phoneImg;
    this.sdCardDetails = sdCardDetails;
    this.sdCardImg = sdCardImg;
    this.sdProgress = sdProgress;
    this.sdTotal = sdTotal;
    this.seekLay = seekLay;
    this.storageDetails = storageDetails;
    this.storageSeekbar = storageSeekbar;
    this.storageSeekbar1 = storageSeekbar1;
    this.text = text;
    this.text1 = text1;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorageAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorageAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is required here: with true, the inflater would return parent instead of the new root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_storage_analyzer, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorageAnalyzerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records the id, looks it up under rootView and breaks on null. The step order
      // only decides which missing id is reported first; the constructor call at the end decides
      // which field gets which view.
      id = R.id.advanceStorage;
      ImageView advanceStorage = ViewBindings.findChildViewById(rootView, id);
      if (advanceStorage == null) {
        break missingId;
      }

      id = R.id.advanceStorage_layout;
      RelativeLayout advanceStorageLayout = ViewBindings.findChildViewById(rootView, id);
      if (advanceStorageLayout == null) {
        break missingId;
      }

      id = R.id.audio;
      TextView audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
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

      id = R.id.center_lay;
      RelativeLayout centerLay = ViewBindings.findChildViewById(rootView, id);
      if (centerLay == null) {
        break missingId;
      }

      id = R.id.center_lay1;
      RelativeLayout centerLay1 = ViewBindings.findChildViewById(rootView, id);
      if (centerLay1 == null) {
        break missingId;
      }

      id = R.id.devide_1;
      ImageView devide1 = ViewBindings.findChildViewById(rootView, id);
      if (devide1 == null) {
        break missingId;
      }

      id = R.id.devide_2;
      ImageView devide2 = ViewBindings.findChildViewById(rootView, id);
      if (devide2 == null) {
        break missingId;
      }

      id = R.id.extenal_lay;
      TextView extenalLay = ViewBindings.findChildViewById(rootView, id);
      if (extenalLay == null) {
        break missingId;
      }

      id = R.id.freeInternal;
      TextView freeInternal = ViewBindings.findChildViewById(rootView, id);
      if (freeInternal == null) {
        break missingId;
      }

      id = R.id.freesd;
      TextView freesd = ViewBindings.findChildViewById(rootView, id);
      if (freesd == null) {
        break missingId;
      }

      // R.id.header is also looked up by the settings binding, but this search stays under this
      // rootView, so the same id in another layout never matches here.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.images;
      TextView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.internalDetails;
      RelativeLayout internalDetails = ViewBindings.findChildViewById(rootView, id);
      if (internalDetails == null) {
        break missingId;
      }

      id = R.id.internalProgress;
      ProgressBar internalProgress = ViewBindings.findChildViewById(rootView, id);
      if (internalProgress == null) {
        break missingId;
      }

      id = R.id.internalTotal;
      TextView internalTotal = ViewBindings.findChildViewById(rootView, id);
      if (internalTotal == null) {
        break missingId;
      }

      id = R.id.internal_txt;
      TextView internalTxt = ViewBindings.findChildViewById(rootView, id);
      if (internalTxt == null) {
        break missingId;
      }

      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.phoneImg;
      ImageView phoneImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneImg == null) {
        break missingId;
      }

      id = R.id.sdCardDetails;
      RelativeLayout sdCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (sdCardDetails == null) {
        break missingId;
      }

      id = R.id.sdCardImg;
      ImageView sdCardImg = ViewBindings.findChildViewById(rootView, id);
      if (sdCardImg == null) {
        break missingId;
      }

      id = R.id.sdProgress;
      ProgressBar sdProgress = ViewBindings.findChildViewById(rootView, id);
      if (sdProgress == null) {
        break missingId;
      }

      id = R.id.sdTotal;
      TextView sdTotal = ViewBindings.findChildViewById(rootView, id);
      if (sdTotal == null) {
        break missingId;
      }

      id = R.id.seek_lay;
      RelativeLayout seekLay = ViewBindings.findChildViewById(rootView, id);
      if (seekLay == null) {
        break missingId;
      }

      id = R.id.storageDetails;
      RelativeLayout storageDetails = ViewBindings.findChildViewById(rootView, id);
      if (storageDetails == null) {
        break missingId;
      }

      // A view under this id that is not a CircularProgressIndicator, such as a plain ProgressBar,
      // fails the cast here with ClassCastException rather than a missing-view error.
      id = R.id.storageSeekbar;
      CircularProgressIndicator storageSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (storageSeekbar == null) {
        break missingId;
      }

      id = R.id.storageSeekbar1;
      CircularProgressIndicator storageSeekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (storageSeekbar1 == null) {
        break missingId;
      }

      // text is a TextView here, while the splash-screen binding casts R.id.text to ImageView. The
      // same id can name different view classes because each binding casts only within its own
      // layout.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 31 children were found.
      id = R.id.video;
      TextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a layout whose root is another class fails here
      // with ClassCastException even when every child exists.
      return new ActivityStorageAnalyzerBinding((RelativeLayout) rootView, advanceStorage,
          advanceStorageLayout, audio, backBtn, backLay, centerLay, centerLay1, devide1, devide2,
          extenalLay, freeInternal, freesd, header, images, internalDetails, internalProgress,
          internalTotal, internalTxt, myLayout, phoneImg, sdCardDetails, sdCardImg, sdProgress,
          sdTotal, seekLay, storageDetails, storageSeekbar, storageSeekbar1, text, text1, video);
    }
    // Example: if every view through sdTotal exists but seek_lay does not, id is R.id.seek_lay and
    // the message ends with that resource's name, while storageDetails and the views after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
