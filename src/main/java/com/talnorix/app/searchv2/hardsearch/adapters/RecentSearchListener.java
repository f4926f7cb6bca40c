/*
 * Called with a row's adapter position when that recent-search row is clicked.
 */
package com.talnorix.app.searchv2.hardsearch.adapters;

public interface RecentSearchListener {
    void onRecentSearchItemClick(int position);
}
