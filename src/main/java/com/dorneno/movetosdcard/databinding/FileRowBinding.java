/*
 * Binds one file_row item layout to ten typed child views under a RelativeLayout root. inflate
 * makes the tree and calls bind, which checks each id in turn inside a labelled block. On the
 * first null, bind throws a NullPointerException naming that id; otherwise the private constructor
 * stores all ten views.
 */
package com.dorneno.movetosdcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

/** Typed holder for file_row, one entry of the file browser list. */
public final class FileRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only CheckBox; bind fails with ClassCastException if file_check is some other view class.
   */
  @NonNull
  public final CheckBox fileCheck;

  @NonNull
  public final ImageView fileImg;

  @NonNull
  public final TextView fileName;

  /**
   * TextView under id files. Ids already in camel case, like fileName, moreTxt and nextTxt, keep
   * their spelling, while file_size becomes fileSize.
   */
  @NonNull
  public final TextView files;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView moreTxt;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView nextTxt;

  private FileRowBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox fileCheck,
      @NonNull ImageView fileImg, @NonNull TextView fileName, @NonNull TextView files,
      @NonNull TextView fileSize, @NonNull RelativeLayout lay, @NonNull ImageView more,
      @NonNull TextView moreTxt, @NonNull ImageView next, @NonNull TextView nextTxt) {
    this.rootView = rootView;
    this.fileCheck = fileCheck;
    this.fileImg = fileImg;
    this.fileName = fileName;
    this.files = files;
    this.fileSize = fileSize;
    this.lay = lay;
    this.more = more;
    this.moreTxt = moreTxt;
    this.next = next;
    this.nextTxt = nextTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout parameters suited to the
    // parent's type without being added. The root is added just below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.file_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, so later ids are not checked and only that one is
    // named.
    missingId: {
      id = R.id.file_check;
      CheckBox fileCheck = ViewBindings.findChildViewById(rootView, id);
      if (fileCheck == null) {
        break missingId;
      }

      id = R.id.file_img;
      ImageView fileImg = ViewBindings.findChildViewById(rootView, id);
      if (fileImg == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.files;
      TextView files = ViewBindings.findChildViewById(rootView, id);
      if (files == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.moreTxt;
      TextView moreTxt = ViewBindings.findChildViewById(rootView, id);
      if (moreTxt == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextTxt;
      TextView nextTxt = ViewBindings.findChildViewById(rootView, id);
      if (nextTxt == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root cast requires file_row's root to be a RelativeLayout.
      return new FileRowBinding((RelativeLayout) rootView, fileCheck, fileImg, fileName, files,
          fileSize, lay, more, moreTxt, next, nextTxt);
    }
    // id still holds the failed lookup's id, converted here to its package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails as soon as a row is inflated or bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
