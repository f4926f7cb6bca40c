/*
 * Feeds an expandable RecyclerView with one flat run of groups: first the post-order browse nodes,
 * then one header row titled by productListTitle, then the product cards held in a
 * ProductListCardDS built from the given products. Every position method splits on nodeSize. Group
 * indices below it map to nodes, the index equal to it is the header, and higher ones map to card
 * index groupPosition - nodeSize - 1. The view type chosen in getGroupItemViewType or
 * getChildItemViewType picks the holder in the onCreate methods and the branch in the onBind
 * methods. Only browse nodes have children, and the expand-or-collapse check always answers false.
 */
package com.talnorix.app.cart.confirmation.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.browse.listeners.OnBrowseCardClickListener;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardViewHolderHelper;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.GroupViewHolderHelper;
import com.talnorix.app.cart.confirmation.adapters.viewholders.BulletPointCardViewHolder;
import com.talnorix.app.cart.confirmation.adapters.viewholders.BulletPointGroupViewHolder;
import com.talnorix.app.cart.confirmation.adapters.viewholders.ProductListHeaderViewHolder;
import com.talnorix.app.cart.confirmation.adapters.viewholders.ProgressBarCardViewHolder;
import com.talnorix.app.cart.confirmation.adapters.viewholders.TextRowCardViewHolder;
import com.talnorix.app.cart.confirmation.adapters.viewholders.VerticallyStackedCardsGroup;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.products.lists.adapters.ProductCardListener;
import com.talnorix.app.products.lists.adapters.ProductListCardDS;
import com.talnorix.app.products.lists.adapters.newviewholders.BaseBaseProductViewHolder;
import com.talnorix.app.products.lists.adapters.newviewholders.BaseProductViewHolderNew;
import com.talnorix.app.products.model.ProductDetailsResponse;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.List;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;

public class PostOrderRecyclerAdapter extends AbstractExpandableItemAdapter {

    /**
     * View type of the single header row, listed beside the node and card types in both create and
     * bind switches, so it has to differ from all of them.
     */
    private static final int PRODUCT_LIST_HEADER_VIEW_ID = 111;
    private List<BrowseNodeModel> postOrderNodes;
    private AdapterToPresenterCallback callback;
    private String productListTitle;
    /**
     * Size of postOrderNodes captured once in the constructor; every offset uses it, so the node
     * list must keep this size for the adapter's lifetime.
     */
    private int nodeSize;
    /**
     * Holds the product cards; indices into it are card indices, that is group position minus
     * nodeSize minus one.
     */
    private ProductListCardDS dataStore;
    private ProductCardListener productCardListener;

    public PostOrderRecyclerAdapter(List<ProductDetailsResponse> productWrappers,
                                    ProductCardListener productCardListener,
                                    ListProperties listProperties, List<BrowseNodeModel> postOrderNodes,
                                    String productListTitle, AdapterToPresenterCallback callback,
                                    OnBrowseCardClickListener browseCardClickListener) {
        this.dataStore = new ProductListCardDS(productWrappers, listProperties);
        this.productCardListener = productCardListener;
        this.productListTitle = productListTitle;
        this.postOrderNodes = postOrderNodes;
        nodeSize = postOrderNodes.size();
        this.callback = callback;
        // The stable ids are plain positions, as returned by getGroupId and getChildId.
        setHasStableIds(true);
    }

    private boolean isHeaderView(int groupPosition) {
        return groupPosition == nodeSize;
    }

    @Override
    public int getChildCount(int groupPosition) {
        // The header and product card groups have no children.
        if (groupPosition < nodeSize) {
            return postOrderNodes.get(groupPosition).getChildNodes().size();
        }
        return 0;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        if (groupPosition < nodeSize) {
            return CardViewHolderHelper.getViewTypeForLayout(postOrderNodes.get(groupPosition)
                    .getChildNodes().get(childPosition).getLayoutType());
        } else {
            // Groups from nodeSize on report no children in getChildCount, so this base type is
            // only a fallback.
            return super.getChildItemViewType(groupPosition, childPosition);
        }
    }

    @Override
    public int getGroupCount() {
        // One group per node, one per product card, plus the header; for example 2 nodes and 3
        // cards give 6 groups, with the header at 2 and cards at 3, 4 and 5.
        return nodeSize + dataStore.getTotalCardsCount() + 1;
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        if (groupPosition < nodeSize) {
            return GroupViewHolderHelper.
                    getViewTypeForLayout(postOrderNodes.get(groupPosition).getLayoutType());
        } else if (isHeaderView(groupPosition)) {
            return PRODUCT_LIST_HEADER_VIEW_ID;
        } else {
            // The card state from the data store is used directly as the view type, so it must be
            // 1 to 4 to get a product holder; with nodeSize 2, group 4 asks for card 1.
            return dataStore.getCardState(groupPosition - nodeSize - 1);
        }
    }

    /**
     * Takes a card index, not a group position, because the value goes straight to the data store.
     */
    public ProductDetailsResponse getProductWrapperForPosition(int positionInAdapter) {
        return dataStore.getProductWrapperByPosition(positionInAdapter);
    }

