/*
 * Shows the phone-number step of login as the view half of LoginPresenter. The fragment reports
 * submits and focus to the presenter, and the presenter drives the error text, loader and
 * visibility through the LoginView methods. A successful OTP request moves on to LoginOtpFragment
 * with the OTP id and the typed number. A failed request becomes a message chosen by failure type.
 */
package com.talnorix.app.login.fragments;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.talnorix.app.R;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.login.presenters.LoginPresenter;
import com.talnorix.app.login.view.LoginView;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.utils.Logger;

public class LoginFragment extends MvpFragment<LoginPresenter>
  implements LoginView, View.OnFocusChangeListener {

  private static final String TAG = "LoginFragment";

  @BindView(R.id.et_phone_number) EditText input;
  @BindView(R.id.input_layout_phone_number) TextInputLayout inputLayout;
  @BindView(R.id.bt_continue) Button continueButton;
  @BindView(R.id.progress_bar) ProgressBar loader;

  //factory method to create new instance
  public static LoginFragment newInstance() {
    return new LoginFragment();
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_phone_number;
  }

  @Override
  public void animateSplash() {
    // The one-second delay may end after the fragment has left, so the animation starts only while
    // it is attached and still has a view.
    MainApplication.getMainThreadHandler().postDelayed(() -> {
      if (isAttachedToActivity() && getView() != null) {
        animateInputLayout();
      }
    }, 1000L);
  }

  private void animateInputLayout() {
    LinearLayout.LayoutParams layoutParams =
      (LinearLayout.LayoutParams) inputLayout.getLayoutParams();

    // Grows the input layout from 0 to its laid-out height, for example 0 to 160 px over one
    // second; the layout params object is changed in place and laid out again on each frame.
    ValueAnimator valueAnimator = ValueAnimator.ofInt(0, layoutParams.height);
    valueAnimator.setInterpolator(new DecelerateInterpolator());
    valueAnimator.addUpdateListener(animation -> {
      layoutParams.height = (Integer) animation.getAnimatedValue();
      inputLayout.requestLayout();
    });
    valueAnimator.setDuration(1000L);
    valueAnimator.start();
    // showInput runs right after start, so the layout becomes visible while its height is still
    // near zero and the animation then reveals it.
    showInput();
  }

  @Override
  public void bindViews(View view) {
    continueButton.setOnClickListener(v -> presenter.onSubmitInput());

    input.setOnFocusChangeListener(this);
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    // Only the phone field gaining focus is reported; losing focus is ignored.
    if (v.getId() == R.id.et_phone_number) {

      if (hasFocus) {
        presenter.onFocusInput();
      }
    }
  }

  @Override
  public LoginPresenter createPresenter() {
    return new LoginPresenter();
  }

  @Override
  public String getScreenId() {
    return "screen_login";
  }

  @Override
  public String getInput() {
    return String.valueOf(input.getText());
  }

  @Override
  public void hideValidationError() {
    inputLayout.setErrorEnabled(false);
  }

  @Override
  public void showValidationError(String message) {
    Logger.d(TAG, "showValidationError: " + message);
    inputLayout.setError(message);
  }

  @Override
  public void showProgress() {
    loader.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideProgress() {
    loader.setVisibility(View.GONE);
  }

  @Override
  public void showInput() {
    inputLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void showContinueButton() {
    continueButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void onOtpGenerateSuccess(String otpId) {
    Logger.d(TAG, "onOtpGenerateSuccess with otpId = " + otpId);
    // getInput is read again here, so the OTP screen gets the number as it stands in the field at
    // this moment.
    getFragmentController().replaceFragment(LoginOtpFragment.newInstance(otpId, getInput()));
  }

  @Override
  public void onOtpGenerateFailure(RestFailureObject restFailureObject) {

    String message;
    // Network failures and timeouts share one message. A response failure shows the HTTP status
    // after an ERF prefix, so status 500 gives ERF500. Any type not listed gets the generic
    // message.
    switch (restFailureObject.getType()) {

      case NO_INTERNET:
        message = MessagesManager.getString(R.string._internet_connect_error);
        break;

      case NETWORK_FAILED:
      case SOCKET_TIMEOUT:
        message = MessagesManager.getString(R.string._unaccessible_internet_error_msg);
        break;

      case RESPONSE_FAILED:
        int httpStatusCode = restFailureObject.getHttpStatusCode();
        message = MessagesManager.getString(R.string._oops_with_error_code, "ERF" + httpStatusCode);
        break;

      case DATA_INCONSISTENT:
        message = MessagesManager.getString(R.string._oops_with_error_code, "EDI12");
        break;

      default:
        message = MessagesManager.getString(R.string._some_prob_msg);
        break;
    }

    Logger.d(TAG, "Will slideUpToShow message bar: " + message);
    showAutoDismissDialog(message);
  }
}
