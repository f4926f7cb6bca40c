/*
 * Base fragment that shows, hides and reports an in-view error screen, and keeps its host activity
 * as a FragmentController between onAttach and onDetach. A RestFailureObject, or a caller-built
 * bundle, is mapped to an ErrorScreen type. The screen is built with a matching illustration and
 * message, attached to a parent view and reported as an analytics event. The fragment is the
 * screen's action listener: retry re-creates this fragment's view through a detach and attach
 * pair, browse-all returns to the home screen, and enable-internet opens system settings. While
 * started, it listens on the event bus for internet reconnection and retries by itself if an error
 * screen is showing.
 */
package com.talnorix.app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.ErrorProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.home.HomeActivity;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.utils.NetworkChangeReceiver;
import com.talnorix.app.utils.NetworkUtils;
import com.talnorix.app.utils.Utils;

/**
 * This Class will be the SuperClass for all The fragments.
 * Helps to track the state of the fragment (whether attached or not)
 * and also has support to connect back and forth with fragment's controller
 */
public abstract class BaseBaseFragment extends Fragment implements ErrorScreen.OnActionListener {

    /**
     * Host activity cast to FragmentController in onAttach and set to null in onDetach;
     * isAttachedToActivity() relies on this.
     */
    private FragmentController controller;
    /**
     * The error screen most recently built; each showErrorScreen call replaces it and
     * hideErrorScreen sets it to null.
     */
    private ErrorScreen errorScreen;


    /**
     * Bus subscriber registered in onStart and unregistered in onStop, so reconnection events are
     * handled only while the fragment is started.
     */
    private Object eventListener = new Object() {
        @SuppressWarnings("unused")
        @eventbus.Subscribe
        public void handleOnInternetConnectedEvent(NetworkChangeReceiver.ConnectedToInternet internetConnected) {
            // Reconnection is ignored unless an error screen is attached; if one is, the retry
            // re-creates the view and clears the error.
            if (errorOnDisplay()) {
                onRetryClick();
            }
        }
    };


    /**
     * Builds the screen without showing it and stores it in errorScreen as a side effect; the
     * caller is the one that shows it.
     */
    private ErrorScreen buildErrorScreen(ErrorScreen.Bundle bundle) {
        ErrorScreen.Builder builder = new ErrorScreen.Builder(bundle.getErrorScreenType());
        // The parent falls back to the fragment's root view; if there is no view, or it is not a
        // ViewGroup, no parent is set on the builder.
        if (bundle.getParent() != null) {
            builder.parent(bundle.getParent());
        } else {
            if (getView() instanceof ViewGroup) {
                builder.parent((ViewGroup) getView());
            }
        }

        switch (bundle.getErrorScreenType()) {

            case PROBLEM:
                builder
                        .illustration(R.drawable.warning_grey)
                        .problemDescription(R.string._generic_error_msg);
                break;

            case INTERNET_DISCONNECTED:
                builder
                        .illustration(R.drawable.warning_grey)
                        .problemDescription(R.string._internet_connect_error);
                break;

            case INTERNET_TURNED_OFF:
                builder
                        .illustration(R.drawable.warning_grey)
                        .problemDescription(R.string._internet_error);
                break;

            case PRODUCT_NOT_FOUND:
                builder
                        .illustration(R.drawable.sad_emoji)
                        .problemDescription(R.string._prod_na_error_msg);
                break;

            // INTERNET_SLOW and DATA_INCONSISTENT share the generic retry message; types with no
            // case of their own, such as NETWORK_FAILED from showErrorScreen, reach the default
            // with the same content.
            case INTERNET_SLOW:
            case DATA_INCONSISTENT:
                builder
                        .illustration(R.drawable.warning_grey)
                        .problemDescription(R.string._error_retry_msg);
                break;

            default:
                builder
                        .illustration(R.drawable.warning_grey)
                        .problemDescription(R.string._error_retry_msg);
                break;

        }
        errorScreen = builder.build();
        // A non-empty caller message replaces the resource text chosen above, for example the
        // message passed to showErrorScreen(failure, message, parent).
        if (!TextUtils.isEmpty(bundle.getUserMessage())) {
            errorScreen.setProblemDescription(bundle.getUserMessage());
        }
        errorScreen.setOnActionListener(this);

        return errorScreen;
    }

