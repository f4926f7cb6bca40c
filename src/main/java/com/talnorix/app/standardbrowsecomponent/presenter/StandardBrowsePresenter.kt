/*
 * Loads one browse page and hands it to the caller through the setBrowseData function given at
 * construction. Attaching a view starts the flow. With no parent node yet, the query map goes to
 * the browse repository, and a successful reply becomes the parent node. initBrowseView then
 * pushes that node to setBrowseData along with the base class's card adapter maps, with this
 * presenter as the click listener. Requests flagged to open a new page instead show a blocking
 * loader and hand the reply to the base class's next-page handling.
 */
package com.talnorix.app.standardbrowsecomponent.presenter

import com.talnorix.app.R
import com.talnorix.app.browse.listeners.OnBrowseCardClickListener
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.models.GenericUiNodeResponse
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter
import com.talnorix.app.browse.ui.presenters.core.BaseBrowsePagePresenter
import com.talnorix.app.browse.ui.views.core.BaseBrowsePageView
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject

import java.util.HashMap

class StandardBrowsePresenter(
    private val requestMap: HashMap<String, String>,
    private val setBrowseData:(BrowseNodeModel, HashMap<BrowseNodeModel, CardRecyclerViewAdapter>,
                               HashMap<BrowseNodeModel, CardViewPagerAdapter>, OnBrowseCardClickListener) -> Unit

) : BaseBrowsePagePresenter<BaseBrowsePageView>() {

    /**
     * A node already held, for example on a second attach, is shown again without being fetched
     * again.
     */
    private fun genericUIApiCall() {
        if (parentBrowseNode == null)
            makeRequestForGenericUi(requestMap, false)
        else
            initBrowseView()
    }

    override fun initBrowseView() {
        // Returns quietly when the view is detached or the fetch gave no model, so nothing is
        // shown and no event is sent.
        if (!isViewAttached) return
        if (parentBrowseNode == null) return

        // An empty page sends an error event instead of passing anything to setBrowseData.
        if (parentBrowseNode!!.childNodes.isEmpty()) {
            sendOnErrorEmptyBrowsePageEvent()
            return
        }
        if (!isViewAttached) return
        setBrowseData(
            parentBrowseNode!!,
            cardAdapterHashMap, cardViewPagerAdapterHashMap, this
        );
        // After the data is set, sends the load event, runs the node's load actions and queues
        // impressions, in that order.
        sendOnLoadBrowseScreenEvent(null)
        processUiNodeLoadActions()
        enqueueImpression()
    }

    override fun makeRequestForGenericUi(
        queryMapFromQuery: HashMap<String, String>,
        openInNewPage: Boolean
    ) {

        if (openInNewPage) {
            // Only new-page requests block the screen; in-place loads show no loader.
            view.showBlockingLoader(R.string._loading_msg)
        }

        JumboRepo.getInstance().browse(
            queryMapFromQuery,
            object : BaseRestApiCallback<GenericUiNodeResponse>() {
                override fun onFailure(failureObject: RestFailureObject) {
                    // The failure event is sent even if the view has detached; only the loader and
                    // dialog need an attached view.
                    sendOnFailureLoadingBrowseNode(queryMapFromQuery, failureObject)
                    if (!isViewAttached) return
                    if (openInNewPage) {
                        view.dismissLoader()
                        view.showUnableToLoadPageDialog(failureObject)
                    }
                }

                override fun onSuccess(response: GenericUiNodeResponse?) {
                    if (openInNewPage) {
                        // For new-page requests, a detached view drops the reply. The in-place
                        // branch stores the node anyway and leaves the attach check to
                        // initBrowseView.
                        if (!isViewAttached) return
                        view.dismissLoader()
                        handleResponseAndOpenNextPage(
                            response,
                            queryMapFromQuery,
                            null
                        )
                    } else {
                        // A null reply or model leaves parentBrowseNode null, which initBrowseView
                        // treats as nothing to show.
                        parentBrowseNode = response?.browseNodeModel
                        initBrowseView()
                    }
                }
            }
        )
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        // Always consumes the back press, asking the view to go back after the base handling.
        view.goBack()
        return true
    }

    override fun onStart() {
        super.onStart()
        enqueueImpression()
    }

    override fun onStop() {
        super.onStop()
        // Sends group impressions when stopping, balancing the queueing done in onStart.
        sendGroupsImpression(null)
    }

    override fun attachView(view: BaseBrowsePageView) {
        super.attachView(view)
        // The fetch starts only after the base attach, so a node already held can pass the attach
        // checks in initBrowseView.
        genericUIApiCall()
    }
}
