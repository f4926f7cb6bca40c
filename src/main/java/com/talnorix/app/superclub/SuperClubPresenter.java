/*
 * Builds the page URL for the fragment and sends screen analytics. The URL uses https with the
 * customer's business id, auth token and business name as query parameters, plus a rewardId copied
 * from an optional incoming URL. Each attachView resets the once-only load flag and asks the view
 * to load the URL, and detachView resets the flag again.
 */
package com.talnorix.app.superclub;

import android.net.Uri;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.login.AuthManger;
import com.talnorix.app.login.CustomerProfileManager;

class SuperClubPresenter extends BaseMvpFragmentPresenter<SuperClubView> {
    private static final String REWARD_ID_KEY = "rewardId";
    private boolean onLoadSent = false;
    private Uri.Builder urlBuilder = new Uri.Builder();

    public SuperClubPresenter() {
        urlBuilder.scheme("https").authority("club.example").appendEncodedPath("#").appendPath("customers").appendQueryParameter("bzid", CustomerProfileManager.getCustomerDetails().getBusinessId()).appendQueryParameter("token", AuthManger.getInstance().getToken()).appendQueryParameter("businessName", CustomerProfileManager.getCustomerDetails().getBusinessName());
    }

    public SuperClubPresenter(String url) {
        this();
        // Example: an incoming URL whose query has rewardId=42 adds rewardId=42 after the customer
        // parameters; without that key nothing is added.
        String rewardId = Uri.parse(url).getQueryParameter(REWARD_ID_KEY);
        if (rewardId != null) {
            urlBuilder.appendQueryParameter(REWARD_ID_KEY, rewardId);
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        onLoadSent = false;
    }

    @Override
    public PageProperties getPageProperties() {
        return new PageProperties.Builder(getView().getScreenId()).build();
    }

    public void onPageLoadFinished() {
        if (!onLoadSent) {
            AnalyticsEvent.create(Event.ON_LOAD_SUPER_CLUB_SCREEN).build().dispatch();
            onLoadSent = true;
        }
    }

    @Override
    public void onToolbarCloseIconClick() {
        AnalyticsEvent.create(Event.ON_CLOSE_SUPER_CLUB_SCREEN).build().dispatch();
        super.onToolbarCloseIconClick();
    }

    @Override
    public void attachView(SuperClubView view) {
        super.attachView(view);
        onLoadSent = false;
        getView().setupWebView(urlBuilder.build().toString());
    }
}
