/*
 * Binds the dialog's three views and its primary button by id, sends button clicks through a
 * debouncing listener to onOkayButtonClicked, and undoes all of it in unbind. The one-argument
 * constructor searches the window's decor view, so the dialog's window must already exist when it
 * is called.
 */
package com.talnorix.app.orders.dialogs.cannotcancel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class CannotCancelDialog_ViewBinding implements Unbinder {
    private CannotCancelDialog target;

    private View primaryButtonView;

    @UiThread
    public CannotCancelDialog_ViewBinding(CannotCancelDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CannotCancelDialog_ViewBinding(final CannotCancelDialog target, View source) {
        this.target = target;

        target.illustrationImageView = Utils.findRequiredViewAsType(source, R.id.iv_illustration, "field 'illustrationImageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionTextView'", TextView.class);

        View view;
        // The button is kept in a field so unbind can later remove its listener.
        view = Utils.findRequiredView(source, R.id.primary_button, "method 'onOkayButtonClicked'");
        primaryButtonView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so one burst of taps reaches the
        // presenter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOkayButtonClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CannotCancelDialog target = this.target;
        // A second unbind finds the target already nulled and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.illustrationImageView = null;
        target.titleTextView = null;
        target.descriptionTextView = null;

        // Clearing the listener drops the anonymous listener's reference to the dialog.
        primaryButtonView.setOnClickListener(null);
        primaryButtonView = null;
    }
}
