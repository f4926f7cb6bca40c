/*
 * Creates and owns a presenter for each fragment subclass, then forwards lifecycle callbacks,
 * toolbar clicks, back presses and speech recognition results to it. The presenter is built once
 * in onViewCreated, attached to each new view, and detached in onDestroyView. Several callbacks
 * use it without a null check, so they rely on onViewCreated having run first. Navigation requests
 * from the presenter go through the fragment controller: cart, help, notifications, scanner,
 * search and home. Voice search starts a recognizer activity whose result returns through
 * onActivityResult. Tag click actions from app launch open a bottom sheet, a dialog or a deep
 * link, chosen by the payload's next page type.
 */
package com.talnorix.app.core.mvp.view.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;

import androidx.annotation.Nullable;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.applaunch.AppLaunchHelper;
import com.talnorix.app.browse.models.CommandPayload;
import com.talnorix.app.browse.models.UINodeAction;
import com.talnorix.app.browse.ui.fragments.BottomSheetFragment;
import com.talnorix.app.browse.ui.fragments.DialogFragment;
import com.talnorix.app.cart.details.CartDetailsFragment;
import com.talnorix.app.core.BaseFragment;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.core.mvp.presenter.fragment.MvpFragmentPresenter;
import com.talnorix.app.help.HelpWrapFragment;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.notifs.NotificationStoreFragment;
import com.talnorix.app.search.SearchFragment;
import com.talnorix.app.searchv2.suggestion.SearchFragmentV2;
import com.talnorix.app.toolbar.ToolbarListener;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.utils.PayloadParser;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.Utils;
import com.moengage.inapp.MoEInAppHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * General contract for the MVP pattern V (view) implementation.
 * <p>
 * It is responsible for creating the presenter and linking the view and the presenter,
 * and forwards lifecycle and toolbar events to the presenter.
 *
 * @param <P> Presenter class that is used to communicate with the view.
 */
public abstract class MvpFragment<P extends MvpFragmentPresenter> extends BaseFragment implements MvpFragmentView, ToolbarListener {
    /**
     * The presenter instance
     */
    protected P presenter;

    /**
     * classes that implement MvpFragment abstract class need to implement the abstract method
     * createPresenter by their own, for their requirement of data to be shown in the UI
     *
     * @return an instance of MvpFragmentPresenter
     */
    public abstract P createPresenter();

    /**
     * Never assigned in this class; updateCartView does nothing while it is null.
     */
    public ToolbarWrapper toolbarWrapper;

    /**
     * Delegates to the framework fragment, so the interface method returns the fragment's own
     * hint.
     */
    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    /**
     * The returned map is used twice: as the analytics meta_data_map string and as the string
     * arguments of the bottom sheet or dialog.
     */
    private HashMap<String, String> createQueryMap(String queryStr) {
        return Utils.getQueryMapFromQuery(queryStr);
    }

    @Override
    public void goBack() {
        getFragmentController().goBack();
    }

