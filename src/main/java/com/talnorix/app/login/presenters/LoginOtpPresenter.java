/*
 * Verifies a one-time password for a phone number. The OTP request id and the unverified number
 * come in through the constructor, and the OTP comes either from SMS auto-detection (onFetchOtp to
 * onDetectedOtp) or from manual entry (onUserEnteredOtp). Login and resend requests are each held
 * in a DataCall field, so only one of each runs at a time. The field is cleared in the callbacks,
 * and pending calls are cancelled on detach. A login response whose status is "success" saves
 * customer, auth and terms data, shows the verified state, and one second later tells the view
 * registration is complete. Failures update the view and send failure analytics.
 */
package com.talnorix.app.login.presenters;

import android.text.TextUtils;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.ErrorProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.AnalyticsErrorType;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.core.model.AckResponse;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.login.AuthManger;
import com.talnorix.app.login.AutoDetectStateManager;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.login.components.AutoFetchOtp;
import com.talnorix.app.login.model.LoginRequestModel;
import com.talnorix.app.login.model.LoginResponse;
import com.talnorix.app.login.model.OtpRequestModel;
import com.talnorix.app.login.view.LoginOtpView;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.DataCall;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.tnc.TncManager;
import com.talnorix.app.utils.Logger;

import java.net.HttpURLConnection;

public class LoginOtpPresenter extends BaseMvpFragmentPresenter<LoginOtpView> {
    private static final String TAG = LoginOtpPresenter.class.getSimpleName();
    /**
     * Identifies the OTP request on the server and is sent with both the login and the resend
     * requests.
     */
    private String otpId;
    private String unVerifiedPhoneNum;
    /**
     * Non-null while a login request is in flight. The callbacks reset it to null, and a cancelled
     * call also counts as free, so a new login can then be started.
     */
    private DataCall loginCall;
    private DataCall resendOtpCall;
    private AutoDetectStateManager stateManager;

    public LoginOtpPresenter(String otpId, String unVerifiedPhoneNum) {
        this.otpId = otpId;
        this.unVerifiedPhoneNum = unVerifiedPhoneNum;
    }

    private void startDetectingFreshOtp() {
        getView().startOtpMessageDetection();
    }

