/*
 * Lists what the search presenter can ask the search screen to do. It can read or clear the query
 * text, show or dismiss a page-load error dialog, and replace the shown list of suggestions or
 * recent searches. It can also navigate to browse, see-all, product, product-group or product-list
 * pages.
 */
package com.talnorix.app.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;
import com.talnorix.app.products.model.ProductListResponse;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.repository.rest.RestFailureObject;

import java.util.ArrayList;
import java.util.HashMap;

public interface JtSearchView extends MvpFragmentView {

    void clearSearchText();

    void dismissUnableToLoadPageDialog();

    String getSearchText();

    void openCompleteBrowsePage(BrowseNodeModel browseNodeModel);
    /**
     * Same as the one-argument form, but passes the fromHome flag on to the opened page.
     */
    void openCompleteBrowsePage(BrowseNodeModel browseNodeModel,boolean fromHome);

    void openProductPage(HashMap<String, String> attrList, ProductSourceInput productSourceInput);

    void openProductGroupList(HashMap<String, String> attrList, ProductSourceInput productSourceInput);

    /**
     * A non-null productListResponse lets the list open with data already loaded.
     */
    void openProductList(@NonNull ProductSourceInput productSourceInput,
                                @NonNull HashMap<String, String> productSubHeader,
                                boolean openRelativeVersion, @Nullable ProductListResponse productListResponse);

    void openSeeAllPage(BrowseNodeModel browseNodeModel);

    void showUnableToLoadPageDialog(RestFailureObject restFailureObject);

    /**
     * isRecent says whether the list holds recent searches rather than auto suggestions; text is
     * the query the list was built for.
     */
    void updateSearchList(ArrayList<BrowseNodeModel> list, String text, boolean isRecent);
}
