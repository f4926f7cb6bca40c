/*
 * Declares the operations a screen host offers for adding, replacing and removing fragments in its
 * frame layout, going back, handling deep and external links, running numbered operations, and
 * reporting foreground and visibility state. It holds no behaviour itself; each implementing class
 * decides how every call works.
 */
package com.talnorix.app.core;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * An interface to manage the fragments shown on the screen
 */
public interface FragmentController {

    void addFragment(@NonNull BaseFragment fragment);

    void addFragmentNow(@NonNull BaseFragment fragment);

    void addFragmentWithAddingToBackstack(@NonNull Fragment fragment);

    void addFragmentWithAnimation(@NonNull Fragment fragment, int animation);

    boolean clearFragmentBackStack(String tag, boolean inclusive);

    int getFrameLayoutId();

    void goBack();

    void handleDeepLink(Uri uri);

    void handleExternalLink(Uri uri);

    boolean isForeground();

    boolean isFragmentVisible(String tag);

    void loadInitialFragment();

    void performOperation(int operation, Object data) ;

    void removePreviousFragments(String tag);

    void replaceFragment(Fragment fragment);

    void replaceFragmentWithoutStacking(@NonNull Fragment fragment);
}
