/*
 * Builds the dashboard URL once when constructed and hands it to the view to load on every attach.
 */
package com.talnorix.app.j24;

import android.net.Uri;

import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.login.AuthManger;
import com.talnorix.app.login.CustomerProfileManager;

public class J24AnalyticsPresenter extends BaseMvpFragmentPresenter<J24AnalyticsView> {

    private String url;

    public J24AnalyticsPresenter() {
        // The URL is built here, so the token, business id and language are captured at
        // construction, and later changes apply only to a new presenter.
        url = getUrl();
    }


    @Override
    public PageProperties getPageProperties() {
        return new PageProperties.Builder(getView().getScreenId()).build();
    }


    @Override
    public void onToolbarHomeIconClick() {

    }

    @Override
    public void attachView(J24AnalyticsView view) {
        super.attachView(view);
        // Each attach calls setupWebView again, which reconfigures the WebView and reloads the
        // same URL.
        getView().setupWebView(url);
    }


    private String getUrl() {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https").authority("customer.example")
                .appendPath("posanalytics")
                .appendPath("dashboard")
                .appendQueryParameter("bzid", CustomerProfileManager.getCustomerDetails().getBusinessId())
                .appendQueryParameter("token", AuthManger.getInstance().getToken())
                .appendQueryParameter("language", CustomerProfileManager.getLanguagePreference())
                .appendQueryParameter("rand", String.valueOf(Math.random()));
        return builder.build().toString();
    }
}
