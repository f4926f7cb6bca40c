/*
 * Wires VideoPlayerFragment to its layout. It looks up the close button, the player view and the
 * rotation button by id, stores the first two in the fragment's fields and routes clicks on both
 * buttons to the fragment's handler methods. The rotation button is kept only for its listener and
 * has no field in the fragment. unbind works once: it clears the fields and removes both click
 * listeners, and a second call throws.
 */
package com.talnorix.app.browse.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class VideoPlayerFragment_ViewBinding implements Unbinder {
  private VideoPlayerFragment target;

  private View closeButtonView;

  private View rotationButtonView;

  @UiThread
  public VideoPlayerFragment_ViewBinding(final VideoPlayerFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onCloseButtonClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    closeButtonView = view;
    // The debouncing listener ignores clicks that arrive right after one has been handled, so a
    // quick double tap calls onCloseButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseButtonClicked();
      }
    });
    target.youtubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtube_player_view, "field 'youtubePlayerView'", YouTubePlayerView.class);
    view = Utils.findRequiredView(source, R.id.iv_rotation, "method 'onRotationButtonClicked'");
    rotationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRotationButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.youtubePlayerView = null;

    // Removing the listeners stops the buttons from calling into the fragment after it has been
    // released.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    rotationButtonView.setOnClickListener(null);
    rotationButtonView = null;
  }
}
