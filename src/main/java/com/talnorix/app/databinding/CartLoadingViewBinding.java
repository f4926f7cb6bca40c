/*
 * Binds cart_loading_view to a holder that exposes an image, a text view and the ConstraintLayout
 * root itself. Inflation goes through bind, which checks the two children in order and throws with
 * the resource name of the first one that is absent.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class CartLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView loadingGif;

  @NonNull
  public final RobotoRegularTextView loadingMessage;

  @NonNull
  public final ConstraintLayout loadingView;

  private CartLoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView loadingGif, @NonNull RobotoRegularTextView loadingMessage,
      @NonNull ConstraintLayout loadingView) {
    this.rootView = rootView;
    this.loadingGif = loadingGif;
    this.loadingMessage = loadingMessage;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. The conditional addView
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartLoadingViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.loading_gif;
      AppCompatImageView loadingGif = ViewBindings.findChildViewById(rootView, id);
      if (loadingGif == null) {
        break missingId;
      }

      id = R.id.loading_message;
      // If the view found under loading_message is not a RobotoRegularTextView, this assignment
      // fails with ClassCastException, not with the missing-view message.
      RobotoRegularTextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      // loading_view is the root element itself, so no lookup is made for it and it can never
      // raise the missing-view error. loadingView and getRoot() return the same object.
      ConstraintLayout loadingView = (ConstraintLayout) rootView;

      return new CartLoadingViewBinding((ConstraintLayout) rootView, loadingGif, loadingMessage,
          loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
