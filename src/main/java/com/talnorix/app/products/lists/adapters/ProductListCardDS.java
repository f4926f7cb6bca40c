/*
 * Holds the ordered product list behind the list adapter, plus a jpin-to-index map, and keeps the
 * list in step with the cart held by CartManager. Construction caps any cart quantity above a
 * listing's maximum orderable quantity and writes the capped value back to the cart. Afterwards,
 * getCardState derives each card's view type from the cart. getProductWrapperByPosition refreshes
 * a listing's selected quantity from the cart before returning it.
 */
package com.talnorix.app.products.lists.adapters;

import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.products.model.ProductDetailsResponse;
import com.talnorix.app.products.model.ProductWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductListCardDS {

    private ListProperties listProperties;
    private List<ProductDetailsResponse> productList = new ArrayList<>();
    /**
     * If two products share a jpin, the later index wins.
     */
    private Map<String, Integer> jpinToPositionMap = new HashMap<>();

    public ProductListCardDS(List<ProductDetailsResponse> products, ListProperties properties) {

        this.listProperties = properties;

        for (int i = 0; i < products.size(); i++) {
            ProductDetailsResponse response = products.get(i);
            ListingStore listingStore = response.getWinListingStore();
            String listingId = listingStore == null ? null : listingStore.getListingId();
            // Example: the cart holds 12 units but the listing allows at most 10, so cartQuantity
            // becomes 10 and the cart is updated to 10. Listings that are out of stock, and
            // products with no listing, are never capped.
            int cartQuantity = CartManager.getInstance().getCartItemUnitsAdded(listingId);
            boolean mismatch = false;

            if (listingStore != null && !listingStore.isOutOfStock()) {
                int maxDemand = listingStore.getListingDetails()
                        .getMaxAvailableOrderQuantity();

                if (cartQuantity > maxDemand) {
                    mismatch = true;
                    cartQuantity = maxDemand;
                }
            }

            if (mismatch) {
                CartManager.getInstance().addOrUpdateCartItem(response, cartQuantity, false, listProperties);
            }
            productList.add(i, response);
            jpinToPositionMap.put(response.getJpin(), i);
        }
    }

    public int getTotalCardsCount() {
        return productList.size();
    }

    @ProductListAdapter.ViewType
    public int getCardState(int i) {
        ListingStore listingItem = productList.get(i).getWinListingStore();

        // Order matters here. An onboarding customer sees START_BUYING for a product without a
        // winning listing before the out-of-stock check runs. SELECTED versus NORMAL is decided
        // only for listings that pass the out-of-stock check.
        if (listingItem == null && "ONBOARDING".equals(CustomerProfileManager.getCustomerDetails().getStatus())) {
            return ProductListAdapter.ViewType.START_BUYING;
        }

        if (((ProductWrapper) productList.get(i)).isWinListingOOS()) {
            return ProductListAdapter.ViewType.OOS;
        }

        String listingId = listingItem.getListingId();

        return CartManager.getInstance().getCartItemUnitsAdded(listingId) > 0 ?
                ProductListAdapter.ViewType.SELECTED : ProductListAdapter.ViewType.NORMAL;
    }

    public ListProperties getListProperties() {
        return listProperties;
    }

    public int getPositionForCardByJpin(String jpin) {
        return jpinToPositionMap.containsKey(jpin) ? jpinToPositionMap.get(jpin) : -1;
    }

    public ProductDetailsResponse getProductWrapperByPosition(int position) {
        ProductDetailsResponse productDetailsResponse = productList.get(position);
        ListingStore listingStore = productDetailsResponse.getWinListingStore();

        if (listingStore != null && !listingStore.isOutOfStock()) {
            // Out-of-stock listings keep whatever selected quantity they already had.
            listingStore.setSelectedQuantity(CartManager.getInstance().getCartItemUnitsAdded(listingStore.getListingId()));
        }
        return productDetailsResponse;
    }
}