    @Override
    public void goToHomePage() {
        getFragmentController().performOperation(Constants.OPERATION_GO_TO_HOME, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // No null check: onActivityCreated follows onViewCreated, where the presenter is created.
        presenter.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the speech request code is handled here; every other code goes straight to super,
        // which runs in all cases.
        if (requestCode == Constants.SPEECH_RECOGNIZER_INTENT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the first entry of the results is passed to the presenter; any other
                    // entries are dropped, and a null or empty list shows the "voice undetected"
                    // toast.
                    if (result != null && result.size() > 0) {
                        // The flag is written only while it is still false, so later searches do
                        // not rewrite it.
                        if (!SharedPrefsManager.getInstance().getBoolean("has_used_audio_search_at_least_once", false)) {
                            SharedPrefsManager.getInstance().setBoolean("has_used_audio_search_at_least_once", true);
                        }
                        presenter.onSpeechToTextConversionComplete(result.get(0));
                    } else {
                        MainApplication.showToast(MessagesManager.getString(getString(R.string._voice_undetected)));
                    }
                } else {
                    MainApplication.showToast(MessagesManager.getString(getString(R.string._unable_process_voice)));
                }
            } else {
                // Any result other than RESULT_OK, including a user cancel, logs this event and
                // shows a toast.
                AnalyticsEvent.create(Event.ON_PAUSE_VOICE_SEARCH).build().dispatch();
                MainApplication.showToast(MessagesManager.getString(getString(R.string._unable_to_catch)));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        // Without a presenter, BaseFragment's back handling decides.
        if (presenter == null) {
            return super.onBackPressed();
        }

        // While SearchFragmentV2 is visible, the press pops it and is consumed, so the presenter
        // never sees it.
        if (getFragmentController().isFragmentVisible(SearchFragmentV2.class.getCanonicalName())) {
            goBack();
            return true;
        }

        // Returning true tells the caller the press was handled.
        return presenter.onBackPressed();
    }

    /**
     * Runs the app launch tag click actions, opening the next page of each in-app navigation payload.
     */
    @Override
    public void onClickSubscriptionButton() {
        // An empty action list does nothing. A payload that is not in-app navigation is reported
        // as non-fatal, and the loop moves on to the next action.
        for (UINodeAction uiNodeAction : AppLaunchHelper.tagClickActions) {
            CommandPayload commandPayload = PayloadParser.INSTANCE
                    .parseCommandPayload(uiNodeAction.getCommand(), uiNodeAction.getCommandPayload());
            if (commandPayload instanceof CommandPayload.InAppNavigationCommandPayload) {
                CommandPayload.InAppNavigationCommandPayload inAppNavigationCommandPayload = (CommandPayload.InAppNavigationCommandPayload) commandPayload;
                HashMap<String, String> queryMap = createQueryMap(inAppNavigationCommandPayload.getParams());
                AnalyticsEvent
                        .create(Event.ON_UI_NODE_ACTION_NAVIGATION)
                        .put("meta_data_map", queryMap.toString())
                        .put("scrn", "homePage")
                        .put("src", "ClickOpen")
                        .build()
                        .dispatch();
                String nextPageType = inAppNavigationCommandPayload.getNextPageType();
                // A null type throws here and ends the loop, because the switch in
                // openNextPageBasedOnType cannot take null.
                Objects.requireNonNull(nextPageType);
                openNextPageBasedOnType(nextPageType, inAppNavigationCommandPayload.getDeeplink(), queryMap);
            } else {
                ErrorConsumer.INSTANCE.sendNonFatalMessage("Unsupported command payload: " + commandPayload);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super and passes whether the instance is retained across configuration
        // changes.
        presenter.detachView(getRetainInstance());
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    private void openBottomSheet(HashMap<String, String> metaDataMap) {
        // Showing a fragment after its state is saved, or while the activity is finishing, would
        // fail, so in those cases nothing opens.
        if (isAdded() && !isStateSaved()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                BottomSheetFragment myFragment = new BottomSheetFragment();
                Bundle arguments = new Bundle();
                // Each map entry becomes a string argument; an empty map gives an empty bundle.
                for (Map.Entry<String, String> entry : metaDataMap.entrySet()) {
                    arguments.putString(entry.getKey(), entry.getValue());
                }
                myFragment.setArguments(arguments);
                myFragment.show(getChildFragmentManager(), "MyBottomSheetFragment");
            }
        }
    }

    private void openDeeplink(String deeplink) {
        // Uri.parse throws on a null string, so a DEEPLINK action needs a deep link.
        Uri uri = Uri.parse(deeplink);
        getFragmentController().handleDeepLink(uri);
    }

    private void openDialog(HashMap<String, String> metaDataMap) {
        // Uses the same guards and argument copying as openBottomSheet, with a different tag for
        // the child fragment manager.
        if (isAdded() && !isStateSaved()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                DialogFragment myFragment = new DialogFragment();
                Bundle arguments = new Bundle();
                for (Map.Entry<String, String> entry : metaDataMap.entrySet()) {
                    arguments.putString(entry.getKey(), entry.getValue());
                }
                myFragment.setArguments(arguments);
                myFragment.show(getChildFragmentManager(), "DialogBrowseFragment");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        // The in-app message call uses requireContext, which throws when the fragment is detached,
        // so it runs only while an activity is present.
        if(getActivity() != null){
            MoEInAppHelper.getInstance().showInApp(requireContext());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // State can be saved before onViewCreated has created the presenter, so the call is
        // skipped then.
        if (presenter != null) {
            presenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart and onStop both assume the presenter already exists.
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onToolbarCartIconClick() {
        // Each toolbar callback is passed on unchanged; the presenter decides what happens.
        presenter.onToolbarCartIconClick();
    }

    @Override
    public void onToolbarCloseIconClick() {
        presenter.onToolbarCloseIconClick();
    }

    @Override
    public void onToolbarGoldIconClicked() {
        presenter.onToolbarGoldIconClicked();
    }

    @Override
    public void onToolbarHelpIconClick() {
        presenter.onToolbarHelpIconClick();
    }

    @Override
    public void onToolbarHomeIconClick() {
        presenter.onToolbarHomeIconClick();
    }

    @Override
    public void onToolbarNavigationClick() {
        presenter.onToolbarNavigationClick();
    }

    @Override
    public void onToolbarNotifIconClick() {
        presenter.onToolbarNotifIconClick();
    }

    @Override
    public void onToolbarScanIconClick() {
        presenter.onToolbarScanIconClick();
    }

    @Override
    public void onToolbarSearchIconClick() {
        presenter.onToolbarSearchIconClick();
    }

    @Override
    public void onToolbarVoiceSearchIconClick() {
        presenter.onToolbarVoiceSearchIconClick();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created only once. When the view is recreated on the same instance, for
        // example after returning from the back stack, the existing presenter is attached again.
        if (presenter == null) {
            presenter = createPresenter();
            if (presenter == null) {
                // A null from createPresenter fails here at once, rather than later in a lifecycle
                // callback.
                throw new NullPointerException("Presenter is null! Do you return null in createPresenter()?");
            }
        }
        presenter.attachView(this);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Can run before a presenter exists, hence the check.
        if (presenter != null) {
            presenter.onViewStateRestored(savedInstanceState);
        }
    }

    @Override
    public void openCart() {
        getFragmentController().replaceFragment(CartDetailsFragment.newInstance());
    }

    @Override
    public void openHelpVideos() {
        getFragmentController().replaceFragment(HelpWrapFragment.Companion.newInstance());
    }

    /**
     * The type string first maps to a code and then to an action, and matching is case-sensitive.
     * For example, "DIALOG" gives 2 and opens the dialog, while "NONE" gives 3 and "dialog" gives
     * -1; neither 3 nor -1 has a case, so nothing opens.
     */
    public void openNextPageBasedOnType(String nextPageType, String deeplink, HashMap<String, String> metaDataMap) {
        int c;
        switch (nextPageType) {
            case "DEEPLINK":
                c = 1;
                break;
            case "DIALOG":
                c = 2;
                break;
            case "NONE":
                c = 3;
                break;
            case "BOTTOM_SHEET":
                c = 0;
                break;
            default:
                c = -1;
        }

        switch (c) {
            case 0:
                openBottomSheet(metaDataMap);
                return;
            case 1:
                // handle click event if it is a deeplink url
                openDeeplink(deeplink);
                return;
            case 2:
                // The last case needs no return, since the switch then ends the method.
                openDialog(metaDataMap);
        }
    }

    @Override
    public void openNotificationsView() {
        getFragmentController().replaceFragment(NotificationStoreFragment.newInstance());
    }

    @Override
    public void openScanner() {
        getFragmentController().performOperation(Constants.OPERATION_ENTER_SCAN_FLOW, null);
    }

    @Override
    public void openSearch() {
        // Check for Search Version
        openSearchView();
    }

    private void openSearchView() {
        // The preference defaults to true, so version 2 is used unless it is stored as false.
        if (SharedPrefsManager.getInstance().getBoolean("showSearchV2", true)) {
            // A new search fragment is pushed only when clearFragmentBackStack returns false for
            // that class name.
            if (!getFragmentController().clearFragmentBackStack(SearchFragmentV2.class.getCanonicalName(), false)) {
                getFragmentController().replaceFragment(SearchFragmentV2.newInstance());
            }
        } else {
            if (!getFragmentController().clearFragmentBackStack(SearchFragment.class.getCanonicalName(), false)) {
                getFragmentController().replaceFragment(SearchFragment.newInstance());
            }
        }
    }

    private Intent getSpeechToTextConversionIntent() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                MessagesManager.getString(getString(R.string._voice_search_prompt)));
        // Sets 10000 ms, ten seconds, of silence before the recognizer treats the input as
        // complete.
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 10000);
        return intent;
    }


    @Override
    public void openVoiceSearch() {
        try {
            // The result comes back to onActivityResult under the same request code.
            startActivityForResult(getSpeechToTextConversionIntent(), Constants.SPEECH_RECOGNIZER_INTENT_REQUEST_CODE);
        } catch (ActivityNotFoundException ex) {
            ErrorConsumer.INSTANCE.sendError(ex);
            AnalyticsEvent.create(Event.ON_FAILURE_TO_LOAD_SPEECH_RECOGNIZER_INTENT).build().dispatch();
            MainApplication.showToast(MessagesManager.getString(getString(R.string._voice_search_unsupported)));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pagers may set the hint before the view, and so the presenter, exists.
        if (presenter != null) {
            presenter.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void updateCartView() {
        // Until a toolbar wrapper is set, the cart refresh is skipped silently.
        if (toolbarWrapper == null) {
            return;
        }
        toolbarWrapper.updateCartIcon();
    }
}
