/*
 * Joins the web-view card callbacks and the dismiss callbacks into one listener type.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards.core;

public interface WebViewWithDismissCartListener extends WebViewCardListener, DismissCardViewListener {
}
