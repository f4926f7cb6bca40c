/*
 * Operations HomeActivityPresenter calls on the home screen: opening destination screens,
 * refreshing drawer entries, showing a survey and running delayed showcase highlights.
 */
package com.talnorix.app.home;

import com.talnorix.app.core.mvp.view.MvpView;
import com.talnorix.app.credit.models.CreditTabDetails;
import com.talnorix.surveylib.model.SurveyWrapper;

public interface HomeActivityView extends MvpView {

    void updateMyProfileTab();

    void openSelfOnboardingScreen();

    void openMyPassBookFragment();

    void openDistributorFragment();

    void openPuzzleFragment();

    /**
     * Receives View.VISIBLE or View.INVISIBLE from the presenter's credit tab fetch.
     */
    void setProgressBarVisibility(int visibility);

    void updateCreditTab(CreditTabDetails creditTabDetails);

    void showSurvey(SurveyWrapper surveyWrapper);

    void openCreditV1Fragment();

    void openCreditV0Fragment();

    void openMyProfileWebView();

    void openSuperClubView();

    void openMyRewardsView();

    void showCaseMyDeliveriesNow();

    void showCaseMyOrdersNow();

    void showcaseMyProfile();

    void openTargetSchemeFragment();

    void openJumboCashLedgerFragment();
}
