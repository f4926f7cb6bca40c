/*
 * Backs the page-level list whose rows are groups of cards. Each group view holder is bound with
 * its group node, the page node and two shared maps from group node to card list or pager adapter,
 * and holder callbacks come back here to be forwarded to the page's card-click listener, with
 * positions resolved to group nodes where needed. update replaces the page node, passes each new
 * group node to any adapter found for it in the maps, then redraws all rows.
 */
package com.talnorix.app.browse.ui.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talnorix.app.browse.listeners.OnBrowseCardClickListener;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.GroupViewHolderHelper;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.HashMap;
import java.util.List;

public class GroupRecyclerViewAdapter extends ImpressionRecyclerView.ImpressionAdapter<BaseGroupViewHolder> implements BaseGroupViewHolder.GroupViewHolderListener {

    private BrowseNodeModel pageBrowseNode;
    private List<BrowseNodeModel> models;
    private OnBrowseCardClickListener onBrowseCardClickListener;
    /**
     * Keyed by BrowseNodeModel, so update finds an existing adapter only when a new group node is
     * equal to the stored key.
     */
    private HashMap<BrowseNodeModel, CardRecyclerViewAdapter> cardAdapterHashMap;
    private HashMap<BrowseNodeModel, CardViewPagerAdapter> cardViewPagerAdapterMap;

    public GroupRecyclerViewAdapter(BrowseNodeModel model, OnBrowseCardClickListener listener,
                                    HashMap<BrowseNodeModel, CardRecyclerViewAdapter> cardAdapterHashMap, HashMap<BrowseNodeModel, CardViewPagerAdapter> cardViewPagerAdapterMap) {
        this.pageBrowseNode = model;
        this.models = model.getChildNodes();
        this.onBrowseCardClickListener = listener;
        this.cardAdapterHashMap = cardAdapterHashMap;
        this.cardViewPagerAdapterMap = cardViewPagerAdapterMap;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        return GroupViewHolderHelper.getViewTypeForLayout(models.get(position).getLayoutType());
    }

    @Override
    public void onBindViewHolder(BaseGroupViewHolder holder, int position) {
        // The maps go to every holder so a rebound group can look up an adapter already made for
        // its node.
        holder.bind(models.get(position), models.size(), pageBrowseNode, cardAdapterHashMap,cardViewPagerAdapterMap);
    }

    @NonNull
    @Override
    public BaseGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return GroupViewHolderHelper.getGroupViewHolder(parent, viewType, this);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseGroupViewHolder holder) {
        holder.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseGroupViewHolder holder) {
        holder.onViewDetachedFromWindow();
    }

    @Override
    public void onCardClicked(BrowseNodeModel model, BrowseNodeModel parentModel) {
        // The listener is used without null checks here and in the other callbacks, and the third
        // argument is always null.
        onBrowseCardClickListener.onCardClicked(model, parentModel, null);
    }

    @Override
    public void onSeeAllMoreClicked(BrowseNodeModel model) {
        onBrowseCardClickListener.onMoreClicked(model);
    }

    @Override
    public void onSeeAllMoreClicked(int position) {
        // The position is resolved against the current models list, so it must be in range after
        // any update.
        onBrowseCardClickListener.onMoreClicked(models.get(position));
    }

    @Override
    public void onGroupNextPageRequested(int position) {
        onBrowseCardClickListener.onGroupNextPageRequested(models.get(position));
    }

    @Override
    public void onCardCTAActionsClicked(String dlu, BrowseNodeModel parentNode) {
        onBrowseCardClickListener.onCardCTAActionsClicked(dlu, parentNode);
    }

    @Override
    public void onGroupClicked(BrowseNodeModel model) {
        // A group tap is sent on as a next-page request for that group.
        onBrowseCardClickListener.onGroupNextPageRequested(model);
    }

    @Override
    public void onCardDismissed(String parentNodeData, String subDluData) {
        onBrowseCardClickListener.onChildNodeDismissed(parentNodeData,subDluData);
    }

    @Override
    public void onWebViewCTAClicked(String cta){
        onBrowseCardClickListener.onWebViewCTAClicked(cta);
    }

    public void update(BrowseNodeModel model) {
        this.pageBrowseNode = model;
        this.models = model.getChildNodes();
        // Group nodes with no adapter in either map are skipped, and map entries for groups no
        // longer on the page are left in place.
        for (BrowseNodeModel subNodes : models) {
            CardRecyclerViewAdapter adapter = cardAdapterHashMap.get(subNodes);
            if (adapter != null) {
                adapter.update(subNodes);

            }
            CardViewPagerAdapter viewPagerAdapter= cardViewPagerAdapterMap.get(subNodes);
            if (viewPagerAdapter!=null){
                viewPagerAdapter.update(subNodes);
            }
        }
        // Runs after the card adapters are updated, so rebinding rows sees their new contents.
        this.notifyDataSetChanged();
    }
}
