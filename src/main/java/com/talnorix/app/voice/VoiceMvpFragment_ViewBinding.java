/*
 * Wires a VoiceMvpFragment to its layout. The constructor finds the voice button, stores it in the
 * fragment's voiceBtn field and attaches a debouncing click listener that calls onVoiceBtnClicked.
 * unbind undoes this exactly once.
 */
package com.talnorix.app.voice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnorix.app.R;

public class VoiceMvpFragment_ViewBinding implements Unbinder {
  private VoiceMvpFragment target;

  private View voiceBtnView;

  @UiThread
  public VoiceMvpFragment_ViewBinding(final VoiceMvpFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, so a layout using this fragment must contain
    // the button.
    view = Utils.findRequiredView(source, R.id.ic_voice_btn, "field 'voiceBtn'");
    target.voiceBtn = Utils.castView(view, R.id.ic_voice_btn, "field 'voiceBtn'", FloatingActionButton.class);
    voiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onVoiceBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceMvpFragment target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voiceBtn = null;

    // Detaching the listener drops the view's reference to the fragment through the anonymous
    // listener.
    voiceBtnView.setOnClickListener(null);
    voiceBtnView = null;
  }
}
