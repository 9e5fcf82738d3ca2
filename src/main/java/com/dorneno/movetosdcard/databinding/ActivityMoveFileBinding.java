/*
 * Binds activity_move_file to 16 typed views plus the root. inflate produces the tree, bind finds
 * each required child by id, and the private constructor stores them. A null from any lookup ends
 * the labelled block early, and the last id tried is reported by resource name in a
 * NullPointerException. A binding that has been built therefore holds no null fields.
 */
package com.dorneno.movetosdcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

/** Typed holder for activity_move_file, the file browser with move, copy and delete. */
public final class ActivityMoveFileBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's root has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout backLay;

  /**
   * The only LinearLayout field; a view of another class under btn_lay fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout btnLay;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final RelativeLayout copyLayout;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final TextView destination;

  /**
   * Held as a RecyclerView. The id files_rclv maps to filesRclv, while the camel-case id
   * progressBar keeps its spelling unchanged.
   */
  @NonNull
  public final RecyclerView filesRclv;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView move;

  @NonNull
  public final RelativeLayout moveLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView selectAll;

  @NonNull
  public final RelativeLayout selectAllLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, reached only from bind after each argument was found.
   */
  private ActivityMoveFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout backLay, @NonNull LinearLayout btnLay, @NonNull ImageView copy,
      @NonNull RelativeLayout copyLayout, @NonNull ImageView delete,
      @NonNull RelativeLayout deleteLayout, @NonNull TextView destination,
      @NonNull RecyclerView filesRclv, @NonNull RelativeLayout header, @NonNull ImageView move,
      @NonNull RelativeLayout moveLayout, @NonNull ProgressBar progressBar,
      @NonNull ImageView selectAll, @NonNull RelativeLayout selectAllLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backLay = backLay;
    this.btnLay = btnLay;
    this.copy = copy;
    this.copyLayout = copyLayout;
    this.delete = delete;
    this.deleteLayout = deleteLayout;
    this.destination = destination;
    this.filesRclv = filesRclv;
    this.header = header;
    this.move = move;
    this.moveLayout = moveLayout;
    this.progressBar = progressBar;
    this.selectAll = selectAll;
    this.selectAllLayout = selectAllLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as the literal false. The root is added to parent here
    // only when requested, and bind then reads the children.
    View root = inflater.inflate(R.layout.activity_move_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveFileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below assigns id before it searches, so when a break happens id names the view
    // that was missing.
    missingId: {
      // The order of these checks sets which id is reported: a layout missing both back_btn and
      // title reports back_btn.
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

      id = R.id.btn_lay;
      LinearLayout btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.copy_layout;
      RelativeLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      RelativeLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.files_rclv;
      RecyclerView filesRclv = ViewBindings.findChildViewById(rootView, id);
      if (filesRclv == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.move;
      ImageView move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.move_layout;
      RelativeLayout moveLayout = ViewBindings.findChildViewById(rootView, id);
      if (moveLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_all;
      ImageView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_all_layout;
      RelativeLayout selectAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all 16 lookups returned views.
      return new ActivityMoveFileBinding((RelativeLayout) rootView, backBtn, backLay, btnLay, copy,
          copyLayout, delete, deleteLayout, destination, filesRclv, header, move, moveLayout,
          progressBar, selectAll, selectAllLayout, title);
    }
    // getResourceName gives the full package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a mismatched layout fails at bind time and not later at
    // first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
