/*
 * Sends analytics for the prompt browse screen and routes card taps. The impression and click
 * handlers both take the group from PromptDataModel.browseNodeModel, read its entity ID and node
 * ID, and convert its HTML sub text to plain text before dispatching an event. After a click, the
 * base presenter opens the next page. Web view results are reported as either a finished event or
 * a failed event.
 */
package com.talnorix.app.prompt

import android.text.Html

import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.BrowseItemProperties
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.presenters.core.BaseBrowsePagePresenter
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.utils.Utils

class PromptBrowsePresenter : BaseBrowsePagePresenter<PromptBrowseView>() {

    fun onSendPromptImpression(cardIdx: List<Int>?, screen: String?, promptDataModel: PromptDataModel?) {
        var entTypeArr = ArrayList<String>()
        var entIdArr = ArrayList<String>()
        var browseNodeModel = promptDataModel?.browseNodeModel
        var grpSubText = ""
        // Only the first child is recorded in the entity arrays. If childNodes is null, each array
        // gets one empty string. If the list is empty, get(0) throws, the error is reported, and
        // both arrays stay empty.
        try {
            // This inner variable shadows the group only inside the try block; the lines after it
            // read the group again.
            var browseNodeModel = browseNodeModel?.childNodes?.get(0)
            entTypeArr.add(browseNodeModel?.entityData?.entityType ?: "")
            entIdArr.add(browseNodeModel?.entityData?.entityID ?: "")
        } catch (e: Exception) {
            ErrorConsumer.sendError(e)
        }
        // The localized title is preferred, with a fallback to the English title and then to an
        // empty string.
        var grpName = browseNodeModel?.entityData?.title?.localizedText
        if (grpName == null) {
            grpName = browseNodeModel?.entityData?.title?.englishText ?: ""
        }
        try {
            grpSubText = Html.fromHtml(browseNodeModel?.entityData?.localizedSubText).toString()
        } catch (e: Exception) {
            // the sub text stays empty when it cannot be parsed
        }
        AnalyticsEvent
                .create(Event.ON_IMPRESSION_PROMPT_BROWSE_SCREEN)
                .put("entypearr", entTypeArr)
                .put("enidarr", entIdArr)
                .put("cardidxarr", cardIdx)
                .put("enid", browseNodeModel?.entityData?.entityID)
                .put("grpid", browseNodeModel?.uiNodeID)
                .put("grpsubtxt", grpSubText)
                .put("grpname", grpName)
                .put("scrn", screen)
                .build()
                .dispatch()

    }

    override fun initBrowseView() {

    }

    fun onCardClicked(model: BrowseNodeModel?, promptDataModel: PromptDataModel?, screen: String?) {
        var browseNodeModel = promptDataModel?.browseNodeModel


        // The tapped card's params are parsed into a query map and passed on for navigation.
        val pageParams = Utils.getQueryMapFromQuery(model?.params)
        val nextPageType = model?.nextPageType

        // The bundle exists only when the group is present, and it describes the tapped card
        // rather than the group.
        val bundle = browseNodeModel?.let {
            BrowseItemProperties.Builder()
                    .entityId(model?.entityData?.entityID)
                    .entityType(model?.entityData?.entityType)
                    .build()
        }
        if (browseNodeModel != null) {
            // indexOf returns -1 when the card is not among the group's children, and that -1 is
            // sent unchanged as the card index.
            val index = browseNodeModel.childNodes.indexOf(model)
            // A null sub text is replaced with an empty string before parsing, so this call needs
            // no try block.
            var grpSubText = Html.fromHtml(browseNodeModel.entityData.localizedSubText ?: "").toString()
            AnalyticsEvent
                    .create(Event.ON_CLICK_PROMPT_BROWSE_ITEM)
                    .addBundle(bundle)
                    .put("cardindx", index)
                    .put("cardid", model?.uiNodeID)
                    .put("enid", browseNodeModel.entityData.entityID)
                    .put("grpid", browseNodeModel.uiNodeID)
                    .put("grpsubtxt", grpSubText)
                    .put("scrn", screen)
                    .build()
                    .dispatch()
        }
        // Navigation runs even when the group is null; in that case no click event is sent.
        openNextPageBasedOnType(model, nextPageType, pageParams)
    }

    fun onWebViewLoadData(webViewData: String?, isLoaded: Boolean?, cardId: String?) {
        // isLoaded must be non-null: true sends the finished event and false sends the failed
        // event.
        AnalyticsEvent
                .create(if (isLoaded!!) Event.ON_LOAD_WEB_VIEW_FINISHED else Event.ON_LOAD_WEB_VIEW_FAILED)
                .put("webview_data", webViewData)
                .put("cardid", cardId)
                .build()
                .dispatch()
    }

}
