/*
 * Drives the home screen's bottom navigation. The constructor builds the tab list once from
 * preference flags, attachView hands that list to the view, and onTabSelected turns a tab position
 * into analytics events and, for some tab types, a view call that opens a screen. The tab list and
 * selectedTabPosition are shared with the event-bus handler, which toggles the dot on the offers
 * tab and asks the view to redraw. attachView must run before voice search, because it loads the
 * recent-suggestion history that saveLocally appends to; it also registers the presenter on the
 * event bus, and detachView unregisters it. Back presses use a one-second double-press window.
 */
package com.talnorix.app.home.homepage;

import android.text.TextUtils;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.browse.models.OfferCards;
import com.talnorix.app.core.CallbackImpl;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.notifs.moengagecore.CheckUnreadNotificationAsyncTask;
import com.talnorix.app.products.model.AppliedFilter;
import com.talnorix.app.products.model.ProductListFilters;
import com.talnorix.app.search.models.RecentSuggestion;
import com.talnorix.app.searchv2.models.SearchProductRequest;
import com.talnorix.app.searchv2.models.SearchSuggestion;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.show_case.ShowcasePrefsManager;
import com.talnorix.app.utils.show_case.TapTargetTypes;
import com.talnorix.app.voice.VoiceMvpPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import eventbus.Subscribe;

import static com.talnorix.app.home.homepage.TabModel.TabModelBuilder.aTabModel;

public class HomePagePresenter extends VoiceMvpPresenter<HomePageView> {

    /**
     * Length, in milliseconds, of the window in which a second back press exits; the delayed reset
     * in triggerAppCloseBoolOnBackPress uses it.
     */
    private static final int TIME_FOR_DOUBLE_BACK_PRESS = 1000;

    /**
     * Checked only before adding the distributor tab; the other tabs are added without consulting
     * it, so the list can hold more than this many tabs.
     */
    private static final int TABS_LIMIT = 4;

    /**
     * Ordered bottom-navigation tabs; a list index is the position that the view and onTabSelected
     * use. Only initTabs assigns it, from the constructor, so it is not rebuilt on later attaches.
     */
    private List<TabModel> tabs;

    /**
     * True during the window after a first back press; while it is set, the next press takes the
     * exit branch instead of showing the toast.
     */
    private boolean shouldExitAppOnBack = false;
    /**
     * These flags are read from preferences when the presenter is created. Java runs field
     * initialisers before the constructor body, so initTabs sees them. Only showCreditNewFlow is
     * read again later, when the credit tab is selected.
     */
    private boolean showJ24Tab =  SharedPrefsManager.getInstance().getBoolean("showJ24Tab",false);
    private boolean showDistTab = SharedPrefsManager.getInstance().getBoolean("showDistTab", false);
    private boolean showCreditInNavBar = SharedPrefsManager.getInstance().getBoolean("showCreditInNavBar",true);
    private boolean showCreditNewFlow = SharedPrefsManager.getInstance().getBoolean("showCreditNewFlow",false);
    private boolean showRewards =  SharedPrefsManager.getInstance().getBoolean("showRewards",false);
    private boolean showContentCommerceTab = SharedPrefsManager.getInstance().getBoolean("content_commerce_tab",false);
    private boolean showAiraTab = SharedPrefsManager.getInstance().getBoolean("showAiraTab",false);
    /**
     * Position last passed to onTabSelected, or -1 before any selection; handleExploreDotEvent
     * passes it back to the view when it redraws the tabs.
     */
    private int selectedTabPosition;
    /**
     * This keeps track of recent suggestions the user searched for; it is persisted locally.
     */
    private RecentSuggestion recentSuggestion;

    public HomePagePresenter() {
        // Builds the list once per presenter, so a view that is attached again later receives the
        // same tabs in the same order.
        initTabs();
        selectedTabPosition=-1;

    }

