/*
 * Sets out the actions that every browse-style page view must support. They cover navigation
 * (see-all and complete browse pages, product lists, product pages, group lists, links inside or
 * outside the app, deeplinks and video), on-screen state (dialogs, a bottom sheet, a blocking
 * loader, progress and an empty placeholder) and access to a shared PresenterViewModel. Many
 * navigation calls take their parameters as a map of string keys to string values.
 */
package com.talnorix.app.browse.ui.views.core;

import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.globalPresenterContext.PresenterViewModel;
import com.talnorix.app.products.model.ProductListResponse;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.voice.VoiceMvpView;

import java.util.HashMap;

public interface BaseBrowsePageView extends VoiceMvpView {

    void openSeeAllPage(BrowseNodeModel browseNodeModel);

    /**
     * The overload without newStackBase leaves that choice to the implementer, so the two must
     * stay consistent when either changes.
     */
    void openCompleteBrowsePage(BrowseNodeModel browseNodeModel, boolean newStackBase);

    void openCompleteBrowsePage(BrowseNodeModel browseNodeModel);

    void openOnBoardingUserPage();

    void openPhotoUploadPage(HashMap<String, String> data);

    void openDialog(HashMap<String, String> data);

    /**
     * Receives the failure object of the request that could not load the page;
     * dismissUnableToLoadPageDialog is the matching call that closes the dialog.
     */
    void showUnableToLoadPageDialog(RestFailureObject restFailureObject);

    void dismissUnableToLoadPageDialog();

    void showProgress();

    void hideProgress();

    void showEmptyPlaceholder();

    void openOutSideApp(String url);

    void openInSideApp(String url);

    void impressYourself();

    void showBlockingLoader();

    void dismissBlockingLoader();

    void openBottomSheet(HashMap<String, String> data);

    void openProductList(HashMap<String, String> data, ProductListResponse productListResponse, ProductSourceInput productSourceInput);

    void openProductPage(HashMap<String, String> data, ProductSourceInput productSourceInput);

    void openProductGroupList(HashMap<String, String> data, ProductSourceInput productSourceInput);

    void openTargetSchemeDetails(String targetSchemeJson);

    void openCdcVideoPage(String url);

    void openInAppVideo(String url);

    PresenterViewModel getPresenterViewModel();

    void openDeeplink(String deeplink);
}
