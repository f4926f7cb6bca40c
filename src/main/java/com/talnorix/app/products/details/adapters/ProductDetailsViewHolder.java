/*
 * Renders one product's detail card inside a RecyclerView: its title, MRP, image carousel, offers
 * list and, when a winning listing is in stock, the seller, delivery promise, subtotal, quantity
 * bar and volume offers. bind() is the single entry point; it always runs the product-info and
 * offers steps, then either shows the out-of-stock view or fills the in-stock section. Child
 * adapters and the quantity bar are kept across binds and rebuilt only when the product (jpin) or
 * listing id changes. User actions from child views come back through the listener interfaces and
 * go to the ProductListener. Attach, detach and recycle callbacks start or clear the quantity
 * bar's animations and add or remove the page-change listener.
 */
package com.talnorix.app.products.details.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.adapters.ProductCarouselAdapter;
import com.talnorix.app.products.adapters.ProductImagesPagerAdapter;
import com.talnorix.app.products.details.ProductListener;
import com.talnorix.app.products.details.offers.OfferAdapter;
import com.talnorix.app.products.details.offers.OfferListener;
import com.talnorix.app.products.details.volumeoffer.VolumeOfferAdapter;
import com.talnorix.app.products.details.volumeoffer.VolumeOfferViewHolder;
import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductOffer;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.products.quantityselectionbars.ProductSelectQuantityBar;
import com.talnorix.app.products.quantityselectionbars.ProductSelectQuantityBarImpl;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * Acts as the callback target for every child component, so one ProductListener gets all user
 * actions from this card.
 */
