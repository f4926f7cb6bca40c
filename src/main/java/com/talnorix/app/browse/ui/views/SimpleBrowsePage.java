/*
 * View contract for a simple browse page that reports its page type, takes an adapter with a node
 * id and an item decoration, and can hide its empty placeholder.
 */
package com.talnorix.app.browse.ui.views;

import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.browse.ui.views.core.BaseBrowsePageView;

public interface SimpleBrowsePage extends BaseBrowsePageView {

    String getPageType();

    void setAdapterData(RecyclerView.Adapter adapter, int nodeId);

    void decorateRecyclerView(RecyclerView.ItemDecoration itemDecorator);

    void hideEmptyPlaceHolder();

}
