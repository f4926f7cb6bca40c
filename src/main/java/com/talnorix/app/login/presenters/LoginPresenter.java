/*
 * Drives the phone-number login screen. On attach it plays the splash once per process or shows
 * the input. On submit it validates the number, asks the repository to generate an OTP and passes
 * the result to the view. The pending request is kept in generateOtpCall, which blocks a second
 * request until a callback clears it or detach cancels it. Almost every step also dispatches an
 * analytics event carrying the entered number.
 */
package com.talnorix.app.login.presenters;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.ErrorProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.AnalyticsErrorType;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.login.model.OtpRequestModel;
import com.talnorix.app.login.model.OtpResponse;
import com.talnorix.app.login.view.LoginView;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.DataCall;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.Utils;

public class LoginPresenter extends BaseMvpFragmentPresenter<LoginView> {

    /**
     * Static, so it outlives any single presenter: the splash animates on the first attach in the
     * process, and every later attach goes straight to the input.
     */
    private static boolean isSplashShown;
    private static final String TAG = "LoginPresenter";

    /**
     * In-flight OTP request, or null when none is pending; set by onSubmitInput and cleared by
     * either callback branch.
     */
    private DataCall generateOtpCall;

    /**
     * Number captured at the start of each submit; it goes into the validation events and becomes
     * the user id sent to Crashlytics and Analytics on failure.
     */
    private String phoneNumberInput = "";
    public static final String PHONE_NUMBER = "pn";

    @Override
    public void attachView(LoginView view) {
        super.attachView(view);
        if (!isSplashShown) {
            getView().animateSplash();
            isSplashShown = true;
        } else {
            getView().showInput();
        }

        // Dispatched on every attach, whether or not the splash ran.
        AnalyticsEvent.create(Event.ON_LOAD_LOGIN_SCREEN)
                .put("scrn", getView().getScreenId())
                .build()
                .dispatch();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancels any OTP request still pending when the view detaches.
        if (generateOtpCall != null) {
            generateOtpCall.cancel();
        }
    }

    @Override
    public PageProperties getPageProperties() {
        return new PageProperties.Builder(getView().getScreenId()).build();
    }

    /**
     * True when a new request may start: no request exists, or the last one was canceled. A
     * request that is still running gives false, which prevents a double submit.
     */
    private boolean isValidOtpCall() {
        return generateOtpCall == null || generateOtpCall.isCanceled();
    }

    /**
     * Describes the call's state; an existing, uncanceled call gives an empty string.
     */
    private String getInValidOtpCallReason() {
        if (generateOtpCall == null) {
            return "Generate otp call is null.";
        } else if (generateOtpCall.isCanceled()) {
            return "Generate otp call is canceled.";
        } else {
            return "";
        }
    }

    public void onFocusInput() {
        // Called when the phone field gains focus.
        getView().showContinueButton();

        AnalyticsEvent.create(Event.ON_FOCUS_PHONE_NUMBER)
                .build()
                .dispatch();
    }

    public void onSubmitInput() {
        // Stored before validation so the validating event just below carries this number.
        phoneNumberInput = getView().getInput();
        sendOnValidatingPhoneNumber();
        Logger.d(TAG, "onSubmitInput will check phone number " + getView().getInput());
        // Invalid input shows the error, logs an invalid-number event and returns before any
        // request is made.
        if (!Utils.isValidPhoneNumber(getView().getInput())) {
            Logger.d(TAG, "onSubmitInput ph number not valid");

            String errorMessage = MessagesManager.getString(R.string._valid_mob_no_msg);
            getView().showValidationError(errorMessage);

            ErrorProperties errorProperties = new ErrorProperties.Builder()
                    .errorMessage(errorMessage)
                    .errorType(AnalyticsErrorType.CLIENT_VALIDATION.name())
                    .screenName(getView().getScreenId())
                    .build();
            AnalyticsEvent.create(Event.ON_INVALID_PHONE_NUMBER)
                    .addBundle(errorProperties)
                    .put(PHONE_NUMBER, getView().getInput())
                    .build()
                    .dispatch();
            return;
        } else {
            getView().hideValidationError();
        }
        sendOnValidPhoneNumber();

        // Only one request at a time: while an earlier one is running nothing is sent and a
        // failed-submit event is logged instead.
        if (isValidOtpCall()) {
            OtpRequestModel model = new OtpRequestModel(getView().getInput(), null, null);
            generateOtpCall = JumboRepo.getInstance().generateOtp(model, generateOtpCallback);
            // Progress stays visible until either callback hides it.
            getView().showProgress();

            AnalyticsEvent.create(Event.ON_SUBMIT_PHONE_NUMBER)
                    .put(PHONE_NUMBER, getView().getInput())
                    .build()
                    .dispatch();
        } else {
            AnalyticsEvent.create(Event.ON_FAILED_TO_SUBMIT_PHONE_NUMBER)
                    .put("ermsg", getInValidOtpCallReason())
                    .put(PHONE_NUMBER, getView().getInput())
                    .build()
                    .dispatch();
        }
    }

    private void sendOnValidatingPhoneNumber() {
        AnalyticsEvent.create(Event.ON_VALIDATING_LOGIN_PHONE_NUMBER)
                .put(PHONE_NUMBER, phoneNumberInput)
                .build()
                .dispatch();
    }

    private void sendOnValidPhoneNumber() {
        AnalyticsEvent.create(Event.ON_VALID_PHONE_NUMBER)
                .put(PHONE_NUMBER, phoneNumberInput)
                .build()
                .dispatch();
    }

    /**
     * Both branches touch the view only if it is still attached. Both always clear
     * generateOtpCall, even when the view is gone, so the next submit can send again.
     */
    private BaseRestApiCallback<OtpResponse> generateOtpCallback = new BaseRestApiCallback<OtpResponse>() {
        @Override
        public void onFailure(RestFailureObject failureObject) {
            Logger.d(TAG, "onApiFailure: failureObject: " + failureObject);
            if (isViewAttached()) {
                getView().hideProgress();
                getView().onOtpGenerateFailure(failureObject);
            }
            generateOtpCall = null;
            // The failure is reported before its analytics event is dispatched.
            sendErrorToFirebase(failureObject);

            AnalyticsEvent.create(Event.ON_OTP_GENERATION_FAILED)
                    .put("ertype", failureObject.getType())
                    .put("ermsg", failureObject.toString())
                    .put("message", failureObject.getFailureResponse())
                    .build()
                    .dispatch();
        }

        @Override
        public void onSuccess(OtpResponse response) {
            Logger.d(TAG, "onApiSuccess: response: " + response);
            if (isViewAttached()) {
                getView().hideProgress();
                getView().onOtpGenerateSuccess(response.getOtpID());
            }
            generateOtpCall = null;

            AnalyticsEvent.create(Event.ON_GENERATED_OTP)
                    .build()
                    .dispatch();
        }
    };

    /**
     * Tags Crashlytics and Analytics with the submitted number as user id and the constant under
     * appvc, then forwards the failure's throwable to ErrorConsumer. The identifiers are set even
     * when failureResult is null; only the forwarding is skipped.
     */
    private void sendErrorToFirebase(RestFailureObject failureResult) {
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        firebaseCrashlytics.setUserId(phoneNumberInput);
        firebaseCrashlytics.setCustomKey("appvc", 358);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.getContext());
        firebaseAnalytics.setUserId(phoneNumberInput);
        firebaseAnalytics.setUserProperty("appvc", String.valueOf(358));

        if (failureResult == null) {
            return;
        }
        ErrorConsumer.INSTANCE.sendError(failureResult.getThrowable());
    }
}
