/*
 * Operations a customer-details registration screen offers its presenter: reading the entered name
 * and pin code, showing progress, reporting validation errors, registration results and lost
 * connectivity, and asking for location permission.
 */
package com.talnorix.app.login.view;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;

public interface LoginCustomerView extends MvpFragmentView {

    void hideProgress();

    void onCustomerDetailsRegistrationComplete();

    void showProgress();

    void requestLocationPermission();

    String getEnteredName();

    String getEnteredPinCode();

    void onCustomerDetailsRegistrationFailure();

    void openTncPage();

    void onInternetUnAvailable();

    void onPinCodeValidationError();

    void onNameVaidationError();
}
