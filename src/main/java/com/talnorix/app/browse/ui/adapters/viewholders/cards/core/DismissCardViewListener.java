/*
 * Card listener that adds a dismiss callback carrying a token and a URL.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards.core;

public interface DismissCardViewListener extends CardListener {
    void onDismissNode(String dismissToken, String dismissUrl);
}
