/*
 * Binds the webview_node_layout layout, a CardView root holding a Lottie animation view, a nested
 * CardView and a WebView. bind looks up those three children by ID. webViewNodeRelativeLayout
 * needs no lookup because it is the root itself, so it and rootView refer to the same object.
 * Callers get an instance from inflate, or by passing an already inflated root to bind.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talnorix.app.R;

public final class WebviewNodeLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final WebView webViewNode;

  /**
   * This is the same instance that getRoot returns. Here it is a CardView, whereas the field of
   * the same name in WebViewCardWithNoPaddingBinding is a LinearLayout child.
   */
  @NonNull
  public final CardView webViewNodeRelativeLayout;

  private WebviewNodeLayoutBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animation, @NonNull CardView cardView,
      @NonNull WebView webViewNode, @NonNull CardView webViewNodeRelativeLayout) {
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
  public static WebviewNodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewNodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true, parent must be
    // non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.webview_node_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewNodeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      id = R.id.web_view_node;
      WebView webViewNode = ViewBindings.findChildViewById(rootView, id);
      if (webViewNode == null) {
        break missingId;
      }

      // No lookup guards this field, so the exception below can name only animation, cardView or
      // web_view_node. A root that is not a CardView throws ClassCastException at this cast, after
      // the child lookups have passed.
      CardView webViewNodeRelativeLayout = (CardView) rootView;

      return new WebviewNodeLayoutBinding((CardView) rootView, animation, cardView, webViewNode,
          webViewNodeRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
