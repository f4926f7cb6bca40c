/*
 * Binds one product card in a product list: title, MRP, pack or minimum-order size, image, tags,
 * freebie name, old-style offer chips and, for products flagged for the new UI, a stock/sales
 * section and a flexbox offer list. onBindViewHolder drives all of this in a fixed order,
 * branching on whether the product has a winning listing store and on shouldShowNewUI. Subclasses
 * supply the price-cut offer views through two abstract hooks, and newInstance picks the subclass
 * from the adapter's view type. Clicks go to the shared ProductCardListener with the adapter
 * position. The holder keeps the visible offer list, the offer adapter and the last applied-offer
 * state across rebinds.
 */
package com.talnorix.app.products.lists.adapters.newviewholders;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.talnorix.app.R;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.mvt.MvtFramework;
import com.talnorix.app.products.details.offers.OfferListener;
import com.talnorix.app.products.lists.adapters.OfferInfoAdapter;
import com.talnorix.app.products.lists.adapters.ProductCardListener;
import com.talnorix.app.products.lists.adapters.ProductSalesInfoAdapter;
import com.talnorix.app.products.model.CaseSizeDetails;
import com.talnorix.app.products.model.HeaderDetails;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductImageItem;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.StockDetails;
import com.talnorix.app.productsv2.ProductCardLabelTagHandler;
import com.talnorix.app.productsv2.SelectProductDetailsVersion;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public abstract class BaseProductViewHolderNew extends BaseBaseProductViewHolder implements View.OnClickListener, OfferListener {

    @BindView(R.id.iv_product_card_image) ImageView productImage;
    @BindView(R.id.tv_product_title) TextView title;
    @BindView(R.id.tv_mrp) TextView mrp;
    @BindView(R.id.offer_placeholder) LinearLayout jtOfferViewHolder;
    @BindView(R.id.tv_case_size) TextView tvCaseSize;
    @BindView(R.id.combo_product_tag) ImageView comboProductTag;
    @BindView(R.id.freebie_product_name) TextView freebieProductName;
    @BindView(R.id.cartItemLayout) @Nullable ConstraintLayout cartItemLayout;

    @BindView(R.id.card_label_tag_layout) ConstraintLayout cardLabelTagLayout;
    @BindView(R.id.below_image_card_layout) ConstraintLayout belowImageCardLayout;

    @BindColor(R.color.grey_text_dark) int greyTextDarkColor;
    @BindColor(R.color.light_green) int lightGreenColor;

    @Nullable
    @BindView(R.id.tv_zero_stock) RobotoMediumTextView stockHeaderTextView;

    @Nullable
    @BindView(R.id.tv_zero_stock_icon) AppCompatImageView stockHeaderIcon;

    @Nullable
    @BindView(R.id.product_sales_info) ConstraintLayout productSalesInfoLayout;

    @Nullable
    @BindView(R.id.sales_info_recycler) RecyclerView salesInfoRecycler;

    @Nullable
    @BindView(R.id.offer_recyler) RecyclerView offerRecyler;

    @Nullable
    @BindView(R.id.offer_info) ConstraintLayout offerInfoLayout;

    @BindDrawable(R.drawable.background_offer_card) Drawable backgroundOfferCard;

    // Old-style offer chips stop after this many; the rest are summarised by one "more offers"
    // view.
    public static final int MAX_OFFER_SHOWN = 2;
    // One list instance for the holder's lifetime; it is refilled in place on each bind and handed
    // to every OfferInfoAdapter this holder creates.
    private List<Offer> visibleOffers = new ArrayList<>();
    public static final String TAG = "BaseProductViewHolder";
    protected ProductCardListener listener;

    // Starts null so the first offer view added after construction always reports its applied
    // state to the listener.
    private Boolean previousOfferAppliedState = null;
    private ProductSalesInfoAdapter salesInfoAdapter;

    private ProductCardLabelTagHandler productCardLabelTagHandler;
    private OfferInfoAdapter offerInfoAdapter;

    // The whole card reports a plain card click. The tag click that opens the cart-item offer
    // dialog is wired only when the remote flag allows it. The flag is read once here, so a change
    // in its value only affects holders created afterwards.
    @SuppressWarnings("ConstantConditions")
    public BaseProductViewHolderNew(@NonNull View v, @NonNull ProductCardListener listener) {
        super(v);
        this.listener = listener;

        v.setOnClickListener(this);

        if (shouldAllowTagToBeClickable()) {
            cardLabelTagLayout.setOnClickListener(tagView -> listener.showCartItemOfferDialog(getAdapterPosition()));
        }
        productCardLabelTagHandler = new ProductCardLabelTagHandler();

        initializeRecyclerViews();
    }

    // Maps the adapter's view type to a concrete holder: 1 normal, 2 selected, 3 out of stock, 4
    // start buying. Any other value returns null, so the adapter must never pass another type.
    public static BaseProductViewHolderNew newInstance(@NonNull ViewGroup parent, int viewType,
                                                       @NonNull ProductCardListener listener) {
        switch (viewType) {
            case 1:
                return ProductNormalViewHolderNew.newInstance(parent, listener);
            case 2:
                // For type 2, the product-details version switch chooses between the two
                // selected-card variants.
                if (SelectProductDetailsVersion.showNewProductDetailsView()) {
                    return ProductSelectedWithoutUpdateVH.newInstance(parent, listener);
                }
                return ProductSelectedViewHolderNew.newInstance(parent, listener);
            case 3:
                return ProductOOSViewHolderNew.newInstance(parent, listener);
            case 4:
                return ProductStartBuyingViewHolderNew.newInstance(parent, listener);
            default:
                return null;
        }
    }

    // Reads a boolean from the MVT config, keyed by a string resource, with true passed as the
    // fallback value.
    private boolean shouldAllowTagToBeClickable() {
        return MvtFramework.getInstance().getBooleanConfig(MainApplication.getContext().getString(R.string._allow_offer_tag_click), true);
    }

    // Subclasses must call this first. It sets every shared view on each bind because the holder
    // is recycled and would otherwise keep the previous product's state.
    @CallSuper
    @Override
    public void onBindViewHolder(ProductWrapper productWrapper) {
        title.setText(productWrapper.getTitle());

        ListingStore winListingStore =
                productWrapper.getWinListingStore();

        // MRP comes only from the winning listing store; without one, both the MRP and the size
        // text are hidden.
        BigDecimal mrpTobeShow = winListingStore != null ? winListingStore.getListingDetails().getMrp() : null;
        if (mrpTobeShow != null) {
            String mrpToBeShown = itemView.getContext().getString(R.string.mrp, Utils.indianPrice(mrpTobeShow));
            mrp.setText(mrpToBeShown);
            mrp.setVisibility(View.VISIBLE);
            // In new-UI mode this pack-size text is overwritten shortly after, since
            // configureListingStoreViews then calls configureMoq on the same TextView.
            configurePackSize(productWrapper);
        } else {
            mrp.setVisibility(View.GONE);
            tvCaseSize.setVisibility(View.GONE);
        }

        // Only the first image's thumbnail is loaded, and only when the image list has entries.
        if(Utils.isCollectionFilled(productWrapper.getImageUrls())) {
            JtImageLoader.with(productImage.getContext())
                    .load(((ProductImageItem) productWrapper.getImageUrls().get(0)).getThumbnail())
                    .transform(0)
                    .placeholder(R.drawable.product_image_placeholder)
                    .into(productImage);
        }


        if(productWrapper.isComboProduct()){
            comboProductTag.setVisibility(View.VISIBLE);
        }else {
            comboProductTag.setVisibility(View.GONE);
        }

        // Runs whenever a store exists, even if its MRP was null, so configureCaseOrMoqSize can
        // make tvCaseSize visible again after it was hidden above.
        if (winListingStore != null) {
            configureListingStoreViews(productWrapper, winListingStore);
        } else {
            handleNoListingStore();
        }
        showBelowImageLabelTagLayout(productWrapper);
        showCardLabelTagLayout(productWrapper);

        if (showFreebieProductName(productWrapper)) {
            freebieProductName.setVisibility(View.VISIBLE);
            freebieProductName.setText(getFreebieProductName(productWrapper));
        } else {
            freebieProductName.setVisibility(View.GONE);
        }

        // Stock/sales and offer-info sections belong only to the new UI. bindStockDetails sets
        // them visible, and the old UI hides them here.
        if (productWrapper.shouldShowNewUI()) {
            bindStockDetails(productWrapper);

            if (productSalesInfoLayout != null) {
                productSalesInfoLayout.setVisibility(View.VISIBLE);
            }

            if (offerInfoLayout != null) {
                offerInfoLayout.setVisibility(View.VISIBLE);
            }

        } else {
            if (productSalesInfoLayout != null) {
                productSalesInfoLayout.setVisibility(View.GONE);
            }

            if (offerInfoLayout != null) {
                offerInfoLayout.setVisibility(View.GONE);
            }
        }
        // Runs for both UI modes. When the layout has no offer recycler, only the visible-offer
        // list is refreshed.
        configureOffers(productWrapper);
    }


    @Override
    public void onClick(View view) {
        // false marks a tap on the card itself; the "more offers" view reports true instead.
        listener.onCardClicked(getAdapterPosition(), false);
    }

    // Subclasses own the price-cut views. They are shown only when the winning store has a
    // price-cut offer and hidden otherwise, including when there is no store.
    public abstract void hidePriceCutOffer();

    public abstract void showPriceCutOffer(ProductWrapper productWrapper);


    private void configureCaseOrMoqSize(ProductWrapper productWrapper) {
        // New UI shows the minimum order quantity in tvCaseSize; the old UI shows the case/pack
        // size there instead.
        if (productWrapper.shouldShowNewUI()) {
            configureMoq(productWrapper);
        } else {
            configurePackSize(productWrapper);
        }
    }

    // Called only with a non-null store. Order matters for tvCaseSize, which ends up with the MOQ
    // or pack text chosen by configureCaseOrMoqSize.
    private void configureListingStoreViews(ProductWrapper productWrapper, ListingStore winListingStore) {
        configureOfferViewHolder(productWrapper);
        configurePriceCutOffer(productWrapper, winListingStore);
        configureCaseOrMoqSize(productWrapper);
    }

    private void handleNoListingStore() {
        jtOfferViewHolder.setVisibility(View.GONE);
        hidePriceCutOffer();
    }

    private void configurePriceCutOffer(ProductWrapper productWrapper,
                                        ListingStore winListingStore) {
        if (winListingStore.getPriceCutOffer() != null) {
            showPriceCutOffer(productWrapper);
        } else {
            hidePriceCutOffer();
        }
    }

    private void configureOfferViewHolder(ProductWrapper productWrapper) {
        List<Offer> offers = productWrapper.getOffers();
        // getOffers() must not return null. An empty list hides the chip container rather than
        // leaving an empty visible strip.
        if (productWrapper.shouldShowNewUI() || offers.isEmpty()) {
            // Always hide old offers for new stock UI
            jtOfferViewHolder.setVisibility(View.GONE);
        } else {
            displayOffers(productWrapper, offers);
        }
    }

    private void displayOffers(ProductWrapper productWrapper, List<Offer> offers) {
        // Earlier chips are removed first because the container is reused across binds.
        jtOfferViewHolder.removeAllViews();
        jtOfferViewHolder.setVisibility(View.VISIBLE);

        // For 5 offers, indices 0 and 1 become chips, then at i == 2 one "more" view reads 3 and
        // the loop stops. For 2 offers, both become chips and no "more" view is added.
        for (int i = 0; i < offers.size();i++) {
            if (i == MAX_OFFER_SHOWN) {
                addMoreOfferView(offers.size() - MAX_OFFER_SHOWN);
                break;
            }
            Offer offer = offers.get(i);
            Boolean offerApplied = productWrapper.isOfferApplied(offer);
            addOfferView(offer, offerApplied);
        }
    }

    private void configurePackSize(ProductWrapper productWrapper) {
        CaseSizeDetails caseSizeDetails = productWrapper.getCaseSizeDetails();
        // Hidden when details are missing or the product says not to show the case size.
        if (caseSizeDetails != null && caseSizeDetails.showCaseSize()) {
            // The leading spaced bar separates this text from the MRP shown beside it.
            String displayText = String.format("   |   %s", caseSizeDetails.getCaseSizeText());
            tvCaseSize.setText(displayText);
            tvCaseSize.setVisibility(View.VISIBLE);
        } else {
            tvCaseSize.setVisibility(View.GONE);
        }
    }

    private void configureMoq(ProductWrapper productWrapper) {
        // Assumes a winning store exists, which holds because this is reached only through
        // configureListingStoreViews.
        int moq = productWrapper.getWinListingStore().getListingDetails().getMinOrderQuantity();
        // Zero or negative quantities are treated as "no minimum" and hidden. For example, moq 6
        // yields the separator, the MOQ label and "6".
        if (moq < 1) {
            tvCaseSize.setVisibility(View.GONE);
        } else {
            String moqText = String.format("%s %s", getContext().getString(R.string._moq), moq);
            String displayText = String.format("   |   %s", moqText);
            tvCaseSize.setText(displayText);
            tvCaseSize.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onViewFailedToRecycled() {
        // Cancels any pending image load so a holder that fails to recycle does not keep loading
        // into its view.
        JtImageLoader.clear(productImage);
        return super.onViewFailedToRecycled();
    }

    @Override
    public void onViewRecycled() {
        // Clears the product image before reuse so the next product never briefly shows this one's
        // picture.
        JtImageLoader.clear(productImage);
        super.onViewRecycled();
    }

    private void addMoreOfferView(int offerCount) {
        // Inflated without attaching and then added explicitly, so the container's layout params
        // apply.
        ConstraintLayout offerLayout = (ConstraintLayout) LayoutInflater.from(jtOfferViewHolder.getContext()).inflate(R.layout.card_extra_offer, jtOfferViewHolder, false);

        TextView title = offerLayout.findViewById(R.id.title);
        title.setText(MessagesManager.getString(R.string._extra_offer_count, offerCount));
        offerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true tells the listener the tap came from the "more offers" view.
                listener.onCardClicked(getAdapterPosition(), true);
            }
        });

        jtOfferViewHolder.addView(offerLayout);
    }

    private void addOfferView(Offer offer, Boolean offerApplied) {
        // A null entry adds no chip and does not update the applied-state tracking.
        if (offer == null) {
            return;
        }

        // Notifies only when the applied state differs from the last one seen by this holder. The
        // state survives rebinds, so a new product whose first offer matches the previous state
        // triggers nothing.
        if (previousOfferAppliedState != offerApplied) {
            previousOfferAppliedState = offerApplied;
            listener.offerChanged(offerApplied);
        }
        ConstraintLayout offerLayout = (ConstraintLayout) LayoutInflater.from(jtOfferViewHolder.getContext()).inflate(R.layout.card_jt_offer, jtOfferViewHolder, false);

        AppCompatImageView logoImage = offerLayout.findViewById(R.id.offer_logo);
        TextView title = offerLayout.findViewById(R.id.offer_title);
        AppCompatImageView appliedIcon = offerLayout.findViewById(R.id.offer_applied);

        title.setText(offer.getTitle());

        // The logo URL depends on whether the offer is applied.
        String url = offer.getLogoUrl(offerApplied);
        JtImageLoader.with(logoImage.getContext()).load(url).into(logoImage);

        int iconDrawable;
        // Applied offers get green text and the filled tick; others get grey text and the grey
        // tick.
        if (offerApplied) {
            title.setTextColor(lightGreenColor);
            iconDrawable = R.drawable.success_round;
        } else {
            title.setTextColor(greyTextDarkColor);
            iconDrawable = R.drawable.success_round_grey;
        }
        JtImageLoader.with(appliedIcon.getContext()).load(iconDrawable).into(appliedIcon);

        jtOfferViewHolder.addView(offerLayout);
    }

    private String getFreebieProductName(ProductWrapper productWrapper) {
        // Called only after showFreebieProductName has confirmed the freebie offer and its item
        // name are non-null.
        return productWrapper.getFreebieOffer().getOtherFreebieItemName();

    }

    private boolean showFreebieProductName(ProductWrapper productWrapper) {
        return productWrapper.getFreebieOffer() != null &&
                productWrapper.getFreebieOffer().getOtherFreebieItemName() != null;
    }

    private void setTagBackgroundTint(ConstraintLayout view, int color) {
        // Tints the tag's existing background shape instead of replacing it, so its drawable and
        // corners are kept.
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    private void setTagLabelAndLabelColor(RobotoBoldTextView tagLabel, String label, int color) {
        tagLabel.setVisibility(View.VISIBLE);
        tagLabel.setText(label);
        tagLabel.setTextColor(color);
    }

    private void setTagImageUrl(AppCompatImageView logoView, String url, int placeHolder) {
        // A null or empty URL hides the logo so the label sits alone. Otherwise the placeholder
        // shows until the image loads.
        if (url != null && !url.isEmpty()) {
            logoView.setVisibility(View.VISIBLE);
            JtImageLoader.with(logoView.getContext())
                    .load(url)
                    .placeholder(placeHolder)
                    .into(logoView);
        } else {
            logoView.setVisibility(View.GONE);
        }
    }

    private void showCardLabelTagLayout(ProductWrapper productWrapper) {
        // The tag handler decides visibility, text, text colour, logo URL and background tint of
        // the top-left tag from the product.
        if (productCardLabelTagHandler.showTopLeftTagLayoutInOldPlv(productWrapper)) {
            RobotoBoldTextView cardLabel = cardLabelTagLayout.findViewById(R.id.card_label);
            AppCompatImageView cardLabelLogoView = cardLabelTagLayout.findViewById(R.id.card_label_logo);
            cardLabelTagLayout.setVisibility(View.VISIBLE);
            setTagLabelAndLabelColor(cardLabel, productCardLabelTagHandler.getTopLeftTagLabelInOldPlv(productWrapper),
                    productCardLabelTagHandler.getTopLeftTagTextColorInOldPlv(productWrapper));
            setTagImageUrl(cardLabelLogoView, productCardLabelTagHandler.getTopLeftTagUrlInOldPlv(productWrapper), R.drawable.ic_jumbocash_white_bg);
            setTagBackgroundTint(cardLabelTagLayout, productCardLabelTagHandler.getTopLeftTagBgColorInOldPlv(productWrapper));
        } else {
            cardLabelTagLayout.setVisibility(View.GONE);
        }
    }

    private void showBelowImageLabelTagLayout(ProductWrapper productWrapper) {
        // Same steps as the top-left tag, but for the strip below the image, using its own view
        // ids and handler getters.
        if (productCardLabelTagHandler.showBelowImageTagLayoutInOldPlv(productWrapper)) {
            RobotoBoldTextView cardLabel = belowImageCardLayout.findViewById(R.id.below_image_card_label);
            AppCompatImageView cardLabelLogoView = belowImageCardLayout.findViewById(R.id.below_image_card_label_logo);
            belowImageCardLayout.setVisibility(View.VISIBLE);
            setTagLabelAndLabelColor(cardLabel, productCardLabelTagHandler.getBelowImageTagLabelInOldPlv(productWrapper),
                    productCardLabelTagHandler.getBelowImageTagTextColorInOldPlv(productWrapper));
            setTagImageUrl(cardLabelLogoView, productCardLabelTagHandler.getBelowImageTagUrlInOldPlv(productWrapper), R.drawable.ic_jumbocash_white_bg);
            setTagBackgroundTint(belowImageCardLayout, productCardLabelTagHandler.getBelowImageTagBgColorInOldPlv(productWrapper));
        } else {
            belowImageCardLayout.setVisibility(View.GONE);
        }
     }

    public void setUiForGoldJPin() {
        // Shrinks the image to the smaller height and adds the purple border. INVISIBLE keeps the
        // case-size text's space so the card layout does not shift.
        int imageHeight = (int) getContext().getResources().getDimension(R.dimen._84sdp);

        ViewGroup.LayoutParams layoutParam = productImage.getLayoutParams();
        layoutParam.height = imageHeight;
        productImage.setLayoutParams(layoutParam);

        cartItemLayout.setBackgroundResource(R.drawable.purple_border);
        tvCaseSize.setVisibility(View.INVISIBLE);
    }

    public void setUiForNONGoldJPin() {
        // Restores the larger image height. Resource id 0 removes the border background.
        int imageHeight = (int) getContext().getResources().getDimension(R.dimen._120sdp);

        ViewGroup.LayoutParams layoutParam = productImage.getLayoutParams();
        layoutParam.height = imageHeight;
        productImage.setLayoutParams(layoutParam);

        cartItemLayout.setBackgroundResource(0);
        tvCaseSize.setVisibility(View.VISIBLE);
    }

    private void bindHeaderIcon(String iconUrl) {
        if (stockHeaderIcon == null) {
            return;
        }
        // Placeholder and error use the same zero-stock icon, so a failed load still shows a
        // sensible icon.
        if (iconUrl != null && !iconUrl.isEmpty()) {
            stockHeaderIcon.setVisibility(View.VISIBLE);
            JtImageLoader.with(stockHeaderIcon.getContext())
                    .load(iconUrl)
                    .placeholder(R.drawable.ic_zero_stock_label)
                    .error(R.drawable.ic_zero_stock_label)
                    .into(stockHeaderIcon);
        } else {
            stockHeaderIcon.setVisibility(View.GONE);
        }
    }

    private void bindHeaderText(String textHtml, String textColor) {
        if (stockHeaderTextView == null) {
            return;
        }
        if (textHtml != null && !textHtml.isEmpty()) {
            stockHeaderTextView.setVisibility(View.VISIBLE);
            // The header text is rendered as HTML, so markup in the server string is applied.
            Utils.setHtmlTextView(stockHeaderTextView, textHtml);

            // A missing colour falls back to the fixed default. A malformed one such as "1A7F37"
            // (no '#', not a colour name) makes Color.parseColor throw, and the catch applies the
            // same default.
            String finalTextColor = (textColor != null && !textColor.isEmpty()) ? textColor : "#121212";
            try {
                stockHeaderTextView.setTextColor(Color.parseColor(finalTextColor));
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Failed to parse header text color: ", e);
                stockHeaderTextView.setTextColor(Color.parseColor("#121212"));
            }
        } else {
            stockHeaderTextView.setVisibility(View.GONE);
        }
    }

    private void applyGradientBackground(View targetView, String colorHex) {
        // A fresh copy of the rounded zero-stock background is loaded for each call.
        Drawable originalBackground = ContextCompat.getDrawable(targetView.getContext(), R.drawable.background_red_zero_stock_top);

        if (originalBackground instanceof GradientDrawable) {
            // mutate() gives this view its own drawable state, so recolouring does not change
            // other views using the same resource. A non-gradient drawable leaves the background
            // untouched.
            GradientDrawable modifiableGradient = (GradientDrawable) originalBackground.mutate();
            // Color.parseColor throws IllegalArgumentException on bad input; callers catch it.
            modifiableGradient.setColor(Color.parseColor(colorHex));
            targetView.setBackground(modifiableGradient);
        }
    }

    private void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void initializeRecyclerViews() {
        // The sales list is set up only when both its container and recycler exist in this layout.
        // Its adapter starts empty and is filled by updateData when stock details are bound.
        boolean hasLayoutAndRecycler = (productSalesInfoLayout != null && salesInfoRecycler != null);
        if (hasLayoutAndRecycler) {
            salesInfoRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // Nested scrolling is off so the inner list does not scroll separately from the outer
            // product list.
            salesInfoRecycler.setNestedScrollingEnabled(false);
            salesInfoRecycler.setHasFixedSize(true);
            salesInfoAdapter = new ProductSalesInfoAdapter(new ArrayList<>());
            salesInfoRecycler.setAdapter(salesInfoAdapter);
        }
        hasLayoutAndRecycler = (offerInfoLayout != null && offerRecyler != null);
        if (hasLayoutAndRecycler) {
            offerRecyler.setHasFixedSize(true);
            offerRecyler.setNestedScrollingEnabled(false);
            // Offers are laid out as flexbox chips that wrap across lines; the adapter is attached
            // later per product in updateOfferAdapter.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(offerRecyler.getContext());
            layoutManager.setFlexDirection(0);
            layoutManager.setFlexWrap(1);
            layoutManager.setJustifyContent(0);
            offerRecyler.setLayoutManager(layoutManager);
            // No item animator, so refilling the offers on rebind does not animate.
            offerRecyler.setItemAnimator(null);
        }
    }

    private void hideStockDetailsLayouts() {
        setViewVisibility(productSalesInfoLayout, View.GONE);
        setViewVisibility(offerInfoLayout, View.GONE);
    }

    // Public so callers can refresh just the stock section. In the new UI it assumes
    // getStockDetailsResponse() is non-null, and binds the header before the detail rows.
    public void bindStockDetails(ProductWrapper productWrapper) {
        if (!productWrapper.shouldShowNewUI()) {
            hideStockDetailsLayouts();
            return;
        }
        setViewVisibility(productSalesInfoLayout, View.VISIBLE);
        bindHeaderDetails(productWrapper.getStockDetailsResponse().getHeaderDetails());
        bindStockDetailsInfo(productWrapper.getStockDetailsResponse().getStockDetails());
        setViewVisibility(offerInfoLayout, View.VISIBLE);
    }

    private void bindStockDetailsInfo(StockDetails stockDetailsData) {
        // getDetails() must be non-null. No data hides only the recycler; the header stays.
        if (stockDetailsData == null || stockDetailsData.getDetails().isEmpty()) {
            setViewVisibility(salesInfoRecycler, View.GONE);
            return;
        }
        // The adapter is null when this layout lacks the sales recycler.
        if (salesInfoAdapter != null) {
            salesInfoAdapter.updateData(stockDetailsData.getDetails());
        }
        // This call also decides the recycler's visibility, so rows with an empty background
        // colour stay hidden.
        applyStockDetailsBackground(stockDetailsData.getDetailsBgColor());
    }

    private void applyStockDetailsBackground(String colorString) {
        if (salesInfoRecycler == null) return;

        // No colour hides the rows even when data was just supplied to the adapter.
        if (colorString == null || colorString.isEmpty()) {
            salesInfoRecycler.setVisibility(View.GONE);
            return;
        }

        try {
            // Visibility is set before the colour is applied, so a bad colour leaves the rows
            // visible with their previous background.
            salesInfoRecycler.setVisibility(View.VISIBLE);
            applyGradientBackground(salesInfoRecycler, colorString);

        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Failed to parse background color: ", e);
        }
    }

    private void hideHeaderViews() {
        setViewVisibility(stockHeaderIcon, View.GONE);
        setViewVisibility(stockHeaderTextView, View.GONE);
    }

    private void bindHeaderDetails(HeaderDetails headerDetailsData) {
        // Without header data the icon and text are hidden, but the section background keeps its
        // previous colour.
        if (headerDetailsData == null) {
            hideHeaderViews();
            return;
        }

        bindHeaderText(headerDetailsData.getHeaderTextHtml(), headerDetailsData.getHeaderTextColor());
        bindHeaderIcon(headerDetailsData.getHeaderIconUrl());
        applyHeaderBackground(headerDetailsData.getHeaderBgColor());
    }

    private void applyHeaderBackground(String colorString) {
        // Missing or empty colours, and colours that fail to parse, leave the current header
        // background unchanged.
        if (productSalesInfoLayout != null &&
                colorString != null && !colorString.isEmpty()) {
            try {
                applyGradientBackground(productSalesInfoLayout, colorString);

            } catch (IllegalArgumentException e) {
                // Invalid color string is ignored
            }
        }
    }




    private void updateOfferRecyclerVisibility() {
        if (offerRecyler == null) return;
        // INVISIBLE rather than GONE keeps the row's space when there are no offers, so card
        // heights stay even.
        int isOfferListEmpty = visibleOffers.isEmpty() ? View.INVISIBLE : View.VISIBLE;
        offerRecyler.setVisibility(isOfferListEmpty);
    }

    // Order matters: the shared list is refilled first, visibility then reads it, and the adapter
    // is built or refreshed from it last.
    private void configureOffers(ProductWrapper productWrapper) {
        updateVisibleOffers(productWrapper);
        updateOfferRecyclerVisibility();
        updateOfferAdapter(productWrapper);
    }

    private void updateOfferAdapter(ProductWrapper productWrapper) {
        if (offerRecyler == null) return;

        boolean isNewAdapterNeeded = shouldCreateNewAdapter(productWrapper);

        if (isNewAdapterNeeded) {
            createAndSetNewAdapter(productWrapper);
        }
        else {
            updateExistingAdapter();
        }
    }

    private void updateExistingAdapter() {
        // The adapter is only reattached when the recycler currently holds a different one.
        // Otherwise it is notified, relying on it to read the refilled visibleOffers list.
        if( offerInfoAdapter.equals(offerRecyler.getAdapter())) {
            offerInfoAdapter.notifyDataSetChanged();
        } else {
            offerRecyler.setAdapter(offerInfoAdapter);
        }
    }

    private void createAndSetNewAdapter(ProductWrapper productWrapper) {
        // Built with this holder as its OfferListener and with the current product.
        offerInfoAdapter = new OfferInfoAdapter(visibleOffers, this, productWrapper);
        offerRecyler.setAdapter(offerInfoAdapter);
    }

    private void updateVisibleOffers(ProductWrapper productWrapper) {
        // Refilled in place, not replaced, so an adapter given this list keeps the same reference.
        visibleOffers.clear();
        visibleOffers.addAll(productWrapper.getOffers());
    }



    private boolean shouldCreateNewAdapter(ProductWrapper productWrapper) {
        // A new adapter is built only for the first bind or when the product's jpin changes;
        // rebinding the same product reuses the existing adapter.
        return offerInfoAdapter == null || !offerInfoAdapter.getJpin().equals(productWrapper.getJpin());
    }

}
