/*
 * Connects MoreCardViewHolder's title field to the more_text view, which must exist as a TextView
 * in the source view, and sets it back to null in unbind.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class MoreCardViewHolder_ViewBinding implements Unbinder {
    private MoreCardViewHolder target;

    @UiThread
    public MoreCardViewHolder_ViewBinding(MoreCardViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.more_text, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreCardViewHolder target = this.target;
        // A second unbind throws IllegalStateException because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
