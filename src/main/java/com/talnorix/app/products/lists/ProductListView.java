/*
 * Lists what a product list screen must offer on top of MvpFragmentView. That covers progress and
 * empty states, the filter drawer and filter refreshes, receiving the list adapter, and dialogs
 * for stock limits, cart limits, offers and delivery promise changes. It also covers navigation to
 * search, product pages and onboarding.
 */
package com.talnorix.app.products.lists;

import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;
import com.talnorix.app.products.lists.adapters.ProductListAdapter;
import com.talnorix.app.products.model.ProductDetailsResponse;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.productsv2.model.ProductSearchSourceInputType;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.searchv2.models.SearchProductRequest;

import java.util.HashMap;

public interface ProductListView extends MvpFragmentView {

    void impressYourself();

    void showProgress();

    void hideProgress();

    @Override
    void showErrorScreen(RestFailureObject failureObj);

    void showEmptyListPlaceholder();

    void hideEmptyListPlaceholder();

    void setAdapterData(ProductListAdapter adapter, ListProperties listProperties);

    void updateSelectedFiltersView();

    void updateFiltersView();

    /**
     * Two search entry points take the same SearchProductRequest: this one with a
     * ProductSourceInput, openHardSearch with a ProductSearchSourceInputType.
     */
    void openProductSearchView(SearchProductRequest requestBody, ProductSourceInput sourceInput);

    void setTitle(String title);

    void closeDrawer();

    void openDrawer();

    void openHardSearch(SearchProductRequest searchProductRequest, ProductSearchSourceInputType productSearchSourceInputType);

    void showNotEnoughStockDialog(ProductWrapper wrapper, boolean showMaxQuantityAlert);

    void dismissNotEnoughStockDialog();

    void showCartItemsLimitReachedDialog(ProductWrapper wrapper);

    void showCartItemOfferDialog(ProductDetailsResponse product);

    void openProductPageForJpin(String jpin, String sectionListTitle, ProductSourceInput sourceInput);

    void openOnBoardingUserPage();

    void showDeliveryPromiseIncreased(ProductWrapper product, PromiseDetails oldPromiseDetails, PromiseDetails newPromiseDetails);

    void replaceWithProductPage(String jpin, HashMap<String, String> params, String offerId, ProductSourceInput productSourceInput);
}
