/*
 * Renders one offer card in a list and forwards taps on the card to an OfferListener. bind picks
 * one of two styles: gold offers get a gradient title, a gold background, the gold badge and a
 * lock icon for non-members, while other offers get a plain title and a background and applied
 * tick that follow whether the product wrapper reports the offer as applied. Holders are recycled,
 * so each path resets the views the other path changes. The offer from the latest bind is kept for
 * the click callback.
 */
package com.talnorix.app.productsv2.details.offers;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnorix.app.R;
import com.talnorix.app.products.details.offers.OfferListener;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.RobotoBoldTextView;

public class BaseOfferViewHolderV2 extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.offer_layout)
    ConstraintLayout offerLayout;

    @BindView(R.id.info_layout)
    ConstraintLayout infoLayout;

    @BindView(R.id.offer_icon)
    AppCompatImageView offerIcon;

    @BindView(R.id.offer_title)
    RobotoBoldTextView offerTitle;

    @BindView(R.id.applied_logo_iv)
    AppCompatImageView offerApplied;

    @BindView(R.id.lockedIcon)
    AppCompatImageView lockedIcon;

    @BindView(R.id.goldTextIcon)
    AppCompatImageView goldTextIcon;

    private OfferListener listener;

    /**
     * Offer from the most recent bind; onClick reports this one, so a recycled holder reports its
     * current row rather than an earlier one.
     */
    private Offer boundedOffer;

    public BaseOfferViewHolderV2(View itemView, OfferListener listener) {
        super(itemView);
        // Views must be bound before any bind call touches them; the whole card, not a child view,
        // is the click target.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
        this.listener = listener;
    }

    public static BaseOfferViewHolderV2 newInstance(ViewGroup parent, OfferListener listener) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_jt_offer_v2, parent, false);
        return new BaseOfferViewHolderV2(itemView, listener);
    }

    private void setGoldMemberTargetSchemeText(Offer offer) {
        SpannableString title = new SpannableString(offer.getTitle());
        offerTitle.setText(title);
        // The gradient depends on the title's height, so apply it after layout
        offerTitle.post(() -> {
            // The gradient runs from the bottom edge (y = height) up to y = 0: the first color at
            // the bottom blends into the second by 60% of the height, and the repeated second
            // color keeps the top 40% solid, while CLAMP holds the end colors outside that range.
            Shader shader = new LinearGradient(0, offerTitle.getHeight(), 0, 0, new
                    int[]{Color.parseColor("#6909B8"),
                    Color.parseColor("#A922A3"), Color.parseColor("#A922A3")}, new
                    float[]{0, 0.6f, 1}, Shader.TileMode.CLAMP);
            // The shader lives on the TextView's paint, so it outlasts this call and stays on the
            // view until a non-gold bind clears it.
            offerTitle.getPaint().setShader(shader);
            // Setting a shader on the paint does not redraw the view by itself, so the view is
            // invalidated to show it.
            offerTitle.invalidate();
        });
    }

    private void setGoldTargetSchemeUI(Offer offer) {
        if (offer.isGoldOffer()) {
            offerLayout.setBackground(ContextCompat.getDrawable(infoLayout.getContext(),
                    R.drawable.gold_target_scheme_bg));
            goldTextIcon.setVisibility(View.VISIBLE);
        } else {
            offerLayout.setBackground(ContextCompat.getDrawable(infoLayout.getContext(),
                    R.drawable.rectangle_offer_green_unapplied_bg));
            goldTextIcon.setVisibility(View.GONE);
        }
        // The lock shows for every viewer who is not a gold member; members see the gold styling
        // without it.
        if (offer.isGoldMember()) {
            lockedIcon.setVisibility(View.GONE);
        } else {
            lockedIcon.setVisibility(View.VISIBLE);
        }
        // The applied tick is hidden on the gold path whatever the wrapper reports.
        offerApplied.setVisibility(View.GONE);
    }

    private void setTargetSchemeUI(Offer offer, boolean isApplied) {
        // Clears a gradient left by an earlier gold bind of this recycled holder; without it a
        // plain title could still draw with the gradient.
        offerTitle.getPaint().setShader(null);
        offerTitle.setText(offer.getTitle());
        // Gold-only icons are hidden here for the same recycling reason.
        lockedIcon.setVisibility(View.GONE);
        goldTextIcon.setVisibility(View.GONE);
        if (!isApplied) {
            offerLayout.setBackground(ContextCompat.getDrawable(infoLayout.getContext(),
                    R.drawable.rectangle_offer_green_unapplied_bg));
            offerApplied.setVisibility(View.GONE);
        } else {
            offerLayout.setBackground(ContextCompat.getDrawable(infoLayout.getContext(),
                    R.drawable.rectangle_offer_green_applied_bg));
            offerApplied.setVisibility(View.VISIBLE);
        }
    }

    public void bind(Offer offer, ProductGroupWrapper wrapper) {
        boundedOffer = offer;
        // Applied state is read from the wrapper on every bind, so it reflects the wrapper at bind
        // time; the icon URL also depends on it.
        boolean isApplied = wrapper.isOfferApplied(offer);
        JtImageLoader.with(offerIcon.getContext()).load(offer.getLogoUrl(isApplied)).into(offerIcon);
        // Both gold steps run together: the text step sets the title and gradient, the UI step the
        // background and icons.
        if (offer.isGoldOffer()) {
            setGoldMemberTargetSchemeText(offer);
            setGoldTargetSchemeUI(offer);
        } else {
            setTargetSchemeUI(offer, isApplied);
        }
    }

    @Override
    public void onClick(View v) {
        listener.onClickOffer(boundedOffer);
    }
}
