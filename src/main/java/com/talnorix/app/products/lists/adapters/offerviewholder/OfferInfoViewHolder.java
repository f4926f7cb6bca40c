/*
 * Renders one offer card in a list, with an icon, a title, a background and status icons that
 * depend on whether the offer is a gold offer and whether it is applied. bind asks the
 * ProductWrapper whether the offer is applied, loads the icon for that state and then takes either
 * the gold path or the standard path. The gold path paints the title with a vertical gradient
 * through a runnable posted to the title view. The standard path cancels that runnable and clears
 * the shader, because the same holder and its title Paint are reused across offers. A click
 * reports the last bound offer to the listener.
 */
package com.talnorix.app.products.lists.adapters.offerviewholder;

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
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.RobotoBoldTextView;

public class OfferInfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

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

  private Offer boundedOffer;
  private OfferListener listener;
  /**
   * Kept as a single instance so that the same runnable can be both posted and removed with
   * removeCallbacks.
   */
  private final Runnable gradientRunnable = this::applyGradientToText;

  public OfferInfoViewHolder(View itemView, OfferListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    itemView.setOnClickListener(this);
    this.listener = listener;
  }

  private void applyGradientToText() {
    // The gradient runs from the bottom edge (y = height) to the top (y = 0). The first colour
    // sits at the bottom and blends into the second by 60% of the height, which then holds for the
    // top 40%; CLAMP fills anything outside that span. The height is read when the runnable runs
    // rather than at bind time.
    Shader shader = new LinearGradient(
      0,
      offerTitle.getHeight(),
      0,
      0,
      new int[]{
        Color.parseColor("#6909B8"),
        Color.parseColor("#A922A3"),
        Color.parseColor("#A922A3")
      },
      new float[]{0f, 0.6f, 1f},
      Shader.TileMode.CLAMP
    );
    offerTitle.getPaint().setShader(shader);
    offerTitle.invalidate();
  }

  private void configureGoldOffer(Offer offer) {
    setGoldOfferText(offer);
    setGoldOfferBackground(offer);
    setGoldOfferIcons(offer);
  }

  private void configureOfferUI(Offer offer, boolean isOfferApplied) {
    if (offer.isGoldOffer()) {
      configureGoldOffer(offer);
    } else {
      configureStandardOffer(offer, isOfferApplied);
    }
  }

  private void configureStandardOffer(Offer offer, boolean isOfferApplied) {
    // Undoes any pending or applied gold gradient left on this recycled holder. Without this, a
    // standard title could keep the gradient shader.
    offerTitle.removeCallbacks(gradientRunnable);
    offerTitle.getPaint().setShader(null);
    offerTitle.setText(offer.getTitle());
    setOfferBackground(isOfferApplied);
    setAppliedIconVisibility(isOfferApplied);
    goldTextIcon.setVisibility(View.GONE);
    lockedIcon.setVisibility(View.GONE);
  }

  private void loadOfferIcon(Offer offer, boolean isOfferApplied) {
    // The logo URL depends on the applied state, so the icon is reloaded on each bind.
    JtImageLoader.with(offerIcon.getContext())
      .load(offer.getLogoUrl(isOfferApplied))
      .into(offerIcon);
  }

  public static OfferInfoViewHolder newInstance(ViewGroup parent, OfferListener listener) {
    View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.card_jt_offer_v2, parent, false);
    return new OfferInfoViewHolder(view, listener);
  }

  private void setAppliedIconVisibility(boolean isOfferApplied) {
    offerApplied.setVisibility(isOfferApplied ? View.VISIBLE : View.GONE);
  }

  private void setGoldOfferBackground(Offer offer) {
    int resId = offer.isGoldOffer() ?
      R.drawable.gold_target_scheme_bg :
      R.drawable.rectangle_offer_green_unapplied_bg;
    offerLayout.setBackground(
      ContextCompat.getDrawable(infoLayout.getContext(), resId)
    );
  }

  /**
   * isOfferApplied is not passed to this method, so gold offers never show the applied icon.
   */
  private void setGoldOfferIcons(Offer offer) {
    // Show gold target icon only if it's a gold offer
    goldTextIcon.setVisibility(offer.isGoldOffer() ? View.VISIBLE : View.GONE);

    // Show lock icon for non-gold members
    lockedIcon.setVisibility(offer.isGoldMember() ? View.GONE : View.VISIBLE);

    // Hide applied icon for gold offers
    offerApplied.setVisibility(View.GONE);
  }

  private void setGoldOfferText(Offer offer) {
    SpannableString spannable = new SpannableString(offer.getTitle());
    offerTitle.setText(spannable);
    // Posting runs applyGradientToText later on the UI thread, so the gradient uses the title's
    // height at that point.
    offerTitle.post(gradientRunnable);
  }

  private void setOfferBackground(boolean isOfferApplied) {
    int resId = isOfferApplied ?
      R.drawable.rectangle_offer_green_applied_bg :
      R.drawable.rectangle_offer_green_unapplied_bg;
    offerLayout.setBackground(
      ContextCompat.getDrawable(infoLayout.getContext(), resId)
    );
  }

  public void bind(Offer boundedOffer, ProductWrapper productWrapper) {
    // Stored for onClick, which reports whichever offer was bound last.
    this.boundedOffer = boundedOffer;
    boolean isOfferApplied = productWrapper.isOfferApplied(boundedOffer);
    loadOfferIcon(boundedOffer, isOfferApplied);
    configureOfferUI(boundedOffer, isOfferApplied);
  }

  @Override
  public void onClick(View v) {
    listener.onClickOffer(boundedOffer);
  }
}
