/*
 * Connects ImageWithTwoTextMediumCard's title, subTitle and logo fields to views looked up by id
 * in the source view, and clears them again in unbind. ImageWithTwoTextOfferMediumCard_ViewBinding
 * extends this class and relies on its constructor and unbind for these three fields, so the offer
 * card's layout must contain the same ids.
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

public class ImageWithTwoTextMediumCard_ViewBinding implements Unbinder {
    private ImageWithTwoTextMediumCard target;

    @UiThread
    public ImageWithTwoTextMediumCard_ViewBinding(ImageWithTwoTextMediumCard target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subTitle'", TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageWithTwoTextMediumCard target = this.target;
        // A second unbind finds target already null and throws IllegalStateException; the offer
        // subclass calls this after clearing its own fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.subTitle = null;
        target.logo = null;
    }
}
