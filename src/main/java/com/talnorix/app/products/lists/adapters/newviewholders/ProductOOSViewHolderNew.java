/*
 * Shows a product card for an item that is out of stock. Each bind hides the offer placeholder and
 * underlines the similar-products text. It then applies the same exact dead-stock header test as
 * the normal card. A dead-stock product has its out-of-stock group and grey overlay hidden and the
 * card disabled. Any other product shows the group, shows the overlay only when the product's
 * new-UI flag is set, and has the card enabled. Price-cut and offer callbacks do nothing on this
 * card.
 */
package com.talnorix.app.products.lists.adapters.newviewholders;

import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.products.lists.adapters.ProductCardListener;
import com.talnorix.app.products.model.HeaderDetails;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.StockDetailsResponse;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

public class ProductOOSViewHolderNew extends BaseProductViewHolderNew {

    @BindView(R.id.tv_oos_message)
    RobotoBoldTextView tvOosMessage;

    @BindView(R.id.tv_similar_products)
    RobotoMediumTextView tvSimilarProducts;

    @BindView(R.id.grey_overlay)
    View GreyOverlay;

    @BindView(R.id.oos_group)
    Group OosGroup;

    private ProductOOSViewHolderNew(View itemView, ProductCardListener listener) {
        super(itemView, listener);
    }


    @Override
    public void onBindViewHolder(ProductWrapper productWrapper) {
        super.onBindViewHolder(productWrapper);
        // Hidden on every bind, whatever offers the product has.
        jtOfferViewHolder.setVisibility(View.GONE);
        tvSimilarProducts.setPaintFlags(tvSimilarProducts.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Check if this is a dead stock product and hide OOS info layout
        boolean isDeadStock = isDeadStockProduct(productWrapper);
        OosGroup.setVisibility(isDeadStock ? View.GONE : View.VISIBLE);

        // For example, a product that is not dead stock and has shouldShowNewUI true shows the
        // overlay. A dead-stock product never shows it, whatever its flag.
        GreyOverlay.setVisibility(!isDeadStock && productWrapper.shouldShowNewUI() ? View.VISIBLE : View.GONE);

        // Disable clicks for dead stock products
        if (isDeadStock) {
            // Both states are set in each branch because recycled holders would otherwise keep the
            // disabled state from an earlier dead-stock product.
            itemView.setClickable(false);
            itemView.setEnabled(false);
        } else {
            itemView.setClickable(true);
            itemView.setEnabled(true);
        }
    }

    public static ProductOOSViewHolderNew newInstance(ViewGroup parent, ProductCardListener listener) {
        // The view is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_product_oos, parent, false);
        return new ProductOOSViewHolderNew(layout, listener);
    }

    @Override
    public void showPriceCutOffer(ProductWrapper productWrapper) {
    }

    @Override
    public void hidePriceCutOffer() {
    }

    @Override
    public void onClickOffer(Offer offer) {
    }

    /**
     * Checks if the current product is a dead stock product
     */
    private boolean isDeadStockProduct(ProductWrapper productWrapper) {
        // A missing response, header or header text gives false. Any exception is logged under
        // this holder's tag and also gives false.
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
            // The match is exact and case-sensitive on the stripped, trimmed text.
            return "Dead Stock in your store".equals(headerText);

        } catch (Exception e) {
            Log.e("ProductOOSVH", "Error checking dead stock: " + e.getMessage());
            return false;
        }
    }

    /**
     * Gets header details from stock details response if available
     */
    private HeaderDetails getHeaderDetailsIfAvailable(ProductWrapper productWrapper) {
        StockDetailsResponse stockDetailsResponse = productWrapper.getStockDetailsResponse();
        return stockDetailsResponse == null ? null : stockDetailsResponse.getHeaderDetails();
    }

    /**
     * Extracts plain text from HTML content
     */
    private String extractTextFromHtml(String html) {
        if (html == null || html.trim().isEmpty()) {
            return "";
        }
        // Removes tags without decoding entities. For example, "&amp;" stays as it is and would
        // break an exact match.
        return html.replaceAll("<[^>]*>", "").trim();
    }
}
