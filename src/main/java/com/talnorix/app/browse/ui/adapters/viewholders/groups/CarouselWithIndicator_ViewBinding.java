/*
 * Butter Knife binding that fills the carousel holder's view pager, indicator container and main
 * layout from the inflated view. findRequiredViewAsType throws if an id is absent or the view has
 * another type, so a layout without these three views fails at bind time. unbind nulls the fields
 * and works once only.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.ViewPagerWithWrapHeightWithAutoScroll;

public class CarouselWithIndicator_ViewBinding implements Unbinder {
    private CarouselWithIndicator target;

    @UiThread
    public CarouselWithIndicator_ViewBinding(CarouselWithIndicator target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerWithWrapHeightWithAutoScroll.class);
        target.pagerIndicatorHolder = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'pagerIndicatorHolder'", LinearLayout.class);
        target.carouselMainLayout = Utils.findRequiredViewAsType(source, R.id.carouselMainLayout, "field 'carouselMainLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarouselWithIndicator target = this.target;
        // Setting target to null just below makes a repeat unbind throw here instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.pagerIndicatorHolder = null;
        target.carouselMainLayout = null;
    }
}
