/*
 * Inflates the phone-number screen's layout and finds its views by ID, returning one object that
 * holds a typed reference to each. Both inflate overloads end in bind, which looks up seven IDs in
 * a fixed order and builds the holder only when every one is found. The progress-bar entry is a
 * nested binding built from the included layout's root view. bind casts the root to RelativeLayout
 * without a check.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularButton;
import com.talnorix.app.views.RobotoRegularEditText;

/**
 * Holds references only. Every field is final and set once, so each new inflation of the layout
 * needs a new binding.
 */
public final class FragmentPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RobotoRegularButton btContinue;

  @NonNull
  public final RobotoRegularEditText etPhoneNumber;

  @NonNull
  public final TextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final AppCompatImageView ivTalnorix;

  /**
   * This is a binding object rather than a View, so the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final ProgressBarLargeBinding progressBar;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Private, so instances come only from bind, after every required lookup has succeeded.
   */
  private FragmentPhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull RobotoRegularButton btContinue,
      @NonNull RobotoRegularEditText etPhoneNumber, @NonNull TextInputLayout inputLayoutPhoneNumber,
      @NonNull AppCompatImageView ivTalnorix, @NonNull ProgressBarLargeBinding progressBar,
      @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btContinue = btContinue;
    this.etPhoneNumber = etPhoneNumber;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.ivTalnorix = ivTalnorix;
    this.progressBar = progressBar;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, whether or not it was added to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a container; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // the parent, which bind needs. If attachToParent is true, parent must be non-null or addView
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberBinding bind(@NonNull View rootView) {
    // Each required view breaks out to the error below when it is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if bottom_container is found but bt_continue is not, id equals R.id.bt_continue
    // when the block exits.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bt_continue;
      RobotoRegularButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      RobotoRegularEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.input_layout_phone_number;
      TextInputLayout inputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_talnorix;
      AppCompatImageView ivTalnorix = ViewBindings.findChildViewById(rootView, id);
      if (ivTalnorix == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Looked up as a plain View because it is the root of an included layout, which is wrapped
      // in its own binding below.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind is never handed null.
      ProgressBarLargeBinding binding_progressBar = ProgressBarLargeBinding.bind(progressBar);

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentPhoneNumberBinding((RelativeLayout) rootView, bottomContainer, btContinue,
          etPhoneNumber, inputLayoutPhoneNumber, ivTalnorix, binding_progressBar, topContainer);
    }
    // getResourceName turns the numeric ID into its readable resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here instead of leaving a null field, so callers get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
