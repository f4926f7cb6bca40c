/*
 * Wires an ErrorScreen's view fields and click handlers to views found under the inflated root,
 * and undoes that wiring in unbind(). The image and text views are required, while the four
 * buttons are looked up optionally because each error layout holds only some of them. References
 * to the buttons that were found are kept so unbind() detaches exactly those listeners; unbind()
 * may be called only once.
 */
package com.talnorix.app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class ErrorScreen_ViewBinding implements Unbinder {
    private ErrorScreen target;
    private View retryButton;
    private View enableInternetButton;
    private View browseAllButton;
    private View assistanceCallBar;

    @UiThread
    public ErrorScreen_ViewBinding(final ErrorScreen target, View source) {
        this.target = target;
        target.illustrationView = Utils.findRequiredViewAsType(source, R.id.iv_illustration, "field 'illustrationView'", ImageView.class);
        target.problemDescriptionView = Utils.findRequiredViewAsType(source, R.id.tv_problem_description, "field 'problemDescriptionView'", TextView.class);
        // When a button is missing, its field stays null, and unbind() later skips it.
        View view = source.findViewById(R.id.bt_retry);
        if (view != null) {
            retryButton = view;
            // DebouncingOnClickListener drops further clicks on any debounced view until a reset
            // posted to the main thread has run, so a quick double tap calls onRetryClick() once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onRetryClick();
                }
            });
        }
        View view2 = source.findViewById(R.id.bt_enable_internet);
        if (view2 != null) {
            enableInternetButton = view2;
            view2.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onEnableInternetClick();
                }
            });
        }
        View view3 = source.findViewById(R.id.bt_browse_all);
        if (view3 != null) {
            browseAllButton = view3;
            view3.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onBrowseClick();
                }
            });
        }
        View view4 = source.findViewById(R.id.assistance_call_bar);
        if (view4 != null) {
            assistanceCallBar = view4;
            view4.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onAssistanceCallClick();
                }
            });
        }
    }

    @CallSuper
    @Override
    public void unbind() {
        ErrorScreen target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.illustrationView = null;
        target.problemDescriptionView = null;
        View retryButton = this.retryButton;
        // Removing the listener drops the view's hold on the screen through the anonymous listener
        // class.
        if (retryButton != null) {
            retryButton.setOnClickListener(null);
            this.retryButton = null;
        }
        View enableInternetButton = this.enableInternetButton;
        if (enableInternetButton != null) {
            enableInternetButton.setOnClickListener(null);
            this.enableInternetButton = null;
        }
        View browseAllButton = this.browseAllButton;
        if (browseAllButton != null) {
            browseAllButton.setOnClickListener(null);
            this.browseAllButton = null;
        }
        View assistanceCallBar = this.assistanceCallBar;
        if (assistanceCallBar != null) {
            assistanceCallBar.setOnClickListener(null);
            this.assistanceCallBar = null;
        }
    }
}
