/*
 * View contract for a see-all browse page that receives a card adapter and a title and can show an
 * empty placeholder.
 */
package com.talnorix.app.browse.ui.views;

import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.views.core.BaseBrowsePageView;

public interface SeeAllBrowsePageView extends BaseBrowsePageView {
    void setAdapter(CardRecyclerViewAdapter adapter);

    @Override
    void showEmptyPlaceholder();

    void setTitle(String title);
}
