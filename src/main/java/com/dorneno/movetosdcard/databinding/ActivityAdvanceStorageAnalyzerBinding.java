/*
 * View binding for the storage analyzer screen: it inflates the layout and resolves 22 required
 * child views by id into typed final fields. inflate always inflates without attaching, then adds
 * the root to the parent itself if asked, and hands the root to bind. bind looks the views up one
 * after another and throws on the first one missing, naming its resource. A layout change that
 * drops or renames an id therefore fails at bind time instead of later.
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

import com.github.mikephil.charting.charts.PieChart;
import com.dorneno.movetosdcard.R;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind.
 */
public final class ActivityAdvanceStorageAnalyzerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allApks;

  @NonNull
  public final LinearLayout allAudio;

  @NonNull
  public final LinearLayout allDoc;

  @NonNull
  public final LinearLayout allImage;

  @NonNull
  public final LinearLayout allVideo;

  @NonNull
  public final TextView apks;

  @NonNull
  public final TextView audio;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final ImageView devide1;

  @NonNull
  public final ImageView devide2;

  @NonNull
  public final ImageView devide3;

  @NonNull
  public final TextView docs;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView images;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RelativeLayout storageDetails1;

  @NonNull
  public final RelativeLayout storageDetails2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView video;

  /**
   * Private and called only by bind after every lookup succeeded, so no field is ever null.
   */
  private ActivityAdvanceStorageAnalyzerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allApks, @NonNull LinearLayout allAudio, @NonNull LinearLayout allDoc,
      @NonNull LinearLayout allImage, @NonNull LinearLayout allVideo, @NonNull TextView apks,
      @NonNull TextView audio, @NonNull ImageView backBtn, @NonNull RelativeLayout backLay,
      @NonNull ImageView devide1, @NonNull ImageView devide2, @NonNull ImageView devide3,
      @NonNull TextView docs, @NonNull RelativeLayout header, @NonNull TextView images,
      @NonNull RelativeLayout myLayout, @NonNull PieChart pieChart,
      @NonNull RelativeLayout storageDetails1, @NonNull RelativeLayout storageDetails2,
      @NonNull TextView text1, @NonNull TextView txt, @NonNull TextView video) {
    this.rootView = rootView;
    this.allApks = allApks;
    this.allAudio = allAudio;
    this.allDoc = allDoc;
    this.allImage = allImage;
    this.allVideo = allVideo;
    this.apks = apks;
    this.audio = audio;
    this.backBtn = backBtn;
    this.backLay = backLay;
    this.devide1 = devide1;
    this.devide2 = devide2;
    this.devide3 = devide3;
    this.docs = docs;
    this.header = header;
    this.images = images;
    this.myLayout = myLayout;
    this.pieChart = pieChart;
    this.storageDetails1 = storageDetails1;
    this.storageDetails2 = storageDetails2;
    this.text1 = text1;
    this.txt = txt;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvanceStorageAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvanceStorageAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself rather than the parent,
    // which bind needs; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_advance_storage_analyzer, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvanceStorageAnalyzerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // the constructor call.
    missingId: {
      id = R.id.allApks;
      LinearLayout allApks = ViewBindings.findChildViewById(rootView, id);
      if (allApks == null) {
        break missingId;
      }

      id = R.id.allAudio;
      LinearLayout allAudio = ViewBindings.findChildViewById(rootView, id);
      if (allAudio == null) {
        break missingId;
      }

      id = R.id.allDoc;
      LinearLayout allDoc = ViewBindings.findChildViewById(rootView, id);
      if (allDoc == null) {
        break missingId;
      }

      id = R.id.allImage;
      LinearLayout allImage = ViewBindings.findChildViewById(rootView, id);
      if (allImage == null) {
        break missingId;
      }

      id = R.id.allVideo;
      LinearLayout allVideo = ViewBindings.findChildViewById(rootView, id);
      if (allVideo == null) {
        break missingId;
      }

      id = R.id.apks;
      TextView apks = ViewBindings.findChildViewById(rootView, id);
      if (apks == null) {
        break missingId;
      }

      id = R.id.audio;
      TextView audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      // XML ids use underscores (back_btn) while the fields use camelCase.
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

      id = R.id.devide_3;
      ImageView devide3 = ViewBindings.findChildViewById(rootView, id);
      if (devide3 == null) {
        break missingId;
      }

      id = R.id.docs;
      TextView docs = ViewBindings.findChildViewById(rootView, id);
      if (docs == null) {
        break missingId;
      }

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

      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      // Chart view from the MPAndroidChart library; the cast in the lookup only works if the
      // layout declares this class.
      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.storageDetails1;
      RelativeLayout storageDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (storageDetails1 == null) {
        break missingId;
      }

      id = R.id.storageDetails2;
      RelativeLayout storageDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (storageDetails2 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityAdvanceStorageAnalyzerBinding((RelativeLayout) rootView, allApks,
          allAudio, allDoc, allImage, allVideo, apks, audio, backBtn, backLay, devide1, devide2,
          devide3, docs, header, images, myLayout, pieChart, storageDetails1, storageDetails2,
          text1, txt, video);
    }
    // Turns the numeric id into its "package:id/name" resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
