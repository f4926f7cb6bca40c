/*
 * Declares the view contract for a full browse page: besides the base page actions, the
 * implementer gets the main list's adapter, its divider decoration and layout resource, and the
 * header's data and layout resource.
 */
package com.talnorix.app.browse.ui.views;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.browse.models.EntityDataModel;
import com.talnorix.app.browse.ui.views.core.BaseBrowsePageView;

public interface CompleteBrowsePageView extends BaseBrowsePageView {
    void setAdapterToMainRecyclerView(RecyclerView.Adapter adapter);

    void decorateRecyclerView(DividerItemDecoration itemDecorator);

    void setLayoutForMainRecyclerView(int resId);

    void setHeaderData(EntityDataModel entityDataModel);

    void setHeaderLayout(@LayoutRes int layout);
}
