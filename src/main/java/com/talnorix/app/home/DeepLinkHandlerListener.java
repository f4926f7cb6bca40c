/*
 * Callbacks through which deep-link handling steers the home screen: switching tabs, replacing the
 * screen, opening language or profile pages.
 */
package com.talnorix.app.home;

import com.talnorix.app.core.BaseBaseFragment;
import com.talnorix.app.core.BaseFragment;

public interface DeepLinkHandlerListener {

    void selectTab(int tabIndex);

    void replaceScreen(BaseFragment baseFragment);

    void replaceScreen(BaseBaseFragment baseBaseFragment);

    void openSelectLanguageDialog();

    void openMyProfilePage();
}
