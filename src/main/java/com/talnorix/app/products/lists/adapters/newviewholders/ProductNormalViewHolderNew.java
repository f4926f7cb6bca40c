/*
 * Shows a product card for an item that can be bought. On bind, a product whose stock header reads
 * exactly "Dead Stock in your store" has its price bar hidden. Any other product has the bar shown
 * and filled from its winning listing store. The card then shows either the add button or a "view
 * details" link. In the new-UI flow, an add tap first sets the listing store's selected quantity
 * from the recommended quantity in the stock details, rounded up to a multiple of the minimum
 * order quantity. Otherwise the tap is reported as a plain add click. The click path reads
 * currentProductWrapper, so it relies on onBindViewHolder having run for the current item.
 */
package com.talnorix.app.products.lists.adapters.newviewholders;

import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.bestpricebar.ProductBestPriceBarImplNew;
import com.talnorix.app.products.lists.adapters.ProductCardListener;
import com.talnorix.app.products.model.Detail;
import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.HeaderDetails;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.StockDetails;
import com.talnorix.app.products.model.StockDetailsResponse;
import com.talnorix.app.productsv2.SelectProductDetailsVersion;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularButton;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProductNormalViewHolderNew extends BaseProductViewHolderNew {

    /**
     * Wraps the normal_product_best_price_bar view group found in card_product_normal, and is
     * created once per holder in the constructor.
     */
    private ProductBestPriceBarImplNew bestPriceBar;

    @BindView(R.id.btn_add_product)
    RobotoRegularButton btnAddProduct;

    @BindView(R.id.tv_view_details_layout)
    ConstraintLayout viewDetailsLayout;

    @BindView(R.id.tv_view_details)
    RobotoMediumTextView viewDetailsTv;

    /**
     * Replaced on every bind. The add-button click path reads the product from here rather than
     * looking it up by adapter position.
     */
    private ProductWrapper currentProductWrapper;

    /**
     * Private so holders come only from newInstance. Passing this to setOnClickListener requires
     * the holder itself to be a View.OnClickListener.
     */
    private ProductNormalViewHolderNew(View itemView, ProductCardListener listener) {
        super(itemView, listener);
        bestPriceBar = new ProductBestPriceBarImplNew((ViewGroup) itemView.findViewById(R.id.normal_product_best_price_bar));
        itemView.setOnClickListener(this);
    }

    @OnClick(R.id.btn_add_product)
    public void onAddProductBtn() {
        // The branch uses the stock details response's showNewUI flag. This is a different flag
        // from productWrapper.shouldShowNewUI, which configureActionButton uses.
        if (shouldUseNewUIFlow()) {
            handleNewUIAddProduct();
        } else {
            listener.onAddProductClicked(getAdapterPosition());
        }
    }

    @Override
    public void onBindViewHolder(ProductWrapper productWrapper) {
        // The base bind runs first, and then this holder overrides price bar visibility and button
        // choice.
        super.onBindViewHolder(productWrapper);
        this.currentProductWrapper = productWrapper;

        // The dead-stock branch only hides the bar and leaves the card's clickable and enabled
        // state as the previous bind left it. The normal branch sets both back to true.
        if (isDeadStockProduct(productWrapper)) {
            handleDeadStockProduct();
        } else {
            handleNormalProduct(productWrapper);
        }

        configureActionButton(productWrapper);
    }

    /**
     * A missing response, header or header text all give false, and any exception while reading
     * them is logged and also gives false.
     */
    private boolean isDeadStockProduct(ProductWrapper productWrapper) {
        try {
            HeaderDetails headerDetails = getHeaderDetailsIfAvailable(productWrapper);
            if (headerDetails == null) {
                return false;
            }

            String headerTextHtml = headerDetails.getHeaderTextHtml();
            if (headerTextHtml == null || headerTextHtml.trim().isEmpty()) {
                return false;
            }

            String headerText = extractTextFromHtml(headerTextHtml);
            // The match is exact and case-sensitive after the tags are stripped and the text
            // trimmed, so extra words or HTML entities in the header stop it from matching.
            return "Dead Stock in your store".equals(headerText);

        } catch (Exception e) {
            Log.e("ProductNormalVH", "Error checking dead stock: " + e.getMessage());
            return false;
        }
    }

    private HeaderDetails getHeaderDetailsIfAvailable(ProductWrapper productWrapper) {
        StockDetailsResponse stockDetailsResponse = productWrapper.getStockDetailsResponse();
        return stockDetailsResponse == null ? null : stockDetailsResponse.getHeaderDetails();
    }

    /**
     * Deletes every span from "<" to the next ">" and trims the rest. For example, "<b>
     * Recommended qty. </b>" becomes "Recommended qty.". Entities are not decoded.
     */
    private String extractTextFromHtml(String html) {
        if (html == null || html.trim().isEmpty()) {
            return "";
        }
        return html.replaceAll("<[^>]*>", "").trim();
    }

    private void handleDeadStockProduct() {
        bestPriceBar.hide();
    }

    private void handleNormalProduct(ProductWrapper productWrapper) {
        bestPriceBar.show();
        bestPriceBar.setProductWrapper(productWrapper);
        // configureBestPriceBar reads the winning listing store directly, so a normal product is
        // expected to have one.
        configureBestPriceBar(productWrapper.getWinListingStore(), productWrapper);
        itemView.setClickable(true);
        itemView.setEnabled(true);
    }


    private void configureActionButton(ProductWrapper productWrapper) {
        // The add button is shown unless the new details view is enabled without the product's new-UI flag
        boolean shouldShowNewUI = SelectProductDetailsVersion.showNewProductDetailsView() && 
                productWrapper.shouldShowNewUI();
        
        // shouldShowNewUI already includes the global flag, so the add button shows when the flag
        // is off or when the product's own flag is set. The view-details link shows only when the
        // flag is on and the product's flag is off.
        if (!SelectProductDetailsVersion.showNewProductDetailsView() || shouldShowNewUI) {
            showAddButton();
        } else {
            showViewDetailsButton();
        }
    }

    private boolean shouldUseNewUIFlow() {
        // Each step is null-checked in order, so a product with no stock details response falls
        // back to the plain add click.
        return currentProductWrapper != null &&
                currentProductWrapper.getStockDetailsResponse() != null &&
                currentProductWrapper.getStockDetailsResponse().getShowNewUI();
    }

    private void handleNewUIAddProduct() {
        // The quantity is set before it is read back, so the listener receives the adjusted value
        // rather than whatever the store held before.
        setInitialQuantityBasedOnRecommendation();
        ListingStore listingStore = currentProductWrapper.getWinListingStore();
        if (listingStore == null) return;
        int selectedQty = listingStore.getSelectedQuantity();
        listener.onQuantityBarSelected(getAdapterPosition(), selectedQty);
    }

    private void setInitialQuantityBasedOnRecommendation() {
        // For example, a recommendation of 7 with a minimum of 5 is rounded up to 10, and a
        // recommendation of 3 is raised to 5 by the max below. When no recommendation is found,
        // the default of 1 becomes the minimum.
        int recommendedQuantity = getRecommendedQuantityFromStockDetails(currentProductWrapper);
        ListingStore listingStore = currentProductWrapper.getWinListingStore();
        if (listingStore == null) return;

        int moq = listingStore.getListingDetails().getMinOrderQuantity();
        int adjustedQty = adjustQuantityToMoqMultiple(recommendedQuantity, moq);
        // adjustQuantityToMoqMultiple returns quantities at or below the minimum unchanged, so
        // this max is what lifts them up to the minimum.
        adjustedQty = Math.max(adjustedQty, moq);

        listingStore.setSelectedQuantity(adjustedQty);

        if (listingStore.getSelectedQuantity() != adjustedQty) {
            listingStore.setSelectedQuantity(adjustedQty);
        }
    }

    /**
     * Returns the first positive quantity among the detail rows in their listed order. Missing
     * details, no matching row, or any exception, including a number too large for an int, all
     * give 1.
     */
    private int getRecommendedQuantityFromStockDetails(ProductWrapper productWrapper) {
        try {
            StockDetails stockDetails = getStockDetailsIfAvailable(productWrapper);
            if (stockDetails == null || stockDetails.getDetails() == null) {
                return 1;
            }

            for (Detail detail : stockDetails.getDetails()) {
                int recommendedQty = extractRecommendedQuantityFromDetail(detail);
                if (recommendedQty > 0) {
                    return recommendedQty;
                }
            }
        } catch (Exception e) {
            Log.e("ProductNormalVH", "Error extracting recommended quantity: " + e.getMessage());
        }
        return 1;
    }

    private StockDetails getStockDetailsIfAvailable(ProductWrapper productWrapper) {
        StockDetailsResponse stockDetailsResponse = productWrapper.getStockDetailsResponse();
        return stockDetailsResponse == null ? null : stockDetailsResponse.getStockDetails();
    }

    private int extractRecommendedQuantityFromDetail(Detail detail) {
        // A row with no quantity HTML is skipped. A row with null label HTML strips to "" and so
        // fails the label check below.
        if (detail == null || detail.getQuantityTextHtml() == null) {
            return 0;
        }

        String textHtml = detail.getTextHtml();
        // Only a row whose label text is exactly "Recommended qty." after stripping tags supplies
        // the quantity.
        if (!"Recommended qty.".equals(extractTextFromHtml(textHtml))) {
            return 0;
        }

        return extractNumberFromHtml(detail.getQuantityTextHtml());
    }

    /**
     * Takes the first run of digits in the tag-stripped text. "<b>12 pcs</b>" gives 12 and "1,200"
     * gives 1. No digits gives 0, which the caller treats as no recommendation.
     */
    private int extractNumberFromHtml(String html) {
        if (html == null || html.trim().isEmpty()) {
            return 0;
        }

        String plainText = extractTextFromHtml(html);
        Pattern pattern = Pattern.compile("(\\d+)");
        Matcher matcher = pattern.matcher(plainText);

        if (matcher.find()) {
            return Integer.parseInt(matcher.group(1));
        }

        return 0;
    }

    /**
     * With a positive moq, a quantity above it is rounded up to the next multiple. For example, 12
     * with moq 5 has remainder 2, so 12 + 5 - 2 = 15. Exact multiples such as 10 are returned as
     * they are.
     */
    private int adjustQuantityToMoqMultiple(int quantity, int moq) {
        if (quantity <= moq) {
            return quantity;
        }
        int remainder = quantity % moq;
        return remainder == 0 ? quantity : quantity + moq - remainder;
    }

    private void showAddButton() {
        viewDetailsLayout.setVisibility(View.GONE);
        btnAddProduct.setVisibility(View.VISIBLE);
        Utils.setVectorForPreLollipop(btnAddProduct, R.drawable.ic_add_black_24dp, getContext(), 2);
    }

    private void showViewDetailsButton() {
        viewDetailsLayout.setVisibility(View.VISIBLE);
        // The underline flag is ORed into the existing paint flags, so other flags are kept and
        // repeated binds leave the same result.
        viewDetailsTv.setPaintFlags(viewDetailsTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        btnAddProduct.setVisibility(View.GONE);
    }

   private void configureBestPriceBar(ListingStore listingStore, ProductWrapper productWrapper) {
        // A best discount supplies both the "best price" title and its per-unit price. Without
        // one, the plain per-unit title and the store's price at zero quantity are used.
        DiscountDetails bestDiscount = listingStore.getBestDiscountDetails();
        BigDecimal pricePerUnit;

        if (bestDiscount != null) {
            bestPriceBar.setPriceTitle(MessagesManager.getString(R.string._best_price_per_pc, new Object[0]));
            pricePerUnit = bestDiscount.getPricePerUnit();
        } else {
            bestPriceBar.setPriceTitle(MessagesManager.getString(R.string._price_per_pc, new Object[0]));
            pricePerUnit = listingStore.getPricePerUnitAtZeroQuantity();
        }

        bestPriceBar.setPricePerUnit(pricePerUnit);
        // The subtitle is computed from the same per-unit price shown in the bar, so the two stay
        // consistent.
        String subtitle = productWrapper.getCurrentPricePerUnitSubtitle(listingStore, pricePerUnit);
        bestPriceBar.setPriceSubtitle(subtitle);
    }

    @Override
    public void showPriceCutOffer(ProductWrapper productWrapper) {
        ListingStore listingStore = productWrapper.getWinListingStore();
        // The price-cut offer shows only when a listing store exists and it has no best discount.
        // A missing store or a present discount hides it.
        if (listingStore != null && listingStore.getBestDiscountDetails() == null) {
            bestPriceBar.showPriceCutOffer(productWrapper);
        } else {
            bestPriceBar.hidePriceCutOffer();
        }
    }

    @Override
    public void hidePriceCutOffer() {
        bestPriceBar.hidePriceCutOffer();
    }

    @Override
    public void onClickOffer(Offer offer) {
    }

    public static ProductNormalViewHolderNew newInstance(ViewGroup parent, ProductCardListener listener) {
        // The view is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_product_normal, parent, false);
        return new ProductNormalViewHolderNew(itemView, listener);
    }
}
