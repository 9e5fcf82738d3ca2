/*
 * Wraps the video_full_view layout in a holder with typed fields for the action bar, back button,
 * VideoView, pause icon, seek bar and the current and total texts. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up the seven views in a fixed order and hands
 * them to the private constructor. The holder is built only when every lookup succeeds, so none of
 * its fields is null; otherwise a NullPointerException names the first view not found.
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
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

/** Typed holder for video_full_view, the video player screen. */
public final class VideoFullViewBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout to match the cast in bind; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView btnBackset;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView total;

  @NonNull
  public final VideoView videoView;

  private VideoFullViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionBar,
      @NonNull ImageView btnBackset, @NonNull TextView current, @NonNull ImageView pause,
      @NonNull SeekBar seekbar, @NonNull TextView total, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnBackset = btnBackset;
    this.current = current;
    this.pause = pause;
    this.seekbar = seekbar;
    this.total = total;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater does not attach. The addView below
    // attaches on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.video_full_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFullViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left by break,
    // id names that view. If seekbar is absent, total and video_view are never searched.
    missingId: {
      id = R.id.actionBar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_backset;
      ImageView btnBackset = ViewBindings.findChildViewById(rootView, id);
      if (btnBackset == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new VideoFullViewBinding((RelativeLayout) rootView, actionBar, btnBackset, current,
          pause, seekbar, total, videoView);
    }
    // The message uses the resource name, which is package:id/seekbar in that example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
