/*
 * Shows one volume discount tier: the quantity to buy, the unit price and its subtitle, bold type
 * for the listing's best tier, and an applied-offer marker. The adapter creates it through
 * newInstance and calls bind for each position. The holder re-reads the listing store from the
 * product on every bind, and on a click it hands its tier and position back through
 * VolumeOfferListener.
 */
package com.talnorix.app.products.details.volumeoffer;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.mvt.MvtFramework;
import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.views.RobotoBoldTextView;

import java.util.List;

public class VolumeOfferViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_bundle_buy_quantity)
    TextView buyQuantity;

    @BindView(R.id.tv_bundle_price_per_unit)
    TextView pricePerUnit;

    @BindView(R.id.price_subtitle)
    TextView priceSubtitle;

    @BindView(R.id.tv_bundle_min_volume)
    TextView minVolumeButton;

    @BindView(R.id.offer_applied)
    View offerApplied;

    private VolumeOfferListener volumeOfferListener;
    private ProductWrapper productWrapper;
    private ListingStore listingStore;
    private List<DiscountDetails> discountDetailsList;
    private Typeface defaultSubtitleTypeface;
    private Typeface defaultPriceTypeface;

    private VolumeOfferViewHolder(View itemView, VolumeOfferListener volumeOfferListener, ProductWrapper productWrapper) {
        super(itemView);
        this.volumeOfferListener = volumeOfferListener;
        this.productWrapper = productWrapper;
        // The listing store is read when the holder is created and again on every bind, from the
        // product the adapter holds then.
        this.listingStore = productWrapper.getWinListingStore();
        // ButterKnife.bind must run before the typefaces are read, since the view fields are null
        // until then; the saved typefaces let bind restore the plain style on a reused row.
        ButterKnife.bind(this, itemView);
        defaultSubtitleTypeface = priceSubtitle.getTypeface();
        defaultPriceTypeface = pricePerUnit.getTypeface();
    }

    public static VolumeOfferViewHolder newInstance(ViewGroup parent, VolumeOfferListener volumeOfferListener, ProductWrapper productWrapper) {
        // The layout is chosen by the MvtFramework design flag; both layouts need every view id
        // bound by ButterKnife, or binding throws.
        int layout = MvtFramework.getInstance().showNewPLVDesign() ?
                R.layout.product_bundle_price_bar_new_new : R.layout.product_bundle_price_bar_new;
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new VolumeOfferViewHolder(view, volumeOfferListener, productWrapper);
    }

    public void bind(ProductWrapper productWrapper, List<DiscountDetails> discountDetailsList) {
        this.discountDetailsList = discountDetailsList;
        // The tier is taken from the list by this holder's adapter position.
        DiscountDetails discountDetails = discountDetailsList.get(getAdapterPosition());
        this.productWrapper = productWrapper;
        listingStore = productWrapper.getWinListingStore();
        String priceSubtitleText = discountDetails.getPriceSubtitle(productWrapper, listingStore);
        String minQuantity = String.valueOf(discountDetails.getVolumeThreshold());
        buyQuantity.setText(MessagesManager.getString(R.string._buy_quantity, minQuantity));
        minVolumeButton.setText("+" + minQuantity);
        pricePerUnit.setText(Utils.indianPrice(discountDetails.getPricePerUnit()));
        priceSubtitle.setText(priceSubtitleText);
        // The else branch resets the typefaces because holders are reused; without it a row that
        // once showed the best tier would stay bold.
        if (discountDetails.equals(listingStore.getBestDiscountDetails())) {
            priceSubtitle.setTypeface(RobotoBoldTextView.getTypeFace(priceSubtitle.getContext()));
            pricePerUnit.setTypeface(RobotoBoldTextView.getTypeFace(pricePerUnit.getContext()));
        } else {
            priceSubtitle.setTypeface(defaultSubtitleTypeface);
            pricePerUnit.setTypeface(defaultPriceTypeface);
        }

        // The first (highest) threshold reached by the selected quantity is the applied offer
        offerApplied.setVisibility(View.GONE);
        // Example: thresholds 10, 5 and 2 with a selected quantity of 7 skip 10 and stop at 5, so
        // only the row for 5 shows the marker; with a quantity of 1 no threshold is reached and
        // every marker stays hidden.
        List<DiscountDetails> discounts = listingStore.getDiscountListOrderedByDec();
        for (DiscountDetails discount : discounts) {
            if (listingStore.getSelectedQuantity() >= discount.getVolumeThreshold()) {
                if (discount.equals(discountDetails)) {
                    offerApplied.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    @OnClick(R.id.tv_bundle_min_volume)
    public void onMinVolumeButtonClick() {
        int position = getAdapterPosition();
        // NO_POSITION comes while the row is being removed or its data is pending layout, so there
        // is no tier to report.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Uses the list stored by the last bind.
        volumeOfferListener.onVolumeOfferClicked(discountDetailsList.get(position), position);
    }

    /**
     * Receives the clicked tier and its position in the list.
     */
    public interface VolumeOfferListener {
        void onVolumeOfferClicked(DiscountDetails discountDetails, int index);
    }

}
