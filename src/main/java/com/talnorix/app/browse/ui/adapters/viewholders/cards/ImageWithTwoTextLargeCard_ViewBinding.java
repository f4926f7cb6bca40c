/*
 * Connects ImageWithTwoTextLargeCard's title, subTitle and logo fields to views found by id in the
 * source view, and detaches them in unbind. findRequiredViewAsType fails when a view is missing or
 * of another type, so the large card layout must contain all three ids with matching view types.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class ImageWithTwoTextLargeCard_ViewBinding implements Unbinder {
    private ImageWithTwoTextLargeCard target;

    @UiThread
    public ImageWithTwoTextLargeCard_ViewBinding(ImageWithTwoTextLargeCard target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subTitle'", TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageWithTwoTextLargeCard target = this.target;
        // unbind works only once; a second call finds target already null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.subTitle = null;
        target.logo = null;
    }
}
