/*
 * Binds one product group into the product-details card of a RecyclerView: title, variant label,
 * images, offers, in-stock or out-of-stock sections, subtotal, volume offers, combo items, credit
 * offer, label tag, rating and stock-info panel. bind drives all of it by calling configure and
 * bind helpers that toggle visibility and feed child adapters, some of which are reused across
 * binds when the jpin or listing id matches. User actions from the quantity bar, selection bar,
 * offer chips, images and volume offers arrive through the implemented listener interfaces and are
 * passed on to the ProductListenerV2 given at construction. The holder keeps the jpin and selected
 * index of the last bind so that the recommended-quantity alert raised from onIncClick is shown at
 * most once until either of them changes.
 */
package com.talnorix.app.productsv2.details.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.talnorix.app.R;
import com.talnorix.app.cart.events.NudgeStateChangeEvent;
import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.cart.ui.views.PpvManager;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.databinding.CardRatingLayoutBinding;
import com.talnorix.app.home.aira_ai.bottomsheet.AiraAlertBottomsheetFragment;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.mvt.MvtFramework;
import com.talnorix.app.products.details.offers.OfferListener;
import com.talnorix.app.products.lists.adapters.ProductSalesInfoAdapter;
import com.talnorix.app.products.model.CreditDetails;
import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.HeaderDetails;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductGroupDetailsResponse;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.products.model.ProductInfoForComboProduct;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.products.model.StockDetails;
import com.talnorix.app.productsv2.ProductCardLabelTagHandler;
import com.talnorix.app.productsv2.adapters.ImageClickListener;
import com.talnorix.app.productsv2.adapters.ProductGroupItemImagesAdapter;
import com.talnorix.app.productsv2.details.ProductListenerV2;
import com.talnorix.app.productsv2.details.adapters.comboitems.ComboItemsAdapter;
import com.talnorix.app.productsv2.details.offers.OfferAdapterV2;
import com.talnorix.app.productsv2.details.volumeoffer.VolumeOfferAdapter;
import com.talnorix.app.productsv2.details.volumeoffer.VolumeOfferListener;
import com.talnorix.app.productsv2.productselectionbars.ProductSelectionBar;
import com.talnorix.app.productsv2.productselectionbars.ProductSelectionBarImpl;
import com.talnorix.app.productsv2.quantityselectionbars.ProductSelectQuantityBar;
import com.talnorix.app.productsv2.quantityselectionbars.ProductSelectQuantityBarImplNew;
import com.talnorix.app.productsv2.rating.DefaultRatingLayoutBar;
import com.talnorix.app.productsv2.rating.RatingLayoutBar;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements five listener interfaces so that the quantity bar, selection bar, offer adapter,
 * image adapter and volume offer adapter can call back into this holder, which mostly relays each
 * event to productListenerV2.
 */
