/*
 * Login screen host that picks which registration step to show from the stored profile. The steps
 * follow a fixed order: phone login, then basic customer info, then language choice, and once all
 * are done it opens the home screen and finishes. loadInitialFragment adds the first step, and
 * performOperation moves on through proceed, which swaps in the next step whenever a fragment
 * reports progress.
 */
package com.talnorix.app.login;

import android.text.TextUtils;

import com.talnorix.app.R;
import com.talnorix.app.core.BaseActivity;
import com.talnorix.app.core.Constants;
import com.talnorix.app.login.fragments.LoginCustomerFragment;
import com.talnorix.app.login.fragments.LoginFragment;
import com.talnorix.app.login.fragments.LoginLanguageFragment;

public class LoginActivity extends BaseActivity {

  private static final String TAG = "LoginActivity";

  private boolean isRegistrationComplete() {
    return CustomerProfileManager.isLoggedIn() && CustomerProfileManager.isBasicInfoComplete()
        && !TextUtils.isEmpty(CustomerProfileManager.getLanguagePreference());
  }

  /**
   * Same checks as loadInitialFragment, but replaces the shown step instead of adding one; the
   * logged-in check comes first, so getCustomerDetails is non-null in the next branch.
   */
  private void proceed() {
    if (!CustomerProfileManager.isLoggedIn()) {
      replaceFragment(LoginFragment.newInstance());
    } else if (!CustomerProfileManager.getCustomerDetails().isBasicInfoComplete()) {
      replaceFragment(LoginCustomerFragment.newInstance());
    } else if (TextUtils.isEmpty(CustomerProfileManager.getLanguagePreference())) {
      replaceFragment(LoginLanguageFragment.newInstance());
    } else {
      // Registration is already complete, so the activity hands over to home instead of showing a
      // step.
      performOperation(Constants.OPERATION_EXIT_REGISTRATION_FLOW, null);
    }
  }

  @Override
  public void loadInitialFragment() {
    if (!CustomerProfileManager.isLoggedIn()) {
      addFragment(LoginFragment.newInstance());
    } else if (!CustomerProfileManager.getCustomerDetails().isBasicInfoComplete()) {
      addFragment(LoginCustomerFragment.newInstance());
    } else if (TextUtils.isEmpty(CustomerProfileManager.getLanguagePreference())) {
      addFragment(LoginLanguageFragment.newInstance());
    } else {
      performOperation(Constants.OPERATION_EXIT_REGISTRATION_FLOW, null);
    }
  }

  @Override
  public void performOperation(int operation, Object data) {
    switch (operation) {
      // start home activity
      case Constants.OPERATION_EXIT_REGISTRATION_FLOW:
        startHomeActivity();
        // Finished so that back from home does not return to the login flow.
        finish();
        break;

      // continue the login flow
      case Constants.OPERATION_PROCEED_WITH_REGISTRATION_FLOW:
        proceed();
        break;

      default:
        // Operations this activity does not handle go to BaseActivity.
        super.performOperation(operation, data);
    }
  }

  @Override
  public int getFrameLayoutId() {
    return R.id.mainFrameLayout;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_login;
  }


}
