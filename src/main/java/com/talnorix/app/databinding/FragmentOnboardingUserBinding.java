/*
 * Binds the fragment_onboarding_user layout to typed fields so callers reach its six views without
 * repeated lookups. Both inflate overloads end in bind. Only bind calls the private constructor,
 * and it does so only after every lookup has returned a view, so no public field of a built
 * instance is null. A missing view stops bind with a NullPointerException naming the first absent
 * id. Instances hold nothing but these references and the root returned by getRoot.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class FragmentOnboardingUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout notServiceable;

  @NonNull
  public final RobotoRegularTextView notServiceableMessage;

  @NonNull
  public final LinearLayout requestCallback;

  @NonNull
  public final LinearLayout requestCallbackBtn;

  @NonNull
  public final LinearLayout requestCallbackDone;

  @NonNull
  public final Toolbar toolbar;

  private FragmentOnboardingUserBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout notServiceable, @NonNull RobotoRegularTextView notServiceableMessage,
      @NonNull LinearLayout requestCallback, @NonNull LinearLayout requestCallbackBtn,
      @NonNull LinearLayout requestCallbackDone, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.notServiceable = notServiceable;
    this.notServiceableMessage = notServiceableMessage;
    this.requestCallback = requestCallback;
    this.requestCallbackBtn = requestCallbackBtn;
    this.requestCallbackDone = requestCallbackDone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root for
    // bind instead of the parent, and parent only supplies layout parameters. parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_onboarding_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return with id still set to the
    // absent view. Lookups run in order, so if request_callback is missing, request_callback_btn
    // and the rest are never searched.
    missingId: {
      id = R.id.not_serviceable;
      LinearLayout notServiceable = ViewBindings.findChildViewById(rootView, id);
      if (notServiceable == null) {
        break missingId;
      }

      id = R.id.not_serviceable_message;
      RobotoRegularTextView notServiceableMessage = ViewBindings.findChildViewById(rootView, id);
      if (notServiceableMessage == null) {
        break missingId;
      }

      id = R.id.request_callback;
      LinearLayout requestCallback = ViewBindings.findChildViewById(rootView, id);
      if (requestCallback == null) {
        break missingId;
      }

      id = R.id.request_callback_btn;
      LinearLayout requestCallbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestCallbackBtn == null) {
        break missingId;
      }

      id = R.id.request_callback_done;
      LinearLayout requestCallbackDone = ViewBindings.findChildViewById(rootView, id);
      if (requestCallbackDone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown here.
      return new FragmentOnboardingUserBinding((RelativeLayout) rootView, notServiceable,
          notServiceableMessage, requestCallback, requestCallbackBtn, requestCallbackDone, toolbar);
    }
    // Turns the numeric id into a package:id/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
