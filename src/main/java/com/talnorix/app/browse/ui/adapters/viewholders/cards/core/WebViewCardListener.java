/*
 * Card listener for web-view cards, covering CTA clicks, loaded data with an impression tracker
 * URL, impression position lists, dismissal and raw CTA action strings.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards.core;

import java.util.List;

public interface WebViewCardListener extends CardListener {
    void onWebViewCTAClicked(String uniqueNodeNumber, String traceReqId, String action);
    void onWebViewLoadData(String data, Boolean shouldAppendUrlPlaceholder, String impressionTrackerUrl);
    void onSendImpressionList(List<Integer> positionList);
    void onCardDismissed();
    void onClickCTAActionsAndroid(String list);
}
