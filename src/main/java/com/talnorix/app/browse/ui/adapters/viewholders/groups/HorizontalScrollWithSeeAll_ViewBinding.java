/*
 * Looks up the title, see-all button and both divider views inside the row view and assigns them
 * to the holder's fields, after the base binding has filled the inherited fields. unbind nulls
 * them once.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.talnorix.app.R;

public class HorizontalScrollWithSeeAll_ViewBinding extends BaseHorizontalScroll_ViewBinding {
    private HorizontalScrollWithSeeAll target;

    @UiThread
    public HorizontalScrollWithSeeAll_ViewBinding(HorizontalScrollWithSeeAll target, View source) {
        super(target, source);

        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The button and dividers are looked up as plain Views, since the holder only sets their
        // visibility or a click listener.
        target.seeAll = Utils.findRequiredView(source, R.id.see_all, "field 'seeAll'");
        target.dividerEnd = Utils.findRequiredView(source, R.id.divider_end, "field 'dividerEnd'");
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        HorizontalScrollWithSeeAll target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind throws IllegalStateException because target is already null.
        this.target = null;

        target.title = null;
        target.seeAll = null;
        target.dividerEnd = null;
        target.divider = null;

        super.unbind();
    }
}
