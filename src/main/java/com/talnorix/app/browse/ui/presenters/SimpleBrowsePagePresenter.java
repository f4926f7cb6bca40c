/*
 * Drives a tab-style browse page whose data is requested with a fixed request map every time it
 * starts. A performance trace named after the UI node starts at construction and stops the first
 * time initBrowseView renders or shows the empty placeholder. initBrowseView reuses the existing
 * adapter when its kind still fits and restores the adapter's previous state afterwards. Load
 * events share one throttle: each send clears shouldSendOnLoadEvent, and a runnable on the main
 * thread handler sets it back after one second. On the offer tab, the current offer ids are
 * compared with those stored as seen, and a dot event is posted when any are new.
 */
package com.talnorix.app.browse.ui.presenters;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.models.OfferCards;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.GroupRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.GroupViewHolderHelper;
import com.talnorix.app.browse.ui.presenters.core.BaseBrowsePagePresenter;
import com.talnorix.app.browse.ui.views.SimpleBrowsePage;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.home.homepage.ExplorePageDotEvent;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

public class SimpleBrowsePagePresenter extends BaseBrowsePagePresenter<SimpleBrowsePage> {
    /**
     * Shared preferences key under which updateLastShownTime stores its timestamp.
     */
    private static final String PREF_LAST_DIALOG_SHOWN_TIME = "last_dialog_shown_time";
    private String uiNode;
    private HashMap<String, String> requestMap;
    /**
     * Kept across initBrowseView calls so that a refresh updates the adapter in place instead of
     * rebuilding it.
     */
    private ImpressionRecyclerView.ImpressionAdapter adapter;
    private Trace perfTrace;
    private Runnable runnable;
    private Boolean isOfferTab;
    /**
     * Starts true so the first visible load sends its event.
     */
    private boolean shouldSendOnLoadEvent = true;

    public SimpleBrowsePagePresenter(String uiNode, @NonNull HashMap<String, String> requestMap, Boolean isOfferTab) {
        this.uiNode = uiNode;
        this.requestMap = requestMap;
        this.isOfferTab = isOfferTab;
        // Starting the trace here measures from presenter creation to the first render.
        startPerformanceTrace();
    }

    /**
     * A null seen list counts as new. Otherwise the result is true only if some current id is
     * missing from the seen set. For example, current [a, b] with seen [a] gives true, and with
     * seen [a, b, c] gives false. An empty current list always gives false.
     */
    private boolean anyNewOfferAdded(List<String> offerIds, List<String> seenOfferIds) {
        if (seenOfferIds == null) {
            return true;
        }
        HashSet<String> seenOfferIdsSet = new HashSet<>(seenOfferIds);
        return !seenOfferIdsSet.containsAll(offerIds);
    }

    private Calendar getCalendarFromTimestamp(long timestamp) {
        Calendar calendar = getCurrentISTCalendar();
        calendar.setTimeInMillis(timestamp);
        return calendar;
    }

