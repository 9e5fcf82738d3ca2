/*
 * Turns the activity_langauge layout into one object whose final fields hold its views, so callers
 * reach them without repeated lookups. inflate builds the view tree from the layout and hands its
 * root to bind. bind looks up five child views by id in a fixed order and wraps the mainNative
 * child in a MainSmallNativeBinding. It then passes everything to the private constructor, or
 * throws naming the first id it could not find.
 */
package com.dorneno.movetosdcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

public final class ActivityLangaugeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView done;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView languageLayout;

  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final RelativeLayout myLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ActivityLangaugeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView done,
      @NonNull RelativeLayout header, @NonNull RecyclerView languageLayout,
      @NonNull MainSmallNativeBinding mainNative, @NonNull RelativeLayout myLayout) {
    this.rootView = rootView;
    this.done = done;
    this.header = header;
    this.languageLayout = languageLayout;
    this.mainNative = mainNative;
    this.myLayout = myLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLangaugeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters on the layout's root tag have nothing to resolve
    // against, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLangaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are built for it; attaching is done
    // separately below, so attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_langauge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLangaugeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a view is absent the break leaves id
    // at that first missing view, and later ids are not tried.
    missingId: {
      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.language_layout;
      RecyclerView languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // The nested binding is built before my_layout is checked, so anything it throws surfaces
      // ahead of a missing my_layout.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a layout whose root is not a RelativeLayout gives
      // a ClassCastException here.
      return new ActivityLangaugeBinding((RelativeLayout) rootView, done, header, languageLayout,
          binding_mainNative, myLayout);
    }
    // The name has the form "package:type/entry", for example
    // "com.dorneno.movetosdcard:id/done".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if done and header are found but language_layout is not, id is
    // R.id.language_layout and the message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
