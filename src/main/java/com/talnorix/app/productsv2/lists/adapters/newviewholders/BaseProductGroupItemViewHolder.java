/*
 * Shared view holder for product group cards: it fills the title, MRP, image, offer chips, label
 * tags, freebie name, product selection bar and rating from a ProductGroupWrapper.
 * onBindViewHolder drives each piece in a fixed order and leaves pack size and price-cut display
 * to subclasses through abstract hooks. User events from the card, the offer tag, the rating view
 * and the selection bar are all forwarded to the shared ProductCardListener with the holder's
 * current adapter position. The offers RecyclerView keeps one OfferAdapterV2 per holder and reuses
 * it while the bound jpin stays the same.
 */
package com.talnorix.app.productsv2.lists.adapters.newviewholders;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.talnorix.app.R;
import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.databinding.CardRatingLayoutBinding;
import com.talnorix.app.mvt.MvtFramework;
import com.talnorix.app.products.details.offers.OfferListener;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductDetailsV2;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.productsv2.ProductCardLabelTagHandler;
import com.talnorix.app.productsv2.details.offers.OfferAdapterV2;
import com.talnorix.app.productsv2.lists.adapters.ProductCardListener;
import com.talnorix.app.productsv2.productselectionbars.ProductSelectionBar;
import com.talnorix.app.productsv2.productselectionbars.ProductSelectionBarImpl;
import com.talnorix.app.productsv2.rating.DefaultRatingLayoutBar;
import com.talnorix.app.productsv2.rating.RatingLayoutBar;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.RobotoBoldTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no current
 * position, and that value is passed to the listener as is.
 */
public abstract class BaseProductGroupItemViewHolder extends BaseBaseProductViewHolder implements View.OnClickListener, OfferListener, ProductSelectionBar.Listener {
    public static final String TAG = "BaseProductViewHolder";

    @BindDrawable(R.drawable.bg_offer_card)
    Drawable backgroundOfferCard;

    @BindColor(R.color.light_green)
    int lightGreenColor;

    @BindColor(R.color.grey_text_dark)
    int greyTextDarkColor;

    @BindView(R.id.tv_product_title)
    TextView title;

    @BindView(R.id.tv_case_size)
    TextView tvCaseSize;
    @BindView(R.id.tv_mrp)
    TextView mrp;
    @BindView(R.id.freebie_product_name)
    TextView freebieProductName;

    @BindView(R.id.offers_view)
    RecyclerView offersView;
    @BindView(R.id.offers_layout)
    ConstraintLayout offersLayout;
    @BindView(R.id.iv_product_card_image)
    ImageView productImage;
    @BindView(R.id.below_image_card_tag_layout)
    ConstraintLayout belowImageCardLayout;

    @BindView(R.id.card_label_tag_layout)
    ConstraintLayout cardLabelTagLayout;

    /**
     * Nullable because some card layouts may not contain this container.
     */
    @Nullable
    @BindView(R.id.product_select_bar_layout)
    FrameLayout productSelectBarLayout;

    @BindView(R.id.rating_bar_layout)
    View ratingBarLayout;

    private OfferAdapterV2 offerAdapter;
    /**
     * The same list instance is handed to each new OfferAdapterV2 and is cleared and refilled in
     * place on every bind; the reuse branch gives the adapter no new data and only calls
     * notifyDataSetChanged.
     */
    private List<Offer> visibleOffers = new ArrayList<>();
    private ProductSelectionBarImpl productSelectionBar;
    protected ProductCardListener listener;
    private ProductCardLabelTagHandler productCardLabelTagHandler;
    private RatingLayoutBar ratingLayoutBar;