    /**
     * Takes the type and message from the errorScreen field rather than the bundle, so it must run
     * after buildErrorScreen has stored the new screen.
     */
    private void sendErrorEvent(ErrorScreen.Bundle bundle) {
        // Product-not-found screens send no analytics event.
        if (ErrorScreen.Type.PRODUCT_NOT_FOUND.equals(errorScreen.getType())){
            return;
        }
        ErrorProperties errorProperties = new ErrorProperties.Builder()
                .errorMessage(errorScreen.getMessageText())
                .errorType(errorScreen.getMainErrorType().name())
                .screenName(getScreenId())
                .build();

        Event event;

        // With main type INTERNET, the specific type picks the event: INTERNET_TURNED_OFF gives
        // ON_ERROR_INTERNET_OFF, INTERNET_DISCONNECTED gives ON_ERROR_NO_CONNECTION, and any other
        // gives ON_ERROR_RESPONSE_TIMEOUT; every other main type gives ON_ERROR_OTHERS.
        switch (errorScreen.getMainErrorType()) {

            case INTERNET:

                if (ErrorScreen.Type.INTERNET_TURNED_OFF.equals(errorScreen.getType())) {
                    event = Event.ON_ERROR_INTERNET_OFF;
                } else if (ErrorScreen.Type.INTERNET_DISCONNECTED.equals(errorScreen.getType())) {
                    event = Event.ON_ERROR_NO_CONNECTION;
                } else {
                    event = Event.ON_ERROR_RESPONSE_TIMEOUT;
                }

                break;

            default:
                event = Event.ON_ERROR_OTHERS;
                break;
        }


        AnalyticsEvent.Builder builder = AnalyticsEvent.create(event);
        // The url key is added only when non-empty; a null failure produces the url "unknown",
        // which is non-empty and so is sent.
        if (!TextUtils.isEmpty(bundle.getUrl())) {
            builder.put("url", bundle.getUrl());
        }
        builder.addBundle(errorProperties)
                .build()
                .dispatch();

    }

    private void switchBackToHomeActivity() {
        // Already in HomeActivity, so there is nowhere to navigate and onBrowseAllClick only hides
        // the error.
        if (getActivity() instanceof HomeActivity)
            return;

        // operation 0 switches back to the home screen
        getFragmentController().performOperation(Constants.OPERATION_GO_TO_HOME, null);
    }


    /**
     * True only while a screen exists and is attached to its parent.
     */
    public boolean errorOnDisplay() {
        return errorScreen != null && errorScreen.isAttachedToParent();
    }


    public FragmentController getFragmentController() {
        return controller;
    }

    /**
     * Does nothing when no screen exists; the listener is unregistered before the reference is
     * dropped, so the old screen no longer calls back into this fragment.
     */
    public void hideErrorScreen() {
        if (errorScreen != null) {
            errorScreen.hide();
            errorScreen.unregisterActionListener();
            errorScreen = null;
        }
    }

    public boolean isAttachedToActivity() {
        return controller != null;
    }

    @Override
    public void onAssistanceCallClick() {
        Utils.callCustomerSupport(getContext());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentController, or this cast throws
        // ClassCastException.
        controller = (FragmentController) getActivity();
    }

    @Override
    public void onBrowseAllClick() {
        hideErrorScreen();
        switchBackToHomeActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        controller = null;
    }

