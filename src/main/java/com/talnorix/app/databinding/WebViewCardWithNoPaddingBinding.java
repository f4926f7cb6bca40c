/*
 * Binds the web_view_card_with_no_padding layout, whose root CardView holds a Lottie animation
 * view, a nested CardView, a WebView and a LinearLayout. The inflate overloads create the layout
 * and pass its root to bind. bind finds the four children by ID and passes them, with the root,
 * into the private constructor. The field webViewNodeRelativeLayout holds a LinearLayout, as its
 * declared type shows.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talnorix.app.R;

public final class WebViewCardWithNoPaddingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animation;

  /**
   * Unlike rootView, this view is found by R.id.cardView rather than being the root itself.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final WebView webViewNode;

  @NonNull
  public final LinearLayout webViewNodeRelativeLayout;

  private WebViewCardWithNoPaddingBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animation, @NonNull CardView cardView,
      @NonNull WebView webViewNode, @NonNull LinearLayout webViewNodeRelativeLayout) {
    this.rootView = rootView;
    this.animation = animation;
    this.cardView = cardView;
    this.webViewNode = webViewNode;
    this.webViewNodeRelativeLayout = webViewNodeRelativeLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewCardWithNoPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewCardWithNoPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and parent only supplies layout parameters. Attaching
    // happens through addView below, so a null parent together with attachToParent set to true
    // ends in a NullPointerException.
    View root = inflater.inflate(R.layout.web_view_card_with_no_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewCardWithNoPaddingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order. The first null jumps out of the labelled block with id still
      // set to that view's ID, for example R.id.web_view_node when the WebView is absent.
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

      return new WebViewCardWithNoPaddingBinding((CardView) rootView, animation, cardView,
          webViewNode, webViewNodeRelativeLayout);
    }
    // getResourceName turns the numeric ID into its resource name for the message. The exception
    // is thrown rather than returning a binding with any field left null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
