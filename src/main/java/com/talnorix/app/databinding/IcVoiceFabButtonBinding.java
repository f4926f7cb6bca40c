/*
 * Binds the ic_voice_fab_button layout, whose ConstraintLayout root must contain one
 * FloatingActionButton with id ic_voice_btn. inflate creates the view without attaching it and
 * passes the result to bind. bind returns the holder or throws NullPointerException naming
 * ic_voice_btn when that button is absent.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnorix.app.R;

public final class IcVoiceFabButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton icVoiceBtn;

  private IcVoiceFabButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton icVoiceBtn) {
    this.rootView = rootView;
    this.icVoiceBtn = icVoiceBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcVoiceFabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcVoiceFabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root itself; with attachToParent true
    // the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ic_voice_fab_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcVoiceFabButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With only one required child, the only id that can ever be reported from this block is
    // ic_voice_btn.
    missingId: {
      id = R.id.ic_voice_btn;
      FloatingActionButton icVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (icVoiceBtn == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new IcVoiceFabButtonBinding((ConstraintLayout) rootView, icVoiceBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
