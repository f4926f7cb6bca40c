/*
 * Backs the list of cards inside one group node, built in one of two modes. With a group listener,
 * a long child list is cut to four cards plus a synthetic "more" card; with a card-click listener,
 * the child list is used as is. Card view holders report clicks, CTA taps, dismissals and web-view
 * results back to this adapter, which records impressions, dispatches analytics events and
 * forwards each one to whichever listener it holds. update swaps in a new group node, clears
 * impressions and rebuilds the list using the same mode rules.
 */
package com.talnorix.app.browse.ui.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.BrowsePageProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.browse.listeners.OnBrowseCardClickListener;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardViewHolderHelper;
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.WebViewWithDismissCartListener;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CardRecyclerViewAdapter extends ImpressionRecyclerView.ImpressionAdapter<BaseCardViewHolder> implements WebViewWithDismissCartListener {
    /**
     * Lists up to this size are shown whole; exactly five children still show all five cards.
     */
    public static final int MAX_ELEMENTS = 5;
    private BrowseNodeModel groupBrowseNode;
    private List<BrowseNodeModel> models;
    private BaseGroupViewHolder.GroupViewHolderListener groupViewHolderListener;
    private OnBrowseCardClickListener onBrowseCardClickListener;
    private boolean showAllCards;

    public CardRecyclerViewAdapter(BrowseNodeModel model, BaseGroupViewHolder.GroupViewHolderListener listener, boolean showAllCards) {
        this.groupViewHolderListener = listener;
        this.groupBrowseNode = model;
        List<BrowseNodeModel> nodes = model.getChildNodes();
        this.models = new ArrayList<>();
        this.showAllCards = showAllCards;
        // Example: 8 children without showAllCards keeps children 0 to 3, then adds a more card
        // built with 8 minus 5, that is 3.
        if (showAllCards || nodes.size() <= MAX_ELEMENTS) {
            this.models.addAll(nodes);
        } else {
            this.models.addAll(nodes.subList(0, 4));
            this.models.add(BrowseNodeModel.getMoreCard(nodes.size() - 5));
        }
    }

    /**
     * This mode keeps the model's own child list rather than a new list and leaves
     * groupViewHolderListener null; update stays in this mode only while the card-click listener
     * is non-null.
     */
    public CardRecyclerViewAdapter(BrowseNodeModel model, OnBrowseCardClickListener listener) {
        this.groupBrowseNode = model;
        this.models = model.getChildNodes();
        this.onBrowseCardClickListener = listener;
    }

    /**
     * Describes the group node, not the tapped card: its entity type and id go into the see-more
     * analytics event.
     */
    private void onClickSeeMoreCardEvent(BrowseNodeModel model) {
        BrowsePageProperties properties = new BrowsePageProperties.Builder()
                .entityType(model.getEntityData().getEntityType())
                .entityId(model.getEntityData().getEntityID())
                .build();
        AnalyticsEvent.create(Event.ON_CLICK_SEEMORE_CARD)
                .addBundle(properties)
                .build()
                .dispatch();
    }

    /**
     * onWebViewCTAClicked passes the CTA string here as nextPageDlu, so it is logged under
     * next_page_dlu.
     */
    private void onWebViewCardClickedEvent(String webViewData,String nextPageDlu, String groupId) {
        AnalyticsEvent.create(Event.ON_CLICK_WEB_VIEW_CARD)
                .put("webview_data",webViewData)
                .put("grpid",groupId)
                .put("next_page_dlu",nextPageDlu)
                .build()
                .dispatch();
    }


    public BrowseNodeModel getGroupBrowseNode() {
        return groupBrowseNode;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The helper maps the card's layout type to a view type, and onCreateViewHolder receives
        // that same value back.
        return CardViewHolderHelper.getViewTypeForLayout(models.get(position).getLayoutType());
    }


    @Override
    public void onCardClicked(BrowseNodeModel model) {
        if (model == null) {
            return;
        }
        // The more card is handled as a see-all tap only when a group listener exists; in the
        // card-click mode it falls through and is reported as an ordinary card click.
        if ("moreCard".equals(model.getLayoutType()) && groupViewHolderListener != null) {
            groupViewHolderListener.onSeeAllMoreClicked(groupBrowseNode);
            onClickSeeMoreCardEvent(groupBrowseNode);
            return;
        }
        // indexOf relies on BrowseNodeModel equality; a card not in the list gives -1 and is not
        // recorded as an impression.
        int pos = models.indexOf(model);
        if (pos >= 0) {
            getImpressionSet().add(pos);
        }
        if (groupViewHolderListener != null) {
            groupViewHolderListener.onCardClicked(model, groupBrowseNode);
        } else if (onBrowseCardClickListener != null) {
            onBrowseCardClickListener.onCardClicked(model, groupBrowseNode, null);
        }
    }

    @Override
    public void onCardDismissed() {
    }

    @Override
    public void onClickCTAActionsAndroid(String dlu) {
        if (groupViewHolderListener != null) {
            groupViewHolderListener.onCardCTAActionsClicked(dlu, groupBrowseNode);
        } else if (onBrowseCardClickListener != null) {
            onBrowseCardClickListener.onCardCTAActionsClicked(dlu, groupBrowseNode);
        }
    }

    @Override
    public void onDismissNode(@NonNull String parentNodeUiNodeId, String uiNodeId) {
        if (groupViewHolderListener != null) {
            groupViewHolderListener.onCardDismissed(parentNodeUiNodeId, uiNodeId);
        }
    }

    @Override
    public void onSendImpressionList(List<Integer> list) {
        // Positions reported by a card are added to the impression set kept by ImpressionAdapter.
        for (int x : list) {
            getImpressionSet().add(x);
        }
    }

    @Override
    public void onWebViewCTAClicked(String cta, String webViewData, String groupId) {
        if (groupViewHolderListener != null) {
            groupViewHolderListener.onWebViewCTAClicked(cta);
        } else if (onBrowseCardClickListener != null) {
            onBrowseCardClickListener.onWebViewCTAClicked(cta);
        }
        // The analytics event is sent after forwarding, whichever listener received the CTA, or if
        // neither exists.
        onWebViewCardClickedEvent(webViewData, cta, groupId);
    }

    @Override
    public void onWebViewLoadData(String message, Boolean isSuccess, String cardId) {
        // isSuccess is a boxed Boolean: true selects the finished event, false the failed one, and
        // a null value throws a NullPointerException at equals.
        AnalyticsEvent.create(isSuccess.equals(true) ? Event.ON_LOAD_WEB_VIEW_FINISHED : Event.ON_LOAD_WEB_VIEW_FAILED)
                .put("webview_data", message)
                .put("cardid", cardId)
                .build()
                .dispatch();
    }

    public void update(BrowseNodeModel model) {
        // Impressions are cleared first because the stored positions describe the old card list.
        getImpressionSet().clear();
        this.groupBrowseNode = model;
        // The mode is chosen again from which listener is set, so the truncation rule matches the
        // constructor that was used.
        if (onBrowseCardClickListener != null) {
            this.models = model.getChildNodes();
        } else {
            List<BrowseNodeModel> nodes = model.getChildNodes();
            this.models = new ArrayList<>();
            if (showAllCards || nodes.size() <= MAX_ELEMENTS) {
                this.models.addAll(nodes);
            } else {
                this.models.addAll(nodes.subList(0, 4));
                this.models.add(BrowseNodeModel.getMoreCard(nodes.size() - 5));
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseCardViewHolder holder, int position) {
        // Each holder also gets the total item count, which includes any more card.
        holder.bind(models.get(position), models.size());
    }

    @NonNull
    @Override
    public BaseCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CardViewHolderHelper.getCardViewHolder(parent, viewType, this);
    }

}
