/*
 * Defines the contract for a channel landing page view, extending the base browse page view with
 * one method that shows a merchandising node.
 */
package com.talnorix.app.channellanding;

import com.talnorix.app.browse.listeners.OnBrowseCardClickListener;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.browse.ui.views.core.BaseBrowsePageView;

import java.util.HashMap;

/**
 * Interface class for channel landing view.
 */

public interface ChannelLandingView extends BaseBrowsePageView {
    /**
     * Receives the node, two maps that pair nodes with their recycler and pager adapters, and the
     * listener that card clicks are reported to.
     */
    void setBrowseMerch(BrowseNodeModel browseNodeModel,
                        HashMap<BrowseNodeModel, CardRecyclerViewAdapter> nodeToAdapterMap,
                        HashMap<BrowseNodeModel, CardViewPagerAdapter> nodeToPagerAdapterMap,
                        OnBrowseCardClickListener clickListener);
}
