/*
 * Builds the HTTPS URL for the target scheme web page and hands it to the view when the view
 * attaches. Each constructor picks the path. All three append the business id, auth token and
 * language preference as query parameters, once, at construction.
 */
package com.talnorix.app.target;

import android.net.Uri;

import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.login.AuthManger;
import com.talnorix.app.login.CustomerProfileManager;

public class TargetSchemePresenter extends BaseMvpFragmentPresenter<TargetSchemeView> {

  private Uri.Builder builder;

  public TargetSchemePresenter() {
    this.builder = new Uri.Builder();
    builder.scheme("https")
        .authority("customer.app.example")
        .appendPath("target");

    addCommonQueryParams();
  }

  /**
   * The int argument is not read; it only separates this overload from the one that takes a url
   * String.
   */
  public TargetSchemePresenter(String targetSchemeId, int x) {
    this.builder = new Uri.Builder();
    builder.scheme("https")
        .authority("customer.app.example")
        .appendPath("target-details");
    builder.appendQueryParameter("targetId", targetSchemeId);
    addCommonQueryParams();
  }

  public TargetSchemePresenter(String url) {
    builder = Uri.parse(url).buildUpon();
    builder.scheme("https")
        .authority("customer.app.example");
    addCommonQueryParams();
  }

  @Override
  public PageProperties getPageProperties() {
    return new PageProperties.Builder(getView().getScreenId()).build();
  }

  @Override
  public void attachView(TargetSchemeView view) {
    super.attachView(view);
    // The common parameters were added in the constructor, so building again on a later attach
    // yields the same URL without duplicating them.
    getView().setupWebView(builder.build().toString());
  }

  private void addCommonQueryParams() {
    builder.appendQueryParameter("bzid", CustomerProfileManager.getCustomerDetails()
        .getBusinessId())
        .appendQueryParameter("token", AuthManger.getInstance().getToken())
        .appendQueryParameter("language", CustomerProfileManager.getLanguagePreference());
  }
}
