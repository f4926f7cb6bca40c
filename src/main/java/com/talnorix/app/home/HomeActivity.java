/*
 * Hosts the home screen: a fragment container that starts with HomePageFragment, plus a left
 * navigation drawer filled either by a configurable menu fragment or by a fixed scroll-view menu.
 * Drawer taps, presenter callbacks, scanner results, Branch referrals and incoming intents (VIEW
 * links and the Google search action) all end in replaceFragment, selectTab or handleDeepLink.
 * Drawer rows are shown or hidden from SharedPreferences flags in onCreate. App-launch events on
 * the event bus refresh some of them, but only between onStart and onStop. The activity keeps a
 * small amount of state: a flag that separates tap from swipe drawer analytics, a lazily built
 * deep-link handler and language dialog, and a reference to the configurable menu fragment that
 * the showcase and refresh methods test for null.
 */
package com.talnorix.app.home;

import android.app.SearchManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.graphics.Insets;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.moengage.inapp.model.SelfHandledCampaignData;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonSyntaxException;
import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.applaunch.AppLaunchHelper;
import com.talnorix.app.applaunch.models.AppLaunchEvent;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.core.BaseBaseFragment;
import com.talnorix.app.core.BaseFragment;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.core.FeatureController;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.core.mvp.view.activity.MvpActivity;
import com.talnorix.app.credit.CreditFragment;
import com.talnorix.app.credit.models.CreditTabDetails;
import com.talnorix.app.creditnew.CreditNewFragment;
import com.talnorix.app.deliveries.all.MyDeliveriesFragment;
import com.talnorix.app.distributor.wrapperfragment.DistributorWrapFragment;
import com.talnorix.app.feedback.models.Feedback;
import com.talnorix.app.globalPresenterContext.PresenterViewModel;
import com.talnorix.app.hamburgermenu.data.MenuItemEnum;
import com.talnorix.app.hamburgermenu.ui.fragment.ConfigurableHamburgerMenuFragment;
import com.talnorix.app.help.HelpWrapFragment;
import com.talnorix.app.home.dialogs.LanguageSelectionDialog;
import com.talnorix.app.home.dialogs.model.Language;
import com.talnorix.app.home.homepage.HomePageFragment;
import com.talnorix.app.jobscheduling.jobs.heartbeat.HeartBeatJob;
import com.talnorix.app.jumbocashledger.JumboCashLedgerFragment;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.mvt.MvtFramework;
import com.talnorix.app.mypayments.MyPassbookFragment;
import com.talnorix.app.orders.fragments.MyOrderFragment;
import com.talnorix.app.products.details.ProductPageFragment;
import com.talnorix.app.products.lists.ProductListFragment;
import com.talnorix.app.productsv2.SelectProductDetailsVersion;
import com.talnorix.app.productsv2.model.ProductSearchSourceInputType;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.model.ProductSourceInputType;
import com.talnorix.app.puzzle.PuzzleFragment;
import com.talnorix.app.rewards.RewardsFragment;
import com.talnorix.app.scanner.ScannerActivity;
import com.talnorix.app.selfonboarding.SelfOnboardingFragment;
import com.talnorix.app.superclub.SuperClubFragment;
import com.talnorix.app.survey.SurveyCallback;
import com.talnorix.app.target.presentation.TargetSchemeFragmentNew;
import com.talnorix.app.utils.DisplayUtils;
import com.talnorix.app.utils.LocaleHelper;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.MoEngageCampaignManager;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.TimeKeeper;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.utils.show_case.TapTargetGenerator;
import com.talnorix.app.utils.show_case.TapTargetTypes;
import com.talnorix.app.utils.web.LocalWebResource;
import com.talnorix.app.utils.web.WebviewResourceMappingHelper;
import com.talnorix.app.views.RobotoRegularTextView;
import com.talnorix.app.webview.JtWebViewFragment;
import com.talnorix.surveylib.model.SurveyWrapper;
import com.moengage.inapp.MoEInAppHelper;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import survey.SurveyLauncher;

import org.json.JSONObject;

import eventbus.Subscribe;

import com.getkeepsafe.taptargetview.TapTargetView;

/**
 * The activity acts as its own drawer, click, language-dialog and deep-link listener and as the
 * presenter's view. It implements two hamburger-menu listener interfaces whose callbacks,
 * onHamburgerMenuItemClicked and onMenuItemClick, both close the drawer and send the path through
 * handleDeepLink.
 */