    /**
     * Static setter that the delayed runnable in triggerAppCloseBoolOnBackPress uses to clear the
     * double-press flag.
     */
    public static void setShouldExitAppOnBack(
        HomePagePresenter homePagePresenter, boolean shouldExitAppOnBack
    ) {
        homePagePresenter.shouldExitAppOnBack = shouldExitAppOnBack;
    }

    @Override
    public void detachView(boolean retainInstance) {
        // Pairs with the register call in attachView, so event delivery to this presenter stops
        // while no view is attached.
        EventBus.unRegister(this);
        super.detachView(retainInstance);
    }

    @Override
    public PageProperties getPageProperties() {
        // Falls back to an empty screen name when no view is attached.
        String screenName = (isViewAttached() ? getView().getScreenId() : "");
        return new PageProperties.Builder(screenName).build();
    }

    public TabModel getTab(int position) {
        return tabs.get(position);
    }

    /**
     * Linear search that returns the first tab of the given type, or TabModel.Type.NONE (-1) when
     * none matches. For example, asking for DISTRIBUTOR gives -1 when showDistTab was false or
     * when the list already held four tabs.
     */
    public int getTabPosition(int tabType) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabType == tabs.get(i).getType()) {
                return i;
            }
        }
        return TabModel.Type.NONE;
    }

    public int getTabType(int position) {
        return tabs.get(position).getType();
    }

    /**
     * Receives ExplorePageDotEvent from the event bus, including the one that onTabSelected posts
     * when the offers tab is opened. It sets or clears the dot on each offers tab, redraws with
     * the current selection, and logs only when a dot is shown.
     */
    @Subscribe
    public void handleExploreDotEvent(ExplorePageDotEvent event) {

        TabModel.changeDotOnOfferTab(tabs, event.getShowDot());
        getView().updateTabsUI(selectedTabPosition);
        if (event.getShowDot()) {
            AnalyticsEvent.create(Event.ON_LOAD_EXPLORE_NOTIFICATION_DOT).build().dispatch();
        }
    }

    /**
     * The first press shows a toast, sets the flag, schedules its reset after
     * TIME_FOR_DOUBLE_BACK_PRESS ms and returns true. A second press inside that window logs the
     * back press with the screen id and returns false. For example, presses 400 ms apart take the
     * second branch, while presses 1500 ms apart both take the first.
     */
    @Override
    public boolean onBackPressed() {
        if (!shouldExitAppOnBack) {
            MainApplication.showToast(R.string._press_back_exit);
            shouldExitAppOnBack = true;
            triggerAppCloseBoolOnBackPress();
            return true;//dont handle back
        } else {
            AnalyticsEvent.create(Event.ON_DEVICE_BACK_PRESS)
                .put("scrn", getView().getScreenId())
                .build().dispatch();
            return false;//handle back
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showcase();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checks for unread notifications in a task. The callback may arrive after the view has
        // detached, which is why it tests isViewAttached before touching the view.
        new CheckUnreadNotificationAsyncTask(new CallbackImpl<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showNotificationDot(result);
            }
        }).execute();
    }

    /**
     * Records the position before dispatching, then branches on the tab's type. Each typed case
     * logs an analytics event, and only the distributor, AIRA, content-commerce, credit and J24
     * cases also ask the view to open a screen. A position outside the list makes getTabType throw
     * IndexOutOfBoundsException.
     */
    public void onTabSelected(int position) {
        selectedTabPosition = position;
        int tabType = getTabType(position);

        switch (tabType) {
            case TabModel.Type.HOME:
                sendOnHomeTabSelected();
                break;
            case TabModel.Type.OFFERS:
                sendOnOffersTabSelected();
                // Marks the latest offer cards as seen by copying them to the seen key. It then
                // posts an event that comes back to handleExploreDotEvent and clears the offers
                // dot.
                OfferCards latestOfferCards = SharedPrefsManager.getInstance()
                    .getObject("latest_offer_cards", OfferCards.class);
                SharedPrefsManager.getInstance()
                    .setObject("seen_offer_cards", latestOfferCards);
                EventBus.postOnMain(new ExplorePageDotEvent(false));
                break;
            case TabModel.Type.ALL_BRANDS:
                sendOnAllBrandsTabSelected();
                break;
            case TabModel.Type.DISTRIBUTOR:
                getView().openDistributorFragment();
                sendOnDistributorTabSelected();
                break;
            case TabModel.Type.AIRA_CHAT:
                getView().openAiraChatFragment();
                sendOnAiraTabSelected();
                break;
            case TabModel.Type.CONTENT_COMMERCE:
                getView().openCdcVideoFragment();
                sendOnCdcTabSelected();
                break;
            case TabModel.Type.CREDIT:
                // Re-reads the flag on every selection, so a value saved after the presenter was
                // built still picks the credit screen here, and the analytics call below logs the
                // refreshed value.
                showCreditNewFlow = SharedPrefsManager.getInstance().getBoolean("showCreditNewFlow",false);
                if (showCreditNewFlow) {
                    getView().openCreditV1Fragment();
                } else {
                    getView().openCreditV0Fragment();
                }
                sendOnCreditNewTabSelected();
                break;
            case TabModel.Type.REWARDS:
                sendOnRewardsTabSelected();
                break;
            case TabModel.Type.J24:
                getView().openJ24Fragment();
                sendOnMyJ24TabSelected();
                break;
            default:
                break;
        }
    }

    @Override
    public void onToolbarNavigationClick() {
        getView().openLeftDrawer();
    }

    /**
     * Ignores null, empty and whitespace-only input: TextUtils.isEmpty covers the first two and
     * the trim check covers the last. Otherwise the query is added to the history and persisted
     * before the search view opens, so attachView must already have loaded recentSuggestion.
     */
    @SuppressWarnings("WeakerAccess")
    public void onVoiceSearchClick(String productName) {
        if (TextUtils.isEmpty(productName) || productName.trim().length() == 0) {
            return;
        }

        SearchSuggestion suggestion = new SearchSuggestion(productName);
        saveLocally(suggestion);
        performProductSearch(suggestion);
    }

    @Override
    public void attachView(final HomePageView view) {
        super.attachView(view);

        // Loads the search history before registering on the bus and pushing the prebuilt tabs to
        // the view.
        initDefaultState();
        EventBus.register(this);
        getView().updateView(tabs);
    }



    private TabModel getAiraChatTabModel() {
        return aTabModel()
            .withType(TabModel.Type.AIRA_CHAT)
            .withTitle("AIRA")
            .withLogoDrawableIdUnSelected(R.drawable.aira_svg_large)
            .withLogoDrawableIdSelected(R.drawable.aira_svg_large)
            .showDot(false)
            .build();
    }

    private TabModel getAllBrandsTabModel() {
        return aTabModel()
            .withType(TabModel.Type.ALL_BRANDS)
            .withTitle(MessagesManager.getString(R.string._all_brands))
            .withLogoDrawableIdUnSelected(R.drawable.ic_brands_unselected)
            .withLogoDrawableIdSelected(R.drawable.ic_brands_selected)
            .showDot(false)
            .build();
    }

    /**
     * Title and icon URL come from preferences, with a localised label and an empty URL as
     * defaults. No selected drawable is set, so that field stays null in the built model.
     */
    private TabModel getContentCommerceTabModel() {
        String iconUrl =  SharedPrefsManager.getInstance().getString("bottom_bar_content_commerce_icon_url","");
        String title = SharedPrefsManager.getInstance().getString("bottom_bar_content_commerce_label",MessagesManager.getString(R.string._jix));
        return aTabModel()
                .withType(TabModel.Type.CONTENT_COMMERCE)
                .withTitle(title)
                .withLogoDrawableIdUnSelected(R.drawable.ic_jix)
                .iconUrl(iconUrl)
                .showDot(false)
                .build();
    }

    private TabModel getDistributorTabModel() {
            return aTabModel()
                .withType(TabModel.Type.DISTRIBUTOR)
                .withTitle(MessagesManager.getString(R.string._distributors))
                .withLogoDrawableIdUnSelected(R.drawable.ic_distributor_disabled)
                .withLogoDrawableIdSelected(R.drawable.ic_distributor_enabled)
                .showDot(false)
                .build();
    }

    private TabModel getExploreTabModel() {
        return aTabModel()
            .withType(TabModel.Type.OFFERS)
            .withTitle(MessagesManager.getString(R.string._explore))
            .withLogoDrawableIdUnSelected(R.drawable.ic_explore_unselected)
            .withLogoDrawableIdSelected(R.drawable.ic_explore_selected)
            .showDot(false)
            .build();
    }

    private TabModel getHomeTabModel() {
        return aTabModel()
            .withType(TabModel.Type.HOME)
            .withTitle(MessagesManager.getString(R.string._home))
            .withLogoDrawableIdUnSelected(R.drawable.ic_home_unselected)
            .withLogoDrawableIdSelected(R.drawable.ic_home_selected)
            .showDot(false)
            .build();
    }

    private TabModel getJ24TabModel() {
         return aTabModel()
             .withType(TabModel.Type.J24)
             .withTitle(MessagesManager.getString(R.string._my_j24))
             .withLogoDrawableIdUnSelected(R.drawable.ic_j24_24dp)
             .withLogoDrawableIdSelected(R.drawable.ic_j24_24dp)
             .showDot(false)
             .build();
    }

    /**
     * Credit tab whose label and remote icon URL come from preferences, with a localised label and
     * an empty URL as defaults.
     */
    private TabModel getJPayLaterTabModel() {
        String iconUrl =  SharedPrefsManager.getInstance().getString("bottom_bar_credit_icon_url","");
        String title = SharedPrefsManager.getInstance().getString("bottom_bar_credit_label",MessagesManager.getString(R.string._credit));
        return aTabModel()
                .withType(TabModel.Type.CREDIT)
                .withTitle(title)
                .withLogoDrawableIdUnSelected(R.drawable.ic_jumbopaylater_unselected)
                .withLogoDrawableIdSelected(R.drawable.ic_jumbopaylater_selected)
                .iconUrl(iconUrl)
                .showDot(false)
                .build();
    }

    private TabModel getRewardTabModel() {
        return aTabModel()
                .withType(TabModel.Type.REWARDS)
                .withTitle(MessagesManager.getString(R.string._my_rewards))
                .withLogoDrawableIdUnSelected(R.drawable.ic_trophy_unselected)
                .withLogoDrawableIdSelected(R.drawable.ic_trophy_selected)
                .showDot(false)
                .build();
    }

    private void initContentCommerceTab() {
        if(showContentCommerceTab) tabs.add(getContentCommerceTabModel());
    }

    /**
     * Restores the persisted history, or starts an empty one when nothing is stored, so
     * recentSuggestion is non-null after every attach.
     */
    private void initDefaultState() {
        RecentSuggestion recentSuggestion = SharedPrefsManager.getInstance()
            .getObject("recent_suggestion", RecentSuggestion.class);
        if (recentSuggestion != null) {
            this.recentSuggestion = recentSuggestion;
        } else {
            this.recentSuggestion = new RecentSuggestion(new ArrayList<SearchSuggestion>());
        }
    }

    /**
     * Tab set used when showJ24Tab is on: J24 after Home, then the optional AIRA and
     * content-commerce tabs, then AIRA is centred. Example: Home, J24, AIRA has size 3 and centre
     * index 1, so AIRA moves there, giving Home, AIRA, J24.
     */
    private void initJ24Tabs() {
        tabs.add(getJ24TabModel());
        if (showAiraTab) tabs.add(getAiraChatTabModel());
        initContentCommerceTab();
        ensureAiraIsInCenter();
    }

    /**
     * Moves the first AIRA tab to index size/2 of the list as it stands at the call. Tabs appended
     * afterwards, such as credit or distributor, can shift it off that centre. Example: with Home,
     * Rewards, AIRA, content, All Brands, AIRA is already at 2 = 5/2, so nothing moves. With no
     * AIRA tab the list is left unchanged.
     */
    private void ensureAiraIsInCenter() {
        int airaIndex = -1;
        int i = 0;
        while (i < tabs.size()) {
            if (tabs.get(i).getType() == TabModel.Type.AIRA_CHAT) {
                airaIndex = i;
                break;
            }
            i++;
        }
        if(airaIndex==-1) return; //aira is not part of the bottom nav-items
        // Integer division: with an even size the upper of the two middle slots is chosen; for
        // example, size 4 gives index 2.
        int centerIndex = tabs.size()/2;
        if(airaIndex != centerIndex){ //remove from Aira current slot and push to center
            // Removing first shifts later tabs left by one, and inserting at centerIndex in the
            // shortened list still puts AIRA at that index.
            TabModel aira  = tabs.remove(airaIndex);
            tabs.add(centerIndex,aira);
        }

    }

    /**
     * Tab set used when showJ24Tab is off: the optional rewards tab, an analytics event saying
     * whether rewards is shown, the optional AIRA and content-commerce tabs, then All Brands, then
     * AIRA is centred.
     */
    private void initJtTabs() {
        initRewards();
        // This runs during construction, before attachView has been called.
        sendOnRewardsViewUpdated(this.showRewards);
        if (showAiraTab) tabs.add(getAiraChatTabModel());
        initContentCommerceTab();
        tabs.add(getAllBrandsTabModel());
        ensureAiraIsInCenter();

    }

    private void initRewards() {
        if (showRewards) {
            tabs.add(getRewardTabModel());
        }
    }

    /**
     * Home always comes first. The credit tab goes after the branch's tabs and after AIRA is
     * centred, and the distributor tab is added last only while fewer than TABS_LIMIT tabs exist.
     * Example: Home, All Brands, Credit is three tabs, so with showDistTab the distributor tab
     * makes four.
     */
    private void initTabs() {
        tabs = new ArrayList<>();
        tabs.add(getHomeTabModel());
        if (showJ24Tab) {
            initJ24Tabs();
        } else {
            initJtTabs();
        }
        if(showCreditInNavBar) {
            tabs.add(getJPayLaterTabModel());
        }
        //distributor tab is added if space is available
        if(tabs.size() < TABS_LIMIT && showDistTab ) tabs.add(getDistributorTabModel());
    }

    private void performProductSearch(SearchSuggestion suggestion) {
        // Starts the search with an empty applied-filter map; the request carries the suggestion's
        // query and intent.
        ProductListFilters filters =
            new ProductListFilters(new AppliedFilter(new HashMap<>()), true);
        // Skipped when no view is attached, although by then onVoiceSearchClick has already saved
        // the suggestion.
        if (isViewAttached()) {
            getView().openProductSearchView(new SearchProductRequest(
                    suggestion.getSuggestionQuery(), filters, suggestion.getIntent()
            ));
        }
    }

    /**
     * Appends to the in-memory history and writes the whole object back under the same key that
     * initDefaultState reads.
     */
    private void saveLocally(SearchSuggestion value) {
        recentSuggestion.add(value);

        SharedPrefsManager.getInstance()
            .setObject("recent_suggestion", recentSuggestion);
    }

    private void sendOnAiraTabSelected() {
        AnalyticsEvent.create(Event.ON_SUBMIT_AIRA)
                .build()
                .dispatch();
    }

    private void sendOnAllBrandsTabSelected() {
        AnalyticsEvent.create(Event.ON_SUBMIT_ALL_BRANDS)
                .build()
                .dispatch();
    }

    private void sendOnCdcTabSelected() {
        AnalyticsEvent.create(Event.ON_SUBMIT_CDC_IN_BOTTOM_TAB)
                .build()
                .dispatch();
    }

    private void sendOnCreditNewTabSelected() {
        AnalyticsEvent.create(Event.ON_SUBMIT_CREDIT_IN_BOTTOM_TAB)
                .put("showCreditV1App", showCreditNewFlow)
                .build()
                .dispatch();
    }

    private void sendOnDistributorTabSelected() {
        AnalyticsEvent.create(Event.ON_SUBMIT_DISTRIBUTOR_BOTTOM_TAB)
                .build()
                .dispatch();
    }

    private void sendOnHomeTabSelected() {
        AnalyticsEvent.create(Event.ON_SUBMIT_HOME)
                .build()
                .dispatch();
    }

    private void sendOnMyJ24TabLoaded() {
        AnalyticsEvent.create(Event.ON_LOAD_MY_J24_TAB)
                .build()
                .dispatch();
    }

    private void sendOnMyJ24TabSelected() {
        AnalyticsEvent.create(Event.ON_SUBMIT_MY_J24)
                .build()
                .dispatch();
    }

    private void sendOnOffersTabSelected() {
        AnalyticsEvent.create(Event.ON_SUBMIT_OFFERS)
                .build()
                .dispatch();
    }

    private void sendOnRewardsTabSelected() {
        AnalyticsEvent.create(Event.ON_CLICK_MY_REWARDS)
                .build()
                .dispatch();
    }

    /**
     * Logs whether the rewards tab is in the bar; the screen id is empty when no view is attached.
     */
    private void sendOnRewardsViewUpdated(boolean updated) {

        String screen = (isViewAttached() ? getView().getScreenId() : "");
        AnalyticsEvent.create(Event.ON_UPDATE_REWARDS_VIEW)
                .put("scrn", screen)
                .put("show_rewards_in_bottom_tab", updated)
                .build()
                .dispatch();
    }

    /**
     * Shows at most one showcase per resume. The branches are tried in order, and the first whose
     * launch-count threshold and showcase preference both pass is taken. Example: on the third
     * launch, if the profile branch does not pass, the offers-tab branch is tried, then All
     * Brands. Only the first branch calls shouldShowAndSetFired; the others call shouldShow.
     */
    private void showcase() {
        int launch = MainApplication.getNoOfAppLaunch();
        if (launch >= 1
            && ShowcasePrefsManager.Companion.getInstance(TapTargetTypes.MyProfile.INSTANCE.getType())
            .shouldShowAndSetFired()) {
            getView().showcaseForMyProfile();
        } else if (launch >= 2
            && ShowcasePrefsManager.Companion.getInstance(TapTargetTypes.OffersTab.INSTANCE.getType())
            .shouldShow()) {
            getView().showcaseForOffersTab();
        } else if (launch >= 3
            && ShowcasePrefsManager.Companion.getInstance(TapTargetTypes.AllBrands.INSTANCE.getType())
            .shouldShow()) {
            getView().showcaseForAllBrandsTab();
        } else if (launch >= 4
            && ShowcasePrefsManager.Companion.getInstance(TapTargetTypes.MyDeliveriesNow.INSTANCE.getType())
            .shouldShow()) {
            getView().showCaseForMyDeliveries();
        } else if (launch >= 5
            && ShowcasePrefsManager.Companion.getInstance(TapTargetTypes.MyOrdersNow.INSTANCE.getType())
            .shouldShow()) {
            // The orders showcase also needs a stored lordpid value; without one, this resume
            // shows no showcase.
            String str = SharedPrefsManager.getInstance().getString("lordpid");
            if (str != null) {
                getView().showCaseForMyOrders();
            }
        }
    }

    /**
     * Clears the double-press flag on the main-thread handler after TIME_FOR_DOUBLE_BACK_PRESS ms,
     * closing the window that onBackPressed opened.
     */
    private void triggerAppCloseBoolOnBackPress() {
        MainApplication.getMainThreadHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setShouldExitAppOnBack(HomePagePresenter.this, false);
            }
        }, TIME_FOR_DOUBLE_BACK_PRESS);
    }

}
