/*
 * Screen states the onboarding presenter switches between: not serviceable, callback prompt,
 * callback done.
 */
package com.talnorix.app.home.onboarding;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;

public interface OnBoardingUserView extends MvpFragmentView {
    void showCustomerIsNotServiceable(String pincode);
    void showRequestCallback();
    void showRequestCallbackDone();
}
