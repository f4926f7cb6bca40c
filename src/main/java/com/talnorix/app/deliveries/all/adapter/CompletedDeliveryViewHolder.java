/*
 * Card for a completed delivery. It adds a rating area to the common date, time and amount fields,
 * and shows the total paid as the amount. The rating area is hidden when there are no rating
 * details or when the status says no rating is needed. Otherwise it shows either a star bar with
 * the given rating or a feedback button with a call-to-action label.
 */
package com.talnorix.app.deliveries.all.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.deliveries.model.Delivery;
import com.talnorix.app.deliveries.model.RatingDetails;
import com.talnorix.app.deliveries.model.RatingStatus;

import java.math.BigDecimal;
import java.util.List;

public class CompletedDeliveryViewHolder extends DeliveryDetailsViewHolder {
    @BindView(R.id.layout_rating)
    ViewGroup layoutRating;
    @BindView(R.id.tv_rating_title)
    TextView tvRatingTitle;
    @BindView(R.id.btn_feedback)
    Button btnFeedback;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;

    private CompletedDeliveryViewHolder(View itemView, DeliveryDetailsListener listener) {
        super(itemView, listener);
    }

    /**
     * The only way to create this holder. It inflates the completed-delivery layout into the
     * parent without attaching it, as RecyclerView expects.
     */
    public static CompletedDeliveryViewHolder newInstance(ViewGroup parent, DeliveryDetailsListener listener) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_delivery_detail_completed, parent, false);
        return new CompletedDeliveryViewHolder(itemView, listener);
    }

    @Override
    public void bind(List<Delivery> items) {
        // The shared fields are bound first, and then this method reads the same item again
        // through its adapter position.
        super.bind(items);
        RatingDetails ratingDetails = items.get(getAdapterPosition()).getRatingDetails();
        // The status is compared before the switch, so RATING_NOT_REQUIRED takes the hidden branch
        // together with null details.
        if (ratingDetails != null && !ratingDetails.getStatus().equals(RatingStatus.RATING_NOT_REQUIRED)) {
            layoutRating.setVisibility(View.VISIBLE);
            tvRatingTitle.setText(ratingDetails.getTitle());
            switch (ratingDetails.getStatus()) {
                case RATED:
                    btnFeedback.setVisibility(View.GONE);
                    ratingBar.setVisibility(View.VISIBLE);
                    // The number of stars comes from the rating's maximum. For example, a max of 5
                    // with a value of 4 shows four of five stars filled.
                    ratingBar.setNumStars(ratingDetails.getMaxValue());
                    ratingBar.setRating(ratingDetails.getValue());
                    break;
                case UNRATED:
                    ratingBar.setVisibility(View.GONE);
                    // For an unrated delivery the star bar is hidden and the button invites
                    // feedback. A tap on the button goes to onFeedbackClicked.
                    btnFeedback.setVisibility(View.VISIBLE);
                    btnFeedback.setText(ratingDetails.getCtaLabel());
                    break;
            }
        } else {
            layoutRating.setVisibility(View.GONE);
        }
    }

    @Override
    public BigDecimal getAmount(Delivery delivery) {
        return delivery.getTotalPaid();
    }

    @OnClick(R.id.btn_feedback)
    public void onFeedbackClicked(View view) {
        // Like the card click, this reports only the position, and the listener looks up the
        // delivery itself.
        listener.onFeedbackClicked(getAdapterPosition());
    }
}
