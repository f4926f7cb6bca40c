/*
 * Binds J24AnalyticsFragment's WebView and progress bar from the inflated layout. Both lookups are
 * required and fail with the quoted field name if either id is missing. unbind nulls both fields
 * on the fragment, and calling it a second time throws instead of passing silently.
 */
package com.talnorix.app.j24;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class J24AnalyticsFragment_ViewBinding implements Unbinder {
    private J24AnalyticsFragment target;

    @UiThread
    public J24AnalyticsFragment_ViewBinding(J24AnalyticsFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        J24AnalyticsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.progressBar = null;
    }
}
