/*
 * Operations a language-selection screen offers its presenter: toggling a loader, an error message
 * and the language list, and signalling that the chosen language preference is saved.
 */
package com.talnorix.app.login.view;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;
import com.talnorix.app.home.dialogs.model.Language;

import java.util.List;

public interface LoginLanguageView extends MvpFragmentView {

    void hideLoader();

    void showLoader();

    void hideError();

    void showError(String errorMsg);

    void onLanguagePreferenceCompleted();

    void showLanguageList(List<Language> languageList);

    void hideLanguageList();
}