    /**
     * Fixing the zone to Asia/Kolkata makes field reads and sets, such as in resetTimeToMidnight,
     * use that zone's local day.
     */
    private Calendar getCurrentISTCalendar() {
        return Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    /**
     * Writes "latest_offer_cards" and posts the dot event only when nothing is stored under
     * "seen_offer_cards" or some offer is unseen; otherwise nothing is written.
     */
    private void processLatestOfferCards(List<BrowseNodeModel> offerUiNodes) {
        List<String> offerIds = new ArrayList<>();
        for (BrowseNodeModel offerUiNode : offerUiNodes) {
            offerIds.add(offerUiNode.getUINodeID());
        }
        OfferCards seenOfferCards = SharedPrefsManager.getInstance().getObject("seen_offer_cards", OfferCards.class);
        if (seenOfferCards == null || anyNewOfferAdded(offerIds, seenOfferCards.getOfferIds())) {
            SharedPrefsManager.getInstance().setObject("latest_offer_cards", new OfferCards(offerIds));
            EventBus.post(new ExplorePageDotEvent(Boolean.TRUE));
        }
    }

    private void resetTimeToMidnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * The runnable is created once and reposted on each call with a 1000 ms delay, so two load
     * events are always at least about a second apart.
     */
    private void scheduleShouldOnLoadSendEvent() {
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    setShouldSendOnLoadEvent(SimpleBrowsePagePresenter.this, true);
                }
            };
        }
        MainApplication.getMainThreadHandler().postDelayed(runnable, 1000L);
    }

    public static void setShouldSendOnLoadEvent(SimpleBrowsePagePresenter presenter, boolean value) {
        presenter.shouldSendOnLoadEvent = value;
    }

    private void startPerformanceTrace() {
        // The trace name is the UI node plus "_load_time", for example "home_load_time".
        perfTrace = FirebasePerformance.getInstance().newTrace(uiNode + "_load_time");
        perfTrace.start();
    }

    /**
     * Nulling the trace after stopping it makes later calls no-ops, so only the first render or
     * empty result ends the measurement.
     */
    private void stopPerformanceTrace() {
        if (perfTrace != null) {
            perfTrace.stop();
            perfTrace = null;
        }
    }

    private void updateLastShownTime(long curTime) {
        SharedPrefsManager.getInstance().setLong(PREF_LAST_DIALOG_SHOWN_TIME, curTime);
    }

    @Override
    public void initBrowseView() {
        // Sends only while the page is visible to the user and the one-second throttle allows it.
        if (getUserVisibleHint() && shouldSendOnLoadEvent) {
            sendOnLoadBrowseScreenEvent(null);
            shouldSendOnLoadEvent = false;
            scheduleShouldOnLoadSendEvent();
        }
        List<BrowseNodeModel> childNodes = parentBrowseNode.getChildNodes();

        if (childNodes.size() == 0) {
            getView().showEmptyPlaceholder();
            stopPerformanceTrace();
            return;
        }

        processUiNodeLoadActions();

        // The old adapter's state is read before the adapter is updated or replaced, so it can be
        // reapplied to whichever adapter ends up in use.
        Parcelable savedState = adapter == null ? null : adapter.getState();
        // Single-flexible means exactly one child whose layout maps to view type 8 or 13; that
        // child's cards are then listed directly.
        boolean isSingleFlexible = childNodes.size() == 1
                && (GroupViewHolderHelper.getViewTypeForLayout(childNodes.get(0).getLayoutType()) == 8
                || GroupViewHolderHelper.getViewTypeForLayout(childNodes.get(0).getLayoutType()) == 13);
        if (isSingleFlexible) {
            if (childNodes.get(0).getChildNodes().size() == 0) {
                getView().showEmptyPlaceholder();
                stopPerformanceTrace();
                return;
            } else {
                getView().hideEmptyPlaceHolder();
            }

            // An existing card adapter is updated with the new child. Coming from a group layout,
            // or having no adapter yet, creates a new one.
            if (adapter != null && adapter instanceof CardRecyclerViewAdapter) {
                ((CardRecyclerViewAdapter) adapter).update(childNodes.get(0));
            } else {
                adapter = new CardRecyclerViewAdapter(childNodes.get(0), this);
            }

            // On the offer tab, the cards of the single child are taken to be the offers.
            if(isOfferTab) {
                processLatestOfferCards(childNodes.get(0).getChildNodes());
            }

        } else {
            getView().hideEmptyPlaceHolder();
            if (adapter != null && adapter instanceof GroupRecyclerViewAdapter) {
                ((GroupRecyclerViewAdapter) adapter).update(parentBrowseNode);
            } else {
                adapter = new GroupRecyclerViewAdapter(parentBrowseNode, this, cardAdapterHashMap, cardViewPagerAdapterHashMap);
            }
        }

        if (savedState != null) {
            adapter.setState(savedState);
        }

        // The view is given the first child's view type together with the adapter.
        getView().setAdapterData(adapter, GroupViewHolderHelper.getViewTypeForLayout(childNodes.get(0).getLayoutType()));

        stopPerformanceTrace();
    }

    @Override
    public void onStart() {
        // The data is requested again on every start, and each response renders again through the
        // reused adapter.
        makeRequestForGenericUi(requestMap, false);
        enqueueImpression();
    }

    @Override
    public void onStop() {
        if (adapter instanceof GroupRecyclerViewAdapter) {
            sendGroupsImpression(null);
        }

        if (adapter instanceof CardRecyclerViewAdapter && isViewAttached()) {
            if (adapter != null) {
                sendCardsImpression(adapter.getImpressionSet());
            }
        }
    }

    public void refreshPage() {
        // Only these three UI nodes respond to a refresh; for any other node this does nothing.
        if (Objects.equals(uiNode, "home") ||
                Objects.equals(uiNode, "running_target_scheme") ||
                Objects.equals(uiNode, "completed_target_scheme")) {
            makeRequestForGenericUi(requestMap, false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Runs only after data has arrived. It uses the same throttle as initBrowseView, so data
        // and visibility arriving within a second send one load event.
        if (visible && parentBrowseNode != null) {

            enqueueImpression();

            if (shouldSendOnLoadEvent) {
                sendOnLoadBrowseScreenEvent(null);
                shouldSendOnLoadEvent = false;
                scheduleShouldOnLoadSendEvent();
            }

        }
    }

    @Override
    public void attachView(SimpleBrowsePage view) {
        super.attachView(view);
    }
}
