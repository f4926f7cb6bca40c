/*
 * Butter Knife binding for the titled carousel row. The constructor first lets the parent binding
 * find the carousel views, then looks up the title and logo by id. unbind nulls those two fields,
 * then calls the parent's unbind, so the fields are released from subclass to base.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.talnorix.app.R;

public class CarouselWithIndicatorWithLeftTitleLogo_ViewBinding extends CarouselWithIndicator_ViewBinding {
    private CarouselWithIndicatorWithLeftTitleLogo target;

    @UiThread
    public CarouselWithIndicatorWithLeftTitleLogo_ViewBinding(CarouselWithIndicatorWithLeftTitleLogo target, View source) {
        super(target, source);

        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    }

    @Override
    public void unbind() {
        CarouselWithIndicatorWithLeftTitleLogo target = this.target;
        // target is cleared before anything else, so a second unbind fails here before any field
        // or the parent binding is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.logo = null;

        super.unbind();
    }
}
