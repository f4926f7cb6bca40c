/*
 * Looks up the title, logo and header container inside the row view and assigns them to the
 * holder's fields, after the base binding has filled the inherited fields. unbind nulls the same
 * fields once.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.talnorix.app.R;

public class HorizontalScrollWithLeftTitleLogo_ViewBinding extends BaseHorizontalScroll_ViewBinding {
    private HorizontalScrollWithLeftTitleLogo target;

    @UiThread
    public HorizontalScrollWithLeftTitleLogo_ViewBinding(HorizontalScrollWithLeftTitleLogo target, View source) {
        super(target, source);

        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        // The container is looked up as a plain View, since bind only changes its visibility.
        target.headerContainer = Utils.findRequiredView(source, R.id.header_container, "field 'headerContainer'");
    }

    @Override
    public void unbind() {
        HorizontalScrollWithLeftTitleLogo target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind call fail with IllegalStateException
        // instead of running twice.
        this.target = null;

        target.title = null;
        target.logo = null;
        target.headerContainer = null;

        // The base class clears its own fields after this class's fields are nulled.
        super.unbind();
    }
}
