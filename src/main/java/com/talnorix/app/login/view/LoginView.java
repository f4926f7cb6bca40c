/*
 * Operations LoginPresenter calls on the phone-number screen: splash and input display, reading
 * the entered number, validation errors, progress, and handing on the generated OTP id or the
 * request failure.
 */
package com.talnorix.app.login.view;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;
import com.talnorix.app.repository.rest.RestFailureObject;

public interface LoginView extends MvpFragmentView {

    void animateSplash();

    void showInput();

    String getInput();

    void showValidationError(String errorMessage);

    void hideValidationError();

    void showProgress();

    void hideProgress();

    void showContinueButton();

    void onOtpGenerateSuccess(String otpId);

    void onOtpGenerateFailure(RestFailureObject failureObject);
}