public class ProductGroupDetailsViewHolder extends ImpressionRecyclerView.ImpViewHolder implements ProductSelectQuantityBar.ClickListener,
        ProductSelectionBar.Listener, OfferListener, ImageClickListener, VolumeOfferListener {

    @BindView(R.id.images_rv)
    RecyclerView imagesRv;

    @BindView(R.id.offers_view)
    RecyclerView offersView;

    @BindView(R.id.offers_layout)
    ConstraintLayout offersLayout;

    @BindView(R.id.product_title)
    RobotoBoldTextView productTitle;

    @BindView(R.id.seller_name)
    RobotoBoldTextView sellerName;

    @BindView(R.id.label)
    RobotoBoldTextView variantLabel;

    @BindView(R.id.oos)
    RobotoBoldTextView oos;

    @BindView(R.id.varieties_label)
    RobotoBoldTextView varietiesLabel;

    @BindView(R.id.delivery_time)
    TextView deliveryTime;

    @BindView(R.id.freebie_payout)
    TextView freebiePayout;

    @BindView(R.id.subtotal_price_before_discount)
    TextView subtotalBeforeDiscount;

    @BindView(R.id.subtotal_price)
    TextView subtotalPrice;

    @BindView(R.id.cut_off_message)
    TextView deliveryCutOffMessage;

    @BindView(R.id.green_subtotal_bar)
    View subtotalBar;

    @BindView(R.id.credit_offer_view)
    View creditOfferView;

    @BindView(R.id.in_stock_container)
    ConstraintLayout inStockContainer;

    @BindView(R.id.seller_info_layout)
    ConstraintLayout sellerInfoLayout;

    @BindView(R.id.delivery_layout)
    ConstraintLayout deliveryLayout;

    @BindView(R.id.volume_offers_rv)
    RecyclerView volumeOffersRecyclerView;

    @BindView(R.id.volume_offer_iv)
    AppCompatImageView volumeOfferIv;

    @BindView(R.id.volume_offer_top_line)
    View volumeOfferTopLine;

    @BindView(R.id.volume_offers_layout)
    ConstraintLayout volumeOffersLayout;

    @BindView(R.id.combo_items_rv)
    RecyclerView comboItemsRv;

    @BindView(R.id.combo_items_top_line)
    View comboItemsTopLine;

    @BindView(R.id.freebie_offer_description)
    RobotoRegularTextView freebieOfferDescription;

    @BindView(R.id.varieties_btn)
    ConstraintLayout varietiesBtn;

    @BindView(R.id.varieties_label_iv)
    AppCompatImageView varietiesLabelIv;

    /**
     * Container view handed to ProductSelectQuantityBarImplNew in the constructor; the holder
     * drives the bar through that wrapper, not through this view directly.
     */
    @BindView(R.id.product_select_quantity_bar)
    ViewGroup productSelectQuantityBar;
    @BindView(R.id.tv_zero_stock)
    @Nullable
    RobotoMediumTextView stockHeaderTextView;
    @BindView(R.id.tv_zero_stock_icon)
    @Nullable
    AppCompatImageView stockHeaderIcon;

    private ProductListenerV2 productListenerV2;
    private ProductGroupItemImagesAdapter productImagesAdapter;
    private OfferAdapterV2 offerAdapter;
    /**
     * The same list instance is passed to each new OfferAdapterV2 and is cleared and refilled in
     * place by configureOffers rather than replaced.
     */
    private List<Offer> visibleOffers = new ArrayList<>();
    private VolumeOfferAdapter volumeOfferAdapter;
    private ComboItemsAdapter comboItemsAdapter;
    /**
     * Created once in the constructor and reused across binds; configureSelectQtyBar and
     * configureInStock both update it on each bind.
     */
    private ProductSelectQuantityBarImplNew selectQuantityBar;
    private ProductSelectionBarImpl productSelectionBar;
    /**
     * Last wrapper given to bind, read later by the click handlers and the alert; it is null until
     * the first bind, which onIncClick checks.
     */
    private ProductGroupWrapper currentProductWrapper;
    /**
     * Created only by initializeRecyclerViews when the sales-info views exist, so it can stay null
     * and is checked before use.
     */
    private ProductSalesInfoAdapter salesInfoAdapter;
    @BindView(R.id.sales_info_recycler)
    @Nullable
    RecyclerView saleInfoRecycler;
    @BindView(R.id.product_sales_info)
    @Nullable
    ConstraintLayout productSalesInfoLayout;
    @BindView(R.id.rating_bar_layout)
    ConstraintLayout ratingBarLayout;
    @BindView(R.id.tv_credit_title)
    RobotoBoldTextView tvCreditTitle;
    @BindView(R.id.tv_credit_subtitle)
    RobotoBoldTextView tvCreditSubTitle;
    @BindView(R.id.tv_credit_description)
    RobotoBoldTextView tvCreditDescription;
    @BindView(R.id.card_label_tag_layout)
    ConstraintLayout cardLabelTagLayout;
    private ProductCardLabelTagHandler productCardLabelTagHandler;
    private RatingLayoutBar ratingLayoutBar;
    /**
     * Gates the recommended-quantity alert: cleared when the alert is shown and set again only
     * when bind sees a different jpin or selected index.
     */
    private boolean shouldShowRecommendedQtyAlert = true;
    /**
     * Start values for the last bound product; the flag above already starts true, so the first
     * bind allows the alert whatever these hold.
     */
    private String currentJpin = "";
    private int currentSelectedIndex = -1;


    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself.
     */
    public static ProductGroupDetailsViewHolder newInstance(ViewGroup parent, ProductListenerV2 productListenerV2) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_product_group_details, parent, false);
        return new ProductGroupDetailsViewHolder(view, parent.getContext(), productListenerV2);
    }

    public ProductGroupDetailsViewHolder(View itemView, Context context,
                                         ProductListenerV2 productListenerV2) {
        super(itemView);
        this.productListenerV2 = productListenerV2;
        imagesRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                false));
        imagesRv.setHasFixedSize(true);
        offersView.setHasFixedSize(true);
        offersView.setNestedScrollingEnabled(false);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(offersView.getContext());
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setJustifyContent(0);
        offersView.setLayoutManager(flexboxLayoutManager);
        // Item animators are removed on the nested lists so that data refreshes redraw in place
        // without change animations.
        offersView.setItemAnimator(null);

        volumeOffersRecyclerView.setHasFixedSize(true);
        volumeOffersRecyclerView.setNestedScrollingEnabled(false);
        volumeOffersRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        volumeOffersRecyclerView.setItemAnimator(null);
        // The volume offer adapter is created once with this holder as its listener and is fed a
        // product later by configureInStock through setProduct.
        volumeOfferAdapter = new VolumeOfferAdapter(this);
        volumeOffersRecyclerView.setAdapter(volumeOfferAdapter);

        comboItemsRv.setHasFixedSize(true);
        comboItemsRv.setNestedScrollingEnabled(false);
        comboItemsRv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        comboItemsRv.setItemAnimator(null);
        comboItemsAdapter = new ComboItemsAdapter();
        comboItemsRv.setAdapter(comboItemsAdapter);

        selectQuantityBar = new ProductSelectQuantityBarImplNew(productSelectQuantityBar, this);
        // The selection bar view is looked up by id here rather than through a @BindView field.
        productSelectionBar = new ProductSelectionBarImpl((ViewGroup) itemView.findViewById(R.id.product_select_bar), this);
        productCardLabelTagHandler = new ProductCardLabelTagHandler();
        ratingLayoutBar = new DefaultRatingLayoutBar(CardRatingLayoutBinding.bind(ratingBarLayout));

        // The config flag is read once per holder (default true), so a later config change only
        // affects holders created afterwards; the click reports the adapter position at click
        // time, not at bind time.
        if (shouldAllowTagToBeClickable()) {
            cardLabelTagLayout.setOnClickListener(view -> productListenerV2.showCartItemOfferDialog(getAdapterPosition()));

        }
        // Runs last so the sales-info adapter exists before any bind calls bindStockDetailsInfo.
        initializeRecyclerViews();
    }

    public void bind(ProductGroupWrapper productGroupWrapper, boolean hasMultipleVarieties,
                     int varietiesCount) {
        String productCode = productGroupWrapper.getJpin();
        int selectedIndex = productGroupWrapper.getSelectedIndex();

        // Only a change of product code or variant re-arms the alert. Example: bind("A", 0) and
        // the alert is shown, so the flag goes false; a rebind of ("A", 0) after a quantity change
        // keeps it false; bind("A", 1) sets it true again.
        if (!productCode.equals(currentJpin) || selectedIndex != currentSelectedIndex) {
            shouldShowRecommendedQtyAlert = true;
            currentJpin = productCode;
            currentSelectedIndex = selectedIndex;
        }
        currentProductWrapper = productGroupWrapper;

        // The cast requires the wrapper to also be a ProductGroupDetailsResponse; any other
        // implementation throws ClassCastException here.
        PpvManager.setProductGroupDetails((ProductGroupDetailsResponse) productGroupWrapper);
        configureProductInfo(productGroupWrapper);
        configureOffers(productGroupWrapper);
        // The quantity bar is re-initialised and a nudge event is posted on every bind, before the
        // stock state is looked at.
        configureSelectQtyBar(productGroupWrapper);
        productSelectionBar.initProductBar(productGroupWrapper, true);

        // Unlike the offers adapter, the images adapter is rebuilt on every bind from the current
        // image URLs.
        productImagesAdapter = new ProductGroupItemImagesAdapter(productGroupWrapper.getImageUrls(), this);
        imagesRv.setAdapter(productImagesAdapter);
        imagesRv.setClipToPadding(false);
        imagesRv.setNestedScrollingEnabled(false);

        ListingStoreV2 winListingStore = productGroupWrapper.getWinListingStore();

        // The in-stock branch needs a winning listing that is not out of stock; otherwise the
        // out-of-stock label replaces the in-stock container, the subtotal bar is hidden and the
        // freebie description is suppressed.
        if (winListingStore != null && !winListingStore.isOutOfStock()) {
            oos.setVisibility(View.GONE);
            inStockContainer.setVisibility(View.VISIBLE);
            configureInStock(productGroupWrapper);
            setFreebieOfferDescription(productGroupWrapper.getFreebieOffer(), Boolean.FALSE);

        } else {
            oos.setVisibility(View.VISIBLE);
            inStockContainer.setVisibility(View.GONE);
            subtotalBar.setVisibility(View.GONE);
            setFreebieOfferDescription(productGroupWrapper.getFreebieOffer(), Boolean.TRUE);
        }
        updateVarietiesView(hasMultipleVarieties, varietiesCount);
        // The listener is told the selected index only after the main sections have been
        // configured.
        productListenerV2.onProductGroupDetailsBindView(productGroupWrapper.getSelectedIndex());
        setUpCreditOfferView(productGroupWrapper);
        showCardLabelTagLayout(productGroupWrapper);
        configureRatingBarLayout(productGroupWrapper);
        // The sales-info panel exists only in some layouts; bindStockDetails repeats the
        // shouldShowNewUI check and sets the same visibility.
        if (productSalesInfoLayout != null) {
            if (productGroupWrapper.shouldShowNewUI()) {
                bindStockDetails(productGroupWrapper);
                productSalesInfoLayout.setVisibility(View.VISIBLE);
            } else {
                productSalesInfoLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * mutate gives this view its own copy of the drawable state, so recolouring does not change
     * other views using the same resource; a drawable that is not a GradientDrawable leaves the
     * background untouched. Color.parseColor throws IllegalArgumentException on a bad string,
     * which callers catch.
     */
    private void applyGradientBackground(View view, String colorString) {
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.background_red_zero_stock_top);
        if (drawable instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) drawable.mutate();
            gradientDrawable.setColor(Color.parseColor(colorString));
            view.setBackground(gradientDrawable);
        }
    }

    /**
     * When the new UI is on, getStockDetailsResponse is dereferenced without a null check, so it
     * must be present whenever shouldShowNewUI is true.
     */
    public void bindStockDetails(ProductGroupWrapper wrapper) {
        if (!wrapper.shouldShowNewUI()) {
            setViewVisibility(productSalesInfoLayout, View.GONE);
            return;
        }
        setViewVisibility(productSalesInfoLayout, View.VISIBLE);
        bindStockHeaderDetails(wrapper.getStockDetailsResponse().getHeaderDetails());
        bindStockDetailsInfo(wrapper.getStockDetailsResponse().getStockDetails());
    }

    /**
     * A null or empty detail list hides the recycler; otherwise the rows go to the adapter, if one
     * was created, and the background step decides final visibility.
     */
    private void bindStockDetailsInfo(StockDetails details) {
        if (details == null || details.getDetails().isEmpty()) {
            setViewVisibility(saleInfoRecycler, View.GONE);
            return;
        }
        if (salesInfoAdapter != null) {
            salesInfoAdapter.updateData(details.getDetails());
        }
        applyStockDetailsBackground(details.getDetailsBgColor());
    }

    /**
     * The recycler is shown only with a non-empty colour. It is made visible before parsing, so an
     * unparsable colour leaves it visible with whatever background it already had.
     */
    private void applyStockDetailsBackground(String backgroundColor) {
        if (saleInfoRecycler == null) return;

        if (backgroundColor != null && !backgroundColor.isEmpty()) {
            try {
                saleInfoRecycler.setVisibility(View.VISIBLE);
                applyGradientBackground(saleInfoRecycler, backgroundColor);
            } catch (IllegalArgumentException e) {
                // Do nothing, default background
            }
        } else {
            saleInfoRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * A missing or unparsable colour leaves the header layout's current background as it is.
     */
    private void applyStockHeaderBackground(String backgroundColor) {
        if (productSalesInfoLayout == null || backgroundColor == null || backgroundColor.isEmpty()) return;

        try {
            applyGradientBackground(productSalesInfoLayout, backgroundColor);
        } catch (IllegalArgumentException e) {
            // Do nothing, default background
        }
    }

    private void hideStockHeaderViews() {
        setViewVisibility(stockHeaderIcon, View.GONE);
        setViewVisibility(stockHeaderTextView, View.GONE);
    }

    /**
     * Text is treated as HTML; when no colour is given it falls back to the fixed dark default
     * below.
     */
    private void bindStockHeaderText(String text, String textColor) {
        if (stockHeaderTextView == null) return;

        if (text == null || text.isEmpty()) {
            stockHeaderTextView.setVisibility(View.GONE);
            return;
        }
        stockHeaderTextView.setVisibility(View.VISIBLE);
        Utils.setHtmlTextView(stockHeaderTextView, text);

        if (textColor == null || textColor.isEmpty()) {
            textColor = "#121212";
        }
        stockHeaderTextView.setTextColor(Color.parseColor(textColor));
    }

    /**
     * The same drawable serves as placeholder while loading and as the image on load failure.
     */
    private void bindStockHeaderIcon(String url) {
        if (stockHeaderIcon == null) return;

        if (url == null || url.isEmpty()) {
            stockHeaderIcon.setVisibility(View.GONE);
            return;
        }
        stockHeaderIcon.setVisibility(View.VISIBLE);
        JtImageLoader.with(stockHeaderIcon.getContext())
                .load(url)
                .placeholder(R.drawable.ic_zero_stock_label)
                .error(R.drawable.ic_zero_stock_label)
                .into(stockHeaderIcon);
    }

    /**
     * With no header details, or no header text view in the layout, both header views are hidden
     * together.
     */
    private void bindStockHeaderDetails(HeaderDetails details) {
        if (details == null || stockHeaderTextView == null) {
            hideStockHeaderViews();
            return;
        }
        bindStockHeaderText(details.getHeaderTextHtml(), details.getHeaderTextColor());
        applyStockHeaderBackground(details.getHeaderBgColor());
        bindStockHeaderIcon(details.getHeaderIconUrl());
    }

    /**
     * The credit block appears only when credit details exist; the description is rendered from
     * HTML while heading and title are plain text.
     */
    private void setUpCreditOfferView(ProductGroupWrapper productGroupWrapper) {

        CreditDetails details = productGroupWrapper.getCreditDetail();
        if (details != null) {
            creditOfferView.setVisibility(View.VISIBLE);
            tvCreditTitle.setText(details.getHeading());
            tvCreditSubTitle.setText(details.getTitle());
            tvCreditDescription.setText(Html.fromHtml(details.getDescription()));
        } else {
            creditOfferView.setVisibility(View.GONE);
        }
    }

    /**
     * Shown only for a positive rating. Traces: rating -1 is hidden and reported as invalid; 0 is
     * hidden and not reported; 4.3 is shown; 6.2 is shown too, since the invalid check runs only
     * in the hidden branch.
     */
    private boolean shouldShowRatingView(ProductGroupWrapper productGroupWrapper) {
        return productGroupWrapper.getRating() != null && productGroupWrapper.getRating() > 0;
    }

    /**
     * Invalid means outside 0 to 5 inclusive; a null rating is never invalid.
     */
    private boolean hasInvalidRating(ProductGroupWrapper productGroupWrapper) {
        return productGroupWrapper.getRating() != null && (productGroupWrapper.getRating() > 5.0
                || productGroupWrapper.getRating() < 0);
    }

    private void configureRatingBarLayout(ProductGroupWrapper productGroupWrapper) {
        if (shouldShowRatingView(productGroupWrapper)) {
            ratingBarLayout.setVisibility(View.VISIBLE);
            ratingLayoutBar.setRating(productGroupWrapper.getRating());
            // The coach-marker request and click listener are set on each bind in which the rating
            // is visible.
            productListenerV2.showRatingCoachMarker(ratingBarLayout);
            ratingBarLayout.setOnClickListener(view -> productListenerV2.ratingLayoutClicked());
        } else {
            if (hasInvalidRating(productGroupWrapper)) {
                productListenerV2.invalidRatingReceived();
            }
            ratingBarLayout.setVisibility(View.GONE);
        }
    }

    private void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Remote boolean config from the MVT framework, defaulting to true when no value is set.
     */
    private boolean shouldAllowTagToBeClickable() {
        return MvtFramework.getInstance().getBooleanConfig(MainApplication.getContext().getString(R.string._allow_offer_tag_click), true);
    }

    /**
     * Label text, text colour, logo URL and background colour all come from the tag handler for
     * the given wrapper; the logo falls back to a placeholder drawable while loading.
     */
    private void showCardLabelTagLayout(ProductGroupWrapper productGroupWrapper) {
        if (productCardLabelTagHandler.showTopLeftTagLayoutInNewPpv(productGroupWrapper)) {
            RobotoBoldTextView cardLabelTextView = cardLabelTagLayout.findViewById(R.id.card_label);
            AppCompatImageView cardLabelImageView = cardLabelTagLayout.findViewById(R.id.card_label_logo);
            cardLabelTagLayout.setVisibility(View.VISIBLE);
            setTagLabelAndLabelColor(cardLabelTextView, productCardLabelTagHandler.getTopLeftTagLabelInNewPpv(productGroupWrapper),
                    productCardLabelTagHandler.getTopLeftTagTextColorInNewPpv(productGroupWrapper));
            setTagImageUrl(cardLabelImageView, productCardLabelTagHandler.getTopLeftTagUrlInNewPpv(productGroupWrapper),
                    R.drawable.ic_jumbocash_white_bg);
            setTagBackgroundTint(cardLabelTagLayout, productCardLabelTagHandler.getTopLeftTagBgColorInNewPpv(productGroupWrapper));
        } else {
            cardLabelTagLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Tinting keeps the layout's own background shape and changes only its colour.
     */
    private void setTagBackgroundTint(ConstraintLayout cardLabelLayout, int backgroundColor) {
        cardLabelLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
    }

    /**
     * A null or empty URL hides the logo instead of showing only the placeholder.
     */
    private void setTagImageUrl(AppCompatImageView tagImageView, String logoUrl, int placeholderResource) {
        if (logoUrl == null || logoUrl.isEmpty()) {
            tagImageView.setVisibility(View.GONE);
        } else {
            tagImageView.setVisibility(View.VISIBLE);
            JtImageLoader.with(tagImageView.getContext()).load(logoUrl).placeholder(placeholderResource)
                    .into(tagImageView);
        }
    }

    private void setTagLabelAndLabelColor(RobotoBoldTextView tagTextView, String tagLabel, int tagTextColor) {
        tagTextView.setVisibility(View.VISIBLE);
        tagTextView.setText(tagLabel);
        tagTextView.setTextColor(tagTextColor);
    }

    /**
     * An empty offer list makes the section INVISIBLE, not GONE, so it still takes up layout
     * space.
     */
    private void configureOffers(ProductGroupWrapper productGroupWrapper) {
        visibleOffers.clear();
        visibleOffers.addAll(productGroupWrapper.getOffers());

        if (visibleOffers.isEmpty()) {
            offersLayout.setVisibility(View.INVISIBLE);
        } else {
            offersLayout.setVisibility(View.VISIBLE);
        }

        // An adapter built for the same jpin is reused: refreshed if already attached, or
        // re-attached if the view holds another adapter; a different jpin gets a new adapter.
        // getJpin on the old adapter must not return null here.
        if (offerAdapter != null && offerAdapter.getJpin().equals(productGroupWrapper.getJpin())) {
            if (offerAdapter.equals(offersView.getAdapter())) {
                offerAdapter.notifyDataSetChanged();
            } else {
                offersView.setAdapter(offerAdapter);
            }
        } else {
            offerAdapter = new OfferAdapterV2(visibleOffers, this, productGroupWrapper);
            offersView.setAdapter(offerAdapter);
        }
    }


    /**
     * The variant label for the selected index must be non-null; an empty label hides the view.
     */
    private void configureProductInfo(ProductGroupWrapper productGroupWrapper) {
        productTitle.setText(productGroupWrapper.getTitle());

        if (!productGroupWrapper.getGroupVariantLabel(productGroupWrapper.getSelectedIndex()).isEmpty()) {
            variantLabel.setVisibility(View.VISIBLE);
            variantLabel.setText(productGroupWrapper.getGroupVariantLabel(productGroupWrapper.getSelectedIndex()));
        } else {
            variantLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Called only from the in-stock branch of bind, so the winning listing is known to be non-null
     * here.
     */
    private void configureInStock(ProductGroupWrapper currentProductWrapper) {
        ListingStoreV2 listingStore = currentProductWrapper.getWinListingStore();

        if (listingStore.getSellerName() != null && !listingStore.getSellerName().isEmpty()) {
            sellerName.setText(listingStore.getSellerName());
            sellerInfoLayout.setVisibility(View.VISIBLE);
        } else {
            sellerInfoLayout.setVisibility(View.GONE);
        }

        PromiseDetails promiseDetails = listingStore.getDeliveryPromise();

        if (promiseDetails != null) {
            deliveryLayout.setVisibility(View.VISIBLE);

            String cutOffMessage = promiseDetails.getCutOffTimeMessage();
            if (TextUtils.isEmpty(cutOffMessage)) {
                deliveryCutOffMessage.setVisibility(View.GONE);
            } else {
                deliveryCutOffMessage.setVisibility(View.VISIBLE);
                deliveryCutOffMessage.setText(cutOffMessage);
            }

            deliveryTime.setText(promiseDetails.getDeliveryPromiseMessage());

        } else {
            deliveryLayout.setVisibility(View.GONE);
        }

        // A selected quantity of zero hides the subtotal bar; otherwise it shows the subtotal
        // after cash discount.
        if (listingStore.getSelectedQuantity() == 0) {
            subtotalBar.setVisibility(View.GONE);
        } else {

            BigDecimal mrp = listingStore.getSubTotalBeforeCashDiscount();
            BigDecimal price = listingStore.getSubtotalAfterCashDiscount();

            // compareTo ignores scale, so 100.0 and 100.00 count as equal and no struck-through
            // price is shown; with 120.00 before and 100.00 after, 120.00 appears struck through
            // beside 100.00.
            if (price.compareTo(mrp) == 0) {
                subtotalBeforeDiscount.setVisibility(View.GONE);
            } else {
                subtotalBeforeDiscount.setVisibility(View.VISIBLE);
                subtotalBeforeDiscount.setText(Utils.indianPrice(mrp));
                Utils.strikeThrough(subtotalBeforeDiscount);
            }
            subtotalPrice.setText(Utils.indianPrice(price));
            subtotalBar.setVisibility(View.VISIBLE);
        }

        // Runs only once the bar holds a listing id. It re-initialises the bar when the winning
        // listing differs from the one it shows, and toggles the price-cut offer only inside this
        // branch.
        if (selectQuantityBar.getListingId() != null && !selectQuantityBar.getListingId().isEmpty()) {
            if (!listingStore.getListingId().equals(selectQuantityBar.getListingId())) {
                selectQuantityBar.initQuantityBar(currentProductWrapper);
            }
            if (listingStore.getPriceCutOffer() != null) {
                selectQuantityBar.showPriceCutOffer(currentProductWrapper);
            } else {
                selectQuantityBar.hidePriceCutOffer();
            }
        }

        selectQuantityBar.updateQuantity(listingStore.getSelectedQuantity());
        selectQuantityBar.configurePackSize(currentProductWrapper);
        selectQuantityBar.updateFinalPrice(listingStore.getFinalPricePerUnit());
        // The MRP is pushed only when listing details and their MRP both exist; otherwise the bar
        // keeps its previous MRP.
        if (listingStore.getListingDetails() != null && listingStore.getListingDetails().getMrp() != null) {
            selectQuantityBar.updateMrp(listingStore.getListingDetails().getMrp());
        }

        // The price label reads per combo for combo products and per piece otherwise.
        if (currentProductWrapper.isComboProduct()) {
            selectQuantityBar.updatePriceTitle(MessagesManager.getString(R.string._price_per_combo));
        } else {
            selectQuantityBar.updatePriceTitle(MessagesManager.getString(R.string._price_per_pc));
        }

        selectQuantityBar.updatePriceSubtitle(currentProductWrapper.getCurrentPricePerUnitSubtitle(listingStore, null));
        selectQuantityBar.show();

        // The volume offer adapter is re-fed only when the listing changes, and section visibility
        // is recomputed only then; for the same listing it is just refreshed and the earlier
        // visibility stays.
        if (!listingStore.getListingId().equals(volumeOfferAdapter.getListingId())) {
            volumeOfferAdapter.setProduct(currentProductWrapper);
            if (volumeOfferAdapter.getItemCount() == 0) {
                volumeOfferTopLine.setVisibility(View.GONE);
                volumeOffersLayout.setVisibility(View.GONE);
            } else {
                volumeOfferTopLine.setVisibility(View.VISIBLE);
                volumeOffersLayout.setVisibility(View.VISIBLE);
                JtImageLoader.with(volumeOfferIv.getContext())
                        .load(MessagesManager.getString(R.string._trade_offer_logo))
                        .into(volumeOfferIv);
            }
        } else {
            volumeOfferAdapter.notifyDataSetChanged();
        }

        List<ProductInfoForComboProduct> comboItems = currentProductWrapper.getComboProductItemsDetail();

        // A null or empty combo list hides both the combo list and its divider line.
        if (comboItems == null || comboItems.isEmpty()) {
            comboItemsRv.setVisibility(View.GONE);
            comboItemsTopLine.setVisibility(View.GONE);
        } else {
            comboItemsAdapter.setProducts(currentProductWrapper.getComboProductItemsDetail());
            comboItemsRv.setVisibility(View.VISIBLE);
            comboItemsTopLine.setVisibility(View.VISIBLE);
        }
        // The freebie payout depends on the currently selected quantity.
        showFreebiePayoutIfApplicable(currentProductWrapper.getFreebieOffer(), listingStore.getSelectedQuantity());
    }

    @OnClick(R.id.seller_info_layout)
            public void onSellerViewClicked() {
        productListenerV2.onSellerViewClicked();
    }


    /**
     * Counts of one or less use the singular string: 0 or 1 give the single-item text, and 3 gives
     * the plural. A null count would fail on unboxing, which the caller avoids by checking for
     * null first.
     */
    private String getFreeItemsCountStr(Integer freeItemsCount) {
        String freeItemsCountStr = MessagesManager.getString(R.string._items_free, freeItemsCount);
        if (freeItemsCount <= 1) {
            freeItemsCountStr = MessagesManager.getString(R.string._item_free, freeItemsCount);
        }

        return freeItemsCountStr;
    }

    private void showFreebiePayoutIfApplicable(JtOffer freebieJtOffer, Integer selectedQty) {

        if (freebieJtOffer == null) {
            freebiePayout.setVisibility(View.GONE);
            return;
        }

        // A null count from the offer for this quantity hides the payout line.
        Integer freeItemsCount = freebieJtOffer.getFreeItemsCount(selectedQty);

        if (freeItemsCount != null) {
            freebiePayout.setVisibility(View.VISIBLE);
            freebiePayout.setText(getFreeItemsCountStr(freeItemsCount));
        } else {
            freebiePayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden when out of stock, when there is no freebie offer, or when it has no other item name;
     * the Boolean is unboxed, so it must not be null.
     */
    private void setFreebieOfferDescription(JtOffer freebieOffer, Boolean isOutOfStock) {

        if (isOutOfStock || freebieOffer == null || freebieOffer.getOtherFreebieItemName() == null) {
            freebieOfferDescription.setVisibility(View.GONE);
        } else {
            freebieOfferDescription.setVisibility(View.VISIBLE);
            freebieOfferDescription.setText(freebieOffer.getOtherFreebieItemName());
        }

    }

    /**
     * Sets up the quantity bar and subtotal texts from the winning listing on every bind, so that
     * listing must be non-null. The subtotal texts are filled even when the bar showing them is
     * hidden later in bind.
     */
    private void configureSelectQtyBar(ProductGroupWrapper productGroupWrapper) {
        selectQuantityBar.initQuantityBar(productGroupWrapper);
        ListingStoreV2 listingStore = productGroupWrapper.getWinListingStore();
        selectQuantityBar.updateQuantity(listingStore.getSelectedQuantity());
        selectQuantityBar.updateFinalPrice(listingStore.getFinalPricePerUnit());
        selectQuantityBar.updatePriceSubtitle(productGroupWrapper.getCurrentPricePerUnitSubtitle(listingStore, null));

        BigDecimal mrp = listingStore.getSubTotalBeforeCashDiscount();
        BigDecimal price = listingStore.getSubtotalAfterCashDiscount();

        if (price.compareTo(mrp) == 0) {
            subtotalBeforeDiscount.setVisibility(View.GONE);
        } else {
            subtotalBeforeDiscount.setVisibility(View.VISIBLE);
            subtotalBeforeDiscount.setText(Utils.indianPrice(mrp));
            Utils.strikeThrough(subtotalBeforeDiscount);
        }
        subtotalPrice.setText(Utils.indianPrice(price));

        selectQuantityBar.show();
        // A nudge state event is posted for the listing on each bind through the app EventBus.
        EventBus.post(NudgeStateChangeEvent.createNudgeStateChangeEvent(listingStore));
    }

    /**
     * Looks up the sales-info recycler through the product sales layout, not the saleInfoRecycler
     * field, and starts its adapter with an empty list that bindStockDetailsInfo replaces.
     */
    private void initializeRecyclerViews() {
        if (productSalesInfoLayout != null) {
            RecyclerView recyclerView = productSalesInfoLayout.findViewById(R.id.sales_info_recycler);
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                salesInfoAdapter = new ProductSalesInfoAdapter(new ArrayList<>());
                recyclerView.setAdapter(salesInfoAdapter);
            }
        }
    }

    @Override
    public void onImageClicked(int imageIndex) {
        productListenerV2.onImageClicked(imageIndex);
    }

    @Override
    public void onClickOffer(Offer offer) {
        productListenerV2.onOfferClick(offer);
    }

    /**
     * With the new stock UI and nothing yet selected, the first tap jumps straight to the
     * suggested quantity, rounded up to a multiple of the pack size, and returns without the usual
     * increment or alert.
     */
    @Override
    public void onIncClick() {
        if (currentProductWrapper != null
                && currentProductWrapper.getStockDetailsResponse() != null
                && currentProductWrapper.getStockDetailsResponse().getShowNewUI()) {
            ListingStoreV2 listingStore = currentProductWrapper.getWinListingStore();
            if (listingStore != null && listingStore.getSelectedQuantity() == 0) {
                int suggestedQty = Utils.getRecommendedQuantityFromStockDetails(currentProductWrapper.getStockDetailsResponse());
                // Pack size is at least 1, which keeps the modulo below from dividing by zero.
                int packSize = Math.max(listingStore.getListingDetails().getMinOrderQuantity(), 1);

                // Traces with pack 3: suggested 7 has remainder 1 and becomes 9; suggested 6 has
                // remainder 0 and stays 6; suggested 2 skips rounding and is raised to 3 by the
                // max below.
                int remainder = suggestedQty % packSize;
                if (suggestedQty > packSize && remainder != 0) {
                    suggestedQty = suggestedQty + packSize - remainder;
                }

                suggestedQty = Math.max(suggestedQty, packSize);

                productListenerV2.onQuantitySelected(suggestedQty);
                return;
            }
        }

        // The normal path forwards the increment first, then may raise the alert if it is still
        // armed and an alert response exists.
        productListenerV2.onIncClick();
        if (shouldShowRecommendedQtyAlert) {
            if (currentProductWrapper == null || currentProductWrapper.getAiraAlertResponse() == null) {
                return;
            }

            final int recommendedQuantity = Utils.getRecommendedQuantityFromStockDetails(currentProductWrapper.getStockDetailsResponse());
            final boolean isJpinRecommended = currentProductWrapper.getAiraAlertResponse().isJpinRecommended();

            ListingStoreV2 listingStore = currentProductWrapper.getWinListingStore();
            final int addedQuantity = listingStore != null ? listingStore.getSelectedQuantity() : 0;

            boolean shouldShowAlert = false;

            // A recommended item with a positive recommendation triggers the alert once the
            // selected quantity reaches it; an item that is not recommended triggers it on any
            // increment; a recommended item with a zero or negative recommendation never does.
            if (isJpinRecommended && recommendedQuantity > 0) {
                if (listingStore != null && listingStore.getSelectedQuantity() >= recommendedQuantity) {
                    shouldShowAlert = true;
                }

            } else if (!isJpinRecommended) {
                shouldShowAlert = true;
            }
            if (shouldShowAlert) {
                // The flag is cleared before showing, so later taps on the same product and
                // variant do not open the alert again.
                shouldShowRecommendedQtyAlert = false;
                showAiraAlert(recommendedQuantity, addedQuantity);
            }
        }
    }

    /**
     * A FragmentActivity context is needed for the fragment manager; otherwise nothing is shown
     * and the shown event is not reported.
     */
    private void showAiraAlert(final int recommendedQuantity, final int addedQuantity) {
        if (!(itemView.getContext() instanceof FragmentActivity)
                || currentProductWrapper.getAiraAlertResponse() == null) {
            return;
        }

        productListenerV2.onAiraAlertShown(recommendedQuantity);

        AiraAlertBottomsheetFragment alertFragment = AiraAlertBottomsheetFragment.Companion.newInstance(
                currentProductWrapper.getAiraAlertResponse(),
                recommendedQuantity,
                currentProductWrapper.getAiraAlertResponse().isJpinRecommended()
        );

        // The callbacks report the recommended and added quantities captured when the alert was
        // opened, not the values at tap time.
        alertFragment.setListener(new AiraAlertBottomsheetFragment.AiraAlertListener() {
            @Override
            public void onAddSuggestedClicked() {
                // Accepting sets the recommended quantity for a recommended item and zero
                // otherwise, then reports the accepted action.
                if (currentProductWrapper != null
                        && currentProductWrapper.getAiraAlertResponse().isJpinRecommended()) {
                    productListenerV2.onQuantitySelected(recommendedQuantity);
                } else {
                    productListenerV2.onQuantitySelected(0);
                }
                productListenerV2.onAiraAlertAction(recommendedQuantity, addedQuantity, "ACCEPTED_RECOMMENDATION");
            }

            @Override
            public void onBuyMoreClicked() {
                productListenerV2.onAiraAlertAction(recommendedQuantity, addedQuantity, "BUY_MORE");
            }

            @Override
            public void onDismissed(@NonNull String reason) {
                productListenerV2.onAiraAlertAction(recommendedQuantity, addedQuantity, reason);
            }
        });

        alertFragment.show(((FragmentActivity) itemView.getContext()).getSupportFragmentManager(), "AIRA_ALERT");
    }

    /**
     * The holder's adapter position is sent with the chosen product index so the listener knows
     * which card changed.
     */
    @Override
    public void onProductSelected(int productIndex) {
        productListenerV2.onProductGroupItemSelected(getAdapterPosition(), productIndex);
    }

    @Override
    public void onDecClick() {
        productListenerV2.onDecClick();
    }

    @Override
    public void onDecLongClick() {
        productListenerV2.onDecLongClick();
    }

    @Override
    public void onQuantitySelected(int quantity) {
        productListenerV2.onQuantitySelected(quantity);
    }

    /**
     * After the listener handles the volume offer, the quantity bar is told its quantity was
     * changed by something other than its own buttons.
     */
    @Override
    public void onVolumeOfferClicked(String jpin, DiscountDetails discountDetails, int qty) {
        productListenerV2.onVolumeOfferClicked(jpin, discountDetails, qty);
        selectQuantityBar.onQuantityUpdatedFromOutside();
    }

    @OnClick({R.id.varieties_btn, R.id.varieties_label_iv})
            public void showVarieties() {
        productListenerV2.showVarieties();
    }

    private void updateVarietiesView(boolean hasMultipleVarieties, int varietiesCount) {
        if (hasMultipleVarieties) {
            varietiesBtn.setVisibility(View.VISIBLE);
            varietiesLabelIv.setVisibility(View.VISIBLE);

            // A count of exactly one uses the singular variety string; any other count uses the
            // plural string with the number.
            if (varietiesCount == 1) {
                varietiesLabel.setText(MessagesManager.getString(R.string._variety, 1));
            } else {
                varietiesLabel.setText(MessagesManager.getString(R.string._varieties,
                        varietiesCount));
            }
        } else {
            varietiesBtn.setVisibility(View.GONE);
            varietiesLabelIv.setVisibility(View.GONE);
        }
    }
}
