/*
 * Binds the activity_intro layout to typed references: a ViewPager, three ImageViews, a TextView,
 * two RelativeLayout containers and an included layout bound through MainSmallNativeBinding. Both
 * inflate overloads end in bind, which resolves eight ids in order and throws on the first missing
 * one. The root given to bind must be a RelativeLayout, and getRoot returns it.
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
import androidx.viewpager.widget.ViewPager;

import com.dorneno.movetosdcard.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottombar;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView doneOne;

  @NonNull
  public final ImageView doneThree;

  @NonNull
  public final ImageView doneTwo;

  /**
   * A nested MainSmallNativeBinding rather than a view; the included layout's children are reached
   * through it.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final ViewPager viewPagerMain;

  private ActivityIntroBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottombar,
      @NonNull TextView done, @NonNull ImageView doneOne, @NonNull ImageView doneThree,
      @NonNull ImageView doneTwo, @NonNull MainSmallNativeBinding mainNative,
      @NonNull RelativeLayout myLayout, @NonNull ViewPager viewPagerMain) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.done = done;
    this.doneOne = doneOne;
    this.doneThree = doneThree;
    this.doneTwo = doneTwo;
    this.mainNative = mainNative;
    this.myLayout = myLayout;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottombar;
      RelativeLayout bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // Checked in the order done_one, done_three, done_two: with both done_three and done_two
      // missing, id holds R.id.done_three at the break and the error names only that one.
      id = R.id.done_one;
      ImageView doneOne = ViewBindings.findChildViewById(rootView, id);
      if (doneOne == null) {
        break missingId;
      }

      id = R.id.done_three;
      ImageView doneThree = ViewBindings.findChildViewById(rootView, id);
      if (doneThree == null) {
        break missingId;
      }

      id = R.id.done_two;
      ImageView doneTwo = ViewBindings.findChildViewById(rootView, id);
      if (doneTwo == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // Only presence is tested here; the found view is then bound by MainSmallNativeBinding.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // An exception from this nested bind leaves the method directly, before my_layout and
      // viewPagerMain are looked up and without the missing-id message.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerMain;
      ViewPager viewPagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMain == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new ActivityIntroBinding((RelativeLayout) rootView, bottombar, done, doneOne, doneThree,
          doneTwo, binding_mainNative, myLayout, viewPagerMain);
    }
    // The name has the form package:id/entry; an id with no resource entry throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
