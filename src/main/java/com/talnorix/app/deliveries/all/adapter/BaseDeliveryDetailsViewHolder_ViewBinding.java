/*
 * Connects a BaseDeliveryDetailsViewHolder to its views. The constructor looks up each required
 * view by id in the item view, stores it in the holder's fields, and wires the card click to
 * onCardClick. unbind reverses this, and it may run only once. Subclass bindings call this
 * constructor before binding their own views, and they call unbind after clearing their own
 * fields.
 */
package com.talnorix.app.deliveries.all.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class BaseDeliveryDetailsViewHolder_ViewBinding implements Unbinder {
    private BaseDeliveryDetailsViewHolder target;

    /**
     * The card view is kept here so that its click listener can be removed in unbind, after the
     * holder's own field has been cleared.
     */
    private View clickableCardView;

    @UiThread
    public BaseDeliveryDetailsViewHolder_ViewBinding(final BaseDeliveryDetailsViewHolder target, View source) {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ViewGroup.class);
        target.groupIcon = Utils.findRequiredViewAsType(source, R.id.icon_group, "field 'groupIcon'", AppCompatImageView.class);
        target.groupTitle = Utils.findRequiredViewAsType(source, R.id.group_title, "field 'groupTitle'", TextView.class);

        // The card is looked up once and serves two uses: it fills the clickableCard field and it
        // receives the click listener.
        View clickableCard = Utils.findRequiredView(source, R.id.clickable_card, "field 'clickableCard' and method 'onCardClick'");
        target.clickableCard = Utils.castView(clickableCard, R.id.clickable_card, "field 'clickableCard'", ViewGroup.class);
        clickableCardView = clickableCard;
        // DebouncingOnClickListener drops repeated taps that arrive within a short window, so a
        // quick double tap calls onCardClick only once.
        clickableCard.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCardClick();
            }
        });
        target.productImagesContainer = Utils.findRequiredViewAsType(source, R.id.product_images, "field 'productImagesContainer'", LinearLayout.class);
        target.downloadDocumentSection = Utils.findRequiredViewAsType(source, R.id.download_document_section, "field 'downloadDocumentSection'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseDeliveryDetailsViewHolder target = this.target;
        // Clearing target to null marks the binding as released. A second unbind therefore fails
        // here and clears nothing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.groupIcon = null;
        target.groupTitle = null;
        target.clickableCard = null;
        target.productImagesContainer = null;
        target.downloadDocumentSection = null;

        // Removing the listener breaks the link from the view back to the holder before the stored
        // view reference is dropped.
        clickableCardView.setOnClickListener(null);
        clickableCardView = null;
    }
}
