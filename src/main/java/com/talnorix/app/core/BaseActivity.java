/*
 * Base screen for the app's activities. It inflates the subclass layout, sends HomeActivity users
 * to login or token generation when their profile or auth state is incomplete, and hosts fragments
 * in the container given by getFrameLayoutId. Fragment transactions use plain commits while
 * isForeground is true, which is between onResume and onPause, and state-loss-tolerant commits
 * otherwise. An anonymous event bus subscriber, registered in onResume and removed in onPause,
 * reacts to feedback, terms, unauthorized-user and upgrade events. Upgrades are handled two ways:
 * an app-owned force or soft dialog rebuilt on each resume from AppLaunchHelper's stored response,
 * and the Play in-app update flow, whose results return through onActivityResult.
 */
package com.talnorix.app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.moengage.inapp.model.SelfHandledCampaignData;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ForceUpdateProperties;
import com.talnorix.app.applaunch.AppLaunchHelper;
import com.talnorix.app.cart.details.CartDetailsFragment;
import com.talnorix.app.core.mvp.view.MvpView;
import com.talnorix.app.feedback.fragments.FeedbackFragment;
import com.talnorix.app.feedback.models.Feedback;
import com.talnorix.app.home.HomeActivity;
import com.talnorix.app.login.AuthManger;
import com.talnorix.app.login.AuthTokenGenerationActivity;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.login.LoginActivity;
import com.talnorix.app.login.model.UnauthorizedUser;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.details.ProductPageFragment;
import com.talnorix.app.productsv2.details.ProductGroupDetailsFragment;
import com.talnorix.app.tnc.TncActivity;
import com.talnorix.app.tnc.models.TermsAndConditionsResponse;
import com.talnorix.app.upgrade.dialogs.ForceUpdateDialog;
import com.talnorix.app.upgrade.dialogs.SoftUpdateDialog;
import com.talnorix.app.upgrade.models.AppUpgradeDetails;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.MoEngageCampaignManager;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.Utils;
import com.moengage.inapp.MoEInAppHelper;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Feature module specific activities for Base features available
 * Every page needs to implement this Activity
 */
@Keep
public abstract class BaseActivity extends AppCompatActivity implements FragmentController, MvpView {

    /**
     * Anonymous subscriber built at the end of onCreate. It is registered with EventBus in
     * onResume and removed in onPause, so its handlers run only while the activity is resumed.
     */
    private Object eventBusListener;
    /**
     * Request codes passed to startUpdateFlowForResult; onActivityResult uses them to tell the
     * flexible (soft) flow from the immediate (hard) flow.
     */
    private static final int REQUEST_CODE_APP_UPDATE_SOFT = 7954;
    private static final int REQUEST_CODE_APP_UPDATE_HARD = 7955;
    /**
     * Install prompt shown once a flexible update has downloaded; replaceFragment and
     * replaceFragmentWithoutStacking dismiss it when they navigate.
     */
    private Snackbar snackbar;
    /**
     * Listener registered by openInAppDialog. It is kept together with updateManager so
     * unregisterUpdateListener can detach it from the same manager it was registered on.
     */
    private InstallStateUpdatedListener listener;
    /**
     * The update manager that the current listener is registered with.
     */
    private AppUpdateManager updateManager;
    /**
     * Dialog created by showOldUpdateDialog. UpdateDialogCallback also reads it through
     * getUpdateDialog to tell a force dialog from a soft one.
     */
    private BaseAlertDialog updateDialog;

