/*
 * Holds the product groups shown in the list and indexes them by jpin so that cards can be found
 * by product identity as well as by position. The constructor walks every group and each of its
 * products once to fill two lookup maps, and positions always match indexes in the list as passed.
 * getCardState decides the card kind for a position from the winning listing store, the customer
 * status, combo and stock flags and the quantity already in the cart.
 */
package com.talnorix.app.productsv2.lists.adapters;

import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.products.model.ProductDetailsV2;
import com.talnorix.app.products.model.ProductGroupDetailsResponse;
import com.talnorix.app.products.model.ProductGroupWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shall keep list of data to display in the PLP.
 * Also, does all the mapping from jpinToCardList to the cards position and information.
 */
public class ProductListCardDS {

    /**
     * List of ProductGroup
     * Based on their Jpin we shall do mapping and calculation related to cards.
     */
    private List<ProductGroupDetailsResponse> productGroupList;
    /**
     * Group jpin to its index in productGroupList; if two groups share a jpin the later index
     * wins, because put overwrites.
     */
    private Map<String, Integer> jpinToProductGroupPositionMap;
    /**
     * Product jpin to its index inside its own group, not to a card position; a product jpin
     * repeated across groups keeps the index from the last group visited.
     */
    private Map<String, Integer> jpinToProductGroupItemPositionMap;
    private ListProperties listProperties;

    /**
     * The list is kept by reference, so later changes to it are not reflected in the maps until a
     * new instance is built.
     */
    public ProductListCardDS(List<ProductGroupDetailsResponse> productGroupList, ListProperties listProperties) {
        this.productGroupList = productGroupList;
        this.jpinToProductGroupPositionMap = new HashMap<>();
        this.jpinToProductGroupItemPositionMap = new HashMap<>();
        this.listProperties = listProperties;
        for (int j = 0; j < productGroupList.size(); j++) {
            ProductGroupDetailsResponse productGroupDetailsResponse = productGroupList.get(j);
            for (int i = 0; i < productGroupDetailsResponse.getProductsList().size(); i++) {
                ProductDetailsV2 productDetails = productGroupDetailsResponse.getProductsList().get(i);
                ListingStoreV2 winListingStore = productDetails.getWinListingStore();
                String listingId = null == winListingStore ? null : winListingStore.getListingId();
                int quantityInCart = CartManager.getInstance().getCartItemUnitsAdded(listingId);
                if (null != winListingStore && (winListingStore.isOutOfStock() == false)) {
                    int maxOrderQuantity = winListingStore.getListingDetails().getMaxAvailableOrderQuantity();
                }
                jpinToProductGroupItemPositionMap.put(productDetails.getJpin(), i);
            }
            jpinToProductGroupPositionMap.put(productGroupDetailsResponse.getJpin(), j);
        }
    }

    /**
     * Checks run in a fixed order and the first match wins: no winning listing store or an
     * ONBOARDING customer gives START_BUYING, then combo, then out of stock, then a positive cart
     * quantity gives SELECTED, else NORMAL. For example, an in-stock non-combo card with 3 units
     * in the cart for its listing id returns SELECTED (2), while the same card for an ONBOARDING
     * customer returns START_BUYING (4). A position outside the list throws from List.get.
     */
    public int getCardState(int position) {
        ListingStoreV2 listingStore = productGroupList.get(position)
                .getProductDetailResponse().getWinListingStore();
        if (listingStore == null
                || "ONBOARDING".equals(CustomerProfileManager.getCustomerStatus())) {
            return ProductListCardState.START_BUYING;
        }

        // The listing store above comes from the product detail response, while the combo and
        // stock flags below are read from the group wrapper itself.
        ProductGroupWrapper productGroupWrapper = productGroupList.get(position);

        if (productGroupWrapper.isComboProduct()) {
            return ProductListCardState.COMBO_PRODUCT;
        }

        // Check for OOS
        if (productGroupWrapper.isWinListingOOS()) {
            return ProductListCardState.OOS;
        }

        // Check for Quantity added to cart
        String mListingId = listingStore.getListingId();
        int quantityInCart = CartManager.getInstance().getCartItemUnitsAdded(mListingId);
        if (quantityInCart > 0) {
            return ProductListCardState.SELECTED;
        }
        return ProductListCardState.NORMAL;
    }

    public ListProperties getListProperties() {
        return listProperties;
    }


    /**
     * Returns -1 when the jpin was not indexed, which callers treat as "not in this list".
     */
    public int getPositionForCardByJpin(String jpin) {
        if (jpinToProductGroupPositionMap.containsKey(jpin)) {
            return jpinToProductGroupPositionMap.get(jpin);
        }
        return -1;
    }

    public ProductGroupDetailsResponse getProductGroupWrapperByPosition(int position) {
        return productGroupList.get(position);
    }

    public int getTotalCardsCount() {
        return productGroupList.size();
    }


}
