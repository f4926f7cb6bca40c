/*
 * Feeds a RecyclerView whose first row is the product details card and whose later rows are the
 * child groups of an optional browse node. Clicks from the group rows are relayed to a browse card
 * listener. Position 0 always maps to the product view type, and position n maps to child n-1 of
 * pageBrowseNodeModel. Which product holder is created and which is cast in binding both depend on
 * the MvtFramework flag showNewPLVDesign, read separately in each method, so the flag must give
 * the same answer both times. setBrowseMerch must run before any group callback, since the
 * listener and node model are null until then.
 */
package com.talnorix.app.products.details.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talnorix.app.browse.listeners.OnBrowseCardClickListener;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.GroupViewHolderHelper;
import com.talnorix.app.mvt.MvtFramework;
import com.talnorix.app.products.details.ProductListener;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.views.ImpressionRecyclerView.ImpViewHolder;
import com.talnorix.app.views.ImpressionRecyclerView.ImpressionAdapter;

import java.util.HashMap;

public class ProductPageAdapter extends ImpressionAdapter<ImpViewHolder> implements BaseGroupViewHolder.GroupViewHolderListener {

    /**
     * View type reserved for the product row at position 0.
     */
    private static final int PRODUCT = -9;
    private ProductWrapper productWrapper;
    private ProductListener productListener;
    private HashMap<BrowseNodeModel, CardRecyclerViewAdapter> cardAdapterHashMap;
    private HashMap<BrowseNodeModel, CardViewPagerAdapter> cardViewPagerAdapterMap;
    private OnBrowseCardClickListener onBrowseCardClickListener;
    private BrowseNodeModel pageBrowseNodeModel;

    public ProductPageAdapter(ProductWrapper productWrapper, ProductListener productListener) {
        this.productWrapper = productWrapper;
        this.productListener = productListener;
    }

    @Override
    public int getItemCount() {
        // One product row plus one row per child node, so with no browse node set, as before
        // setBrowseMerch, the count is 1.
        return 1 + (pageBrowseNodeModel != null ? pageBrowseNodeModel.getChildNodes().size() : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return PRODUCT;
        } else {
            // Child rows are shifted by one for the product row, so position 3 reads child node 2.
            return GroupViewHolderHelper.getViewTypeForLayout(pageBrowseNodeModel.getChildNodes().get(position - 1).getLayoutType());
        }
    }


    @Override
    public void onCardClicked(BrowseNodeModel parentModel, BrowseNodeModel card) {
        // The product's jpin is passed along as context, or an empty string when no product
        // wrapper is held.
        onBrowseCardClickListener.onCardClicked(parentModel, card, productWrapper != null ? productWrapper.getJpin() : "");
    }

    @Override
    public void onCardDismissed(String cardId, String groupName) {
        onBrowseCardClickListener.onChildNodeDismissed(cardId, groupName);
    }

    @Override
    public void onGroupClicked(BrowseNodeModel model) {
        onBrowseCardClickListener.onGroupNextPageRequested(model);
    }

    @Override
    public void onCardCTAActionsClicked(String type, BrowseNodeModel model) {
        //no-op
    }

    @Override
    public void onGroupNextPageRequested(int pos) {
        // pos indexes the child nodes directly, with no offset for the product row.
        onBrowseCardClickListener.onGroupNextPageRequested(pageBrowseNodeModel.getChildNodes().get(pos));
    }

    @Override
    public void onSeeAllMoreClicked(BrowseNodeModel model) {
        onBrowseCardClickListener.onMoreClicked(model);
    }

    @Override
    public void onSeeAllMoreClicked(int pos) {
        onBrowseCardClickListener.onMoreClicked(pageBrowseNodeModel.getChildNodes().get(pos));
    }

    @Override
    public void onWebViewCTAClicked(String cardAction) {
        onBrowseCardClickListener.onWebViewCTAClicked(cardAction);
    }

    public void setBrowseMerch(@NonNull BrowseNodeModel pageBrowseNodeModel,
                               HashMap<BrowseNodeModel, CardRecyclerViewAdapter> cardAdapterHashMap,
                               HashMap<BrowseNodeModel, CardViewPagerAdapter> cardViewPagerAdapterMap,
                               OnBrowseCardClickListener onBrowseCardClickListener) {
        this.onBrowseCardClickListener = onBrowseCardClickListener;
        this.cardAdapterHashMap = cardAdapterHashMap;
        this.cardViewPagerAdapterMap = cardViewPagerAdapterMap;
        // The old group rows are announced as removed before the model is replaced, so replacing 4
        // groups with 2 sends a removal of 4 items from position 1, then an insertion of 2 at
        // position 1.
        if (this.pageBrowseNodeModel != null && this.pageBrowseNodeModel.getChildNodes().size() > 0) {
            notifyItemRangeRemoved(1, this.pageBrowseNodeModel.getChildNodes().size());
        }
        // The new count is read from the parameter before it replaces the field, and an insertion
        // is only sent when there is at least one child.
        int nodesCount = pageBrowseNodeModel.getChildNodes().size();
        this.pageBrowseNodeModel = pageBrowseNodeModel;
        if (nodesCount > 0) {
            notifyItemRangeInserted(1, nodesCount);
        }
    }

    @Override
    public void onBindViewHolder(ImpViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if(viewType == PRODUCT)
        {
            if (MvtFramework.getInstance().showNewPLVDesign()) {
                ((ProductDetailsViewHolderNew) holder).bind(productWrapper);
            } else {
                ((ProductDetailsViewHolder) holder).bind(productWrapper);
            }
        }
        else
        {
            // position - 1 skips the product row, and the group holder also receives the total
            // child count, the parent node and the shared maps of card adapters.
            BrowseNodeModel browseNodeModel = pageBrowseNodeModel.getChildNodes().get(position - 1);
            ((BaseGroupViewHolder)holder).bind(browseNodeModel, pageBrowseNodeModel.getChildNodes().size(), pageBrowseNodeModel, cardAdapterHashMap, cardViewPagerAdapterMap);
        }
    }

    @Override
    public ImpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == PRODUCT)
        {
            if (MvtFramework.getInstance().showNewPLVDesign()) {
                return ProductDetailsViewHolderNew.newInstance(parent,productListener);
            } else {
                return ProductDetailsViewHolder.newInstance(parent,productListener);
            }
        }
        // Every other view type is treated as a group layout, with this adapter passed in as the
        // holder's listener so group events reach the callbacks above.
        return GroupViewHolderHelper.getGroupViewHolder(parent, viewType, this);
    }
}