    static {
        // Runs once when the class is initialised, before any subclass instance exists, so
        // AppCompat can load vector drawables from resources on every screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private static final String TAG = "BaseActivity";
    /**
     * True from onResume until onPause. It is also false before the first resume, so transactions
     * committed from onCreate use the state-loss-tolerant variants.
     */
    private boolean isForeground;
    /**
     * Fragments seen in onAttachFragment, kept in attach order. Weak references let removed
     * fragments be garbage collected, and readers skip any cleared entries.
     */
    private final List<WeakReference<BaseFragment>> fragmentList = new ArrayList<>();
    /**
     * Limit checked in onSaveInstanceState: 500 × 1024 = 512,000 bytes of marshalled state.
     */
    private static final int BUNDLE_SIZE_LIMIT = 500 * 1024; // 500KB


    /**
     * Reads the field once into a local before the null check, and dismisses only if a dialog was
     * ever created.
     */
    private void dismissUpdateDialog() {
        AppCompatDialog dialog = updateDialog;
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Detaches the in-app update listener from the manager it was registered with, then forgets
     * both. Calling it twice, or before any registration, has no effect.
     */
    private void unregisterUpdateListener() {
        if (updateManager != null && listener != null) updateManager.unregisterListener(listener);
        listener = null;
        updateManager = null;
    }

    /**
     * Static bridges such as this one let UpdateDialogCallback, which only holds a BaseActivity
     * reference, reach the private dialog, navigation and analytics members.
     */
    public static BaseAlertDialog getUpdateDialog(BaseActivity activity) {
        return activity.updateDialog;
    }

    public static void goToLoginScreenFor(BaseActivity activity, boolean shouldClearPrefs) {
        activity.goToLoginScreen(shouldClearPrefs);
    }

    public abstract int getLayoutResId();

    /**
     * Does nothing inside LoginActivity, so an unauthorized event raised on the login screen
     * cannot restart it. Otherwise it optionally wipes shared preferences, opens login and
     * finishes this activity.
     */
    private void goToLoginScreen(boolean shouldClearPrefs) {
        if (this instanceof LoginActivity) return;
        if (shouldClearPrefs) {
            SharedPrefsManager.getInstance().clearPrefs();
        }
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    public static void sendCallSupportEvent(BaseActivity activity) {
        activity.onSubmitCallSupportEvent();
    }


    public static void notifyDismissUpdateDialog(BaseActivity activity) {
        activity.sendDismissUpdateDialogEvent();
    }

    public static void notifyUpdateLater(BaseActivity activity) {
        activity.sendOnSubmitUpdateLaterEvent();
    }

    public static void notifyUpdateNow(BaseActivity activity, AppUpgradeDetails details) {
        activity.sendOnSubmitUpdateNowEvent(details);
    }

    public static void displayInAppUpdateDialog(BaseActivity activity, AppUpgradeDetails response) {
        activity.showInAppUpdateDialog(response);
    }

    /**
     * Logs that an update dialog appeared and tags the event with the upgrade type, for example
     * "HARD" or "SOFT".
     */
    private void onLoadUpdateDialogEvent(AppUpgradeDetails details) {

        ForceUpdateProperties properties = new ForceUpdateProperties
                .Builder()
                .updateType(details.getUpgradeType())
                .build();

        AnalyticsEvent
                .create(Event.ON_LOAD_UPDATE_DIALOG)
                .addBundle(properties)
                .build()
                .dispatch();
    }

    private void onSubmitCallSupportEvent() {
        AnalyticsEvent
                .create(Event.ON_SUBMIT_CALL_SUPPORT)
                .build()
                .dispatch();
    }


    /**
     * Starts the Play in-app update of the given type. A fresh AppUpdateManager replaces any
     * earlier registration, and its listener shows the install snackbar once a background download
     * finishes. The async info query then either shows that snackbar at once or launches the
     * update flow, whose outcome returns to onActivityResult under requestCode.
     */
    private void openInAppDialog(int updateType, final int requestCode) {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(MainApplication.getContext());
        Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();
        // Drops any listener left by an earlier call so that only one stays registered.
        unregisterUpdateListener();
        updateManager = appUpdateManager;
        appUpdateManager.registerListener(listener = state -> {
            // 11: update downloaded
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackBarForCompleteUpdate(appUpdateManager);
                // One-shot: the listener removes itself after the first DOWNLOADED state, so the
                // snackbar is not raised again by later state changes.
                appUpdateManager.unregisterListener(listener);
                AnalyticsEvent
                        .create(Event.ON_LISTENER_STATE_DOWNLOADED)
                        .build()
                        .dispatch();
            }
        });
        // Runs when the info query succeeds. Any other availability, such as no update at all,
        // does nothing.
        task.addOnSuccessListener(appUpdateInfo -> {
            // Covers a download that finished before this listener was registered, which the
            // listener would never see as a state change.
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackBarForCompleteUpdate(appUpdateManager);
                AnalyticsEvent
                        .create(Event.ON_UPDATE_INFO_DOWNLOADED)
                        .build()
                        .dispatch();
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // If the flow intent cannot be sent, SendIntentException is thrown, its stack
                // trace is printed, and no availability event is logged.
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, BaseActivity.this, requestCode);
                    AnalyticsEvent
                            .create(Event.ON_UPDATE_INFO_DOWNLOAD_AVAILABLE)
                            .build()
                            .dispatch();
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows an indefinite snackbar with an install action. Tapping the action calls
     * completeUpdate, which asks Play to install the downloaded flexible update.
     */
    private void popupSnackBarForCompleteUpdate(final AppUpdateManager appUpdateManager) {
        // The current layout must contain mainFrameLayout, because Snackbar.make needs a view from
        // which to find a parent to attach to.
        snackbar = Snackbar.make(findViewById(R.id.mainFrameLayout), MessagesManager.getString(R.string._install_message), Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction(MessagesManager.getString(R.string._install), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appUpdateManager.completeUpdate();
                AnalyticsEvent
                        .create(Event.ON_SUBMIT_SNACK_BAR_INSTALL)
                        .build()
                        .dispatch();
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.white));
        snackbar.show();
        AnalyticsEvent
                .create(Event.ON_LOAD_INSTALL_SNACK_BAR)
                .build()
                .dispatch();
    }


    /**
     * Reports a deep-link launch, then strips tracking parameters from the intent's data in place.
     */
    private void processLaunchReferral(Intent intent) {
        // Intents flagged IS_FROM_NOTIF are skipped entirely, even when they carry a URI.
        if (intent.getBooleanExtra("IS_FROM_NOTIF", false))
            return;
        //Deep links are only processed if notification intent is false
        Uri uri = intent.getData();
        if (uri == null)
            return;

        IntentOrigin.sendLaunchReferralEvent("DEEP_LINK", String.valueOf(uri));
        // Writes the cleaned URI back into the intent. Later reads of its data then get what
        // Utils.cleanKeys returns for IntentOrigin.TRACKING_KEYS, not the raw URI that was
        // reported.
        intent.setData(Utils.cleanKeys(uri, IntentOrigin.TRACKING_KEYS));


    }

    private void sendDismissUpdateDialogEvent() {
        AnalyticsEvent
                .create(Event.ON_DISMISS_UPDATE_DIALOG)
                .build()
                .dispatch();
    }

    private void sendOnSubmitUpdateLaterEvent() {
        AnalyticsEvent
                .create(Event.ON_SUBMIT_UPDATE_LATER)
                .build()
                .dispatch();
    }


    private void sendOnSubmitUpdateNowEvent(AppUpgradeDetails details) {
        ForceUpdateProperties properties = new ForceUpdateProperties
                .Builder()
                .updateType(details.getUpgradeType())
                .build();

        AnalyticsEvent
                .create(Event.ON_SUBMIT_UPDATE_NOW)
                .addBundle(properties)
                .build()
                .dispatch();
    }


    private void setupStatusBarIcons() {
        View v = getWindow().getDecorView();
        // ORs the light-status-bar flag into the existing flags, so other system UI flags are
        // kept; the flag asks for dark status bar icons.
        v.setSystemUiVisibility(v.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Maps "SOFT" to a flexible flow and "HARD" to an immediate flow, and ignores any other type.
     * The type must not be null, because a switch on a null String throws NullPointerException.
     */
    private void showInAppUpdateDialog(final AppUpgradeDetails response) {
        switch (response.getUpgradeType()) {
            case "SOFT":
                openInAppDialog(AppUpdateType.FLEXIBLE, REQUEST_CODE_APP_UPDATE_SOFT);
                AnalyticsEvent
                        .create(Event.ON_IN_APP_DIALOG_REQUESTED_SOFT)
                        .build()
                        .dispatch();
                break;
            case "HARD":
                openInAppDialog(AppUpdateType.IMMEDIATE, REQUEST_CODE_APP_UPDATE_HARD);
                AnalyticsEvent
                        .create(Event.ON_IN_APP_DIALOG_REQUESTED_HARD)
                        .build()
                        .dispatch();
                break;
        }
    }

    /**
     * Adds the fragment without a back stack entry, tagged with getFragmentTag. The commit is
     * asynchronous, so the fragment is not yet attached when this returns.
     */
    @Override
    public void addFragment(BaseFragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(getFrameLayoutId(), fragment, fragment.getFragmentTag());
        if (isForeground()) {
            fragmentTransaction.commit();
        } else {
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
    /**
     * Same as addFragment but commits synchronously. commitNow is rejected for transactions added
     * to the back stack, and this one adds none.
     */
    @Override
    public void addFragmentNow(@NonNull  BaseFragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(getFrameLayoutId(), fragment, fragment.getFragmentTag());
        if (isForeground()) {
            fragmentTransaction.commitNow();
        } else {
            fragmentTransaction.commitNowAllowingStateLoss();
        }
    }

    /**
     * Posted to the main thread handler, so the transaction runs after the current message. The
     * class's canonical name serves as both tag and back stack name, which is the form
     * clearFragmentBackStack is called with.
     */
    @Override
    public void addFragmentWithAddingToBackstack(@NonNull Fragment fragment) {
        MainApplication.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                FragmentManager mgr = getSupportFragmentManager();
                FragmentTransaction timeline = mgr.beginTransaction();
                timeline.add(getFrameLayoutId(), fragment, fragment.getClass().getCanonicalName());
                timeline.addToBackStack(fragment.getClass().getCanonicalName());
                // isForeground is read when the posted runnable runs, not when it was posted.
                if (isForeground()) {
                    timeline.commit();
                } else {
                    timeline.commitAllowingStateLoss();
                }

            }
        });
    }

    /**
     * Only the enter animation is set; the exit and pop animations are 0. Fragments already tagged
     * with this class name are removed first in their own commits, so the old instance of that
     * screen is detached before the new one is added.
     */
    @Override
    public void addFragmentWithAnimation(@NonNull Fragment fragment, int transitFlag) {
        FragmentManager mgr = getSupportFragmentManager();
        FragmentTransaction timeline = mgr.beginTransaction();
        timeline.setCustomAnimations(transitFlag,0,0,0);
        removePreviousFragments(fragment.getClass().getCanonicalName());
        timeline.add(getFrameLayoutId(), fragment, fragment.getClass().getCanonicalName());
        timeline.addToBackStack(fragment.getClass().getCanonicalName());
        if (isForeground()) {
            timeline.commit();
        } else {
            timeline.commitAllowingStateLoss();
        }
    }

    /**
     * Pops the product page, product group details and cart entries, each inclusively, so none of
     * them stays reachable by Back after an order is confirmed.
     */
    public void clearBackStackForOrderConfirmation() {
        clearFragmentBackStack(ProductPageFragment.class.getCanonicalName(), true);
        clearFragmentBackStack(ProductGroupDetailsFragment.class.getCanonicalName(), true);
        clearFragmentBackStack(CartDetailsFragment.class.getCanonicalName(), true);
    }

    /**
     * Pops synchronously back to the entry named tag, and removes that entry too when includeTag
     * is true. Returns whether anything was popped.
     */
    @Override
    public boolean clearFragmentBackStack(String tag, boolean includeTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (includeTag) {
            return fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            return fragmentManager.popBackStackImmediate(tag, 0);
        }


    }

    /**
     * On each ACTION_DOWN that falls outside the focused EditText's visible rectangle, clears its
     * focus and hides the keyboard. The event is then always passed on, so the touch still reaches
     * its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View currentView = getCurrentFocus();
                if (currentView instanceof EditText) {
                    Rect outRect = new Rect();
                    currentView.getGlobalVisibleRect(outRect);
                    if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                        currentView.clearFocus();
                        InputMethodManager manager = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        manager.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure here is only logged, so keyboard handling can never stop the touch from
            // being dispatched.
            Logger.e(TAG, e.getMessage(), e);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Updates the fragment list, encountered a fragment
     *
     * @param fragment The fragment
     */
    @CallSuper
    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) fragment;
            fragmentList.add(new WeakReference<>(baseFragment));
        }
    }

    /**
     * Offers Back to the visible BaseFragments in attach order. The first one whose onBackPressed
     * returns true stops the loop, and the default behaviour runs only if none does.
     */
    @Override
    public void onBackPressed() {
        boolean isConsumed = false;
        List<BaseFragment> fragments = getActiveFragments();
        for (BaseFragment fragment : fragments) {
            isConsumed = fragment.onBackPressed();
            if (isConsumed) {
                break;
            }
        }
        if (!isConsumed) {
            super.onBackPressed();
        }
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. The launch URI is processed before the layout is set and ButterKnife
        // binds, and the HomeActivity gate may return before any fragment or subscriber is
        // created.
        super.onCreate(savedInstanceState);
        processLaunchReferral(getIntent());
        setContentView(getLayoutResId());
        setupStatusBarIcons();
        ButterKnife.bind(this);

        // Home opens only for a logged-in customer whose basic info is complete and who has a
        // language preference. Otherwise login opens without clearing preferences.
        if (this instanceof HomeActivity) {
            if (!CustomerProfileManager.isLoggedIn() || !CustomerProfileManager.getCustomerDetails().isBasicInfoComplete()
                    || TextUtils.isEmpty(CustomerProfileManager.getLanguagePreference())) {
                goToLoginScreen(false);
                return;
            } else if (CustomerProfileManager.isLoggedIn() && !AuthManger.getInstance().isAuthDetailsPresent()) {
                Intent authTokenIntent = new Intent(this, AuthTokenGenerationActivity.class);
                authTokenIntent.setAction(getIntent().getAction());
                authTokenIntent.setData(getIntent().getData());
                startActivity(authTokenIntent);
                finish();
                return;
            }
        }
        // On a restore the FragmentManager recreates the fragments itself, so the initial fragment
        // is only added on a fresh start or when the saved state was cleared.
        if (savedInstanceState == null || savedInstanceState.isEmpty()) {
            loadInitialFragment();
        }


        // Built on every create that passes the gate. Its methods run only while the object is
        // registered, which is between onResume and onPause.
        eventBusListener = new Object() {

            // Opens the feedback screen unless it is already current or the user is not valid. The
            // URL is the feedback URL with the customer id appended, so a URL ending in "cid=" and
            // id "42" gives one ending in "cid=42". If MoEngage has a cached campaign with this
            // id, it is marked as shown first.
            @eventbus.Subscribe
            public void handleInAppMessage(Feedback feedback) {
                Fragment currentFragment = getCurrentFragment();
                if (currentFragment instanceof FeedbackFragment) {
                    return;
                }

                AuthManger authManger = AuthManger.getInstance();
                if (!authManger.isValidUser()) {
                    return;
                }

                String url = feedback.getUrl();
                String customerId = CustomerProfileManager.getCustomerId();
                String fullUrl = url + customerId;
                final String campaignId = feedback.getCampaignId();
                SelfHandledCampaignData campaign = MoEngageCampaignManager.INSTANCE.getCampaign(campaignId);
                if (campaign != null)
                    MoEInAppHelper.getInstance().selfHandledShown(BaseActivity.this.getContext(), campaign);
                FeedbackFragment fragment = FeedbackFragment.newInstance(fullUrl, campaignId);
                replaceFragment(fragment);
            }


            // Sends the user to TncActivity with CLEAR_TOP and the response as the tnc_res extra,
            // then finishes this screen. TncActivity and LoginActivity ignore the event, so they
            // neither relaunch themselves nor interrupt login.
            @eventbus.Subscribe
            public void handleTncResponse(TermsAndConditionsResponse res) {
                if (BaseActivity.this instanceof TncActivity ||
                        BaseActivity.this instanceof LoginActivity) return;
                Intent intent = new Intent(BaseActivity.this, TncActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("tnc_res", res);
                startActivity(intent);
                finish();
            }

            // Logs the failure with the current screen id and device id, then sends the user to
            // login with preferences cleared.
            @eventbus.Subscribe
            public void handleUnauthorizedUser(UnauthorizedUser user) {
                AnalyticsEvent
                        .create(Event.ON_ERROR_USER_UNAUTHENTICATED)
                        .put("scrn", getScreenId())
                        .put("did", Utils.getUniqueId())
                        .build()
                        .dispatch();
                goToLoginScreenFor(BaseActivity.this, true);
            }

            // Starts the Play in-app update flow that matches the response's upgrade type.
            @eventbus.Subscribe
            public void handleUpgradeRequiredResponse(final AppUpgradeDetails response) {
                displayInAppUpdateDialog(BaseActivity.this, response);
            }
        };
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Dismisses the dialog and detaches the update listener before super runs, so neither
        // outlives the activity.
        dismissUpdateDialog();
        unregisterUpdateListener();
        super.onDestroy();

    }

    @CallSuper
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An activity that receives a new intent applies the same deep-link handling to it.
        processLaunchReferral(intent);
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause stops events from arriving during the pause;
        // isForeground turns false only afterwards.
        EventBus.unRegister(eventBusListener);
        super.onPause();
        isForeground = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers after super.onResume, so handlers run against a resumed activity.
        EventBus.register(eventBusListener);
        isForeground = true;
        // Each resume re-checks the response stored by AppLaunchHelper, so an update dialog can
        // appear on any screen when it returns to the foreground.
        showOldUpdateDialog(AppLaunchHelper.getResponseCopy());
    }

    /**
     * Builds a new dialog only when a response exists and no dialog is showing. "HARD" gives a
     * ForceUpdateDialog and "SOFT" a SoftUpdateDialog; any other type, or a null one, shows
     * nothing and logs no load event.
     */
    private void showOldUpdateDialog(AppUpgradeDetails appUpgradeDetails) {
        if (appUpgradeDetails == null || (updateDialog != null && updateDialog.isShowing())) return;
        // The callback holds this activity and the response. It checks which dialog class
        // updateDialog holds to decide what each button does.
        UpdateDialogCallback callback = new UpdateDialogCallback(this, appUpgradeDetails);
        if ("HARD".equals(appUpgradeDetails.getUpgradeType())) {
            updateDialog = new ForceUpdateDialog(this, R.style.BackgroundDimDialog, appUpgradeDetails, callback);
        } else if ("SOFT".equals(appUpgradeDetails.getUpgradeType())) {
            updateDialog = new SoftUpdateDialog(this, R.style.BackgroundDimDialog, appUpgradeDetails, callback);
        } else {
            return;
        }
        updateDialog.show();
        onLoadUpdateDialogEvent(appUpgradeDetails);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // super runs first, so the measured size includes the view and fragment state it writes.
        super.onSaveInstanceState(outState);

        // Measure the marshalled byte size of the saved state.
        Parcel parcel = Parcel.obtain();
        try {
            // Writing into a throwaway Parcel gives the exact marshalled size, and the finally
            // block recycles the parcel even if writing fails.
            outState.writeToParcel(parcel, 0);
            int size = parcel.dataSize();
            // For example, 600,000 bytes exceeds 512,000, so all state is dropped. onCreate then
            // sees an empty bundle and loads the initial fragment as on a fresh start.
            if (size > BUNDLE_SIZE_LIMIT) {
                // Bundle too large clear the bundle to prevent TransactionTooLargeException
                Log.w("BinderGuard", "Bundle too large (" + size + " bytes)," +
                        " clearing to prevent TransactionTooLargeException");
                // clear() empties the bundle but leaves it non-null, so onCreate also checks
                // whether it is empty.
                outState.clear();
            }
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void performOperation(int operation, Object object) {
        // Only the go-to-home operation is handled; other codes and the object argument are
        // ignored.
        if (operation == Constants.OPERATION_GO_TO_HOME) {
            startHomeActivity();
        }
    }

    @Override
    public void removePreviousFragments(String screenName) {
        // Removes every attached fragment whose tag equals screenName, each in its own
        // asynchronous commit. The count is read once, before the loop.
        int size = getSupportFragmentManager().getFragments().size();
        for (int i = 0; i < size; i++) {
            Fragment baseFragment = getSupportFragmentManager().getFragments().get(i);
            if (baseFragment != null && baseFragment.getTag() != null) {
                if (baseFragment.getTag().equals(screenName)) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .remove(baseFragment)
                            .commit();
                }
            }
        }
    }


    @Override
    public void replaceFragment(Fragment fragment) {
        // A null fragment is reported as a non-fatal message and nothing else happens.
        if (fragment == null) {
            ErrorConsumer.INSTANCE.sendNonFatalMessage("Fragment passed to replace is null");
            return;
        }
        // The transaction is posted to the main thread, while the snackbar below is dismissed
        // immediately, before the replace has run.
        MainApplication.getMainThreadHandler().post(() -> {
            FragmentManager mgr = getSupportFragmentManager();
            FragmentTransaction timeline = mgr.beginTransaction();
            timeline.replace(getFrameLayoutId(), fragment, fragment.getClass().getCanonicalName());
            timeline.addToBackStack(fragment.getClass().getCanonicalName());
            if (isForeground()) {
                timeline.commit();
            } else {
                timeline.commitAllowingStateLoss();
            }
        });
        if (snackbar != null) {
            if (snackbar.isShown()) {
                snackbar.dismiss();
            }
        }
    }


    /**
     * Pops the top entry, then replaces it with the new fragment on a fresh back stack entry. The
     * stack depth stays the same and Back skips the popped screen. Both steps run in one posted
     * runnable, and the asynchronous pop is queued ahead of the replace.
     */
    @Override
    public void replaceFragmentWithoutStacking(@NonNull Fragment fragment) {
        MainApplication.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    FragmentManager mgr = getSupportFragmentManager();
                    mgr.popBackStack();
                } catch (IllegalStateException e) {
                    // A failed pop is reported as non-fatal, and the replace still goes ahead.
                    ErrorConsumer.INSTANCE.sendNonFatalMessage("Unable to popBackStack due to " + e);
                }
                FragmentManager mgr = getSupportFragmentManager();
                FragmentTransaction timeline = mgr.beginTransaction();
                timeline.replace(getFrameLayoutId(), fragment, fragment.getClass().getCanonicalName());
                timeline.addToBackStack(fragment.getClass().getCanonicalName());
                if (isForeground()) {
                    timeline.commit();
                } else {
                    timeline.commitAllowingStateLoss();
                }

            }
        });
        if (snackbar != null) {
            if (snackbar.isShown()) {
                snackbar.dismiss();
            }
        }
    }

    /**
     * Returns false when no fragment has this tag. Otherwise it returns Fragment.isVisible, which
     * requires the fragment to be added, not hidden, and to have an attached, visible view.
     */
    @Override
    public boolean isFragmentVisible(String fragmentTag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment != null) {
            return fragment.isVisible();
        } else {
            return false;
        }
    }

    /**
     * Prefers the current fragment's screen id when that fragment implements MvpView; otherwise
     * uses the activity's simple class name, for example "HomeActivity".
     */
    @Override
    @NonNull
    public String getScreenId() {
        if (getCurrentFragment() != null &&
                getCurrentFragment() instanceof MvpView) {
            return ((MvpView) getCurrentFragment()).getScreenId();
        }

        return getClass().getSimpleName();
    }

    /**
     * CLEAR_TOP brings an existing HomeActivity forward and closes the activities above it. This
     * activity is not finished here.
     */
    public void startHomeActivity() {
        Logger.i(TAG, "startHomeActivity");
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public Context getContext() {
        return BaseActivity.this;
    }

    @Override
    public void handleDeepLink(Uri uri) {

    }

    @Override
    public void handleExternalLink(Uri uri) {
    }

    /**
     * Calls the platform Back handling directly, bypassing this class's onBackPressed and its
     * fragment loop. Does nothing while the activity is in the background.
     */
    @Override
    public void goBack() {
        if (isForeground()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean isForeground() {
        return isForeground;
    }

    /**
     * Returns a new list of attached BaseFragments that are still reachable and visible, in attach
     * order. Cleared references are skipped but not removed.
     */
    @NonNull
    public List<BaseFragment> getActiveFragments() {
        final ArrayList<BaseFragment> fragments = new ArrayList<>();
        for (WeakReference<BaseFragment> reference : fragmentList) {
            if (reference == null || reference.get() == null) {
                continue;
            }

            BaseFragment fragment = reference.get();
            if (fragment.isVisible()) {
                fragments.add(fragment);
            }
        }

        return fragments;
    }

    @Nullable
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(getFrameLayoutId());
    }

    /**
     * Consumes results for the two update request codes without calling super. A soft flow that is
     * not accepted marks the soft update as shown and logs a cancel; a hard flow that is not
     * accepted finishes this activity. RESULT_OK for either code does nothing further.
     */
    @CallSuper
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == REQUEST_CODE_APP_UPDATE_SOFT) {
            if (resultCode != RESULT_OK) {
                AppLaunchHelper.markSoftUpdateShownToUser();
                AnalyticsEvent
                        .create(Event.ON_SOFT_UPDATE_CANCEL)
                        .build()
                        .dispatch();
            }
        } else if (requestCode == REQUEST_CODE_APP_UPDATE_HARD) {
            if (resultCode != RESULT_OK) {
                finish();
                AnalyticsEvent
                        .create(Event.ON_HARD_UPDATE_CANCEL)
                        .build()
                        .dispatch();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