@Keep
public class HomeActivity extends MvpActivity<HomeActivityPresenter> implements
        DrawerLayout.DrawerListener, LanguageSelectionDialog.Listener,
        View.OnClickListener, HomeActivityView,
        DeepLinkHandlerListener,
        OnHamburgerMenuItemClickListener,
        com.talnorix.app.hamburgermenu.ui.fragment.ConfigurableHamburgerMenuFragment.OnHamburgerMenuItemClickListener {

    /**
     * Besides tagging log lines, TAG is the only entry in the in-app context set passed to
     * MoEInAppHelper in onStart.
     */
    private static final String TAG = "HomeActivity";

    @BindView(R.id.credit_amount)
    RobotoRegularTextView creditAmount;
    /**
     * Shown by updateCreditTab when credit is unavailable, and hidden by resetCreditTab when the
     * drawer closes.
     */
    @BindView(R.id.credit_warning)
    AppCompatImageView creditWarning;
    @BindView(R.id.distributor_item)
    RelativeLayout distributorItem;
    @BindView(R.id.myPayments)
    RelativeLayout payments;
    @BindView(R.id.app_version)
    RobotoRegularTextView appVersion;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.my_profile_label)
    TextView myProfileLabel;
    @BindView(R.id.credit_item)
    RelativeLayout creditItem;
    @BindView(R.id.credit_label)
    RobotoRegularTextView creditLabel;
    @BindView(R.id.my_orders_item)
    View myOrdersNavDrawer;
    @BindView(R.id.language_item)
    View languageNavDrawer;
    @BindView(R.id.my_deliveries)
    View myDeliveriesNavDrawer;
    @BindView(R.id.call_support)
    TextView customerSupport;
    @BindView(R.id.help_videos)
    TextView helpVideos;
    @BindView(R.id.selected_language)
    TextView selectedLanguage;
    @BindView(R.id.target_scheme_item)
    View targetSchemeItem;
    @BindView(R.id.my_rewards_item)
    View myRewardsMenuItem;
    @BindView(R.id.super_club_item)
    View superClubNavDrawerItem;
    @BindView(R.id.puzzle_item)
    RelativeLayout puzzleItem;
    @BindView(R.id.jumboCashLedger)
    RelativeLayout jumboCashLedger;
    @BindView(R.id.credit_drawer_icon)
    ImageView credit_drawer_icon;
    @BindView(R.id.privacy_policy_item)
    RelativeLayout privacyPolicyItem;
    @BindView(R.id.progress_bar)
    AppCompatImageView progressBar;
    /**
     * This is the fixed drawer menu. onCreate shows it only when the configurable menu is
     * unavailable; otherwise it is GONE and the configurable fragment fills its own container.
     */
    @BindView(R.id.sv_default_Hamburger_menu)
    ScrollView defaultHamburgerMenu;

    /**
     * Set when the drawer was opened by a tap, so that opening it does not also send a swipe event.
     */
    private boolean isDrawerOpenEventSent = false;

    /**
     * Created on the first handleDeepLink call and reused for every later link. It stays null
     * until a link actually arrives.
     */
    @Nullable
    private DeepLinkHandler deepLinkHandler;
    /**
     * Stays null until setupConfigurableHamburgerMenuFragment assigns it. The showcase methods,
     * onDrawerOpened and refreshHamburgerMenuData use null to mean that the fixed menu is in use.
     */
    private ConfigurableHamburgerMenuFragment configurableHamburgerMenuFragment;
    /**
     * Built on the first open and kept, so later opens reuse the same dialog instance.
     */
    private LanguageSelectionDialog languageSelectionDialog;
    /**
     * Assigned near the end of onCreate from an activity-scoped ViewModelProvider, so
     * getPresenterViewModel returns null if called before that point.
     */
    private PresenterViewModel presenterViewModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful barcode scan is handled here. For example, request code
        // BARCODE_SCANNER_REQUEST_CODE with RESULT_OK and extra "ean" = "890123" logs
        // ON_SUCCESS_SCAN with bc=890123 and opens the product page for that EAN. Every other
        // result goes to super only.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.BARCODE_SCANNER_REQUEST_CODE && resultCode == RESULT_OK) {
            String ean = data.getStringExtra("ean");
            AnalyticsEvent.create(Event.ON_SUCCESS_SCAN)
                    .put("bc", ean)
                    .build()
                    .dispatch();
            replaceFragment(ProductPageFragment.newInstanceForEan(ean, null, null, ProductSourceInputType.HOME_BARCODE_SCANNER.getSourceType()));
        }
    }

    /**
     * As an event-bus subscriber this runs only while registered, between onStart and onStop. It
     * overwrites the super club, target scheme, credit and Jumbo Cash rows that onCreate set from
     * preferences, and it is the only place that sets the rewards row. Puzzle, distributor and
     * my-payments visibility are not refreshed here.
     */
    @Subscribe
    public void onAppLaunchEventReceive(AppLaunchEvent appLaunchEvent) {
        setSuperClubMenuVisibility(appLaunchEvent.isSuperClubMember());
        setTargetSchemeMenuVisibility(appLaunchEvent.isShowTargetSchemeTab());
        setCreditMenuVisibility(appLaunchEvent.isShowCreditTab());
        setJumboCashLedgerVisibility(appLaunchEvent.isShowJumboCashTab());
        setRewardsMenuVisibility(appLaunchEvent.showRewardsMenu());
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and consumes the press. Only when the drawer is closed
        // does it reach super, which pops fragments or finishes.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Handles only the five views given this listener in onCreate, and ignores any other id.
        // The remaining drawer rows are wired with @OnClick handlers instead.
        switch (view.getId()) {
            case R.id.my_orders_item:
                drawerLayout.closeDrawer(GravityCompat.START);
                AnalyticsEvent.create(Event.ON_SUBMIT_MY_ORDERS)
                        .build()
                        .dispatch();
                replaceFragment(MyOrderFragment.newInstance());
                break;
            case R.id.language_item:
                drawerLayout.closeDrawer(GravityCompat.START);
                AnalyticsEvent.create(Event.ON_SUBMIT_LANGUAGE)
                        .build()
                        .dispatch();
                openLanguageSelectionDialog();
                break;
            case R.id.my_deliveries:
                AnalyticsEvent.create(Event.ON_SUBMIT_MY_DELIVERIES)
                        .build()
                        .dispatch();
                replaceFragment(MyDeliveriesFragment.newInstance());
                break;
            case R.id.call_support:
                Utils.callCustomerSupport(this);
                AnalyticsEvent.create(Event.ON_TAP_CS_PHONE_NUMBER)
                        .put("scrn", getScreenId())
                        .build()
                        .dispatch();
                break;
            case R.id.help_videos:
                replaceFragment(HelpWrapFragment.Companion.newInstance());
                AnalyticsEvent.create(Event.ON_SUBMIT_HELP)
                        .put("src", "NAVIGATION_DRAWER")
                        .put("scrn", getScreenId())
                        .build()
                        .dispatch();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the configuration change to MoEngage's in-app helper, alongside the framework
        // handling in super.
        MoEInAppHelper.getInstance().onConfigurationChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsEvent.create(Event.ON_TEST_EVENT)
                .put("scrn", "SCREEN_NAME")
                .build()
                .dispatch();

        // If the base class already finished the activity during super.onCreate, the rest is
        // skipped, including view setup, job scheduling and survey fetching.
        if (isFinishing()) {
            return;
        }

        CartManager.initialize();

        // Builds the label as "<localized language label> (<current language name>)". For example,
        // "Language" and "English" become "Language (English)". After a language change,
        // recreate() runs this again with the new name.
        String displayName = MessagesManager.getString(R.string._language)
                + " " + String.format("(%s)", LocaleHelper.getLanguageName());
        selectedLanguage.setText(displayName);
        myOrdersNavDrawer.setOnClickListener(this);
        languageNavDrawer.setOnClickListener(this);
        myDeliveriesNavDrawer.setOnClickListener(this);
        customerSupport.setOnClickListener(this);
        helpVideos.setOnClickListener(this);
        // Registering for drawer callbacks is what drives the swipe analytics in onDrawerOpened
        // and the credit reset in onDrawerClosed.
        drawerLayout.addDrawerListener(this);
        AppLaunchHelper.initAppLaunchSync();
        HeartBeatJob.scheduleJob();

        CustomerProfileManager.getCustomerName();
        CustomerProfileManager.getCustomerDetails().getPhoneNumber();

        Utils.setTextView(appVersion, getAppVersionString());
        // Locks the drawer closed whenever any fragment sits on the back stack, and unlocks it
        // only at the root. For example, one pushed screen gives count 1 and locks it; popping
        // back to 0 unlocks it.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            } else {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        });

        MvtFramework.getInstance().initUserSetup();

        // The configurable branch hides the fixed menu, makes the container visible and attaches
        // the fragment. From then on, configurableHamburgerMenuFragment is non-null.
        if (isConfigurableHamburgerMenuUnavailable()) {
            defaultHamburgerMenu.setVisibility(View.VISIBLE);
        } else {
            defaultHamburgerMenu.setVisibility(View.GONE);
            setupConfigurableHamburgerMenuFragment();
        }


        // The initial row visibility comes from stored preference flags. Seven rows are set here;
        // the rewards row is not among them and keeps its layout default until an app-launch event
        // arrives.
        setSuperClubMenuVisibility(SharedPrefsManager.getInstance().getBoolean("isSuperClubMember"));

        setTargetSchemeMenuVisibility(SharedPrefsManager.getInstance().getBoolean("showTargetTab"));
        setCreditMenuVisibility(SharedPrefsManager.getInstance().getBoolean("showCreditTab"));
        // The puzzle row needs both the feature flag and the stored launch-response flag. If
        // either is false, the row is hidden.
        setPuzzleMenuVisibility(FeatureController.INSTANCE.shouldShowPuzzle(),
                SharedPrefsManager.getInstance().getBoolean(
                        "should_show_puzzle_game_app_launch_response"
                ));
        setDistributorMenuVisibility(SharedPrefsManager.getInstance().getBoolean("showDistTab"));
        setJumboCashLedgerVisibility(SharedPrefsManager.getInstance().getBoolean("showJumboCashTab"));
        setMyPaymentsVisibility(SharedPrefsManager.getInstance().getBoolean("showMyPaymentsTab"));

        // Reads a JSON string of URL lists from the message bundle. Each "add" URL is downloaded
        // if not already stored, and each "remove" URL is deleted if present. Malformed JSON is
        // only logged, so startup continues without the resource sync.
        try {
            String localWebResourceJson = MessagesManager.getString(R.string._local_web_resource);
            Log.i(TAG, "localWebResourceJson: " + localWebResourceJson);
            LocalWebResource localWebResource = Utils.GSON.fromJson(localWebResourceJson, LocalWebResource.class);
            for (String url : localWebResource.getAdd()) {
                WebviewResourceMappingHelper.getInstance().downloadFileIfNotPresent(url);
            }
            for (String url : localWebResource.getRemove()) {
                WebviewResourceMappingHelper.getInstance().deleteFileIfPresent(url);
            }
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "onCreate: ", e);
        }
        // Asks the presenter to show any survey it already has, then to fetch surveys.
        presenter.showAvailableSurvey();
        presenter.fetchSurveys();
        setPrivacyPolicyState();
        // The ViewModel is activity-scoped, so the same instance is returned across configuration
        // changes for as long as this activity's ViewModelStore lives.
        presenterViewModel = new ViewModelProvider(this).get(PresenterViewModel.class);

        // Set up system bar insets handling
        setupSystemBarInsetsHandling();
    }

    @OnClick(R.id.credit_item)
    public void onCreditTabClick() {
        presenter.onCreditTabClick();
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @OnClick(R.id.distributor_item)
    public void onDistributorTabClick() {
        presenter.onDistributorTabClick();
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        isDrawerOpenEventSent = false;
        resetCreditTab();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // When performOperation opened the drawer by tap, it has already sent a TAP event and set
        // the flag. The check then stops a second SWIPE event for the same open.
        if (!isDrawerOpenEventSent) {
            sendDrawerOpenEvent("SWIPE", null);
        }
        presenter.onDrawerOpened();
        
        // Notify the configurable hamburger menu fragment if active
        if (configurableHamburgerMenuFragment != null) {
            configurableHamburgerMenuFragment.onDrawerOpened();
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    public PresenterViewModel getPresenterViewModel() {
        return presenterViewModel;
    }

    @Override
    public void handleDeepLink(Uri deepLinkUri) {
        if (deepLinkHandler == null) {
            deepLinkHandler = new DeepLinkHandler(this);
        }
        deepLinkHandler.handleDeepLink(deepLinkUri, this);
    }

    @Override
    public void handleExternalLink(Uri uri) {
        // Opens the URI in a Custom Tab with the brand-green toolbar and a hiding URL bar. Any
        // exception while building or launching is logged and the call returns quietly.
        try {
            @ColorInt int colorInt = getResources().getColor(R.color.brand_green);
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setToolbarColor(colorInt)
                    .enableUrlBarHiding()
                    .build();
            customTabsIntent.launchUrl(this, uri);
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
        }
    }

    @Override
    public void loadInitialFragment() {
        // HomePageFragment becomes the first fragment in the container. This is the fragment
        // selectTab later expects to find once the back stack has been cleared.
        addFragmentNow(HomePageFragment.newInstance());
        // Posted: this runs inside BaseActivity.onCreate, before MvpActivity creates the presenter
        // that some deep links (my-profile) use.
        MainApplication.getMainThreadHandler().post(() -> processIntent(getIntent()));
    }

    @Override
    public void onHamburgerMenuItemClicked(@NonNull String deepLinkPath) {
        drawerLayout.closeDrawer(GravityCompat.START);
        handleDeepLink(Uri.parse(deepLinkPath));
    }

    @OnClick(R.id.jumboCashLedger)
    public void onJumboCashLedgerClicked() {
        presenter.onJumboCashLedgerClicked();
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onLanguageSelected(Language language) {
        dismissLanguageSelectionDialog();
        if (!LocaleHelper.getLanguage().equals(language.getCode())) {
            CustomerProfileManager.setLanguagePreference(language.getCode());
            LocaleHelper.setLocale(getApplicationContext(), language.getCode());
            LocaleHelper.setLanguageName(getApplicationContext(), language.getDisplayName());

            AnalyticsEvent.create(Event.ON_CHANGE_LANGUAGE).build().dispatch();

            recreate();
        }
    }

    @Override
    public void onMenuItemClick(@NonNull String deepLinkPath) {
        Uri deepLinkUri = Uri.parse(deepLinkPath);
        handleDeepLink(deepLinkUri);
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @OnClick(R.id.myPayments)
    public void onMyPaymentsClicked() {
        presenter.onMyPassBookClicked();
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @OnClick(R.id.my_profile)
    public void onMyProfileClicked() {
        presenter.onMyProfileClicked();
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @OnClick(R.id.my_rewards_item)
    public void onMyRewardsMenuClicked() {
        presenter.onMyRewardsMenuClicked();
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent makes later getIntent calls, including the posted processIntent from
        // loadInitialFragment and the Branch data lookup, see the new intent instead of the launch
        // intent.
        setIntent(intent);
        // If no fragment is showing yet, the home page is added first. That path also posts
        // processIntent, but by the time the posted call runs, the direct call below has already
        // cleared the intent's data.
        if (getCurrentFragment() == null) {
            loadInitialFragment();
        }
        processIntent(intent);
        // On a new intent Branch is re-initialised with reInit using the new data. The result goes
        // straight to handleBranchDeepLink, and errors are logged.
        Branch.sessionBuilder(this).withCallback((referringParams, error) -> {
            if (error == null) {
                handleBranchDeepLink(referringParams);
            } else {
                Logger.e(TAG, "Branch initialization error: " + error.getMessage());
            }
        }).withData(intent.getData()).reInit();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @OnClick(R.id.privacy_policy_item)
    public void onPrivacyPolicyClick() {
        String privacyPolicyLink = FirebaseRemoteConfig.getInstance().getString("privacy_policy_link");
        if (privacyPolicyLink.isEmpty()) {
            privacyPolicyLink = "https://policies.shopapp.example/privacy_policy_11_jun.html";
        }
        replaceFragment(JtWebViewFragment.newInstance(privacyPolicyLink));
        drawerLayout.closeDrawer(GravityCompat.START);
        presenter.sendOnPrivacyPolicyClick();

    }

    @OnClick(R.id.puzzle_item)
    public void onPuzzleTabClick() {
        presenter.onPuzzleTabClick();
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unRegister in onStop, so app-launch events reach this
        // activity only while it is started.
        EventBus.register(this);
        Set<String> set = new HashSet<>();
        set.add(TAG);
        // Limits in-app messages to the context named by TAG, asks MoEngage to show any matching
        // one, then registers the self-handled campaign callback.
        MoEInAppHelper.getInstance().setInAppContext(set);
        MoEInAppHelper.getInstance().showInApp(this);
        registerInAppSelfHandelPopUp();
        // Starts a Branch session with the current intent's data. On success, the referring params
        // go through the same handler that onNewIntent uses.
        Branch.sessionBuilder(this).withCallback(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                if (error == null) {
                    dispatchBranchDeepLink(HomeActivity.this, referringParams);
                } else {
                    Logger.e(TAG, "Branch initialization error: " + error.getMessage());
                }
            }
        }).withData(getIntent().getData()).init();
    }

    public static void dispatchBranchDeepLink(HomeActivity homeActivity, JSONObject branchDeepLink) {
        // Passes the params unchanged to the given activity's handleBranchDeepLink.
        homeActivity.handleBranchDeepLink(branchDeepLink);
    }
    
    /**
     * Turns the Branch referring params into a deep link and handles it.
     * @param branchDeepLink JSONObject containing the Branch deep link data
     */
    private void handleBranchDeepLink(JSONObject branchDeepLink) {
        // A null result or an empty params object, meaning no Branch referral, ends here without
        // handling anything or sending analytics.
        if (branchDeepLink == null || branchDeepLink.length() == 0) {
            return;
        }
        try {
            // optString returns null when the key is absent. Any exception from parsing or
            // handling the link lands in the catch below and is reported through ErrorConsumer
            // instead of escaping the Branch callback.
            String branchPath = branchDeepLink.optString("$deeplink_path", null);
            Uri deepLinkUri = Uri.parse(branchPath);
            if ("shopapp".equals(deepLinkUri.getScheme())) {
                String pathWithQuery = deepLinkUri.getPath();
                if (pathWithQuery != null && deepLinkUri.getEncodedQuery() != null) {
                    pathWithQuery = pathWithQuery + "?" + deepLinkUri.getEncodedQuery();
                }
                if (pathWithQuery != null && pathWithQuery.startsWith("/")) {
                    // Build HTTPS URL from the path
                    String httpsUrl = "https://app.shopapp.example" + pathWithQuery;
                    deepLinkUri = Uri.parse(httpsUrl);
                } else if (pathWithQuery != null) {
                    // Handle case where path doesn't start with "/"
                    String httpsUrl = "https://app.shopapp.example" + "/" + pathWithQuery;
                    deepLinkUri = Uri.parse(httpsUrl);
                }
            }

            // The handled-link analytics event is sent only after handleDeepLink returns without
            // throwing.
            handleDeepLink(deepLinkUri);
            sendOnHandleDeepLink(deepLinkUri);
        } catch (Exception e) {
            ErrorConsumer.INSTANCE.sendError(e);
        }
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop, so no bus event reaches this activity once it is
        // stopped.
        EventBus.unRegister(this);
        super.onStop();
    }

    @OnClick(R.id.super_club_item)
    public void onSuperClubNavItemClick() {
        drawerLayout.closeDrawer(GravityCompat.START);
        presenter.onSuperClubNavItemClick();
    }

    @OnClick(R.id.target_scheme_item)
    public void onTargetSchemeMenuClicked() {
        presenter.onTargetSchemeMenuClicked();
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void openCreditV0Fragment() {
        CreditFragment instance = CreditFragment.newInstance();
        if (instance != null) {
            replaceFragment(instance);
        }
    }

    @Override
    public void openCreditV1Fragment() {
        replaceFragment(CreditNewFragment.Companion.newInstance());
    }

    @Override
    public void openDistributorFragment() {
        replaceFragment(DistributorWrapFragment.Companion.newInstance());
    }

    @Override
    public void openJumboCashLedgerFragment() {
        replaceFragment(JumboCashLedgerFragment.Companion.newInstance());
    }

    @Override
    public void openMyPassBookFragment() {
        replaceFragment(MyPassbookFragment.Companion.newInstance());
    }

    @Override
    public void openMyProfilePage() {
        presenter.onMyProfileClicked();
    }

    @Override
    public void openMyProfileWebView() {
        // Adds the customer's phone number as the phoneNo query parameter. appendQueryParameter
        // encodes the value and uses "&" when the base URL already has a query. A failure while
        // opening the page is logged.
        Uri.Builder uriBuilder = Uri.parse(MessagesManager.getString(R.string._customer_profile_url)).buildUpon();
        uriBuilder.appendQueryParameter("phoneNo", CustomerProfileManager.getCustomerDetails().getPhoneNumber());
        try {
            replaceFragment(JtWebViewFragment.newInstance(uriBuilder.build().toString()));
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
        }
    }

    @Override
    public void openMyRewardsView() {
        // When the stored "showJ24Tab" flag is set (missing counts as false), the rewards screen
        // opens. Otherwise selectTab(6) returns to the home page and selects its tab at index 6.
        if (SharedPrefsManager.getInstance().getBoolean("showJ24Tab", false)) {
            replaceFragment(RewardsFragment.Companion.newInstance(true));

        } else {
            selectTab(6);

        }
    }

    @Override
    public void openPuzzleFragment() {
        replaceFragment(PuzzleFragment.newInstance());
    }

    @Override
    public void openSelectLanguageDialog() {
        openLanguageSelectionDialog();
    }

    @Override
    public void openSelfOnboardingScreen() {
        replaceFragment(SelfOnboardingFragment.Companion.newInstance());
    }

    @Override
    public void openSuperClubView() {
        SuperClubFragment instance = SuperClubFragment.newInstance();
        if (instance != null) {
            replaceFragment(instance);
        }
    }

    @Override
    public void openTargetSchemeFragment() {
        replaceFragment(TargetSchemeFragmentNew.Companion.newInstance());
    }

    @Override
    public void performOperation(int operation, Object data) {
        switch (operation) {
            case Constants.OPERATION_OPEN_LEFT_DRAWER:
                drawerLayout.openDrawer(GravityCompat.START);
                if (data == null) {
                    sendDrawerOpenEvent("TAP", null);
                } else {
                    sendDrawerOpenEvent("TAP", (String) data);
                }
                // Setting the flag after openDrawer still works because onDrawerOpened fires only
                // when the open animation ends. By then the flag is true, and the SWIPE event is
                // skipped.
                isDrawerOpenEventSent = true;
                break;
            case Constants.OPERATION_SHOWCASE_MY_ORDER:
                // The showcase cases open the drawer without setting the flag, so onDrawerOpened
                // logs these opens as SWIPE.
                drawerLayout.openDrawer(GravityCompat.START);
                presenter.onShowcaseMyOrders();
                break;
            case Constants.OPERATION_SHOWCASE_MY_DELIVERIES:
                drawerLayout.openDrawer(GravityCompat.START);
                presenter.onShowcaseMyDeliveries();
                break;
            case Constants.OPERATION_SHOWCASE_MY_PROFILE:
                drawerLayout.openDrawer(GravityCompat.START);
                presenter.onShowcaseMyProfile();
                break;
            case Constants.OPERATION_ENTER_SCAN_FLOW:
                startScannerActivity();
                break;
            case Constants.OPERATION_SHOW_SURVEY:
                // Data of any other type is silently ignored, and no survey is shown.
                if (data instanceof SurveyWrapper) {
                    showSurvey((SurveyWrapper) data);
                }
                break;
            case Constants.OPERATION_GO_TO_HOME:
                // Clears the back stack, leaving the root home page. This in turn unlocks the
                // drawer through the back-stack listener.
                clearFragmentBackStack(null, true);
                break;
            default:
                super.performOperation(operation, data);
        }
    }

    private static boolean isConfigurableHamburgerMenuUnavailable() {
        return false;
    }

    public void refreshHamburgerMenuData() {
        // Does nothing while the fixed menu is in use.
        if (configurableHamburgerMenuFragment != null) {
            configurableHamburgerMenuFragment.refreshHamburgerMenuData();
        }
    }

    @Override
    public void replaceScreen(@NonNull BaseFragment fragment) {
        replaceFragment(fragment);
    }

    @Override
    public void selectTab(int index) {
        // The back stack is cleared first, so the current fragment should be the root. The tab
        // index is passed on only if that root is a HomePageFragment; otherwise nothing happens.
        clearFragmentBackStack(null, true);
        if (getCurrentFragment() instanceof HomePageFragment) {
            ((HomePageFragment) getCurrentFragment()).selectTab(index);
        }
    }

    @Override
    public void setProgressBarVisibility(int visibility) {
        // Besides setting visibility, the display helper starts the progress image's animation
        // when it is visible and stops it otherwise.
        progressBar.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            DisplayUtils.showImageViewAndStartAnimation(progressBar);
        } else {
            DisplayUtils.hideImageViewAndStopAnimation(progressBar);
        }
    }

    @Override
    public void showCaseMyDeliveriesNow() {
        // The showcase targets the row that is actually on screen: the fixed menu's text view, or
        // the configurable menu's row looked up by the My Deliveries deep link.
        View row = configurableHamburgerMenuFragment == null ? findViewById(R.id.my_deliveries_text)
                : configurableHamburgerMenuFragment.menuItemView(MenuItemEnum.MY_DELIVERIES.getDeepLink());
        if (row == null) return; // the menu's rows have not come yet: a later start shows it
        new TapTargetGenerator(this, row, TapTargetTypes.MyDeliveriesNow.INSTANCE)
                .setListener(new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView target) {
                        // Tapping the highlighted row opens My Deliveries directly rather than
                        // going through the row's own handler.
                        super.onTargetClick(target);
                        replaceFragment(MyDeliveriesFragment.newInstance());
                    }
                })
                .buildAndShow();
    }

    @Override
    public void showCaseMyOrdersNow() {
        // Same row choice as showCaseMyDeliveriesNow, but for My Orders. Tapping the target opens
        // MyOrderFragment.
        View row = configurableHamburgerMenuFragment == null ? findViewById(R.id.my_orders_text)
                : configurableHamburgerMenuFragment.menuItemView(MenuItemEnum.MY_ORDERS.getDeepLink());
        if (row == null) return; // the menu's rows have not come yet: a later start shows it
        new TapTargetGenerator(this, row, TapTargetTypes.MyOrdersNow.INSTANCE).setListener(new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView tapTarget) {
                super.onTargetClick(tapTarget);
                replaceFragment(MyOrderFragment.newInstance());
            }
        }).buildAndShow();
    }

    @Override
    public void showSurvey(SurveyWrapper surveyWrapper) {
        // SurveyCallback.INSTANCE fills both callback parameters of the launcher.
        SurveyLauncher.INSTANCE.show(getSupportFragmentManager(), surveyWrapper, SurveyCallback.INSTANCE, SurveyCallback.INSTANCE);
    }

    @Override
    public void showcaseMyProfile() {
        // Tapping the highlighted target runs the same presenter call as tapping the My Profile
        // row.
        TapTargetTypes.MyProfile type = TapTargetTypes.MyProfile.INSTANCE;
        // The shown menu's entry: the configurable menu's welcome section opens the profile.
        new TapTargetGenerator(this, findViewById(configurableHamburgerMenuFragment == null ? R.id.my_profile_text : R.id.welcomeLayout), type)
                .setCancelable(false)
                .setListener(new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView target) {
                        super.onTargetClick(target);
                        presenter.onMyProfileClicked();
                    }
                })
                .setCancelable(true)
                .buildAndShow();
    }

    @Override
    public void updateCreditTab(CreditTabDetails creditTabDetails) {
        // For an available tab, the amount shows in light green only when isShowAmount is true;
        // otherwise nothing changes. For an unavailable tab, the warning icon is shown instead.
        // resetCreditTab hides both on the next drawer close.
        if (creditTabDetails.isAvailable()) {
            if (creditTabDetails.isShowAmount()) {
                creditAmount.setVisibility(View.VISIBLE);
                int color = getResources().getColor(R.color.light_green);
                creditAmount.setText(creditTabDetails.getFormattedAmountString(color));
            }
        } else {
            creditWarning.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateMyProfileTab() {
        // The badge shows only for status ONBOARDING or QUALIFIED. A pending business-activation
        // request gives the yellow "verifying" label; otherwise the red "activate" label is shown.
        // Null details or any other status hide the badge.
        if (CustomerProfileManager.getCustomerDetails() != null &&
                ("ONBOARDING".equals(CustomerProfileManager.getCustomerDetails().getStatus())
                        || "QUALIFIED".equals(CustomerProfileManager.getCustomerDetails().getStatus()))) {
            if (CustomerProfileManager.getCustomerDetails().isBusinessActivationRequested()) {
                myProfileLabel.setText(MessagesManager.getString(R.string._verifying_account));
                myProfileLabel.setBackgroundResource(R.drawable.pale_yellow_button);
            } else {
                myProfileLabel.setText(MessagesManager.getString(R.string._activate_account));
                myProfileLabel.setBackgroundResource(R.drawable.pale_red_button);
            }

            myProfileLabel.setVisibility(View.VISIBLE);
        } else {
            myProfileLabel.setVisibility(View.GONE);
        }

    }

    @Override
    public HomeActivityPresenter createPresenter() {
        return new HomeActivityPresenter();
    }

    @Override
    public void replaceScreen(@NonNull BaseBaseFragment fragment) {
        replaceFragment(fragment);
    }

    private void dismissLanguageSelectionDialog() {
        if (languageSelectionDialog != null) {
            languageSelectionDialog.dismiss();
        }
    }

    @NonNull
    private String getAppVersionString() {
        return "App Version: v2.49.10 (358)";
    }

    private ProductSourceInput getProductSourceInput(String sourceTypeDisplay,
                                                     String sourceQuery,
                                                     ProductSourceInputType sourceInputType) {
        return ProductSourceInput.Companion.getProductSource(getScreenId(),
                sourceTypeDisplay, sourceQuery, sourceInputType);
    }

    private void openLanguageSelectionDialog() {
        // The single instance is created lazily. Any showing copy is dismissed before show(), and
        // the window is sized full-width with wrapped height once shown.
        if (languageSelectionDialog == null) {
            languageSelectionDialog = new LanguageSelectionDialog(this, this);
        }
        dismissLanguageSelectionDialog();
        languageSelectionDialog.show();
        languageSelectionDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void processIntent(Intent intent) {
        // VIEW intents with data are routed as deep links and logged. The Google search action
        // opens a product list for a non-empty query. Other intents only have their data cleared.
        String action = intent.getAction();
        Uri intentData = intent.getData();
        if (Intent.ACTION_VIEW.equals(action) && intentData != null) {
            handleDeepLink(intentData);
            sendOnHandleDeepLink(intentData);
        } else if ("com.google.android.gms.actions.SEARCH_ACTION".equals(action)) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            // A null or empty query is ignored. Otherwise the query is keyed by the SUBMIT_SEARCH
            // source type and used as both display text and search text.
            if (!TextUtils.isEmpty(query)) {
                HashMap<String, String> map = new HashMap<>();
                map.put(ProductSearchSourceInputType.SUBMIT_SEARCH.getSourceType(), query);
                // Chooses between the new and the older product list fragment. Both receive the
                // same map and a DEEP_LINK source input.
                if (SelectProductDetailsVersion.showNewProductDetailsView()) {
                    replaceFragment(
                            SelectProductDetailsVersion.getProductListFragment(map,
                                    getProductSourceInput(query, query,
                                            ProductSourceInputType.DEEP_LINK)));
                } else {
                    replaceFragment(ProductListFragment.newInstance(
                            getProductSourceInput(query, query, ProductSourceInputType.DEEP_LINK),
                            map, true));
                }
            }
        }
        // Clearing the data means a later processIntent on the same intent object no longer
        // matches the VIEW branch, so one link is not handled twice.
        intent.setData(null);
    }

    private void sendDrawerOpenEvent(String gesture, String source) {
        // Every drawer-open event carries the screen id and a gesture of TAP or SWIPE. The src
        // field is added only when a source is given.
        AnalyticsEvent.Builder builder = AnalyticsEvent.create(Event.ON_OPEN_LEFT_DRAWER)
                .put("scrn", getScreenId())
                .put("ges", gesture);
        if (source != null) {
            builder.put("src", source);
        }
        builder.build().dispatch();
    }

    private void setDistributorMenuVisibility(boolean value) {
        if (value) {
            distributorItem.setVisibility(View.VISIBLE);
        } else {
            distributorItem.setVisibility(View.GONE);
        }
    }

    private void setRewardsMenuVisibility(boolean value) {
        if (value) {
            myRewardsMenuItem.setVisibility(View.VISIBLE);
        } else {
            myRewardsMenuItem.setVisibility(View.GONE);
        }
        presenter.sendOnRewardsMenuVisibilityUpdate(value);
    }

    private void resetCreditTab() {
        // Called on every drawer close so that credit amount and warning only reflect the latest
        // updateCreditTab.
        creditWarning.setVisibility(View.GONE);
        creditAmount.setVisibility(View.GONE);
    }

    private void setCreditMenuVisibility(boolean value) {
        // The row label comes from the stored "creditLabel", falling back to the localized credit
        // string. The drawer icon is loaded from the stored URL only when one is present;
        // otherwise the layout's icon stays.
        if (value) {
            String creditString = SharedPrefsManager.getInstance().getString("creditLabel",
                    MessagesManager.getString(R.string._credit));
            String iconUrl = SharedPrefsManager.getInstance().getString("creditDrawerIcon", "");
            if (!iconUrl.isEmpty()) {
                JtImageLoader.with(getContext()).load(iconUrl).into(
                        credit_drawer_icon
                );
            }
            creditLabel.setText(creditString);
            creditItem.setVisibility(View.VISIBLE);

        } else {
            creditItem.setVisibility(View.GONE);
        }
    }

    private void setJumboCashLedgerVisibility(boolean value) {
        if (value) {
            jumboCashLedger.setVisibility(View.VISIBLE);
        } else {
            jumboCashLedger.setVisibility(View.GONE);
        }
    }

    private void setMyPaymentsVisibility(boolean value) {
        if (value) {
            payments.setVisibility(View.VISIBLE);
        } else {
            payments.setVisibility(View.GONE);
        }
    }

    private void setPuzzleMenuVisibility(boolean fromPuzzleGame, boolean fromLaunchApp) {
        // Both flags must be true for the puzzle row to show; either one false hides it.
        if (fromPuzzleGame && fromLaunchApp) {
            puzzleItem.setVisibility(View.VISIBLE);
        } else {
            puzzleItem.setVisibility(View.GONE);
        }
    }

    private void setSuperClubMenuVisibility(boolean value) {
        if (value) {
            superClubNavDrawerItem.setVisibility(View.VISIBLE);
        } else {
            superClubNavDrawerItem.setVisibility(View.GONE);
        }
    }

    private void setTargetSchemeMenuVisibility(boolean value) {
        if (value) {
            targetSchemeItem.setVisibility(View.VISIBLE);
        } else {
            targetSchemeItem.setVisibility(View.GONE);
        }
    }

    @Override
    public int getFrameLayoutId() {
        return R.id.mainFrameLayout;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home;
    }

    private void registerInAppSelfHandelPopUp() {
        // Handles a self-handled MoEngage campaign whose JSON payload carries a feedback "url" and
        // an "expireTime" compared against milliseconds. A null campaign is only logged. A missing
        // or invalid key throws before addCampaign, and the exception is reported through the
        // catch.
        MoEInAppHelper.getInstance().getSelfHandledInApp(getContext(),
                selfHandledCampaign -> {
                    try {
                        if (selfHandledCampaign == null) {
                            AnalyticsEvent.create(Event.ON_SELF_HANDLED_CAMPAIGN_DATA_IS_NULL)
                                    .build()
                                    .dispatch();
                            return;
                        }

                        // Each campaign gets a fresh random id. The same id is stored with the
                        // campaign and sent in the Feedback event, which ties the two together.
                        String feedbackId = String.valueOf(UUID.randomUUID());
                        SelfHandledCampaignData campaign = selfHandledCampaign;
                        JSONObject campaignPayload = new JSONObject(campaign.getCampaign().getPayload());
                        String feedbackUrl = campaignPayload.getString("url");
                        long expiryTimeStamp = campaignPayload.getLong("expireTime");

                        // The campaign is recorded before the expiry and URL checks, so expired
                        // campaigns and those with malformed URLs are still stored.
                        MoEngageCampaignManager.INSTANCE.addCampaign(campaign, feedbackId);

                        // Feedback is posted only while strictly before expiry and for a URL
                        // matching the web URL pattern. For example, expireTime 5000 posts at time
                        // 4999 but not at 5000.
                        if (TimeKeeper.currentTimeMillis() < expiryTimeStamp &&
                                Patterns.WEB_URL.matcher(feedbackUrl).matches()) {
                            // post the feedback to the event bus on the main thread
                            EventBus.postOnMain(new Feedback(feedbackUrl, feedbackId));
                        }

                        // The received event is logged whether or not the feedback was posted.
                        AnalyticsEvent.create(Event.ON_FEEDBACK_RECEIVED)
                                .put("url", feedbackUrl)
                                .put("exts", expiryTimeStamp)
                                .build()
                                .dispatch();
                    } catch (Exception e) {
                        ErrorConsumer.INSTANCE.sendError(e);
                    }
                });
    }

    private void sendOnHandleDeepLink(Uri deepLinkUri) {
        AnalyticsEvent.create(Event.ON_HANDLE_DEEP_LINK)
                .put("url", deepLinkUri.toString())
                .build()
                .dispatch();
    }

    private void setPrivacyPolicyState() {
        // Remote config returns false for an unset key, so the privacy policy row shows unless the
        // flag is explicitly true.
        boolean isDisabled = FirebaseRemoteConfig.getInstance().getBoolean("is_privacy_policy_disabled");
        if (isDisabled) {
            privacyPolicyItem.setVisibility(View.GONE);
        } else {
            privacyPolicyItem.setVisibility(View.VISIBLE);
        }
    }
    
    private void setupConfigurableHamburgerMenuFragment() {
        // The container is made visible before the fragment is attached. The field is assigned
        // right away, while commit() runs the transaction later, so the fragment's rows may not
        // exist yet; the showcase null checks cover this.
        findViewById(R.id.configurable_hamburger_menu_container).setVisibility(View.VISIBLE);
        configurableHamburgerMenuFragment = (com.talnorix.app.hamburgermenu.ui.fragment.ConfigurableHamburgerMenuFragment) com.talnorix.app.hamburgermenu.ui.fragment.ConfigurableHamburgerMenuFragment.Companion.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.configurable_hamburger_menu_container, configurableHamburgerMenuFragment)
                .commit();
    }

    /**
     * Sets up handling of system bar insets.
     * This method configures:
     * - Main content frame layout to handle system bar insets
     * - Left drawer navigation to handle system bar insets
     */
    private void setupSystemBarInsetsHandling() {
        // Set status bar color
        int brandGreenColor = getResources().getColor(R.color.brand_green, getTheme());
        // The status bar takes the brand color. The main frame and the left drawer each get
        // padding equal to the system-bar insets on all four sides.
        getWindow().setStatusBarColor(brandGreenColor);

        // Set up window insets handling for main content
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainFrameLayout), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // The insets are returned unchanged, so they are not consumed and other views in the
            // hierarchy still receive them.
            return windowInsets;
        });

        // Set up window insets handling for left drawer navigation
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.left_drawer), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return windowInsets;
        });
    }

    private void startScannerActivity() {
        // Logs the scan tap, then starts the scanner for a result under
        // BARCODE_SCANNER_REQUEST_CODE, which onActivityResult matches to open the scanned
        // product.
        AnalyticsEvent.create(Event.ON_SUBMIT_SCAN)
                .build()
                .dispatch();
        Intent intent = new Intent(this, ScannerActivity.class);
        startActivityForResult(intent, Constants.BARCODE_SCANNER_REQUEST_CODE);
    }
}
