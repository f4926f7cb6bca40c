/*
 * Connects ImageWithTwoTextOfferMediumCard's four offer views by id, on top of the title, subTitle
 * and logo that its superclass binding connects, and clears them before the superclass fields on
 * unbind. offer_holder, offer_logo, offer_label and offer_title must all be present in the source
 * view, whichever offer layout newInstance placed in offer_holder.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.talnorix.app.R;

public class ImageWithTwoTextOfferMediumCard_ViewBinding extends ImageWithTwoTextMediumCard_ViewBinding {
    private ImageWithTwoTextOfferMediumCard target;

    @UiThread
    public ImageWithTwoTextOfferMediumCard_ViewBinding(ImageWithTwoTextOfferMediumCard target, View source) {
        // super binds title, subTitle and logo first; this class keeps its own target reference
        // because the superclass field is private.
        super(target, source);
        this.target = target;

        target.offerHolder = Utils.findRequiredViewAsType(source, R.id.offer_holder, "field 'offerHolder'", FrameLayout.class);
        target.offerLogo = Utils.findRequiredViewAsType(source, R.id.offer_logo, "field 'offerLogo'", ImageView.class);
        target.offerLabel = Utils.findRequiredViewAsType(source, R.id.offer_label, "field 'offerLabel'", TextView.class);
        target.offerTitle = Utils.findRequiredViewAsType(source, R.id.offer_title, "field 'offerTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ImageWithTwoTextOfferMediumCard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.offerHolder = null;
        target.offerLogo = null;
        target.offerLabel = null;
        target.offerTitle = null;
        // The superclass unbind runs last and has its own cleared-state check; on a repeat call
        // the check above throws first.
        super.unbind();
    }
}
