/*
 * Shared base for the group rows of a browse list. It keeps the row's context and a listener that
 * reports card, group and paging actions, and it hands out card adapters from maps the caller
 * owns, so a recycled row reuses the adapter already built for the same group. Subclasses draw a
 * group in bind, which receives both adapter maps. The class also sends a scroll analytics event
 * for a group, and its attach and detach hooks do nothing.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.HashMap;

/**
 * Base Group View Holder class for all Group View holders to extend
 */
public abstract class BaseGroupViewHolder extends ImpressionRecyclerView.ImpViewHolder implements IGroupViewHolder {

    protected Context                     context;
    protected GroupViewHolderListener     groupViewHolderListener;
    private   View                        itemView;

    public BaseGroupViewHolder(View view, GroupViewHolderListener groupViewHolderListener) {
        super(view);
        this.itemView = view;
        this.context = view.getContext();
        this.groupViewHolderListener = groupViewHolderListener;
    }

    @NonNull
    public CardRecyclerViewAdapter getCardAdapter(BrowseNodeModel group, HashMap<BrowseNodeModel,
            CardRecyclerViewAdapter> adapterMap, boolean fitParent) {
        // Lookup is keyed by the BrowseNodeModel, so reuse depends on that model's equals and
        // hashCode. On a miss the new adapter is stored, so fitParent only matters the first time
        // a group is seen; later calls return the cached adapter whatever fitParent they pass.
        CardRecyclerViewAdapter adapter = adapterMap.get(group);
        if (adapter == null) {
            adapter = new CardRecyclerViewAdapter(group, groupViewHolderListener, fitParent);
            adapterMap.put(group, adapter);
        }
        return adapter;
    }

    @NonNull
    public CardViewPagerAdapter getCardViewPagerAdapter(BrowseNodeModel group, HashMap<BrowseNodeModel,
            CardViewPagerAdapter> adapterMap) {
        // Same cache-or-create rule as getCardAdapter, using the separate pager adapter map.
        CardViewPagerAdapter adapter = adapterMap.get(group);
        if (adapter == null) {
            adapter = new CardViewPagerAdapter(group, groupViewHolderListener);
            adapterMap.put(group, adapter);
        }
        return adapter;
    }
    public abstract void bind(BrowseNodeModel groupModel, int position, BrowseNodeModel parentModel, HashMap<BrowseNodeModel, CardRecyclerViewAdapter> cardAdapterHashMap, HashMap<BrowseNodeModel, CardViewPagerAdapter> cardViewPagerHashMap);

    public MainVerticalRecyclerView getParentRecyclerView() {
        // The cast holds only while the item view sits directly inside a MainVerticalRecyclerView;
        // any other parent throws ClassCastException, and a detached view gives null.
        return ((MainVerticalRecyclerView) itemView.getParent());
    }

    public void onRecyclerViewScrolled(String direction, BrowseNodeModel groupModel, BrowseNodeModel parentModel) {
        // Stays null when the group has no title, so the event then carries a null group name.
        String uiNodeName = null;

        if (groupModel.getEntityData().getTitle() != null) {
            uiNodeName = groupModel.getEntityData().getTitle().getEnglishText();
        }

        // parentModel and its entity data must be non-null here, or building the event throws
        // NullPointerException.
        AnalyticsEvent.create(Event.ON_SCROLL_BROWSE_GROUP)
                .put("dir", direction)
                .put("ges", "SCROLL")
                .put("enid", groupModel.getEntityData().getEntityID())
                .put("grpid", groupModel.getUINodeID())
                .put("grpname", uiNodeName)
                .put("pentype", parentModel.getEntityData().getEntityType())
                .put("penid", parentModel.getEntityData().getEntityID())
                .build()
                .dispatch();
    }

    /**
     * Empty so subclasses only override the hooks they need.
     */
    @Override
    public void onViewAttachedToWindow() {
    }

    @Override
    public void onViewDetachedFromWindow() {
    }

    /**
     * Callbacks a row uses to report user actions; the same listener is passed to every card
     * adapter the row creates.
     */
    public interface GroupViewHolderListener {
        /**
         * @param card the card object
         * @param parentGroup the group containing the card
         */
        void onCardClicked(BrowseNodeModel card, BrowseNodeModel parentGroup);

        /**
         * @param group the group object
         */
        void onGroupClicked(BrowseNodeModel group);

        void onWebViewCTAClicked(String ctaUrl);

        void onSeeAllMoreClicked(BrowseNodeModel model);

        /**
         * Overload that reports a click by an int type instead of by model.
         */
        void onSeeAllMoreClicked(int clickType);

        /**
         * The nesting level tells the receiver which level of nested lists reached its end.
         */
        void onGroupNextPageRequested(int recyclerViewNestingLevel);

        /*
        called when user clicks CTA actions on card
         */
        void onCardCTAActionsClicked(String entityType, BrowseNodeModel browseNodeModel);

        /*
        called when card is dismissed
         */
        void onCardDismissed(String entityType, String entityID);
    }
}
