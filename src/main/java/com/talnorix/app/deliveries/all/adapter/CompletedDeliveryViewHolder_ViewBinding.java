/*
 * Binds the rating views of CompletedDeliveryViewHolder on top of the shared bindings from
 * DeliveryDetailsViewHolder_ViewBinding. The feedback button's click is routed to
 * onFeedbackClicked with the tapped view. unbind clears this level first and then hands over to
 * the parent binding.
 */
package com.talnorix.app.deliveries.all.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class CompletedDeliveryViewHolder_ViewBinding extends DeliveryDetailsViewHolder_ViewBinding {
    private CompletedDeliveryViewHolder target;

    private View btnFeedbackView;

    @UiThread
    public CompletedDeliveryViewHolder_ViewBinding(final CompletedDeliveryViewHolder target, View source) {
        // The parent bindings are set up first, so the shared fields exist before this level adds
        // the rating views.
        super(target, source);

        this.target = target;

        target.layoutRating = Utils.findRequiredViewAsType(source, R.id.layout_rating, "field 'layoutRating'", ViewGroup.class);
        target.tvRatingTitle = Utils.findRequiredViewAsType(source, R.id.tv_rating_title, "field 'tvRatingTitle'", TextView.class);

        // The button view is kept in btnFeedbackView so that its listener can still be removed
        // after target.btnFeedback is cleared.
        View btnFeedback = Utils.findRequiredView(source, R.id.btn_feedback, "field 'btnFeedback' and method 'onFeedbackClicked'");
        target.btnFeedback = Utils.castView(btnFeedback, R.id.btn_feedback, "field 'btnFeedback'", Button.class);
        btnFeedbackView = btnFeedback;
        btnFeedback.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFeedbackClicked(p0);
            }
        });

        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    }

    @Override
    public void unbind() {
        CompletedDeliveryViewHolder target = this.target;
        // Each level keeps its own target reference. This check only guards against a repeated
        // unbind at this level.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutRating = null;
        target.tvRatingTitle = null;
        target.btnFeedback = null;
        target.ratingBar = null;

        btnFeedbackView.setOnClickListener(null);
        btnFeedbackView = null;

        // Called last, so the base levels release the shared fields and the card listener after
        // this level is done.
        super.unbind();
    }
}
