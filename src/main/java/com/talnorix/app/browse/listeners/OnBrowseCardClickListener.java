/*
 * Callback contract for user actions on browse cards: card taps with their parent and optional
 * params, web CTA URLs, more and next-page requests, dismissals and named CTA actions.
 */
package com.talnorix.app.browse.listeners;

import androidx.annotation.Nullable;

import com.talnorix.app.browse.models.BrowseNodeModel;

public interface OnBrowseCardClickListener {
    void onCardClicked(BrowseNodeModel node,BrowseNodeModel parentNode, @Nullable String params);

    void onWebViewCTAClicked(String url);
    void onMoreClicked(BrowseNodeModel node);
    void onGroupNextPageRequested(BrowseNodeModel node);
    void onChildNodeDismissed(String id, String params);
    void onCardCTAActionsClicked(String action, BrowseNodeModel node);
}
