/*
 * Binds the schedule_transfer layout: a RelativeLayout root and thirty-three descendant views.
 * These include two Switch widgets, several ImageViews and TextViews, and seven LinearLayouts
 * named for days of the week. inflate produces the view tree and forwards its root to bind, and
 * bind can also wrap a tree inflated elsewhere. bind resolves every view by id in a fixed order,
 * and the first absent id ends the search and is reported in a NullPointerException. A returned
 * instance therefore holds all thirty-three references. Nothing here reads or changes the views'
 * state; it only stores them.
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

public final class ScheduleTransferBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. Unlike every other field it is not looked up by id but
   * cast from the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView backToTop;

  @NonNull
  public final LinearLayout backToTopLinear;

  @NonNull
  public final ImageView chooseTime;

  @NonNull
  public final TextView daly;

  @NonNull
  public final LinearLayout daysHolder;

  @NonNull
  public final LinearLayout daysHolder2;

  @NonNull
  public final ImageView destinationFolder;

  @NonNull
  public final TextView destinationFolderPath;

  @NonNull
  public final TextView destinationFolderTxt;

  /**
   * first, second and myLayout are RelativeLayout descendants found by id, distinct from the root
   * field.
   */
  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final LinearLayout fridayHolder;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout mondayHolder;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final LinearLayout saturdayHolder;

  /**
   * Only stored here. Reading or setting its checked state is left to whoever holds the binding.
   */
  @NonNull
  public final Switch scheduledTransferSwitch;

  @NonNull
  public final RelativeLayout second;

  @NonNull
  public final TextView selectedTime;

  @NonNull
  public final ImageView sidebar;

  @NonNull
  public final LinearLayout siedbarLinear;

  @NonNull
  public final ImageView sourceFolder;

  @NonNull
  public final TextView sourceFolderPath;

  @NonNull
  public final TextView sourceFolderTxt;

  @NonNull
  public final LinearLayout sundayHolder;

  @NonNull
  public final LinearLayout third;

  @NonNull
  public final LinearLayout thursdayHolder;

  @NonNull
  public final LinearLayout tuesdayHolder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout wedensdayHolder;

  @NonNull
  public final Switch weekly;

  @NonNull
  public final TextView weeky;

  /**
   * Takes the root plus thirty-three views in the same order as the lookups in bind. Many
   * parameters share a type, so swapping two of them would compile but bind the wrong view to a
   * field.
   */
  private ScheduleTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull ImageView backToTop,
      @NonNull LinearLayout backToTopLinear, @NonNull ImageView chooseTime, @NonNull TextView daly,
      @NonNull LinearLayout daysHolder, @NonNull LinearLayout daysHolder2,
      @NonNull ImageView destinationFolder, @NonNull TextView destinationFolderPath,
      @NonNull TextView destinationFolderTxt,
      @NonNull RelativeLayout first, @NonNull LinearLayout fridayHolder,
      @NonNull LinearLayout header, @NonNull LinearLayout main, @NonNull LinearLayout mondayHolder,
      @NonNull RelativeLayout myLayout, @NonNull LinearLayout saturdayHolder,
      @NonNull Switch scheduledTransferSwitch, @NonNull RelativeLayout second,
      @NonNull TextView selectedTime, @NonNull ImageView sidebar,
      @NonNull LinearLayout siedbarLinear, @NonNull ImageView sourceFolder,
      @NonNull TextView sourceFolderPath,
      @NonNull TextView sourceFolderTxt, @NonNull LinearLayout sundayHolder,
      @NonNull LinearLayout third, @NonNull LinearLayout thursdayHolder,
      @NonNull LinearLayout tuesdayHolder, @NonNull TextView tvTitle,
      @NonNull LinearLayout wedensdayHolder, @NonNull Switch weekly, @NonNull TextView weeky) {
    // Every reference is final, so after construction the binding never points at a different
    // view.
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backToTop = backToTop;
    this.backToTopLinear = backToTopLinear;
    this.chooseTime = chooseTime;
    this.daly = daly;
    this.daysHolder = daysHolder;
    this.daysHolder2 = daysHolder2;
    this.destinationFolder = destinationFolder;
    this.destinationFolderPath = destinationFolderPath;
    this.destinationFolderTxt = destinationFolderTxt;
    this.first = first;
    this.fridayHolder = fridayHolder;
    this.header = header;
    this.main = main;
    this.mondayHolder = mondayHolder;
    this.myLayout = myLayout;
    this.saturdayHolder = saturdayHolder;
    this.scheduledTransferSwitch = scheduledTransferSwitch;
    this.second = second;
    this.selectedTime = selectedTime;
    this.sidebar = sidebar;
    this.siedbarLinear = siedbarLinear;
    this.sourceFolder = sourceFolder;
    this.sourceFolderPath = sourceFolderPath;
    this.sourceFolderTxt = sourceFolderTxt;
    this.sundayHolder = sundayHolder;
    this.third = third;
    this.thursdayHolder = thursdayHolder;
    this.tuesdayHolder = tuesdayHolder;
    this.tvTitle = tvTitle;
    this.wedensdayHolder = wedensdayHolder;
    this.weekly = weekly;
    this.weeky = weeky;
  }

  /**
   * Covariant override, so callers get the RelativeLayout type without casting from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater build LayoutParams for the root
    // from its layout attributes while returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.schedule_transfer, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleTransferBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the alphabetical order of the field names, so the reported id is the
    // alphabetically first missing one. For example, with both chooseTime and weeky absent, the
    // message names chooseTime.
    missingId: {
      id = R.id.actionBar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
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

      id = R.id.chooseTime;
      ImageView chooseTime = ViewBindings.findChildViewById(rootView, id);
      if (chooseTime == null) {
        break missingId;
      }

      id = R.id.daly;
      TextView daly = ViewBindings.findChildViewById(rootView, id);
      if (daly == null) {
        break missingId;
      }

      id = R.id.daysHolder;
      LinearLayout daysHolder = ViewBindings.findChildViewById(rootView, id);
      if (daysHolder == null) {
        break missingId;
      }

      id = R.id.daysHolder2;
      LinearLayout daysHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (daysHolder2 == null) {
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

      // The day holders are checked in name order, not weekday order: fridayHolder comes first
      // among them and wedensdayHolder last.
      id = R.id.fridayHolder;
      LinearLayout fridayHolder = ViewBindings.findChildViewById(rootView, id);
      if (fridayHolder == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.mondayHolder;
      LinearLayout mondayHolder = ViewBindings.findChildViewById(rootView, id);
      if (mondayHolder == null) {
        break missingId;
      }

      // Looked up by the id my_layout while the field is named myLayout. tv_title further down
      // maps to tvTitle the same way.
      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.saturdayHolder;
      LinearLayout saturdayHolder = ViewBindings.findChildViewById(rootView, id);
      if (saturdayHolder == null) {
        break missingId;
      }

      id = R.id.scheduledTransferSwitch;
      // The result is cast to Switch at this assignment, so a view of another class under this id
      // throws ClassCastException instead of leaving the block.
      Switch scheduledTransferSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTransferSwitch == null) {
        break missingId;
      }

      id = R.id.second;
      RelativeLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.selectedTime;
      TextView selectedTime = ViewBindings.findChildViewById(rootView, id);
      if (selectedTime == null) {
        break missingId;
      }

      id = R.id.sidebar;
      ImageView sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      // Checked right after sidebar because the ordering follows the names as spelled.
      id = R.id.siedbarLinear;
      LinearLayout siedbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (siedbarLinear == null) {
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

      id = R.id.sundayHolder;
      LinearLayout sundayHolder = ViewBindings.findChildViewById(rootView, id);
      if (sundayHolder == null) {
        break missingId;
      }

      id = R.id.third;
      // Typed as LinearLayout while first and second are RelativeLayouts, so each declared type
      // must match the class used in the layout.
      LinearLayout third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.thursdayHolder;
      LinearLayout thursdayHolder = ViewBindings.findChildViewById(rootView, id);
      if (thursdayHolder == null) {
        break missingId;
      }

      id = R.id.tuesdayHolder;
      LinearLayout tuesdayHolder = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayHolder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wedensdayHolder;
      LinearLayout wedensdayHolder = ViewBindings.findChildViewById(rootView, id);
      if (wedensdayHolder == null) {
        break missingId;
      }

      id = R.id.weekly;
      // weekly and weeky are separate ids with different classes: Switch here and TextView next.
      // Each must be present.
      Switch weekly = ViewBindings.findChildViewById(rootView, id);
      if (weekly == null) {
        break missingId;
      }

      id = R.id.weeky;
      TextView weeky = ViewBindings.findChildViewById(rootView, id);
      if (weeky == null) {
        break missingId;
      }

      // The root cast happens only here, so a root of the wrong class is detected only after all
      // thirty-three lookups succeed.
      return new ScheduleTransferBinding((RelativeLayout) rootView, actionBar, backToTop,
          backToTopLinear, chooseTime, daly, daysHolder, daysHolder2, destinationFolder,
          destinationFolderPath,
          destinationFolderTxt, first, fridayHolder, header, main, mondayHolder, myLayout,
          saturdayHolder, scheduledTransferSwitch, second, selectedTime, sidebar, siedbarLinear,
          sourceFolder, sourceFolderPath,
          sourceFolderTxt, sundayHolder, third, thursdayHolder, tuesdayHolder,
          tvTitle, wedensdayHolder, weekly, weeky);
    }
    // id still holds the value set just before the failed lookup. For example, if tuesdayHolder is
    // missing, the message ends with a name of the form package:id/tuesdayHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