    /**
     * Cancelling leaves the fields non-null but cancelled, which the guards in initiateLoginCall
     * and onResendClick accept, so new requests can start after re-attach.
     */
    @Override public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (loginCall != null)
            loginCall.cancel();
        if (resendOtpCall != null)
            resendOtpCall.cancel();
    }

    @Override public PageProperties getPageProperties() {
        return new PageProperties.Builder(getView().getScreenId()).build();
    }

    public void initiateLoginCall(String otp) {
        // While a login is in flight, a second OTP is dropped silently. For example, if
        // auto-detection submits first, a manual submit made before the response does not send
        // another request.
        if (loginCall == null || loginCall.isCanceled()) {
            LoginRequestModel requestModel = new LoginRequestModel(unVerifiedPhoneNum, otpId, otp);
            loginCall = JumboRepo.getInstance().loginCustomer(requestModel, otpLoginCallback);
        }
    }

    BaseRestApiCallback<AckResponse> resendCallBack = new BaseRestApiCallback<AckResponse>() {
        @Override public void onFailure(RestFailureObject failureObject) {
            Logger.d(TAG, "onApiFailure: Resend OTP failure failureObject: " + failureObject);
            // Internet failures get their own view message; every other failure shows the generic
            // resend failure.
            if (failureObject.isInternetFailure()) {
                getView().onInternetNotAvailable();
            } else {
                getView().onResendFailure();
            }
            // Clearing the field lets onResendClick start another resend.
            resendOtpCall = null;
        }

        @Override public void onSuccess(AckResponse ackResponse) {
            Logger.d(TAG, "onApiSuccess: ResendResponse: " + ackResponse);
            // A response whose status is not "success" is reported as a resend failure, and a
            // successful resend makes no view change.
            if (!"success".equalsIgnoreCase(ackResponse.getStatus())) {
                getView().onResendFailure();
            }
            resendOtpCall = null;
        }
    };

    private BaseRestApiCallback<LoginResponse> otpLoginCallback =
        new BaseRestApiCallback<LoginResponse>() {
            @Override
            public void onFailure(RestFailureObject failureObject) {
                Logger.d(TAG, "onApiFailure: otp login failure, failureObject: " + failureObject);

                // The view and analytics are updated only while attached, but loginCall is cleared
                // in every case so a later attempt can proceed.
                if (isViewAttached()) {
                    if (failureObject.isInternetFailure())
                        getView().onInternetNotAvailable();
                    else
                        getView().onOtpVerifyFailure();

                    notifyOtpVerificationFailureAnalytics(failureObject);
                }

                loginCall = null;
            }

            @Override
            public void onSuccess(LoginResponse loginResponse) {
                Logger.d(TAG, "onApiSuccess: LoginResponse: " + loginResponse);
                if ("success".equalsIgnoreCase(loginResponse.getStatus())) {
                    getView().showMobileNumberVerified();
                    // Customer profile, auth details and terms state are all saved before the
                    // delayed completion callback runs.
                    CustomerProfileManager.performLoginAndPersist(loginResponse.getCustomerDetails());
                    AuthManger.getInstance().saveAuthDetails(loginResponse.getAuthDetails());
                    TncManager.initTnc(loginResponse);
                    // The verified state shown above stays on screen for 1000 ms before
                    // completion. The view may detach during that second, so attachment is checked
                    // again inside the runnable.
                    MainApplication.getMainThreadHandler().postDelayed(new Runnable() {
                        @Override public void run() {
                            if (isViewAttached()) {
                                getView().onOtpRegistrationComplete();
                            }
                        }
                    }, 1000);
                    AnalyticsEvent.create(Event.ON_SUCCESS_OTP_VERIFICATION)
                        .build()
                        .dispatch();
                } else {
                    getView().onOtpVerifyFailure();
                    // Null marks a server-side rejection with a normal response, which the
                    // analytics helper records as HTTP 200.
                    notifyOtpVerificationFailureAnalytics(null);
                }

                loginCall = null;
            }
        };

    /**
     * Handles three cases. Null gives the invalid-OTP message with HTTP 200 and a server error
     * type. An internet failure gives the connection message with no HTTP status. Any other
     * failure gives the invalid-OTP message with the real HTTP status code.
     */
    private void notifyOtpVerificationFailureAnalytics(RestFailureObject failureObject) {
        ErrorProperties.Builder builder = new ErrorProperties.Builder();
        if (failureObject == null) {
            builder.errorMessage(
                MessagesManager.getString(R.string._invalid_otp_msg))
                .httpStatus(HttpURLConnection.HTTP_OK)
                .errorType(AnalyticsErrorType.SERVER.name())
                .screenName("screen_otp_verification");
        } else if (failureObject.isInternetFailure()) {
            builder.errorMessage(
                MessagesManager.getString(R.string._internet_connect_error))
                .errorType(AnalyticsErrorType.INTERNET.name())
                .screenName("screen_otp_verification");
        } else {
            builder.errorMessage(MessagesManager.getString(R.string._invalid_otp_msg))
                .errorType(AnalyticsErrorType.SERVER.name())
                .httpStatus(failureObject.getHttpStatusCode())
                .screenName("screen_otp_verification");
        }
        AnalyticsEvent.create(Event.ON_FAILURE_OTP_VERIFICATION)
            .addBundle(builder.build())
            .build().dispatch();
    }

    public void onAutoDetectDelay() {
        if (isViewAttached()) {
            getView().showAutoDetectingDelay();
            AnalyticsEvent.create(Event.ON_DELAY_OTP_AUTO_DETECT)
                .build().dispatch();
        }
    }

    public void onDetectedOtp(String otp) {
        // The login starts before the attachment check, so a detected OTP is still sent while the
        // view is detached.
        this.initiateLoginCall(otp);

        if (isViewAttached()) {
            getView().stopOtpDetecting();
            getView().autoFillOtp(otp);
            getView().showVerifying();
            AnalyticsEvent.create(Event.ON_SUCCESS_OTP_AUTO_DETECT)
                .build().dispatch();
        }
    }

    public void onFetchOtp(AutoFetchOtp.Result result) {
        // Result types other than Delayed, TimeOut and Success are ignored.
        if (result instanceof AutoFetchOtp.Result.Delayed)
            onAutoDetectDelay();

        if (result instanceof AutoFetchOtp.Result.TimeOut)
            onGaveUpAutoDetect();
        if (result instanceof AutoFetchOtp.Result.Success)
            onDetectedOtp(((AutoFetchOtp.Result.Success) result).getOtp());
    }

    public void onGaveUpAutoDetect() {
        if (isViewAttached()) {
            getView().showGiveUpAutoDetect();
            AnalyticsEvent.create(Event.ON_FAILURE_OTP_AUTO_DETECT)
                .build().dispatch();
        }
    }

    public void onInputFocus() {
        AnalyticsEvent.create(Event.ON_FOCUS_OTP)
            .build().dispatch();
    }

    public void onInputTextChanged(String otp) {
        if (!isViewAttached())
            return;
        // Continue is shown only for lengths from 4 to 6 inclusive: "123" and "1234567" hide it,
        // and "1234" shows it.
        if (TextUtils.isEmpty(otp) || otp.length() < 4 || otp.length() > 6) {
            getView().hideContinue();
        } else {
            getView().showContinue();
        }
    }

    public void onResendClick() {
        // Uses the same single-flight guard as login, so repeated taps during a pending resend
        // neither send requests nor log events.
        if (resendOtpCall == null || resendOtpCall.isCanceled()) {
            OtpRequestModel requestModel = new OtpRequestModel(unVerifiedPhoneNum, otpId, null);
            resendOtpCall = JumboRepo.getInstance().resendOtp(requestModel, resendCallBack);
            AnalyticsEvent.create(Event.ON_SUBMIT_RESEND_OTP)
                .build().dispatch();
        }
    }

    public void onSmsPermissionDenied() {
        getView().hideStatusBar();
    }

    public void onUserEnteredOtp(String otp) {
        this.initiateLoginCall(otp);
        // Verifying is shown even when initiateLoginCall skipped the request because another login
        // was still in flight.
        getView().stopOtpDetecting();
        getView().showVerifying();
        AnalyticsEvent.create(Event.ON_SUBMIT_MANUAL_OTP)
            .build().dispatch();
    }

    public void showAutoDetectingStart() {
        getView().showAutoDetectingStart();
    }

    @Override
    public void attachView(LoginOtpView view) {
        super.attachView(view);
        // Runs after super.attachView so getView() returns the new view for the screen id.
        AnalyticsEvent.create(Event.ON_LOAD_OTP_SCREEN)
            .put("scrn", getView().getScreenId())
            .build()
            .dispatch();
    }
}
