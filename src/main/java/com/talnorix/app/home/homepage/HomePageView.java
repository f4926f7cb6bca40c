/*
 * Contract the home presenter drives: open calls start the screens behind tabs and the drawer,
 * showcase calls show guided highlights, and updateView and updateTabsUI receive the tab list and
 * the selected position to redraw.
 */
package com.talnorix.app.home.homepage;

import com.talnorix.app.searchv2.models.SearchProductRequest;
import com.talnorix.app.voice.VoiceMvpView;

import java.util.List;

public interface HomePageView extends VoiceMvpView {

    void openCreditV0Fragment();

    void openCreditV1Fragment();

    void openLeftDrawer();

    void openJ24Fragment();

    void openAiraChatFragment();

    void openCdcVideoFragment();

    void openDistributorFragment();

    @Override
    void openProductSearchView(SearchProductRequest searchProductRequest);

    void showNotificationDot(boolean show);

    void showcaseForMyProfile();

    void showcaseForOffersTab();

    void showcaseForAllBrandsTab();

    void showCaseForMyDeliveries();

    void showCaseForMyOrders();

    void updateView(List<TabModel> tabs);

    void updateTabsUI(int position);
}