    @Override
    public void onEnableInternetClick() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // Targets the system Settings activity by explicit component; any exception from
        // startActivity, such as no matching activity on the device, is swallowed and the click
        // does nothing.
        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings"));
        try {
            startActivity(intent);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onRetryClick() {
        // refresh() does nothing when detached, but the error screen is hidden either way.
        refresh();
        hideErrorScreen();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.register(eventListener);
    }


    @Override
    public void onStop() {
        EventBus.unRegister(eventListener);
        super.onStop();
    }

    public void refresh() {
        // Does nothing when there is no controller, that is, outside the span from onAttach to
        // onDetach.
        if (isAttachedToActivity()) {
            // This transaction is opened first but committed only after the detach has been
            // committed synchronously.
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            // Detach followed by attach tears down and re-creates the view hierarchy without
            // replacing the fragment instance. They go in two transactions: in one they cancel out.
            getFragmentManager().beginTransaction().detach(this).commitNowAllowingStateLoss();
            fragmentTransaction.attach(this);
            // commit() throws IllegalStateException after the host has saved its state, so the
            // state-loss variant is used when the controller reports it is not in the foreground.
            if (getFragmentController().isForeground()) {
                fragmentTransaction.commit();
            } else {
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Uses the fragment's root view as parent and the default message for the failure type.
     */
    public void showErrorScreen(RestFailureObject failure) {
        showErrorScreen(failure, null, null);
    }


    /**
     * Convenience Method to build and show an error screen
     */
    public void showErrorScreen(ErrorScreen.Bundle bundle) {
        // Only one error screen is kept, because the previous one is hidden and unregistered
        // first; sendErrorEvent comes last because it reads the errorScreen just stored.
        hideErrorScreen();
        (errorScreen = buildErrorScreen(bundle)).show();
        sendErrorEvent(bundle);
    }

    /**
     * Convenience Method to build and show an error screen
     */
    public void showErrorScreen(RestFailureObject failure, String message, ViewGroup parent) {
        ErrorScreen.Bundle bundle;
        // Example: a NO_INTERNET failure while NetworkUtils reports the internet turned off
        // becomes INTERNET_TURNED_OFF, and otherwise INTERNET_DISCONNECTED; the check is made at
        // call time.
        if (failure != null) {
            switch (failure.getType()) {

                case NO_INTERNET:
                    if (NetworkUtils.isInternetTurnedOff()) {
                        bundle = ErrorScreen.createBundle(ErrorScreen.Type.INTERNET_TURNED_OFF, failure.getRequestUrl());
                    } else {
                        bundle = ErrorScreen.createBundle(ErrorScreen.Type.INTERNET_DISCONNECTED, failure.getRequestUrl());
                    }
                    break;

                case SOCKET_TIMEOUT:
                    bundle = ErrorScreen.createBundle(ErrorScreen.Type.INTERNET_SLOW, failure.getRequestUrl());
                    break;

                case DATA_INCONSISTENT:
                    bundle = ErrorScreen.createBundle(ErrorScreen.Type.DATA_INCONSISTENT, failure.getRequestUrl());
                    break;

                case NETWORK_FAILED:
                    bundle = ErrorScreen.createBundle(ErrorScreen.Type.NETWORK_FAILED, failure.getRequestUrl());
                    break;


                default:
                    bundle = ErrorScreen.createBundle(ErrorScreen.Type.PROBLEM, failure.getRequestUrl());
                    break;
            }
        } else {
            // With no failure, the screen is a generic PROBLEM and the analytics url is "unknown".
            bundle = ErrorScreen.createBundle(ErrorScreen.Type.PROBLEM, "unknown");
        }

        if (!TextUtils.isEmpty(message)) {
            bundle.setUserMessage(message);
        }

        // A null parent is stored too, which lets buildErrorScreen fall back to the root view.
        bundle.setParent(parent);

        showErrorScreen(bundle);
    }

    /**
     * Sent as the screen name in the error analytics properties.
     */
    public abstract String getScreenId();
}
