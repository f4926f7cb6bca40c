/*
 * Gives typed access to the child views of a card that holds a web view, an animation and a close
 * area. The inflate methods build the view tree from the layout resource and pass its root to
 * bind. bind resolves every required child by ID and fails on the first one absent, so a returned
 * object never holds a null view. The root is also exposed as webViewWithDismissLayout, so that
 * field and getRoot return the same ConstraintLayout.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talnorix.app.R;

public final class BrowseCardWebviewWithDismissBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout closeLayout;

  @NonNull
  public final WebView webViewNode;

  @NonNull
  public final LinearLayout webViewNodeRelativeLayout;

  @NonNull
  public final ConstraintLayout webViewWithDismissLayout;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * child was found.
   */
  private BrowseCardWebviewWithDismissBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull CardView cardView,
      @NonNull ConstraintLayout closeLayout, @NonNull WebView webViewNode,
      @NonNull LinearLayout webViewNodeRelativeLayout,
      @NonNull ConstraintLayout webViewWithDismissLayout) {
    this.rootView = rootView;
    this.animation = animation;
    this.cardView = cardView;
    this.closeLayout = closeLayout;
    this.webViewNode = webViewNode;
    this.webViewNodeRelativeLayout = webViewNodeRelativeLayout;
    this.webViewWithDismissLayout = webViewWithDismissLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseCardWebviewWithDismissBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardWebviewWithDismissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // parent, yet still returns the inflated root rather than the parent; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.browse_card_webview_with_dismiss, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardWebviewWithDismissBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_layout;
      ConstraintLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.web_view_node;
      WebView webViewNode = ViewBindings.findChildViewById(rootView, id);
      if (webViewNode == null) {
        break missingId;
      }

      id = R.id.webViewNodeRelativeLayout;
      LinearLayout webViewNodeRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewNodeRelativeLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast rather than looked up;
      // a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout webViewWithDismissLayout = (ConstraintLayout) rootView;

      return new BrowseCardWebviewWithDismissBinding((ConstraintLayout) rootView, animation,
          cardView, closeLayout, webViewNode, webViewNodeRelativeLayout, webViewWithDismissLayout);
    }
    // id still holds the ID that failed; e.g. if the animation is found but the card is not, id is
    // R.id.cardView and the message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
