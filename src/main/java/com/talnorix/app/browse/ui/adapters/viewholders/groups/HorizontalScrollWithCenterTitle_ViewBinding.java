/*
 * Butter Knife binding for the centred-title scroll holder. It runs the parent binding first, then
 * finds the title and both dividers. unbind nulls those three fields before calling the parent's
 * unbind.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.talnorix.app.R;

public class HorizontalScrollWithCenterTitle_ViewBinding extends BaseHorizontalScroll_ViewBinding {
    private HorizontalScrollWithCenterTitle target;

    @UiThread
    public HorizontalScrollWithCenterTitle_ViewBinding(HorizontalScrollWithCenterTitle target, View source) {
        super(target, source);

        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.dividerButtom = Utils.findRequiredView(source, R.id.divider_end, "field 'dividerButtom'");
        // The top divider uses the id divider and the bottom one uses divider_end, which matches
        // the field names.
        target.dividerTop = Utils.findRequiredView(source, R.id.divider, "field 'dividerTop'");
    }

    @Override
    public void unbind() {
        HorizontalScrollWithCenterTitle target = this.target;
        // A second unbind throws here, before the parent binding is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.dividerButtom = null;
        target.dividerTop = null;

        // The parent unbind runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
