/*
 * Callback contract for reading and reporting the chosen language.
 */
package com.talnorix.app.login;

import com.talnorix.app.home.dialogs.model.Language;

public interface LanguageSelectionListener {

  Language getSelectedLanguage();

  void onLanguageSelected(Language language);
}
