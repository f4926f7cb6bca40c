/*
 * Collects a customer's name and pin code and leaves every decision to LoginCustomerPresenter. The
 * fragment reports submits, terms-link clicks and permission results to the presenter. The
 * presenter calls back through the LoginCustomerView methods to read the fields, show errors,
 * toggle the loader, ask for location permission or move on. Field errors set by the presenter are
 * cleared by text watchers once the input looks valid again. Completion hands control to the
 * fragment controller with the registration-flow operation.
 */
package com.talnorix.app.login.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.talnorix.app.R;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.login.presenters.LoginCustomerPresenter;
import com.talnorix.app.login.view.LoginCustomerView;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.tnc.TncManager;
import com.talnorix.app.tnc.fragments.TncWindowFragment;
import com.talnorix.app.utils.Utils;

public class LoginCustomerFragment extends MvpFragment<LoginCustomerPresenter> implements
  LoginCustomerView, View.OnFocusChangeListener {

  private static final String TAG = "LoginCustomerFragment";
  /**
   * Ties the location request made in requestLocationPermission to its answer in
   * onRequestPermissionsResult; results with any other code go to the superclass.
   */
  private static final int LOCATION_PERMISSION_REQUEST_CODE = 93;

  @BindView(R.id.input_layout_name) TextInputLayout inputLayoutName;
  @BindView(R.id.input_layout_pin_code) TextInputLayout inputLayoutPin;
  @BindView(R.id.et_name) EditText inputName;
  @BindView(R.id.et_pin_code) EditText inputPin;
  @BindView(R.id.bt_get_started) Button getStartedButton;
  @BindView(R.id.progress_bar) ProgressBar loader;
  @BindView(R.id.tnc_link) View tncLink;

  //factory method to create new instance
  public static LoginCustomerFragment newInstance() {
    return new LoginCustomerFragment();
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_customer_details;
  }

  @Override
  public void bindViews(View view) {
    // The button and the Done key on the pin keyboard both call onSubmitDetails, so validation
    // runs the same way from either path.
    getStartedButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.onSubmitDetails();
      }
    });

    inputName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //nothing
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        //nothing
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only clears the name error, never sets it; a field that is emptied stays without an
        // error until the presenter validates again.
        if (!TextUtils.isEmpty(s)) {
          inputLayoutName.setError(null);
        }
      }
    });

    inputPin.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //nothing
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        //nothing
      }

      @Override
      public void afterTextChanged(Editable s) {

        // The pin error is cleared only once Utils.isValidPinNumber accepts the text, so a partly
        // typed pin keeps showing the presenter's message.
        if (s != null) {
          String value = String.valueOf(s);
          if (Utils.isValidPinNumber(value)) {
            inputLayoutPin.setError(null);
          }
        }
      }
    });

    inputPin.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // The action id is masked with IME_MASK_ACTION before comparing, so extra flag bits do not
        // hide a Done press. Returning false lets the editor's default Done handling still run.
        if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
          presenter.onSubmitDetails();
        }
        return false;
      }
    });

    // resize the window when the keyboard appears so the inputs stay visible
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    // The terms link is shown only when TncManager supplies a non-empty url.
    if (TextUtils.isEmpty(TncManager.getTncUrl())) {
      tncLink.setVisibility(View.GONE);
    } else {
      tncLink.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    //not used now
  }

  @Override
  public LoginCustomerPresenter createPresenter() {
    return new LoginCustomerPresenter();
  }

  @Override
  public String getScreenId() {
    return "screen_cutomer_details";
  }

  @Override
  public String getEnteredName() {
    return String.valueOf(inputName.getText());
  }

  @Override
  public String getEnteredPinCode() {
    return String.valueOf(inputPin.getText());
  }

  @Override
  public void onNameVaidationError() {
    inputLayoutName.setError(MessagesManager.getString(R.string._enter_name));
  }

  @Override
  public void onPinCodeValidationError() {
    inputLayoutPin.setError(MessagesManager.getString(R.string._invalid_pin_msg));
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
  public void onCustomerDetailsRegistrationComplete() {
    // Leaves the screen by asking the fragment controller to continue the registration flow, with
    // no argument.
    getFragmentController().performOperation(Constants.OPERATION_PROCEED_WITH_REGISTRATION_FLOW, null);
  }

  @Override
  public void onInternetUnAvailable() {
    showAutoDismissDialog(MessagesManager.getString(R.string._internet_connect_error));
  }

  @Override
  public void onCustomerDetailsRegistrationFailure() {
    showAutoDismissDialog(MessagesManager.getString(R.string._some_prob_msg));
  }

  @Override
  public void requestLocationPermission() {
    // If fine location is already granted, no dialog is shown and the presenter is told at once;
    // otherwise the answer arrives later in onRequestPermissionsResult.
    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission
        .ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
          LOCATION_PERMISSION_REQUEST_CODE);
    } else {
      presenter.onLocationPermissionAlreadyGranted();
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode,
      @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
      // An empty grantResults array, which Android delivers when the request is cancelled, is
      // treated as a denial.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        presenter.onLocationPermissionGranted();
      } else {
        presenter.onLocationPermissionDenied();
      }
    } else {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public void openTncPage() {
    // Replaces the current fragment with the terms page through the fragment controller.
    getFragmentController().replaceFragment(TncWindowFragment.newInstance());
  }

  @OnClick(R.id.tnc_link)
  public void onClickTncLink() {
    presenter.onTncLinkClicked();
  }
}
