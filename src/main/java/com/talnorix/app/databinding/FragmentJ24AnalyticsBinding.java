/*
 * Binds the analytics screen layout to an immutable holder. inflate expands the layout resource
 * and passes its root to bind. bind looks up the progress-bar include and the web view by id and
 * keeps them with the root. If either lookup fails, bind throws a NullPointerException naming the
 * absent id, so a caller gets either every view or an exception. The root is cast to
 * CoordinatorLayout, so the layout's top element must be one.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class FragmentJ24AnalyticsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The included progress layout is exposed through its own binding rather than as a raw view, so
   * its children are reached through this object.
   */
  @NonNull
  public final ProgressBarLargeBinding progressBar;

  @NonNull
  public final WebView webView;

  private FragmentJ24AnalyticsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBarLargeBinding progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJ24AnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJ24AnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, yet a non-null parent still supplies layout params for
    // the root; the view is added to the parent only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_j24_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJ24AnalyticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing view's id, so
    // the constructor is skipped and the message below names the right view.
    missingId: {
      View progressBar;
      id = R.id.progress_bar;
      progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The view found is the root of the included layout, and it gets its own binding object.
      ProgressBarLargeBinding progressBar1 = ProgressBarLargeBinding.bind(progressBar);

      WebView webView = ViewBindings.findChildViewById(rootView, id = R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      return new FragmentJ24AnalyticsBinding((CoordinatorLayout) rootView, progressBar1, webView);
    }
    // getResourceName turns the int id into the package:type/entry form for the message, for
    // example com.talnorix.app:id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