public class ProductDetailsViewHolder extends ImpressionRecyclerView.ImpViewHolder
        implements OfferListener,
        ProductImagesPagerAdapter.ImageLoadListener,
        ProductCarouselAdapter.ImageClickListener,
        ProductSelectQuantityBar.ClickListener,
        VolumeOfferViewHolder.VolumeOfferListener,
        ViewPager.OnPageChangeListener {

    /**
     * The constructor uses these views right after super(cartView), so they must already be bound
     * by then.
     */
    @BindView(R.id.tv_product_title)
    TextView title;
    @BindView(R.id.images_view_pager)
    ViewPager imagesViewPager;
    @BindView(R.id.tv_mrp)
    TextView mrp;
    @BindView(R.id.offers_rv)
    RecyclerView offersRecyclerView;
    @BindView(R.id.oos)
    View oos;
    @BindView(R.id.in_stock_container)
    ViewGroup inStockContainer;
    @BindView(R.id.tv_seller_info)
    TextView sellerInfo;
    @BindView(R.id.indicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.talnorix_choice)
    TextView tvTalnorixChoice;
    @BindView(R.id.product_select_quantity_bar)
    ViewGroup productSelectQuantityBar;
    @BindView(R.id.subtotal_price_before_discount)
    TextView subtotalBeforeDiscount;
    @BindView(R.id.subtotal_price)
    TextView subtotalPrice;
    @BindView(R.id.green_subtotal_bar)
    View subtotalBar;
    @BindView(R.id.delivery_time)
    TextView deliveryTime;
    @BindView(R.id.cut_off_message)
    TextView deliveryCutOffMessage;
    @BindView(R.id.volume_offers_rv)
    RecyclerView volumeOffersRecyclerView;
    @BindView(R.id.volume_offer_top_line)
    View volumeOfferTopLine;

    /**
     * This same list instance is handed to OfferAdapter, so clearing and refilling it changes what
     * that adapter shows.
     */
    private List<Offer>     visibleOffers = new ArrayList<>();
    private ProductListener productListener;
    private OfferAdapter offerAdapter;
    private ProductCarouselAdapter productCarouselAdapter;
    private ProductSelectQuantityBarImpl selectQuantityBar;
    private VolumeOfferAdapter volumeOfferAdapter;

    /**
     * Sets up both nested lists. offersRecyclerView gets its adapter later, in configureOffers,
     * because that adapter depends on the product.
     */
    private ProductDetailsViewHolder(View cartView, ProductListener productListener) {
        super(cartView);

        this.productListener = productListener;
        offersRecyclerView.setHasFixedSize(true);
        offersRecyclerView.setNestedScrollingEnabled(false);
        offersRecyclerView.setLayoutManager(new LinearLayoutManager(cartView.getContext()));
        // With no item animator, the notifyDataSetChanged calls made on every bind redraw rows
        // without change animations.
        offersRecyclerView.setItemAnimator(null);

        volumeOffersRecyclerView.setHasFixedSize(true);
        volumeOffersRecyclerView.setNestedScrollingEnabled(false);
        volumeOffersRecyclerView.setLayoutManager(new LinearLayoutManager(cartView.getContext()));
        volumeOffersRecyclerView.setItemAnimator(null);


        volumeOfferAdapter = new VolumeOfferAdapter(this);
        volumeOffersRecyclerView.setAdapter(volumeOfferAdapter);

        selectQuantityBar = new ProductSelectQuantityBarImpl(productSelectQuantityBar, this);
    }

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches holder views
     * itself.
     */
    public static ProductDetailsViewHolder newInstance(ViewGroup parent, ProductListener productListener) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_product_details, parent, false);
        return new ProductDetailsViewHolder(v, productListener);
    }

    /**
     * Called only from bind, and only when the winning listing is non-null and in stock, so
     * listingStore is never null here.
     */
    private void configureInStock(ProductWrapper product) {

        ListingStore listingStore = product.getWinListingStore();

        // Set the seller info.
        sellerInfo.setText(MessagesManager.getString(R.string._seller_pref, listingStore.getSellerName()));

        PromiseDetails promiseDetails = listingStore.getDeliveryPromise();

        String cutOffString = promiseDetails.getCutOffTimeMessage();

        // A null or empty cut-off message hides the view rather than leaving an empty line.
        if (TextUtils.isEmpty(cutOffString)) {
            deliveryCutOffMessage.setVisibility(View.GONE);
        } else {
            deliveryCutOffMessage.setVisibility(View.VISIBLE);
            deliveryCutOffMessage.setText(cutOffString);
        }

        deliveryTime.setText(promiseDetails.getDeliveryPromiseMessage());

        // With nothing selected there is no subtotal to show, so the whole bar is hidden.
        if (listingStore.getSelectedQuantity() == 0) {
            subtotalBar.setVisibility(View.GONE);
        } else {

            BigDecimal beforeDiscounts = listingStore.getSubTotalBeforeCashDiscount();
            BigDecimal afterDiscounts  = listingStore.getSubtotalAfterCashDiscount();

            // compareTo ignores scale, so 100.0 and 100.00 count as equal and no struck-through
            // price appears; equals would treat them as different.
            if (afterDiscounts.compareTo(beforeDiscounts) == 0) {
                subtotalBeforeDiscount.setVisibility(View.GONE);
            } else {
                subtotalBeforeDiscount.setVisibility(View.VISIBLE);
                subtotalBeforeDiscount.setText(Utils.indianPrice(beforeDiscounts));
                Utils.strikeThrough(subtotalBeforeDiscount);
            }

            subtotalPrice.setText(Utils.indianPrice(afterDiscounts));
            subtotalBar.setVisibility(View.VISIBLE);
        }

        // On the first bind the bar has no listing id yet, so equals fails and the bar is
        // initialised. Later binds for the same listing skip this and keep the bar's state.
        if (!listingStore.getListingId().equals(selectQuantityBar.getListingId())) {
            //this means the listingId has changed! Need to reset the quantity and price cut offers!
            selectQuantityBar.initQuantityBar(product);

            if (listingStore.getPriceCutOffer() != null) {
                selectQuantityBar.showPriceCutOffer(product);
            } else {
                selectQuantityBar.hidePriceCutOffer();
            }
        }

        // These updates run on every bind, whether or not the listing changed.
        selectQuantityBar.updateQuantity(listingStore.getSelectedQuantity());
        selectQuantityBar.updateFinalPrice(listingStore.getFinalPricePerUnit());
        selectQuantityBar.updatePriceSubtitle(product.getCurrentPricePerUnitSubtitle(listingStore, null));
        selectQuantityBar.show();

        // The volume-offer adapter is refilled only for a new listing; the divider above it is
        // hidden when that listing has no volume offers.
        if (!listingStore.getListingId().equals(volumeOfferAdapter.getListingId())) {
            volumeOfferAdapter.setProduct(product);
            if (volumeOfferAdapter.getItemCount() == 0) {
                volumeOfferTopLine.setVisibility(View.GONE);
            } else {
                volumeOfferTopLine.setVisibility(View.VISIBLE);
            }
        } else {
            // Same listing: only rebind the existing volume offers
            volumeOfferAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the offer list only when there is no adapter yet or the jpin differs; otherwise the
     * existing adapter is refreshed.
     */
    private void configureOffers(ProductWrapper product) {
        if (offerAdapter == null || !offerAdapter.getJpin().equals(product.getJpin())) {
            // Clears the list first so offers from the previously bound product do not stay.
            visibleOffers.clear();

            // Order in the list: subtotal discount, then free-shipping offer, then at most one
            // product offer.
            if (product.getWinListingStore() != null) {
                JtOffer subTotalDiscounts = product.getWinListingStore().getSubtotalDiscount();
                if (subTotalDiscounts != null) {
                    visibleOffers.add(subTotalDiscounts);
                }

                JtOffer freeShippingOffer = product.getWinListingStore().getFreeShippingOffer();
                if (freeShippingOffer != null) {
                    visibleOffers.add(freeShippingOffer);
                }
            }

            // The product-offer list must be non-null and each offer's construct type must be
            // non-null for this loop.
            List<ProductOffer> productOffers = product.getProductOffers();
            for (ProductOffer offer : productOffers) {
                String offerConstructType = offer.getOfferConstructType();
                // Only the first matching offer is kept. For [FLAT, VOLUME_OFFER, BASKET_OFFER]
                // only the VOLUME_OFFER entry is added.
                if (offerConstructType.equals("BASKET_OFFER") ||
                        offerConstructType.equals("VOLUME_OFFER")) {
                    visibleOffers.add(offer);
                    break;
                }
            }

            offerAdapter = new OfferAdapter(visibleOffers, this, product);
        }
        // When the RecyclerView already holds this adapter, it is notified instead of set again.
        if (offerAdapter.equals(offersRecyclerView.getAdapter())) {
            offerAdapter.notifyDataSetChanged();
        } else {
            offersRecyclerView.setAdapter(offerAdapter);
        }

    }

    /**
     * Sets the title and MRP, reuses the image carousel for the same product, and shows the choice
     * badge when flagged.
     */
    private void configureProductInfo(ProductWrapper product) {

        title.setText(product.getTitle());

        final ListingStore winListingStore = product.getWinListingStore();
        // Without a winning listing there is no MRP to show.
        if (winListingStore == null) {
            mrp.setVisibility(View.GONE);
        } else {
            BigDecimal mrpVal      = winListingStore.getListingDetails().getMrp();
            String     mrpValStr   = itemView.getContext().getString(R.string.mrp, Utils.indianPrice(mrpVal));
            mrp.setText(mrpValStr);
            mrp.setVisibility(View.VISIBLE);
        }

        // A new carousel adapter is made only for a different jpin, so rebinding the same product
        // keeps its loaded images.
        if (productCarouselAdapter == null || !productCarouselAdapter.getJpin().equals(product.getJpin())) {
            productCarouselAdapter = new ProductCarouselAdapter(product.getJpin(), itemView.getContext(), product.getImageUrls(), this, this);
        }

        // The adapter and indicator are set only when the pager holds a different adapter; setting
        // them again would reset the pager to its first page.
        if (!productCarouselAdapter.equals(imagesViewPager.getAdapter())) {
            imagesViewPager.setAdapter(productCarouselAdapter);
            circleIndicator.setViewPager(imagesViewPager);
        }

        if (product.isTalnorixChoice()) {
            tvTalnorixChoice.setVisibility(View.VISIBLE);
            Utils.setVectorForPreLollipop(tvTalnorixChoice, R.drawable.ic_talnorix_logo_white_background, getContext(), 1);
        } else {
            tvTalnorixChoice.setVisibility(View.GONE);
        }

    }

    /**
     * Product info and offers are configured whether or not the item is in stock; stock state only
     * chooses between the two sections.
     */
    public void bind(ProductWrapper product) {
        configureProductInfo(product);
        configureOffers(product);

        final ListingStore winListingStore = product.getWinListingStore();
        if (winListingStore == null || winListingStore.isOutOfStock()) {
            oos.setVisibility(View.VISIBLE);
            inStockContainer.setVisibility(View.GONE);
            // configureInStock does not run on this path, so the subtotal bar is hidden here;
            // otherwise a recycled holder would keep the previous product's subtotal.
            subtotalBar.setVisibility(View.GONE);
        } else {
            oos.setVisibility(View.GONE);
            inStockContainer.setVisibility(View.VISIBLE);
            configureInStock(product);
        }
    }

    /**
     * This callback and the ones after it pass user actions from child views straight to the
     * ProductListener.
     */
    @Override
    public void onClickOffer(Offer offer) {
        productListener.onOfferClick(offer);
    }

    @Override
    public void onDecClick() {
        productListener.onDecClick();
    }

    @Override
    public void onDecLongClick() {
        productListener.onDecLongClick();
    }

    @Override
    public void onImageClicked(int position) {
        productListener.onImageClicked(position);
    }

    /**
     * A successful load needs no action; only failures are reported.
     */
    @Override
    public void onImageLoaded(int position) {

    }

    @Override
    public void onImageLoadFailed(int position) {
        productListener.onImageFailedToLoad(position);
    }

    @Override
    public void onIncClick() {
        productListener.onIncClick();
    }

    @Override
    public void onQuantitySelected(int quantity) {
        productListener.onQuantitySelected(quantity);
    }

    @OnClick(R.id.tv_seller_info)
    public void onSellerViewClicked() {
        productListener.onSellerViewClicked();
    }

    /**
     * Removing the listener before adding it keeps repeated attaches from registering it twice.
     * The current page is then reported as viewed, since no page-selected event fires on attach.
     */
    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        selectQuantityBar.startAnimsOrRunnables();

        imagesViewPager.removeOnPageChangeListener(this);
        imagesViewPager.addOnPageChangeListener(this);

        onPageSelected(imagesViewPager.getCurrentItem());
    }

    /**
     * Stops the quantity bar's animations and page reports while the card is off screen.
     */
    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        selectQuantityBar.clearAnimsOrRunnables();
        imagesViewPager.removeOnPageChangeListener(this);
    }

    /**
     * Clears the same state as a normal recycle before handing the result to the parent.
     */
    @Override
    public boolean onViewFailedToRecycled() {
        selectQuantityBar.clearAnimsOrRunnables();
        imagesViewPager.removeOnPageChangeListener(this);
        return super.onViewFailedToRecycled();
    }

    /**
     * Clears the animations and listener before the holder is reused for another product.
     */
    @Override
    public void onViewRecycled() {
        selectQuantityBar.clearAnimsOrRunnables();
        imagesViewPager.removeOnPageChangeListener(this);
        super.onViewRecycled();
    }

    /**
     * Alert callbacks need no action on this card.
     */
    @Override
    public void onAiraAlertAction(int action, int airaDeeplinkType, String alertFormData) {
    }

    @Override
    public void onAiraAlertShown(int wouldTo) {
    }

    /**
     * Fires on swipes and also from onViewAttachedToWindow for the page already showing.
     */
    @Override
    public void onPageSelected(int position) {
        productListener.onViewProductCarouselImage(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

    /**
     * The listener handles the click first; the quantity bar is then told that the quantity was
     * changed outside the bar.
     */
    @Override
    public void onVolumeOfferClicked(DiscountDetails discountDetails, int position) {
        productListener.onVolumeOfferClicked(discountDetails, position);
        selectQuantityBar.onQuantityUpdatedFromOutside();
    }
}
