/*
 * Runs the new-customer details screen. Submission goes from onSubmitDetails, which checks the
 * name and pin code, to the view's location permission request. Whichever of the three permission
 * callbacks then runs sends the name, pin code and latest terms version to the server through
 * updateCustomerDetailsToServer. A response whose status is "success" stores the name and pin code
 * in the customer profile and marks basic info complete. Any other response tells the view the
 * registration failed. Progress is shown once the request is issued, and both response callbacks
 * hide it.
 */
package com.talnorix.app.login.presenters;

import android.Manifest;
import android.text.TextUtils;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.ErrorProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.AnalyticsErrorType;
import com.talnorix.app.core.model.AckResponse;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.login.model.CustomerDetails;
import com.talnorix.app.login.model.CustomerDetailsBuilder;
import com.talnorix.app.login.model.CustomerUpdateRequestObject;
import com.talnorix.app.login.view.LoginCustomerView;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.tnc.TncManager;
import com.talnorix.app.utils.Utils;

import java.util.Arrays;

public class LoginCustomerPresenter extends BaseMvpFragmentPresenter<LoginCustomerView> {
    private static final String TAG = LoginCustomerPresenter.class.getSimpleName();

    /**
     * Reads the name and pin code from the view at call time, and reads them again when a success
     * response arrives. What is stored in the profile is the view's text at response time, not
     * what was sent.
     */
    private void updateCustomerDetailsToServer() {
        CustomerDetailsBuilder builder = new CustomerDetailsBuilder();
        CustomerDetails customerDetails = builder
            .setCustomerID(CustomerProfileManager.getCustomerId())
            .setFirstName(getView().getEnteredName())
            .setPincode(getView().getEnteredPinCode())
            .setAcceptedTncVersionList(Arrays.asList(TncManager.getLatestVersion()))
            .createCustomerDetails();

        CustomerUpdateRequestObject requestObject = new CustomerUpdateRequestObject(customerDetails);
        JumboRepo.getInstance()
            .updateCustomer(requestObject, new BaseRestApiCallback<AckResponse>() {
                @Override public void onFailure(RestFailureObject failureObject) {
                    // The response can arrive after the fragment has detached. Returning early
                    // then skips every view update, and on the success path it also skips the
                    // profile writes.
                    if (!isViewAttached())
                        return;
                    getView().hideProgress();
                    if (failureObject.isInternetFailure()) {
                        getView().onInternetUnAvailable();
                    } else {
                        getView().onCustomerDetailsRegistrationFailure();
                    }
                }

                @Override public void onSuccess(AckResponse ackResponse) {
                    if (!isViewAttached())
                        return;
                    getView().hideProgress();
                    // The status check ignores case, so "SUCCESS" also passes. Any other status,
                    // including null, counts as a failure.
                    if ("success".equalsIgnoreCase(ackResponse.getStatus())) {
                        CustomerProfileManager.setFirstName(getView().getEnteredName());
                        CustomerProfileManager.setPinCode(getView().getEnteredPinCode());
                        // The basic-info flag is set only after the server has acknowledged the
                        // update.
                        CustomerProfileManager.setIsBasicInfoComplete(true);
                        getView().onCustomerDetailsRegistrationComplete();
                    } else {
                        getView().onCustomerDetailsRegistrationFailure();
                    }
                }
            });
        // Progress is shown after the request is handed to the repository, and the callbacks hide
        // it.
        getView().showProgress();
    }

    @Override public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
    }

    @Override public PageProperties getPageProperties() {
        return new PageProperties.Builder(getView().getScreenId()).build();
    }

    /**
     * Unlike the denied and granted handlers, this one records no permission analytics and does
     * not check that the view is attached before submitting.
     */
    public void onLocationPermissionAlreadyGranted() {

        updateCustomerDetailsToServer();
    }

    /**
     * A denial does not block registration: the event records the fine location permission as not
     * granted, and the details are still sent.
     */
    public void onLocationPermissionDenied() {
        if (!isViewAttached())
            return;
        AnalyticsEvent.create(Event.ON_REQUEST_PERMISSION_RESULT)
            .put("pergranted", false)
            .put("pername", Manifest.permission.ACCESS_FINE_LOCATION)
            .put("scrn", getView().getScreenId()).build().dispatch();
        updateCustomerDetailsToServer();
    }

    public void onLocationPermissionGranted() {
        if (!isViewAttached())
            return;
        AnalyticsEvent.create(Event.ON_REQUEST_PERMISSION_RESULT)
            .put("pergranted", true)
            .put("pername", Manifest.permission.ACCESS_FINE_LOCATION)
            .put("scrn", getView().getScreenId()).build().dispatch();
        updateCustomerDetailsToServer();
    }

    public void onSubmitDetails() {
        // Name is checked before pin code and only the first failure is reported.
        // TextUtils.isEmpty treats both null and "" as missing.
        if (TextUtils.isEmpty(getView().getEnteredName())) {
            getView().onNameVaidationError();
            return;
        } else if (!Utils.isValidPinNumber(getView().getEnteredPinCode())) {
            getView().onPinCodeValidationError();
            ErrorProperties errorProperties = new ErrorProperties
                .Builder()
                .errorMessage(
                    MessagesManager.getString(R.string._invalid_pin_msg))
                .errorType(AnalyticsErrorType.CLIENT_VALIDATION.name())
                .screenName(getView().getScreenId())
                .build();
            // The rejected pin value itself goes into the event, together with the
            // client-validation error properties.
            AnalyticsEvent.create(Event.ON_INVALID_PINCODE)
                .put("pin", getView().getEnteredPinCode())
                .addBundle(errorProperties)
                .build().dispatch();
            return;
        }
        AnalyticsEvent
            .create(Event.ON_SUBMIT_NEW_USER_DETAILS)
            .put("pin", getView().getEnteredPinCode())
            .build()
            .dispatch();
        // Nothing is sent to the server here; the upload starts only when one of the permission
        // callbacks runs.
        getView().requestLocationPermission();
    }

    public void onTncLinkClicked() {
        AnalyticsEvent.create(Event.ON_SUBMIT_TERMS_AND_CONDITIONS)
            .put("scrn", getView().getScreenId())
            .build().dispatch();
        getView().openTncPage();
    }

    @Override public void attachView(LoginCustomerView view) {
        super.attachView(view);
        // Dispatched after super.attachView, so the load event is logged on every attach.
        AnalyticsEvent.create(Event.ON_LOAD_NEW_USER_SCREEN)
            .build()
            .dispatch();
    }
}
