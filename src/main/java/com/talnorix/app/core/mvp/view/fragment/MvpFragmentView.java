/*
 * Declares what a presenter may ask of a fragment view: navigation, voice search, loaders, error
 * screens and cart refresh. Members that MvpFragment does not define, such as the loaders, error
 * screens and isVisibleOnScreen, must come from its superclass or a subclass.
 */
package com.talnorix.app.core.mvp.view.fragment;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.talnorix.app.core.ErrorScreen;
import com.talnorix.app.core.mvp.view.MvpView;
import com.talnorix.app.repository.rest.RestFailureObject;

public interface MvpFragmentView extends MvpView {

    boolean getUserVisibleHint();

    void goBack();

    void goToHomePage();

    boolean isVisibleOnScreen();

    void onClickSubscriptionButton();

    void openCart();

    void openHelpVideos();

    void openNotificationsView();

    void openScanner();

    void openSearch();

    void openVoiceSearch();

    void dismissLoader();

    void showBlockingLoader(@StringRes int messageStringResource);

    void showErrorScreen(ErrorScreen.Bundle errorBundle);

    /**
     * This overload accepts null, so implementations must handle a missing failure object.
     */
    void showErrorScreen(@Nullable RestFailureObject restFailureObject);

    void updateCartView();

}
