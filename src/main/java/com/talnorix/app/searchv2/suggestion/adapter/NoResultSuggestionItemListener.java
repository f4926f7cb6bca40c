/*
 * Callbacks a suggestion row uses to report taps by adapter position.
 */
package com.talnorix.app.searchv2.suggestion.adapter;

public interface NoResultSuggestionItemListener {

    void onItemClick(int position);

    void onAutoComplete(int position);
}
