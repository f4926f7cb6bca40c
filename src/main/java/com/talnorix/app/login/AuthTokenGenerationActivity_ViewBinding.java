/*
 * Binds AuthTokenGenerationActivity's views to its layout. It looks up the error view, the loading
 * view and the retry button under the given root, and fails if any is missing. Retry clicks reach
 * onRetryButtonClicked through a debouncing listener. unbind clears these references once and
 * throws if called again.
 */
package com.talnorix.app.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class AuthTokenGenerationActivity_ViewBinding implements Unbinder {
  private AuthTokenGenerationActivity target;

  private View retryButton;

  @UiThread
  public AuthTokenGenerationActivity_ViewBinding(AuthTokenGenerationActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthTokenGenerationActivity_ViewBinding(final AuthTokenGenerationActivity target, View source) {
    this.target = target;

    View view;
    target.errorView = Utils.findRequiredView(source, R.id.error, "field 'errorView'");
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    view = Utils.findRequiredView(source, R.id.bt_retry, "method 'onRetryButtonClicked'");
    retryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRetryButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthTokenGenerationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorView = null;
    target.loadingView = null;

    retryButton.setOnClickListener(null);
    retryButton = null;
  }
}
