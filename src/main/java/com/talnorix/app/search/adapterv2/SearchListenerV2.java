/*
 * Callbacks for a V2 search row, one for a row tap and one for an autocomplete-icon tap, each
 * given the row's adapter position.
 */
package com.talnorix.app.search.adapterv2;

public interface SearchListenerV2 {

    void onItemClick(int position);

    void onAutoComplete(int position);
}
