/*
 * Drives the channel page built from a generic browse node. Attaching a view requests the node for
 * this channel, or reuses the node already held, and then renders it. A loaded node is stored in
 * parentBrowseNode before initBrowseView renders it, sends the load event and queues impressions;
 * a node with no children sends an error event instead. Impressions are queued on start and sent
 * on stop.
 */
package com.talnorix.app.channellanding

import com.talnorix.app.R
import com.talnorix.app.browse.models.GenericUiNodeResponse
import com.talnorix.app.browse.ui.presenters.core.BaseBrowsePagePresenter
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject

class ChannelLandingPresenter(
    private val channelId: String
) : BaseBrowsePagePresenter<ChannelLandingView>() {

    private fun genericUIApiCall(){
        // A held node is rendered again on reattach without a network call; otherwise the request
        // uses openInNewPage false, so no blocking loader is shown.
        if (parentBrowseNode==null) {
            makeRequestForGenericUi(getBrowseMerchRequestMap(), false)
        }else {
            initBrowseView()
        }
    }

    private fun getBrowseMerchRequestMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        // The browse request is keyed by node type "channel" plus this channel's id.
        map["node"] = "channel"
        map["channelId"] = channelId
        return map
    }


    override fun initBrowseView() {
        if (isViewAttached.not()) return

        parentBrowseNode?.let {
            if (it.childNodes.isEmpty()) {
                sendOnErrorEmptyBrowsePageEvent()
                return
            }

            if (isViewAttached.not()) return
            view.setBrowseMerch(it, cardAdapterHashMap, cardViewPagerAdapterHashMap, this)
            sendOnLoadBrowseScreenEvent(null)
            processUiNodeLoadActions()
            enqueueImpression()
        }
    }

    override fun makeRequestForGenericUi(
        queryMapFromQuery: HashMap<String, String>,
        openInNewPage: Boolean
    ) {
        // For a new-page request the loader blocks the screen, and the response goes to
        // handleResponseAndOpenNextPage instead of replacing parentBrowseNode.
        if (openInNewPage) {
            view.showBlockingLoader(R.string._loading_msg)
        }

        JumboRepo.getInstance().browse(queryMapFromQuery, object : BaseRestApiCallback<GenericUiNodeResponse>() {
            override fun onFailure(failureObject: RestFailureObject) {
                // The failure event is sent even when the view is detached; the dialog appears
                // only for new-page requests.
                sendOnFailureLoadingBrowseNode(queryMapFromQuery, failureObject)
                if (isViewAttached.not()) return

                if (openInNewPage) {
                    view.dismissLoader()
                    view.showUnableToLoadPageDialog(failureObject)
                }
            }

            override fun onSuccess(response: GenericUiNodeResponse?) {
                if (openInNewPage) {
                    if (isViewAttached.not()) return
                    view.dismissLoader()
                    handleResponseAndOpenNextPage(response, queryMapFromQuery, null)
                    return
                }

                // A null response clears the node, so initBrowseView then renders nothing.
                parentBrowseNode = response?.browseNodeModel
                initBrowseView()
            }
        })
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        view.goBack()
        // Always returns true, so the back press is treated as handled after view.goBack.
        return true
    }

    override fun onStart() {
        super.onStart()
        enqueueImpression()
    }


    override fun onStop() {
        super.onStop()
        sendGroupsImpression(null)
    }

    override fun attachView(view: ChannelLandingView) {
        super.attachView(view)
        genericUIApiCall()
    }
}
