/*
 * Drives a "see all" screen that lists the cards of the parent node's first child group. Attaching
 * a view calls initBrowseView immediately. That method sends the load event and sets the title
 * when one exists. It shows the empty placeholder and error event if either the parent or its
 * first child has no children; otherwise it runs the node load actions and sets a card adapter.
 * onStart and onStop queue and send card impressions, and closing the toolbar first reports a
 * dismiss event.
 */
package com.talnorix.app.browse.ui.presenters;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.BrowsePageProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.presenters.core.BaseBrowsePagePresenter;
import com.talnorix.app.browse.ui.views.SeeAllBrowsePageView;
import com.talnorix.app.views.ImpressionRecyclerView;

public class SeeAllBrowsePagePresenter extends BaseBrowsePagePresenter<SeeAllBrowsePageView> {

    /**
     * Stays null when the page was empty, which is how onStop knows there is nothing to report.
     */
    private CardRecyclerViewAdapter cardRecyclerViewAdapter;
    public SeeAllBrowsePagePresenter(BrowseNodeModel parentBrowseNode) {
        this.parentBrowseNode = parentBrowseNode;
    }

    /**
     * Identifies the dismissed screen by the parent's entity id and type.
     */
    private void sendOnDismissInterstitialBrowseScreenEvent() {

        BrowsePageProperties properties = new BrowsePageProperties.Builder()
                .entityId(parentBrowseNode.getEntityData().getEntityID())
                .entityType(parentBrowseNode.getEntityData().getEntityType())
                .build();

        AnalyticsEvent
                .create(Event.ON_DISMISS_INTERSTITIAL_BROWSE_SCREEN)
                .addBundle(properties)
                .build()
                .dispatch();

    }

    @Override
    public void initBrowseView() {

        sendOnLoadBrowseScreenEvent(null);

        // The title is optional; without one the view keeps its current title.
        if (parentBrowseNode.getEntityData().getTitle() != null) {
            getView().setTitle(parentBrowseNode.getEntityData().getTitle().getLocalizedText());
        }

        if (parentBrowseNode.getChildNodes().size() == 0) {
            getView().showEmptyPlaceholder();
            sendOnErrorEmptyBrowsePageEvent();
            return;
        }

        // Only the first child group is shown; any further children are ignored.
        BrowseNodeModel childNode = (BrowseNodeModel) parentBrowseNode.getChildNodes().get(0);

        if (childNode.getChildNodes().size() == 0) {
            getView().showEmptyPlaceholder();
            sendOnErrorEmptyBrowsePageEvent();
            return;
        }

        // Runs only after both emptiness checks pass, so empty pages never trigger load actions.
        processUiNodeLoadActions();

        // Every card is rendered with the same view type
        cardRecyclerViewAdapter =
                new CardRecyclerViewAdapter(childNode, this) {
                    // Ignores the position argument and returns 3, so every item uses the same
                    // view type whatever its own layout.
                    @Override
                    public int getItemViewType(int renderType) {
                        return 3;
                    }
                };

        getView().setAdapter(cardRecyclerViewAdapter);
    }

    @Override
    public void onStart() {
        enqueueImpression();
    }

    @Override
    public void onStop() {
        // Read into a local variable typed as the impression interface, because only
        // getImpressionSet is needed here.
        ImpressionRecyclerView.ImpressionAdapter cardRecyclerViewAdapter = this.cardRecyclerViewAdapter;
        if (cardRecyclerViewAdapter == null) {
            return;
        }
        sendCardsImpression(cardRecyclerViewAdapter.getImpressionSet());
    }

    @Override
    public void onToolbarCloseIconClick() {
        // The dismiss event goes out before the base class handles the close.
        sendOnDismissInterstitialBrowseScreenEvent();
        super.onToolbarCloseIconClick();
    }

    @Override
    public void attachView(SeeAllBrowsePageView view) {
        super.attachView(view);
        initBrowseView();
    }
}
