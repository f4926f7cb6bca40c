/*
 * Binds the card_overlay_layout views: a ConstraintLayout root that also serves as
 * overlayContainer, a BlurView background, left and right images, and a CardView holding a
 * WebView. The inflate overloads build the layout and hand the root to bind. bind resolves five
 * children by id and throws on the first one missing. The container needs no lookup because it is
 * the root itself.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

import eightbitlab.com.blurview.BlurView;

public final class CardOverlayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurBackground;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final CardView overlayCardWithWV;

  /**
   * Same object as rootView; both come from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout overlayContainer;

  @NonNull
  public final WebView overlayWebView;

  @NonNull
  public final AppCompatImageView rightImage;

  private CardOverlayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurBackground, @NonNull AppCompatImageView leftImage,
      @NonNull CardView overlayCardWithWV, @NonNull ConstraintLayout overlayContainer,
      @NonNull WebView overlayWebView, @NonNull AppCompatImageView rightImage) {
    this.rootView = rootView;
    this.blurBackground = blurBackground;
    this.leftImage = leftImage;
    this.overlayCardWithWV = overlayCardWithWV;
    this.overlayContainer = overlayContainer;
    this.overlayWebView = overlayWebView;
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so nothing is attached and the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_overlay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOverlayLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.blurBackground;
      BlurView blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.leftImage;
      AppCompatImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.overlayCardWithWV;
      CardView overlayCardWithWV = ViewBindings.findChildViewById(rootView, id);
      if (overlayCardWithWV == null) {
        break missingId;
      }

      // The container is the root, so it is taken by a cast instead of a lookup. It can never
      // trigger the missing-id exit and leaves id unchanged.
      ConstraintLayout overlayContainer = (ConstraintLayout) rootView;

      id = R.id.overlayWebView;
      WebView overlayWebView = ViewBindings.findChildViewById(rootView, id);
      if (overlayWebView == null) {
        break missingId;
      }

      id = R.id.rightImage;
      AppCompatImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // The root is passed twice: as the private rootView and again through overlayContainer.
      return new CardOverlayLayoutBinding((ConstraintLayout) rootView, blurBackground, leftImage,
          overlayCardWithWV, overlayContainer, overlayWebView, rightImage);
    }
    // id names whichever of the five looked-up children failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
