/*
 * Forwards calls made by page script in a WebView to an optional WebViewCardListener; when the
 * listener is null every call does nothing, and the load-data and CTA callbacks are tagged with
 * the browse node's uiNodeID, or an empty string when no node was given.
 */
package com.talnorix.app.browse.ui.browseutils

import android.content.Context
import android.webkit.JavascriptInterface
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.WebViewCardListener

@StabilityInferred(parameters = 0)
class JavaScriptInterface(
    private val context: Context,
    private val listener: WebViewCardListener?,
    private val browseNode: BrowseNodeModel?
) {

    @JavascriptInterface
    fun getDataFromWebView(data: String) {
        listener?.onWebViewLoadData(data, true, browseNode?.uiNodeID ?: "")
    }

    @JavascriptInterface
    fun onCardDismissed() {
        listener?.onCardDismissed()
    }

    @JavascriptInterface
    fun onClickCTAActionsAndroid(data: String) {
        listener?.onClickCTAActionsAndroid(data)
    }

    @JavascriptInterface
    fun onClickCTAAndroid(deeplink: String, data: String) {
        listener?.onWebViewCTAClicked(deeplink, data, browseNode?.uiNodeID ?: "")
    }

    @JavascriptInterface
    fun sendImpressionData(listOfIndex: String) {
        // The argument is parsed as a JSON array of integers, so "[0,3,4]" reaches the listener as
        // the list 0, 3, 4.
        val listType = object : TypeToken<List<Int>>() {}.type
        val indexList: List<Int> = Gson().fromJson(listOfIndex, listType)
        listener?.onSendImpressionList(indexList)
    }
}
