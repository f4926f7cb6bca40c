/*
 * Fragment-level presenter contract that adds to attach and detach the callbacks a fragment
 * forwards. These include its lifecycle steps and state save and restore, plus back press, cart
 * state and cart changes. They also cover a finished speech-to-text result and one handler for
 * each toolbar icon.
 */
package com.talnorix.app.core.mvp.presenter.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.talnorix.app.core.mvp.presenter.MvpPresenter;
import com.talnorix.app.core.mvp.view.MvpView;

public interface MvpFragmentPresenter<V extends MvpView> extends MvpPresenter<V> {
    boolean getUserVisibleHint();

    void onActivityCreated(@Nullable Bundle savedInstanceState);

    /**
     * The boolean result goes back to the caller that forwarded the back press.
     */
    boolean onBackPressed();

    void onCartActiveStateChanged(boolean isActive);

    void onCartChange();

    void onPause();

    void onResume();

    /**
     * Receives the bundle being saved, so the presenter can add its own state.
     */
    void onSaveInstanceState(Bundle bundle);

    void onSpeechToTextConversionComplete(String speechString);

    void onStart();

    void onStop();

    void onToolbarCartIconClick();

    void onToolbarCloseIconClick();

    void onToolbarGoldIconClicked();

    void onToolbarHelpIconClick();

    void onToolbarHomeIconClick();

    void onToolbarNavigationClick();

    void onToolbarNotifIconClick();

    void onToolbarScanIconClick();

    void onToolbarSearchIconClick();

    void onToolbarVoiceSearchIconClick();

    void setUserVisibleHint(boolean userVisible);

    void onViewStateRestored(@Nullable Bundle savedInstanceState);
}
