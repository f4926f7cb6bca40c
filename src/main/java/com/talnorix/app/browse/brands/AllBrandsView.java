/*
 * Screen contract that the all-brands presenter drives: loaders and a blocking loader, navigation
 * to product, list, group-list and browse pages, an error dialog, an empty view, scrolling,
 * binding the adapter with its letter index, and a delayed impression hook.
 */
package com.talnorix.app.browse.brands;

import com.talnorix.app.browse.brands.fastscroll.adapter.AllBrandsRecyclerAdapter;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;
import com.talnorix.app.products.model.ProductListResponse;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.repository.rest.RestFailureObject;

import java.util.HashMap;
import java.util.Map;

public interface AllBrandsView extends MvpFragmentView {
    void showLoader();

    void hideLoader();

    void openProductList(HashMap<String, String> query, ProductListResponse response, ProductSourceInput productSourceInput);

    void openProductPage(HashMap<String, String> query, ProductSourceInput productSourceInput);

    void openCompleteBrowsePage(BrowseNodeModel model);

    void openSeeAllPage(BrowseNodeModel model);

    void openProductGroupList(HashMap<String, String> query, ProductSourceInput productSourceInput);

    void dismissUnableToLoadPageDialog();

    void showUnableToLoadPageDialog(RestFailureObject failureObject);

    /**
     * Receives a value taken from the header index passed to setAdapter.
     */
    void scrollTo(int position);

    void showEmptyView();

    /**
     * Keys map header text to the adapter position of the first brand under it.
     */
    void setAdapter(AllBrandsRecyclerAdapter adapter, Map<String, Integer> keys);

    /**
     * Called by the presenter's delayed impression queue, and only while the view is attached.
     */
    void impressYourself();
}
