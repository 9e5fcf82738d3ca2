/*
 * Holds references to the two ImageViews and the title TextView of one list_image_lyt item, so
 * callers avoid repeated id lookups. The inflate overloads build the view tree and pass its root
 * to bind, which finds the three children in order and constructs the binding only if all of them
 * are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

public final class ListImageLytBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView title;

  private ListImageLytBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView selected, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.selected = selected;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListImageLytBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListImageLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false in the inflater call and is done by addView only when asked, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_image_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListImageLytBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched, so a break leaves the missing one for the
    // error message; imageView is checked before selected and title, so it is the one reported
    // when several are absent.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ListImageLytBinding((RelativeLayout) rootView, imageView, selected, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
