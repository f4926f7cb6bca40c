package com.talnorix.app.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.talnorix.app.core.Constants;
import com.talnorix.app.messages.MessagesManager;

import java.util.Locale;

/**
 * Keeps the chosen app language (code and display name) in SharedPrefsManager and applies it as
 * the locale of the application's resources. English until a language is chosen.
 */
public class LocaleHelper {

    private static final String DEFAULT_LANGUAGE_NAME = "English";

    private LocaleHelper() {
    }

    public static void initialize(Context context) {
        applyLocale(context, getLanguage());
    }

    public static void onMainApplicationConfigurationChanged(Context context, Configuration newConfig) {
        // The system locale in newConfig is replaced again by the chosen language.
        applyLocale(context, getLanguage());
    }

    public static String getLanguage() {
        return SharedPrefsManager.getInstance().getString(Constants.SELECTED_LANGUAGE, Constants.DEFAULT_LANGUAGE);
    }

    public static String getLanguageName() {
        return SharedPrefsManager.getInstance().getString(Constants.SELECTED_LANGUAGE_NAME, DEFAULT_LANGUAGE_NAME);
    }

    /**
     * Stores and applies the language, then reloads the messages for it.
     */
    public static void setLocale(Context context, String language) {
        SharedPrefsManager.getInstance().setStringSync(Constants.SELECTED_LANGUAGE, language);
        applyLocale(context, language);
        MessagesManager.getInstance().onLanguageChange();
    }

    public static void setLanguageName(Context context, String languageName) {
        SharedPrefsManager.getInstance().setStringSync(Constants.SELECTED_LANGUAGE_NAME, languageName);
    }

    private static void applyLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getApplicationContext().getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
