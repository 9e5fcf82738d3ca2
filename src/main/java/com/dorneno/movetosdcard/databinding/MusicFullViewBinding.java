/*
 * Binds music_full_view and exposes thirteen child views of a RelativeLayout root: LinearLayouts,
 * ImageViews, TextViews, a nested RelativeLayout and a SeekBar. The inflate overloads build the
 * tree and pass its root to bind, which looks up every child by id in a fixed order and builds the
 * object only when all thirteen are found. A single absent view stops bind before construction,
 * with a NullPointerException naming that view's id, so callers never receive a partly filled
 * binding.
 */
package com.dorneno.movetosdcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

public final class MusicFullViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView btnbackset;

  @NonNull
  public final TextView current;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView logo;

  /**
   * Distinct from logo: this is a RelativeLayout under its own id loogo, while logo is an
   * ImageView.
   */
  @NonNull
  public final RelativeLayout loogo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final LinearLayout progress;

  /**
   * The only SeekBar in the layout; bind accepts it only if the view under id seekbar is found.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final LinearLayout siedbarLinear;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found and
   * is non-null.
   */
  private MusicFullViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionBar,
      @NonNull ImageView btnbackset, @NonNull TextView current, @NonNull LinearLayout header,
      @NonNull ImageView logo, @NonNull RelativeLayout loogo, @NonNull TextView name,
      @NonNull ImageView pause, @NonNull LinearLayout progress, @NonNull SeekBar seekbar,
      @NonNull LinearLayout siedbarLinear, @NonNull TextView total, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnbackset = btnbackset;
    this.current = current;
    this.header = header;
    this.logo = logo;
    this.loogo = loogo;
    this.name = name;
    this.pause = pause;
    this.progress = progress;
    this.seekbar = seekbar;
    this.siedbarLinear = siedbarLinear;
    this.total = total;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through addView below when
    // asked, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.music_full_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicFullViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one sets id first, so a break always leaves id on the
    // first missing view; if both header and seekbar are absent, header is reported because it
    // comes earlier.
    missingId: {
      id = R.id.actionBar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // Every lookup in this block follows the same pattern: assign id, search, and break out on
      // null.
      id = R.id.btnbackset;
      ImageView btnbackset = ViewBindings.findChildViewById(rootView, id);
      if (btnbackset == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.loogo;
      RelativeLayout loogo = ViewBindings.findChildViewById(rootView, id);
      if (loogo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      // progress is a LinearLayout here, not a ProgressBar; the found view's type must match, or
      // the assignment fails with ClassCastException.
      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.siedbarLinear;
      LinearLayout siedbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (siedbarLinear == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // This is the only id whose spelling differs from its field: the view under tv_title is
      // stored as tvTitle.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast fails with
      // ClassCastException if music_full_view's root is not a RelativeLayout.
      return new MusicFullViewBinding((RelativeLayout) rootView, actionBar, btnbackset, current,
          header, logo, loogo, name, pause, progress, seekbar, siedbarLinear, total, tvTitle);
    }
    // getResourceName converts the stored numeric id into a readable resource name, so the message
    // points to the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
