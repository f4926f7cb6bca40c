/*
 * Binds the activity_auth_token_generation layout. It inflates the layout, then looks up the retry
 * button, the error and loading containers and the toolbar by id, and keeps them in public final
 * fields beside the RelativeLayout root returned by getRoot. The two inflate overloads both end in
 * bind, and bind can also be called on a tree that is already inflated. bind checks the ids in a
 * fixed order and stops at the first one that is missing.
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
import com.talnorix.app.views.RobotoRegularButton;

public final class ActivityAuthTokenGenerationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoRegularButton btRetry;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAuthTokenGenerationBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegularButton btRetry, @NonNull LinearLayout error,
      @NonNull LinearLayout loading, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.error = error;
    this.loading = loading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthTokenGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthTokenGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attach is false, so inflate returns
    // the layout's own root, which bind then casts. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_auth_token_generation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthTokenGenerationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below. Only a tree that holds
    // all four views reaches the constructor.
    missingId: {
      id = R.id.bt_retry;
      RobotoRegularButton btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException.
      return new ActivityAuthTokenGenerationBinding((RelativeLayout) rootView, btRetry, error,
          loading, toolbar);
    }
    // id still holds the lookup that failed. For example, if bt_retry is found but error is not,
    // id equals R.id.error and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
