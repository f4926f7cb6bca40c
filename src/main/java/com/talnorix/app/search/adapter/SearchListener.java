/*
 * Callback that receives the adapter position of a tapped search row.
 */
package com.talnorix.app.search.adapter;

public interface SearchListener {
    void onItemClick(int position);
}