    /**
     * Returns the position of the product list header when the list is "You may also like",
     * otherwise -1.
     */
    public int getYouMayAlsoLikePosition() {
        if ("You may also like".equals(productListTitle))
            return nodeSize;

        return -1;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(RecyclerView.ViewHolder holder, int groupPosition,
                                                   int x, int y, boolean expand) {
        // Both casts here and in the bind overrides hold because every holder built in
        // onCreateGroupViewHolder and onCreateChildViewHolder is an ImpViewHolder.
        return onCheckCanExpandOrCollapseGroup((ImpressionRecyclerView.ImpViewHolder) holder, groupPosition,
                x, y, expand);
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int viewType) {
        onBindGroupViewHolder((ImpressionRecyclerView.ImpViewHolder) holder, groupPosition, viewType);
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition, int viewType) {
        onBindChildViewHolder((ImpressionRecyclerView.ImpViewHolder) holder, groupPosition, childPosition, viewType);
    }

    public int transformGroupPosition(int groupPosition) {
        // Turns a group position into a card index; with nodeSize 2, group 3 gives 0 and the
        // header group 2 gives -1.
        return groupPosition - nodeSize - 1;
    }

    /**
     * Copies the selected quantity from a refreshed product onto the cached card with the same
     * jpin, then asks the presenter to redraw that group; it stops early if either product has no
     * winning listing.
     */
    public void updateItem(ProductDetailsResponse productDetailsResponse) {
        ListingStore productListingStore = productDetailsResponse.getWinListingStore();
        if (productListingStore == null) {
            return;
        }

        // The data store finds the card index by jpin; that index is read back here and, shifted
        // by nodeSize + 1, sent as a group position, so card 1 with 2 nodes becomes group 4.
        int positionInAdapter = dataStore.getPositionForCardByJpin(productDetailsResponse.getJpin());
        ListingStore cachedProductListingStore = getProductWrapperForPosition(positionInAdapter).getWinListingStore();

        // no winning listing for the cached product
        if (cachedProductListingStore == null) {
            return;
        }

        // Only the quantity is copied, into the cached listing object in place.
        cachedProductListingStore.setSelectedQuantity(productListingStore.getSelectedQuantity());
        callback.notifyGroupPositionChange(nodeSize + 1 + positionInAdapter);
    }

    public void onBindChildViewHolder(ImpressionRecyclerView.ImpViewHolder holder, int groupPosition, int childPosition,
                                      int viewType) {
        // The three types match the child holders built in onCreateChildViewHolder; any other type
        // binds nothing.
        switch (viewType) {
            case 14:
                BulletPointCardViewHolder bulletPointCardViewHolder = (BulletPointCardViewHolder) holder;
                bulletPointCardViewHolder.bind(postOrderNodes.get(groupPosition).getChildNodes().get(childPosition));
                break;
            case 15:
                TextRowCardViewHolder textRowCardViewHolder = (TextRowCardViewHolder) holder;
                textRowCardViewHolder.bind(postOrderNodes.get(groupPosition).getChildNodes().get(childPosition));
                break;
            case 16:
                ProgressBarCardViewHolder progressBarCardViewHolder = (ProgressBarCardViewHolder) holder;
                progressBarCardViewHolder.bind(postOrderNodes.get(groupPosition).getChildNodes().get(childPosition));
                break;
        }
    }

    public void onBindGroupViewHolder(ImpressionRecyclerView.ImpViewHolder holder, int groupPosition, int viewType) {
        switch (viewType) {
            // product card layouts
            case 1:
            case 2:
            case 3:
            case 4:
                BaseBaseProductViewHolder productViewHolder = (BaseBaseProductViewHolder) holder;
                // Card index for this group; the impression is reported on every bind of the
                // group, including rebinds after scrolling.
                int productPosition = groupPosition - nodeSize - 1;
                callback.updateProductImpressionSet(productPosition);
                productViewHolder.onBindViewHolder(dataStore.getProductWrapperByPosition
                        (productPosition));
                break;
            // Node groups index postOrderNodes directly, since they sit before the header.
            case 11:
                ((VerticallyStackedCardsGroup) holder).bind(postOrderNodes.get(groupPosition));
                break;
            case 12:
                BulletPointGroupViewHolder bulletPointGroupViewHolder = (BulletPointGroupViewHolder) holder;
                bulletPointGroupViewHolder.bind(postOrderNodes.get(groupPosition));
                break;
            case PRODUCT_LIST_HEADER_VIEW_ID:
                ProductListHeaderViewHolder productListHeaderViewHolder = (ProductListHeaderViewHolder) holder;
                productListHeaderViewHolder.bind(productListTitle);
                break;
        }
    }

    @Override
    public ImpressionRecyclerView.ImpViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 14:
                return BulletPointCardViewHolder.newInstance(parent, callback);
            case 15:
                return TextRowCardViewHolder.newInstance(parent, callback);
            case 16:
                return ProgressBarCardViewHolder.newInstance(parent, callback);
            // Any type other than the three child types gets a header holder, which
            // onBindChildViewHolder leaves unbound.
            default:
                return ProductListHeaderViewHolder.newInstance(parent);
        }
    }

    @Override
    public ImpressionRecyclerView.ImpViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // product card layouts
            case 1:
            case 2:
            case 3:
            case 4:
                return BaseProductViewHolderNew.newInstance(parent, viewType, productCardListener);
            case 11:
                return VerticallyStackedCardsGroup.newInstance(parent);
            case 12:
                return BulletPointGroupViewHolder.newInstance(parent);
            case PRODUCT_LIST_HEADER_VIEW_ID:
                return ProductListHeaderViewHolder.newInstance(parent);
            // Unknown group types also get a header holder, but onBindGroupViewHolder binds only
            // the header type, so such a row stays unbound.
            default:
                return ProductListHeaderViewHolder.newInstance(parent);
        }

    }

    /**
     * Returning false for every group means a tap never expands or collapses one.
     */
    public boolean onCheckCanExpandOrCollapseGroup(ImpressionRecyclerView.ImpViewHolder holder, int groupPosition, int x,
                                                   int y, boolean expand) {
        return false;
    }
}
