/*
 * Renders one option in a horizontal product-group selector: its label and value text, a cart
 * count box, a sold-out tag, freebie and combo ribbons, a dot indicator and a selection tip, and
 * reports taps to a selection listener. bindViewsWithData reads everything for the current adapter
 * position from a ProductGroupWrapper. It first runs helpers that set visibility and may apply
 * sold-out styling, then switches on the item type to restyle the label and background, so the
 * switch's colours win over the helpers'. All sold-out decisions share one rule: nothing is marked
 * sold out while the customer status is "ONBOARDING". Every lookup indexes the wrapper's products
 * list by adapter position, so that list must hold an entry for each position shown.
 */
package com.talnorix.app.productsv2.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.products.model.ProductDetailsV2;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.productsv2.productselectionbars.ProductSelectionBar;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

import java.util.List;

/**
 * Holds view references for one item layout. The annotated fields are filled by
 * ProductGroupItemViewHolder_ViewBinding, which looks each one up by id, and the listener is fixed
 * at construction.
 */
public class ProductGroupItemViewHolder extends ImpressionRecyclerView.ImpViewHolder implements View.OnClickListener {

    @BindView(R.id.info_layout)
    ConstraintLayout infoLayout;

    @BindView(R.id.label)
    RobotoBoldTextView label;

    @BindView(R.id.value)
    RobotoBoldTextView value;

    @BindView(R.id.ct_cart_checkout_box)
    RelativeLayout cartBoxLayout;

    @BindView(R.id.iv_cart_status_checkout_box_grey)
    AppCompatImageView cartBoxIcon;

    @BindView(R.id.tv_cart_status_items_added)
    RobotoMediumTextView cartItemCount;

    @BindView(R.id.sold_out_tv)
    RobotoBoldTextView soldOutTv;

    @BindView(R.id.selected_iv)
    AppCompatImageView selectedTip;

    @BindView(R.id.dots_placeholder)
    ConstraintLayout indicatorLayout;

    @BindView(R.id.ribbon_layout)
    ConstraintLayout ribbonLayout;

    @BindView(R.id.ribbon_upper_line)
    View ribbonUpperLine;

    @BindView(R.id.ribbon_bottom_line)
    View ribbonBottomLine;

    @BindView(R.id.ribbon_iv)
    AppCompatImageView ribbonIv;

    @BindView(R.id.combo_ribbon_layout)
    ConstraintLayout comboRibbonLayout;

    @BindView(R.id.combo_ribbon_iv)
    AppCompatImageView comboRibbonIv;

    private final ProductSelectionBar.Listener listener;

    /**
     * Private, so holders are built through newInstance. The whole item view becomes the click
     * target, so a tap anywhere on it reaches onClick.
     */
    private ProductGroupItemViewHolder(
            View view,
            ProductSelectionBar.Listener selectionListener
    ) {
        super(view);
        view.setOnClickListener(this);
        listener = selectionListener;
    }

    public static ProductGroupItemViewHolder newInstance(ViewGroup parent, ProductSelectionBar.Listener listener) {
        // Inflated with attachToRoot false because the RecyclerView adds the item view itself; the
        // parent is still passed so the layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_select_bar_item_view, parent, false);
        return new ProductGroupItemViewHolder(view, listener);
    }

    /**
     * Resource ids are resolved through each view's own context. The Integer arguments are
     * unboxed, so a null id would throw.
     */
    private void setLabelView(Integer labeltextColor, Integer valueTextColor, Integer bgDrawableId) {
        label.setTextColor(ContextCompat.getColor(label.getContext(), labeltextColor));
        value.setTextColor(ContextCompat.getColor(value.getContext(), valueTextColor));
        infoLayout.setBackground(ContextCompat.getDrawable(infoLayout.getContext(), bgDrawableId));
    }