    /**
     * The body dereferences the annotated views offersView and ratingBarLayout, so they must
     * already be bound when it runs, or these calls throw NullPointerException.
     */
    public BaseProductGroupItemViewHolder(@NonNull View itemView, @NonNull ProductCardListener listener) {
        super(itemView);

        ViewGroup productSelectionBarHolder = itemView.findViewById(R.id.product_select_bar);
        // This holder is the selection bar's listener, so a product picked in the bar arrives in
        // onProductSelected.
        productSelectionBar = new ProductSelectionBarImpl(productSelectionBarHolder, this);
        this.listener = listener;
        itemView.setOnClickListener(this);

        offersView.setHasFixedSize(true);
        offersView.setNestedScrollingEnabled(false);
        // Offer chips flow left to right and wrap onto new rows instead of scrolling, and nested
        // scrolling is off so the outer list handles scroll gestures.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(offersView.getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        offersView.setLayoutManager(flexboxLayoutManager);
        // Without an item animator, notifyDataSetChanged on the offer chips redraws them without
        // change animations.
        offersView.setItemAnimator(null);
        productCardLabelTagHandler = new ProductCardLabelTagHandler();
        ratingLayoutBar = new DefaultRatingLayoutBar(CardRatingLayoutBinding.bind(ratingBarLayout));
        // Every callback only logs, and onInterceptTouchEvent returns false, so touches on offer
        // chips are never taken over and still reach the chips themselves.
        offersView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                Log.d("OnTouch", "");
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                Log.d("OnTouch", "");
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                Log.d("OnTouch", "");
            }

        });
        // The remote config flag, defaulting to true, is read once per holder, so a later config
        // change does not affect holders already created.
        if (shouldAllowTagToBeClickable()) {
            cardLabelTagLayout.setOnClickListener(
                    view -> listener.showCartItemOfferDialog(getAdapterPosition())
            );
        }
    }

    /**
     * An empty products list counts as all sold out, since the loop finds no in-stock product.
     */
    private boolean allItemsSoldOut(ProductGroupWrapper productGroupWrapper) {
        for (ProductDetailsV2 productDetailsV2 : productGroupWrapper.getProductsList()) {
            if (!productDetailsV2.isWinListingOOS()) {
                return false;
            }
        }
        return true;
    }

    /**
     * With no offers, the offer area is collapsed (GONE) when every product is out of stock and
     * only hidden but kept in the layout (INVISIBLE) otherwise. The adapter is reused when it was
     * built for the same jpin: if it is still attached it is just refreshed, else it is
     * reattached; a different jpin or a first bind creates a new adapter.
     */
    private void configureOffers(ProductGroupWrapper productGroupWrapper) {
        visibleOffers.clear();
        visibleOffers.addAll(productGroupWrapper.getOffers());
        if (visibleOffers.size() == 0) {
            if (allItemsSoldOut(productGroupWrapper)) {
                offersLayout.setVisibility(View.GONE);
            } else {
                offersLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            offersLayout.setVisibility(View.VISIBLE);
        }
        if (null != offerAdapter && offerAdapter.getJpin().equals(productGroupWrapper.getJpin())) {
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
     * MRP and pack size are shown only when there is a winning listing store with a non-null MRP;
     * configurePackSize runs only in that case, and otherwise both texts go INVISIBLE. With no
     * image URLs the image view is not touched by this method, and the first URL's thumbnail is
     * used when present.
     */
    private void configureProductInfo(ProductGroupWrapper productGroupWrapper) {
        title.setText(productGroupWrapper.getTitle());
        ListingStoreV2 winListingStore = productGroupWrapper.getWinListingStore();
        if (winListingStore != null) {
            BigDecimal bigDecimalMrp = winListingStore.getListingDetails().getMrp();
            if (bigDecimalMrp != null) {
                String mrpTempText = itemView.getContext().getString(R.string.mrp, Utils.indianPrice(bigDecimalMrp));
                mrp.setText(mrpTempText);
                mrp.setVisibility(View.VISIBLE);
                configurePackSize(productGroupWrapper);
            } else {
                mrp.setVisibility(View.INVISIBLE);
                tvCaseSize.setVisibility(View.INVISIBLE);
            }
        } else {
            mrp.setVisibility(View.INVISIBLE);
            tvCaseSize.setVisibility(View.INVISIBLE);
        }
        if (Utils.isCollectionFilled(productGroupWrapper.getImageUrls())) {
            JtImageLoader.with(productImage.getContext())
                    .load(productGroupWrapper.getImageUrls().get(0).getThumbnail())
                    .transform(0)
                    .placeholder(R.drawable.product_image_placeholder)
                    .into(productImage);
        }
    }

    /**
     * A rating strictly above 0 is shown, whatever its size, so a value of 7 is displayed. Only
     * null, zero or negative ratings reach the else branch: -1 is hidden and reported through
     * invalidRatingReceived, while 0 or null is hidden without a report. The click listener is set
     * again on every bind and reads the adapter position at click time.
     */
    private void configureRatingBarLayout(ProductGroupWrapper productGroupWrapper) {
        if (shouldShowRatingView(productGroupWrapper)) {
            ratingBarLayout.setVisibility(View.VISIBLE);
            ratingLayoutBar.setRating(productGroupWrapper.getRating());
            ratingBarLayout.setOnClickListener(view -> listener.onRatingViewClicked(getAdapterPosition()));
        } else {
            if (hasInvalidRating(productGroupWrapper)) {
                listener.invalidRatingReceived(getAdapterPosition());
            }
            ratingBarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Callers must first check showFreebieProductName, because this dereferences the freebie offer
     * without a null check.
     */
    private String getFreebieProductName(ProductGroupWrapper productGroupWrapper) {
        return productGroupWrapper.getFreebieOffer().getOtherFreebieItemName();
    }

    /**
     * Sent last in a bind so the listener sees a card whose views are already configured.
     */
    private void sendOnProductChipBindView(ProductGroupWrapper productGroupWrapper) {
        listener.onProductChipBindView(productGroupWrapper, getAdapterPosition());
    }

    private void setTagBackgroundTint(ConstraintLayout layout, int bgColor) {
        layout.setBackgroundTintList(ColorStateList.valueOf(bgColor));
    }

    /**
     * A null or empty URL hides the image and skips loading; otherwise the default drawable shows
     * until the image loads.
     */
    private void setTagImageUrl(AppCompatImageView appCompatImageView, String imageUrl
            , int defaultimage) {
        if (null == imageUrl || imageUrl.isEmpty()) {
            appCompatImageView.setVisibility(View.GONE);
            return;
        }
        appCompatImageView.setVisibility(View.VISIBLE);
        JtImageLoader.with(appCompatImageView.getContext())
                .load(imageUrl)
                .placeholder(defaultimage)
                .into(appCompatImageView);

    }

    /**
     * Always makes the label visible, so callers use it only on the branch where the tag is shown.
     */
    private void setTagLabelAndLabelColor(RobotoBoldTextView robotoBoldTextView, String
            label, int labelColor) {
        robotoBoldTextView.setVisibility(View.VISIBLE);
        robotoBoldTextView.setText(label);
        robotoBoldTextView.setTextColor(labelColor);
    }

    /**
     * The config key is a string resource name, and a missing value yields true.
     */
    private boolean shouldAllowTagToBeClickable() {
        return MvtFramework.getInstance().getBooleanConfig(MainApplication.getContext()
                .getString(R.string._allow_offer_tag_click), true);
    }

    /**
     * The background tint here is applied to the below-image container itself, unlike the top-left
     * tag, which tints an inner layout.
     */
    private void showBelowImageLabelTagLayout(ProductGroupWrapper productGroupWrapper) {
        if (productCardLabelTagHandler.showBelowImageLabelTagLayoutInNewPlv(productGroupWrapper)) {
            RobotoBoldTextView belowImageCardRobotoBoldTextView = belowImageCardLayout.findViewById(R.id.below_image_card_label);
            AppCompatImageView belowImageCardImageView = belowImageCardLayout.findViewById(R.id.below_image_card_label_logo);
            belowImageCardLayout.setVisibility(View.VISIBLE);
            setTagLabelAndLabelColor(belowImageCardRobotoBoldTextView
                    , productCardLabelTagHandler.getBelowImageTagLabelInNewPlv(productGroupWrapper)
                    , productCardLabelTagHandler.getBelowImageTagTextColorInNewPlv(productGroupWrapper));
            setTagImageUrl(belowImageCardImageView
                    , productCardLabelTagHandler.getBelowImageTagUrlInNewPlv(productGroupWrapper)
                    , R.drawable.ic_jumbocash_white_bg);
            setTagBackgroundTint(belowImageCardLayout
                    , productCardLabelTagHandler.getBelowImageTagBgColorInNewPlv(productGroupWrapper));
        } else {
            belowImageCardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The tint goes on the inner card_label_layout_bg view rather than on cardLabelTagLayout,
     * which is the view that carries the click listener.
     */
    private void showCardLabelTagLayout(ProductGroupWrapper productGroupWrapper) {
        if (productCardLabelTagHandler.showTopLeftTagLayoutInNewPlv(productGroupWrapper)) {
            RobotoBoldTextView cardLabelRobotoBoldTextView = cardLabelTagLayout.findViewById(R.id.card_label);
            AppCompatImageView cardLabelImageView = cardLabelTagLayout.findViewById(R.id.card_label_logo);
            cardLabelTagLayout.setVisibility(View.VISIBLE);
            setTagLabelAndLabelColor(cardLabelRobotoBoldTextView
                    , productCardLabelTagHandler.getTopLeftTagLabelInNewPlv(productGroupWrapper)
                    , productCardLabelTagHandler.getTopLeftTagTextColorInNewPlv(productGroupWrapper));
            setTagImageUrl(cardLabelImageView
                    , productCardLabelTagHandler.getTopLeftTagUrlInNewPlv(productGroupWrapper)
                    , R.drawable.ic_jumbocash_white_bg);
            ConstraintLayout innerLabelLayout = cardLabelTagLayout.findViewById(R.id.card_label_layout_bg);
            setTagBackgroundTint(innerLabelLayout
                    , productCardLabelTagHandler.getTopLeftTagBgColorInNewPlv(productGroupWrapper));
        } else {
            cardLabelTagLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Needs both a freebie offer and a non-null item name; an empty name still passes and shows an
     * empty text.
     */
    private boolean showFreebieProductName(ProductGroupWrapper productGroupWrapper) {
        return productGroupWrapper.getFreebieOffer() != null && productGroupWrapper.getFreebieOffer().getOtherFreebieItemName() != null;
    }

    public String getComboProductLabel(ProductGroupWrapper productGroupWrapper) {
        return productGroupWrapper.getComboProductLabel();
    }

    /**
     * Null is valid here; only values above 5 or below 0 count as invalid, so 5 and 0 are both
     * valid.
     */
    public boolean hasInvalidRating(@NonNull ProductGroupWrapper productGroupWrapper) {
        return productGroupWrapper.getRating() != null && (productGroupWrapper.getRating() > 5f || productGroupWrapper.getRating() < 0f);
    }

    /**
     * Subclasses must call this when overriding, because it sets every shared view and ends by
     * notifying the listener. Each view is set explicitly on every branch so a recycled holder
     * shows nothing left over from an earlier product.
     */
    @Override
    @CallSuper
    public void onBindViewHolder(ProductGroupWrapper productGroupWrapper) {
        configureProductInfo(productGroupWrapper);

        // The price-cut hook runs only when a winning listing store has a price-cut offer; in
        // every other case hidePriceCutOffer runs, twice when there is no listing store.
        if (productGroupWrapper.getWinListingStore() != null && productGroupWrapper.getWinListingStore().getPriceCutOffer() != null) {
            showPriceCutOffer(productGroupWrapper);
        } else {
            hidePriceCutOffer();
        }

        if (productGroupWrapper.getWinListingStore() != null) {
            // Made visible first, then configureOffers may switch it to INVISIBLE or GONE when
            // there are no offers.
            offersLayout.setVisibility(View.VISIBLE);
            configureOffers(productGroupWrapper);
        } else {
            offersLayout.setVisibility(View.GONE);
            hidePriceCutOffer();
        }

        showCardLabelTagLayout(productGroupWrapper);

        showBelowImageLabelTagLayout(productGroupWrapper);

        if (showFreebieProductName(productGroupWrapper)) {
            freebieProductName.setVisibility(View.VISIBLE);
            freebieProductName.setText(getFreebieProductName(productGroupWrapper));
        } else {
            freebieProductName.setVisibility(View.GONE);
        }

        productSelectionBar.initProductBar(productGroupWrapper, false);

        configureRatingBarLayout(productGroupWrapper);
        // Called after the selection bar and rating are set up, so it is the last step of every
        // bind.
        sendOnProductChipBindView(productGroupWrapper);

    }

    /**
     * Called only when the winning listing store has a non-null MRP.
     */
    public abstract void configurePackSize(ProductGroupWrapper productGroupWrapper);

    public abstract void showPriceCutOffer(ProductGroupWrapper productGroupWrapper);

    public abstract void hidePriceCutOffer();

    @Override
    public void onClickOffer(Offer offer) {
        //TODO Offer Tapped. Check if we need to do something.
    }

    /**
     * Taps anywhere on the card root report the fixed click action "CARD".
     */
    @Override
    public void onClick(View v) {
        listener.onCardClicked(getAdapterPosition(), "CARD");
    }

    /**
     * index is the position of the chosen product within the group as reported by the selection
     * bar.
     */
    @Override
    public void onProductSelected(int index) {
        listener.onProductGroupItemSelected(getAdapterPosition(), index);
    }

    /**
     * Clearing the image request keeps a pending load from landing in a holder that will be reused
     * for another product.
     */
    @Override
    public boolean onViewFailedToRecycled() {
        JtImageLoader.clear(productImage);
        return super.onViewFailedToRecycled();
    }

    @Override
    public void onViewRecycled() {
        JtImageLoader.clear(productImage);
        super.onViewRecycled();
    }

    /**
     * Strictly positive, so a rating of 0 hides the rating view.
     */
    public boolean shouldShowRatingView(@NonNull ProductGroupWrapper productGroupWrapper) {
        return null != productGroupWrapper.getRating() && productGroupWrapper.getRating() > 0f;
    }

    /**
     * True only for combo products whose label is non-empty.
     */
    public boolean showComboProductLabel(ProductGroupWrapper productGroupWrapper) {
        return (productGroupWrapper.isComboProduct() && !(productGroupWrapper.getComboProductLabel().isEmpty()));
    }
}
