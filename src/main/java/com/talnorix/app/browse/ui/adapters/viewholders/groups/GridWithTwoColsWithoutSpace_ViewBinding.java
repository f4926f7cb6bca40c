/*
 * Butter Knife binding for the gapless two-column grid holder. The constructor looks up the title,
 * grid RecyclerView and both dividers by id, throwing if one is missing from the layout. unbind
 * nulls the four fields and can run only once.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.GroupGridRecyclerView;

public class GridWithTwoColsWithoutSpace_ViewBinding implements Unbinder {
    private GridWithTwoColsWithoutSpace target;

    @UiThread
    public GridWithTwoColsWithoutSpace_ViewBinding(GridWithTwoColsWithoutSpace target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", GroupGridRecyclerView.class);
        // Both dividers are used only for visibility, so they are bound as plain Views without a
        // type check.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.dividerBottom = Utils.findRequiredView(source, R.id.divider_end, "field 'dividerBottom'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GridWithTwoColsWithoutSpace target = this.target;
        // target is cleared on the first call, so a repeat unbind throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recyclerView = null;
        target.divider = null;
        target.dividerBottom = null;
    }
}
