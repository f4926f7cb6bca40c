/*
 * Feeds a RecyclerView whose first row is always the product details holder and whose other rows
 * are one group holder per child node of the page's browse model. Until setBrowseMerch supplies
 * that model there is exactly one row. Group holders report user actions back through the
 * GroupViewHolderListener methods, which turn adapter positions into child indexes by subtracting
 * one and forward them to the browse card click listener. The card adapter maps handed to
 * setBrowseMerch are passed to group holders at bind time and refreshed for each child node
 * whenever a new model arrives.
 */
package com.talnorix.app.productsv2.details.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talnorix.app.browse.listeners.OnBrowseCardClickListener;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.GroupViewHolderHelper;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.productsv2.details.ProductGroupDetailsPresenter;
import com.talnorix.app.productsv2.details.ProductListenerV2;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ProductPageAdapter extends ImpressionRecyclerView.ImpressionAdapter<ImpressionRecyclerView.ImpViewHolder> implements BaseGroupViewHolder.GroupViewHolderListener {
    /**
     * Set only by setBrowseMerch; every callback that forwards to it expects that call to have
     * happened first.
     */
    private OnBrowseCardClickListener onBrowseCardClickListener;
    /**
     * Product shown in row 0; its jpin goes along with card clicks, or an empty string when the
     * wrapper is null.
     */
    private ProductGroupWrapper productGroupWrapper;

    /**
     * Card adapters keyed by child node, shared with group holders on bind and updated in
     * setBrowseMerch.
     */
    private HashMap<BrowseNodeModel, CardRecyclerViewAdapter> cardAdapterHashMap;
    private HashMap<BrowseNodeModel, CardViewPagerAdapter> cardViewPagerAdapterMap;

    /**
     * Null until setBrowseMerch; its child count decides how many group rows follow the product
     * row.
     */
    private BrowseNodeModel pageBrowseNodeModel;
    private ProductGroupDetailsPresenter productGroupDetailsPresenter;
    private ProductListenerV2 productListenerV2;


    public ProductPageAdapter(ProductGroupWrapper productGroupWrapper, ProductListenerV2 productListenerV2, ProductGroupDetailsPresenter productGroupDetailsPresenter) {
        this.productGroupWrapper = productGroupWrapper;
        this.productListenerV2 = productListenerV2;
        this.productGroupDetailsPresenter = productGroupDetailsPresenter;
    }

    /**
     * View type of row 0; onCreateViewHolder and onBindViewHolder compare against it to pick the
     * product holder.
     */
    private static final int PRODUCT = -9;

    @Override
    public int getItemCount() {
        // For example, a model with 3 children gives 4 rows: the product at 0 and the children at
        // 1 to 3.
        return pageBrowseNodeModel != null ? 1 + pageBrowseNodeModel.getChildNodes().size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return PRODUCT;
        } else return GroupViewHolderHelper.getViewTypeForLayout(pageBrowseNodeModel.getChildNodes().get(position - 1).getLayoutType());
    }

    /**
     * Returns the adapter position of the first child whose layout type equals the fixed string,
     * that is its child index plus one for the product row. With children [A, B, match] the loop
     * stops at i = 2 and returns 3; with no match pos stays -1 and the pre-increment yields 0, the
     * same value returned when no model is set.
     */
    public int getRatingWebViewPosition() {
        if (pageBrowseNodeModel == null) return 0;
        List<BrowseNodeModel> childNodes = pageBrowseNodeModel.getChildNodes();
        int pos = -1;
        for (int i = 0; i < childNodes.size(); i++) {
            if (Objects.equals(childNodes.get(i).getLayoutType(), "GWWVNT")) {
                pos = i;
                break;
            }
        }
        return ++pos;
    }

    @Override
    public void onSeeAllMoreClicked(int absoluteAdapterPosition) {
        // The position counts the product row, hence the minus one to reach the child list.
        onBrowseCardClickListener.onMoreClicked(pageBrowseNodeModel.getChildNodes().get(absoluteAdapterPosition - 1));
    }

    @Override
    public void onSeeAllMoreClicked(BrowseNodeModel browseNodeModel) {
        onBrowseCardClickListener.onMoreClicked(browseNodeModel);
    }

    @Override
    public void onGroupClicked(BrowseNodeModel browseNodeModel) {
        onBrowseCardClickListener.onGroupNextPageRequested(browseNodeModel);
    }

    @Override
    public void onGroupNextPageRequested(int position) {
        onBrowseCardClickListener.onGroupNextPageRequested(pageBrowseNodeModel.getChildNodes().get(position - 1));
    }

    @Override
    public void onCardClicked(BrowseNodeModel parentBrowseModel, BrowseNodeModel browseNodeModel) {
        onBrowseCardClickListener.onCardClicked(parentBrowseModel, browseNodeModel, productGroupWrapper != null ? productGroupWrapper.getJpin() : "");
    }

    @Override
    public void onCardCTAActionsClicked(String key, BrowseNodeModel browseNodeModel) {

    }


    @Override
    public void onCardDismissed(String parentId, String childId) {
        onBrowseCardClickListener.onChildNodeDismissed(parentId, childId);
    }

    @Override
    public void onWebViewCTAClicked(String url) {
        onBrowseCardClickListener.onWebViewCTAClicked(url);
    }

    /**
     * Replaces the page model and stores the listener and the shared adapter maps. Removal of the
     * old child rows is notified before the model is swapped, so the RecyclerView sees rows 1 to n
     * leave and rows 1 to m arrive while the product row at 0 is left alone.
     */
    public void setBrowseMerch(@NonNull BrowseNodeModel browseNodeModel, HashMap<BrowseNodeModel,
            CardRecyclerViewAdapter> cardAdapterHashMap, HashMap<BrowseNodeModel, CardViewPagerAdapter> cardViewPagerAdapterMap,
                               OnBrowseCardClickListener listener) {

        this.onBrowseCardClickListener = listener;
        this.cardAdapterHashMap = cardAdapterHashMap;
        this.cardViewPagerAdapterMap = cardViewPagerAdapterMap;

        if (pageBrowseNodeModel != null && pageBrowseNodeModel.getChildNodes().size() > 0)
            notifyItemRangeRemoved(1, pageBrowseNodeModel.getChildNodes().size());

        int newRangeToUpdate = browseNodeModel.getChildNodes().size();
        // Insertion is notified only when the new model has at least one child.
        pageBrowseNodeModel = browseNodeModel;
        if (newRangeToUpdate > 0) {
            notifyItemRangeInserted(1, newRangeToUpdate);
        }
        if (pageBrowseNodeModel != null) {
            // A child with a cached card adapter or pager adapter hands it the new node so cards
            // already built show the new data; children with no cached adapter are skipped here.
            for (BrowseNodeModel node : pageBrowseNodeModel.getChildNodes()) {
                CardRecyclerViewAdapter cardRecyclerViewAdapter = cardAdapterHashMap.get(node);
                if (cardRecyclerViewAdapter != null)
                    cardRecyclerViewAdapter.update(node);
                CardViewPagerAdapter cardViewPagerAdapter = cardViewPagerAdapterMap.get(node);
                if (cardViewPagerAdapter != null)
                    cardViewPagerAdapter.update(node);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ImpressionRecyclerView.ImpViewHolder holder, int position) {
        // The presenter's varieties button flag and count are read again on every bind of the
        // product row.
        if (getItemViewType(position) == PRODUCT) {
            ((ProductGroupDetailsViewHolder) holder).bind(productGroupWrapper,
                    productGroupDetailsPresenter.showVarietiesButton(),
                    productGroupDetailsPresenter.getVarietiesCount());
        } else {
            // Group holders also get the total child count, the parent model and both adapter
            // maps.
            BrowseNodeModel browseNodeModel = pageBrowseNodeModel.getChildNodes().get(position - 1);
            ((BaseGroupViewHolder) holder).bind(browseNodeModel,
                    pageBrowseNodeModel.getChildNodes().size(), pageBrowseNodeModel,
                    cardAdapterHashMap, cardViewPagerAdapterMap);
        }
    }

    @NonNull
    @Override
    public ImpressionRecyclerView.ImpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The casts in onBindViewHolder rely on this pairing: PRODUCT yields a
        // ProductGroupDetailsViewHolder, and every other type yields a holder from
        // GroupViewHolderHelper with this adapter as its listener.
        if (viewType == PRODUCT) {
            return ProductGroupDetailsViewHolder.newInstance(parent, productListenerV2);
        } else {
            return GroupViewHolderHelper.getGroupViewHolder(parent, viewType, this);
        }
    }
}
