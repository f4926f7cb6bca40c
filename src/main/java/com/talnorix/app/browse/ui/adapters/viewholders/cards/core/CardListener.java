/*
 * Receives card taps with the node of the tapped card.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards.core;

import com.talnorix.app.browse.models.BrowseNodeModel;

public interface CardListener {

    void onCardClicked(BrowseNodeModel browseNode);
}
