/*
 * Butter Knife binding for the spaced two-column grid holder. The constructor looks up the title,
 * grid RecyclerView, bottom divider and logo by id and throws if one is missing. unbind nulls all
 * four fields. It implements Unbinder directly, so nothing from a parent binding runs here.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.GroupGridRecyclerView;

public class GridWithTwoColsWithSpace_ViewBinding implements Unbinder {
    private GridWithTwoColsWithSpace target;

    @UiThread
    public GridWithTwoColsWithSpace_ViewBinding(GridWithTwoColsWithSpace target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", GroupGridRecyclerView.class);
        // The divider is used only as a plain View, so it is found without a type check.
        target.dividerBottom = Utils.findRequiredView(source, R.id.divider_end, "field 'dividerBottom'");
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GridWithTwoColsWithSpace target = this.target;
        // Because target is nulled on the first call, a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recyclerView = null;
        target.dividerBottom = null;
        target.logo = null;
    }
}
