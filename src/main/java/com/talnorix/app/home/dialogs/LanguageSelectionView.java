/*
 * Display operations the presenter calls to switch the dialog between loading, error and
 * language-list states.
 */
package com.talnorix.app.home.dialogs;

import com.talnorix.app.core.mvp.view.MvpView;
import com.talnorix.app.home.dialogs.model.Language;

import java.util.List;

public interface LanguageSelectionView extends MvpView {

    void showLoader();

    void hideLoader();

    void showError(String message);

    void hideError();

    void showLanguageList(List<Language> languages);

    void hideLanguageList();
}
