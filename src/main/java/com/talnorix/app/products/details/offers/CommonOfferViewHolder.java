/*
 * Shared offer row: it keeps the listener and the last offer bound, fills the title, logo and
 * applied marker from the offer and whether the product wrapper reports it applied, and forwards a
 * tap on the whole item to the listener with that offer. Subclasses supply the layout and may add
 * their own views after calling bind.
 */
package com.talnorix.app.products.details.offers;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.utils.imageloader.JtImageLoader;

public abstract class CommonOfferViewHolder  extends BaseOfferViewHolder implements View.OnClickListener {

    @BindView(R.id.offer_logo)
    ImageView offerLogo;
    @BindView(R.id.offer_title)
    TextView offerTitle;
    @BindView(R.id.offer_applied)
    ImageView offerApplied;
    @BindView(R.id.offer_view)
    ConstraintLayout offerView;

    @BindColor(R.color.light_green)
    int lightGreenColor;
    @BindColor(R.color.grey_text_dark)
    int greyTextDarkColor;
    @BindDrawable(R.drawable.background_offer_card_large)
    Drawable backgroundOfferCard;

    private OfferListener offerListener;
    /**
     * Replaced on each bind, so a tap reports the offer the row currently shows, even after the
     * holder is recycled.
     */
    private Offer boundedOffer;

    public CommonOfferViewHolder(View itemView, OfferListener offerListener) {
        super(itemView);
        // The whole row is the tap target; onClick reports boundedOffer.
        itemView.setOnClickListener(this);
        this.offerListener = offerListener;
    }

    @Override
    public void bind(Offer offer, @Nullable ProductWrapper productWrapper) {

        super.bind(offer, productWrapper);
        boundedOffer = offer;
        offerTitle.setText(offer.getTitle());

        // Computed once and used for the logo URL, the title colour and the marker icon so the
        // three agree: applied gives light green and success_round, otherwise grey text and
        // success_round_grey.
        boolean isOfferApplied = productWrapper.isOfferApplied(offer);

        JtImageLoader
                .with(offerLogo.getContext())
                .load(offer.getLogoUrl(isOfferApplied))
                .into(offerLogo);

        int offerAppliedResource;

        if (isOfferApplied) {
            offerTitle.setTextColor(lightGreenColor);
            offerAppliedResource = R.drawable.success_round;
        } else {
            offerTitle.setTextColor(greyTextDarkColor);
            offerAppliedResource = R.drawable.success_round_grey;
        }

        JtImageLoader
                .with(offerApplied.getContext())
                .load(offerAppliedResource)
                .into(offerApplied);

    }

    @Override
    public void onClick(View v) {
        offerListener.onClickOffer(boundedOffer);
    }
}
