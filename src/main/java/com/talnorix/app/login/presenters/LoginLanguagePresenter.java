/*
 * Runs the language selection screen. Attaching logs a load event and fetches the available
 * languages, and the language whose code matches the current locale language is pre-selected. The
 * user's pick replaces that selection. Continue saves the chosen code as the profile preference,
 * applies it as the app locale, stores its display name and then tells the view. selectedLanguage
 * is the state that the fetch, selection and continue steps all share.
 */
package com.talnorix.app.login.presenters;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.home.dialogs.model.Language;
import com.talnorix.app.home.dialogs.model.LanguagesResult;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.login.view.LoginLanguageView;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.utils.LocaleHelper;

public class LoginLanguagePresenter extends BaseMvpFragmentPresenter<LoginLanguageView> {
    private static final String TAG = LoginLanguagePresenter.class.getSimpleName();
    /**
     * Stays null until a fetched language matches the locale or the user picks one;
     * onContinueClick does nothing while it is null.
     */
    private Language selectedLanguage;

    public void fetchLanguages() {
        if (!isViewAttached())
            return;

        // Hiding the list and any old error before showing the loader makes a retry start from the
        // same loading state as the first load.
        getView().hideLanguageList();
        getView().hideError();
        getView().showLoader();

        JumboRepo.getInstance().getAvailableLanguages(new BaseRestApiCallback<LanguagesResult>() {
                @Override public void onFailure(RestFailureObject failureObject) {
                    if (!isViewAttached())
                        return;
                    getView().hideLoader();
                    // A null failure object falls back to the generic message; otherwise the
                    // server's failure response text is shown.
                    getView().showError(failureObject == null ? MessagesManager.getString(R.string._generic_error_msg) : failureObject.getFailureResponse());
                }

                @Override public void onSuccess(LanguagesResult result) {
                    if (!isViewAttached())
                        return;
                    getView().hideLoader();
                    // A null result, a null list and an empty list all lead to the same
                    // empty-languages message.
                    if (result == null || result.getLanguages() == null || result.getLanguages().isEmpty()) {
                        getView().showError(MessagesManager.getString(R.string._empty_languages));
                    } else {
                        for (Language language : result.getLanguages()) {
                            // First match wins: with locale "en" and list [hi, en], "en" is
                            // selected. If nothing matches, the previous selection is kept, which
                            // is null on the first load.
                            if (language.getCode().equals(LocaleHelper.getLanguage())) {
                                selectedLanguage = language;
                                break;
                            }
                        }
                        getView().showLanguageList(result.getLanguages());
                    }
                }
            });
    }

    @Override public PageProperties getPageProperties() {
        return new PageProperties.Builder(getView().getScreenId()).build();
    }

    public Language getSelectedLanguage() {
        return selectedLanguage;
    }

    /**
     * With no selection this is a silent no-op and the view is not notified.
     */
    public void onContinueClick() {
        if (selectedLanguage == null)
            return;
        // The preference, locale and display name are all saved before the view is told, so the
        // next screen sees the new language.
        CustomerProfileManager.setLanguagePreference(selectedLanguage.getCode());
        LocaleHelper.setLocale(MainApplication.getContext(), selectedLanguage.getCode());
        LocaleHelper.setLanguageName(MainApplication.getContext(), selectedLanguage.getDisplayName());
        AnalyticsEvent.create(Event.ON_SUBMIT_CONTINUE)
            .put("scrn", getView().getScreenId())
            .build().dispatch();
        getView().onLanguagePreferenceCompleted();
    }

    /**
     * Replaces any pre-selection, but nothing is persisted until continue is clicked.
     */
    public void onLanguageSelected(Language language) {
        this.selectedLanguage = language;
        AnalyticsEvent.create(Event.ON_SELECT_LANG)
            .build().dispatch();
    }

    @Override
    public void attachView(LoginLanguageView view) {
        super.attachView(view);
        AnalyticsEvent.create(Event.ON_LOAD_LANG_SEL_SCREEN)
            .build()
            .dispatch();

        // Runs on every attach, so re-attaching the view fetches the list again and re-runs
        // pre-selection.
        fetchLanguages();
    }
}
