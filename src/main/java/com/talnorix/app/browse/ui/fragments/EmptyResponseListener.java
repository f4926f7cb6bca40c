/*
 * Callback contract for being told that a response came back empty.
 */
package com.talnorix.app.browse.ui.fragments;

public interface EmptyResponseListener {
    void onEmptyResponse();
}