    /**
     * Colours both ribbon lines and swaps the icon. Callers pass green assets for the unselected
     * look and white ones for the selected fill.
     */
    private void setRibbonView(Integer upperLineColorId, Integer bottomLineColorId, Integer ribbonIconId) {
        ribbonUpperLine.setBackgroundColor(ContextCompat.getColor(ribbonUpperLine.getContext(), upperLineColorId));
        ribbonBottomLine.setBackgroundColor(ContextCompat.getColor(ribbonBottomLine.getContext(), bottomLineColorId));
        ribbonIv.setImageDrawable(ContextCompat.getDrawable(ribbonIv.getContext(), ribbonIconId));
    }

    public void bindViewsWithData(ProductGroupWrapper productGroupWrapper, boolean showTip) {
        label.setText(productGroupWrapper.getGroupItemLabel(getAdapterPosition()));
        value.setText(productGroupWrapper.getGroupItemValue(getAdapterPosition()));
        // Reset before the switch so a recycled holder that last showed a cart count does not keep
        // it; only IN_CART, or SELECTED with the item in the cart, turns it back on.
        cartBoxLayout.setVisibility(View.GONE);
        // Order matters here: these helpers may paint the label sold-out grey, and the switch
        // below then overwrites the label colours and background.
        updateSoldOutView(productGroupWrapper);
        showFreebieIconIfPresent(productGroupWrapper);
        showComboOfferIconIfPresent(productGroupWrapper);
        addIndicatorIfNeeded(productGroupWrapper);

        // The type string for this position picks the styling. Any value other than the three
        // listed falls to the green-outline default, which replaces any sold-out grey the helpers
        // applied.
        switch (productGroupWrapper.getGroupItemType(getAdapterPosition())) {
            case "IN_CART":
                label.setTextColor(
                        ContextCompat.getColor(label.getContext(), R.color.light_green));
                value.setTextColor(
                        ContextCompat.getColor(label.getContext(), R.color.light_green));
                cartBoxLayout.setVisibility(View.VISIBLE);
                cartItemCount.setTextColor(ContextCompat.getColor(label.getContext(), android.R.color.black));
                cartItemCount.setBackground(null);
                // The count comes live from the CartManager singleton, keyed by the winning
                // listing id of this position's product, not from the wrapper.
                cartItemCount.setText(String.valueOf(CartManager.getInstance()
                        .getCartItemUnitsAdded(productGroupWrapper.getProductsList().get(getAdapterPosition()).getWinningListingId())));
                infoLayout.setBackground(ContextCompat.getDrawable(infoLayout.getContext(), R.drawable.background_product_select_white));
                break;

            case "SELECTED":

                boolean isWinListingOOS = productGroupWrapper.getProductsList().get(getAdapterPosition()).isWinListingOOS();
                String customerStatus = CustomerProfileManager.getCustomerStatus();

                // Re-runs the ribbon logic with white assets because the selected background is
                // filled; this replaces the green ribbon set earlier in bindViewsWithData.
                showFreebieIconIfPresentOnSelection(productGroupWrapper);

                // Cart status here comes from the wrapper rather than the item type, so a selected
                // item can still show its cart count: green text on a white circle, with the
                // selected cart icon.
                if (productGroupWrapper.getItemInCartStatus(getAdapterPosition())) {
                    cartBoxLayout.setVisibility(View.VISIBLE);
                    cartItemCount.setText(String.valueOf(CartManager.getInstance()
                            .getCartItemUnitsAdded(productGroupWrapper.getProductsList().get(getAdapterPosition()).getWinningListingId())));
                    cartItemCount.setTextColor(ContextCompat.getColor(label.getContext(), R.color.light_green));
                    cartBoxIcon.setImageDrawable(ContextCompat.getDrawable(label.getContext(), R.drawable.ic_selected_cart_box));
                    cartItemCount.setBackground(ContextCompat.getDrawable(label.getContext(), R.drawable.white_indicator_circle));

                } else {
                    cartBoxLayout.setVisibility(View.GONE);
                }

                // Example: an OOS item for a customer whose status is not "ONBOARDING" gets the
                // grey sold-out fill, while the same item for an onboarding customer gets the
                // green selected fill.
                if (shouldShowSoldOutView(isWinListingOOS, customerStatus)) {
                    setLabelView(
                            R.color.white,
                            R.color.white,
                            R.drawable.background_sold_out_grey_revamp
                    );
                    soldOutTv.setTextColor(ContextCompat.getColor(soldOutTv.getContext(), R.color.grey_13));
                } else {
                    setLabelView(
                            R.color.white,
                            R.color.white,
                            R.drawable.background_product_select_green
                    );
                }

                break;
            case "SOLDOUT":
                setLabelView(
                        R.color.grey_2,
                        R.color.grey_2,
                        R.drawable.background_product_grey_outline_revamp
                );
                soldOutTv
                        .setTextColor(
                                ContextCompat.getColor(
                                        soldOutTv.getContext(),
                                        R.color.grey_13
                                )
                        );
                break;
            default:
                setLabelView(
                        R.color.light_green,
                        R.color.light_green,
                        R.drawable.background_product_green_outline_revamp
                );
                break;
        }

        // The tip shows only when the caller allows it and this item is the selected one. Every
        // other bind hides it, so a recycled holder never keeps a stale tip.
        if (showTip && "SELECTED".equals(productGroupWrapper.getGroupItemType(getAdapterPosition()))) {
            selectedTip.setVisibility(View.VISIBLE);
        } else {
            selectedTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Passes only the adapter position; mapping it to a product is left to the listener.
        listener.onProductSelected(getAdapterPosition());
    }

    private void addIndicatorIfNeeded(ProductGroupWrapper productGroup) {
        // Dots appear only when the group has two or more items; an empty or single-item group
        // hides them.
        if (productGroup.getGroupItems().size() < 2) {
            indicatorLayout.setVisibility(View.GONE);
        } else {
            indicatorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the green ribbon assets for the unselected look. It also applies the sold-out label
     * styling, which the later setLabelView calls in bindViewsWithData may replace.
     */
    private void showFreebieIconIfPresent(ProductGroupWrapper productGroupWrapper) {
        if (productGroupWrapper.getProductsList().get(getAdapterPosition()).isFreebiePresent()) {
            ribbonLayout.setVisibility(View.VISIBLE);
            setRibbonView(R.color.light_green, R.color.light_green, R.drawable.ic_ribbon_green_18x16dp);
        } else {
            ribbonLayout.setVisibility(View.GONE);
        }

        if (shouldShowSoldOutView(
                productGroupWrapper.getProductsList().get(getAdapterPosition()).isWinListingOOS(),
                CustomerProfileManager.getCustomerStatus()
        )
        ) {
            setLabelView(
                    R.color.white,
                    R.color.white,
                    R.drawable.background_sold_out_grey_revamp
            );
            soldOutTv.setTextColor(ContextCompat.getColor(soldOutTv.getContext(), R.color.grey_13));
        }
    }

    private void showFreebieIconIfPresentOnSelection(ProductGroupWrapper productGroupWrapper) {

        boolean freebiePresent = productGroupWrapper.getProductsList().get(getAdapterPosition()).isFreebiePresent();

        if (freebiePresent) {
            ribbonLayout.setVisibility(View.VISIBLE);
            setRibbonView(R.color.white, R.color.white, R.drawable.ic_ribbon_white_18x16dp);

        } else {
            ribbonLayout.setVisibility(View.GONE);
        }

        if (shouldShowSoldOutView(
                productGroupWrapper.getProductsList().get(getAdapterPosition()).isWinListingOOS(),
                CustomerProfileManager.getCustomerStatus()
        )) {
            setLabelView(R.color.white, R.color.white, R.drawable.background_sold_out_grey_revamp);
            soldOutTv.setTextColor(ContextCompat.getColor(soldOutTv.getContext(), R.color.grey_13));
        }
    }

    private void showComboOfferIconIfPresent(ProductGroupWrapper productGroupWrapper) {
        if (productGroupWrapper.getProductsList().get(getAdapterPosition()).isComboProduct()) {
            comboRibbonLayout.setVisibility(View.VISIBLE);

            // The combo icon follows the item type: white on the selected fill, green otherwise.
            if ("SELECTED".equals(productGroupWrapper.getGroupItemType(getAdapterPosition()))) {
                comboRibbonIv.setImageDrawable(ContextCompat.getDrawable(comboRibbonIv.getContext(), R.drawable.ic_white_combo_offer));
            } else {
                comboRibbonIv.setImageDrawable(ContextCompat.getDrawable(comboRibbonIv.getContext(), R.drawable.ic_green_combo));
            }
        } else {
            comboRibbonLayout.setVisibility(View.GONE);
        }


        // Repeats the sold-out label styling that the freebie helpers also apply, so the label
        // ends up the same whichever helper runs last.
        if (shouldShowSoldOutView(
                productGroupWrapper.getProductsList().get(getAdapterPosition()).isWinListingOOS(),
                CustomerProfileManager.getCustomerStatus()
        )) {
            setLabelView(R.color.white, R.color.white, R.drawable.background_sold_out_grey_revamp);
            soldOutTv.setTextColor(ContextCompat.getColor(soldOutTv.getContext(), R.color.grey_13));

        }

    }

    /*
    If no item is OOS, if only one product is there or if the customer is onboarding,
    Sold Out tag should be gone and not Invisible.
     */
    private boolean shouldSoldOutViewBeGoneAndNotInvisible(List<ProductDetailsV2> productList, String customerStatus) {
        // Also true for an empty list, since areAllItemsNotOOS then returns true. Example: three
        // products with none OOS gives true, so the tag becomes GONE.
        return areAllItemsNotOOS(productList) || productList.size() == 1 || "ONBOARDING".equals(customerStatus);
    }

    private boolean shouldShowSoldOutView(boolean isWinningListingOOS, String customerStatus) {
        // Onboarding customers never see the sold-out state; for anyone else the result is simply
        // the winning listing's OOS flag.
        return ("ONBOARDING".equals(customerStatus)) ? false : isWinningListingOOS;
    }

    private void updateSoldOutView(ProductGroupWrapper productGroupWrapper) {
        boolean isWinListingOOS = productGroupWrapper.getProductsList().get(getAdapterPosition()).isWinListingOOS();
        List<ProductDetailsV2> productList = productGroupWrapper.getProductsList();
        String customerStatus = CustomerProfileManager.getCustomerStatus();


        // There are three outcomes. The tag is VISIBLE when this item is sold out, GONE when it
        // has no role in the group, and INVISIBLE otherwise, which keeps its layout space.
        // Example: with three products, only the second OOS, and a customer who is not onboarding,
        // binding the second gives VISIBLE and binding the first gives INVISIBLE.
        if (shouldShowSoldOutView(isWinListingOOS, customerStatus)) {
            soldOutTv.setVisibility(View.VISIBLE);
        } else if (shouldSoldOutViewBeGoneAndNotInvisible(productList, customerStatus)) {
            soldOutTv.setVisibility(View.GONE);
        } else {
            soldOutTv.setVisibility(View.INVISIBLE);
        }
    }

    private boolean areAllItemsNotOOS(List<ProductDetailsV2> productList) {
        // Stops at the first OOS product; an empty list yields true.
        boolean noItemIsOOS = true;
        for (ProductDetailsV2 productDetails : productList) {
            if (productDetails.isWinListingOOS()) {
                noItemIsOOS = false;
                break;
            }
        }
        return noItemIsOOS;
    }
}
