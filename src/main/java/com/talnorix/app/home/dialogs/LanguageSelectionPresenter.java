/*
 * Loads the language list for the dialog and moves its view between loading, error and list
 * states. fetchLanguages first hides the list and error and shows the loader, then calls the
 * repository asynchronously. The callback either shows the list or shows an error message. Each
 * step checks first that a view is still attached.
 */
package com.talnorix.app.home.dialogs;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;
import com.talnorix.app.home.dialogs.model.LanguagesResult;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;

public class LanguageSelectionPresenter extends BaseMvpPresenter<LanguageSelectionView> {

    private LanguageSelectionDialog.Listener listener;
    /**
     * Creating the presenter sends one analytics event, so each new presenter logs one dialog
     * load.
     */
    public LanguageSelectionPresenter(LanguageSelectionDialog.Listener listener) {
        this.listener = listener;
        AnalyticsEvent.create(Event.ON_LOAD_LANGUAGE_DIALOG).build().dispatch();
    }

    /**
     * Returns at once with no view attached, so no request is made.
     */
    public void fetchLanguages() {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLanguageList();
        getView().hideError();
        getView().showLoader();
        JumboRepo.getInstance().getAvailableLanguages(new BaseRestApiCallback<LanguagesResult>() {
            @Override
            public void onSuccess(LanguagesResult value) {
                // The response can arrive after the dialog is detached. Returning here avoids
                // calling a missing view.
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoader();
                // A null result, a null list and an empty list all show the same empty-languages
                // message instead of an empty list.
                if (value == null || value.getLanguages() == null || value.getLanguages().isEmpty()) {
                    getView().showError(MessagesManager.getString(R.string._empty_languages));
                    return;
                }
                getView().showLanguageList(value.getLanguages());
            }

            @Override
            public void onFailure(RestFailureObject restFailureObject) {
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoader();
                // With no failure object, the generic error text is shown. Otherwise the server's
                // failure response is shown.
                getView().showError(restFailureObject == null ? MessagesManager.getString(R.string._generic_error_msg) : restFailureObject.getFailureResponse());
            }
        });
    }
}
