/*
 * Gson model for a JSON object whose "languages" array is read into the list that getLanguages
 * returns.
 */
package com.talnorix.app.home.dialogs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LanguagesResult {
    @SerializedName("languages")
    private List<Language> languages;

    public List<Language> getLanguages() {
        return languages;
    }
}
