/*
 * Looks up the title and logo views inside the row view and assigns them to the holder's fields,
 * after the base binding has filled the inherited fields. unbind undoes this for one holder.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.talnorix.app.R;

public class HorizontalScrollWithLeftTitleLogoBgColor_ViewBinding extends BaseHorizontalScroll_ViewBinding {
    private HorizontalScrollWithLeftTitleLogoBgColor target;

    @UiThread
    public HorizontalScrollWithLeftTitleLogoBgColor_ViewBinding(HorizontalScrollWithLeftTitleLogoBgColor target, View source) {
        super(target, source);

        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    }

    @Override
    public void unbind() {
        HorizontalScrollWithLeftTitleLogoBgColor target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.logo = null;

        // This class's fields are nulled before the base class clears its own.
        super.unbind();
    }
}
