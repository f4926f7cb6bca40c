/*
 * Renders a card that shows a node's HTML snippet in a WebView sized from that node's height and
 * width. bind stores the passed node as both browseNodeModel and browseNode, so size, content,
 * script bridge and error reports all refer to that same node. It hides the card when there is no
 * HTML or a dimension is zero. Otherwise it sizes the container and the WebView, rounds the card's
 * corners and calls setUpWebViewNode. That method loads the page, attaches the script bridge and
 * installs the page callbacks and the final touch listener.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.WebViewCardListener
import com.talnorix.app.browse.ui.browseutils.JavaScriptInterface
import com.talnorix.app.databinding.WebViewCardWithNoPaddingBinding
import com.talnorix.app.utils.Utils

class WebViewCardWithNoPadding(
    val binding: WebViewCardWithNoPaddingBinding,
    private val cardViewHolderListener: WebViewCardListener?
) : BaseCardViewHolder(binding.root, cardViewHolderListener) {
    /**
     * Holds the bound node for the script bridge and for the error callback, which reads this
     * field when the error fires, not when the client was created.
     */
    private var browseNodeModel: BrowseNodeModel? = null
    /**
     * Public, and set once in init from the base holder's context.
     */
    var groupContext: Context
    private fun getViewGroupParam(
        entityDataModelHeight: Int?,
        entityDataModelWidth: Int?, view: ViewGroup
    ): ViewGroup.LayoutParams {
        // Edits the view's current params object in place; reassigning it to layoutParams prompts
        // a new layout pass.
        val params = view.layoutParams
        setLayoutDimensions(params, entityDataModelHeight, entityDataModelWidth)
        return params
    }

    private fun setCornerRadius(borderRadius: Int) {
        binding.cardView.radius = borderRadius.toFloat()
    }

    private fun setLayoutDimensions(
        params: ViewGroup.LayoutParams,
        height: Int?,
        width: Int?
    ) {
        // Null falls back to MATCH_PARENT, so a missing dimension fills the parent along that
        // axis.
        params.height = height ?: ViewGroup.LayoutParams.MATCH_PARENT
        params.width = width ?: ViewGroup.LayoutParams.MATCH_PARENT
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpWebViewNode(htmlString: String?) {
        binding.webViewNode.settings.javaScriptEnabled = true
        binding.webViewNode.settings.domStorageEnabled = true
        binding.webViewNode.settings.loadsImagesAutomatically = true
        binding.webViewNode.settings.blockNetworkImage = false
        binding.webViewNode.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        // Pins text zoom at 100 percent so the snippet keeps its authored text size inside the
        // fixed card size.
        binding.webViewNode.settings.textZoom = 100
        // Called only from bind with a non-empty string, so toString never produces the text
        // "null"; the null base URL gives the page no origin.
        binding.webViewNode.loadDataWithBaseURL(
            null,
            htmlString.toString(),
            "text/html; charset=utf-8",
            "UTF-8",
            null
        )

        // Scripts reach this object as AndroidInterface, and it receives the same node that bind
        // stored.
        binding.webViewNode.addJavascriptInterface(
            JavaScriptInterface(
                groupContext, cardViewHolderListener, browseNodeModel
            ),
            "AndroidInterface"
        )

        binding.webViewNode.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // The loading animation is hidden at page start and again at finish.
                binding.animation.visibility = View.GONE

            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.animation.visibility = View.GONE
            }

            @RequiresApi(23)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Reports a literal "null" payload and false, with the node's uiNodeID or an empty
                // string when the node is null.
                cardViewHolderListener?.onWebViewLoadData(
                    "null",
                    false,
                    browseNodeModel?.uiNodeID ?: ""
                )
            }
        }
        // Scrollability is read once here; a scrollable node keeps its parent from intercepting its
        // touches. Returning false lets the WebView handle every touch.
        val isScrollable = browseNode?.entityData?.isScrollable == true
        // While the node is scrollable, the request goes to the WebView's direct parent on every
        // event of the gesture, not only on moves.
        binding.webViewNode.setOnTouchListener { v, event ->
            if (isScrollable) v.parent?.requestDisallowInterceptTouchEvent(true)
            return@setOnTouchListener false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(browseNodeModel: BrowseNodeModel?, itemPosition: Int) {
        this.browseNodeModel = browseNodeModel
        // browseNode is the inherited field that setUpWebViewNode reads for isScrollable, so it
        // must be set before that call.
        this.browseNode = browseNodeModel
        // A view keeps a single touch listener, so when the card is shown, setUpWebViewNode
        // replaces this one; it stays in effect only when the card is hidden.
        binding.webViewNode.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_BUTTON_PRESS) {
                binding.webViewNode.requestDisallowInterceptTouchEvent(true)
            }
            return@setOnTouchListener false
        }

        val height = Utils.convertPixelsToDp(
            context, browseNodeModel?.entityData?.height
        )
        val width = Utils.convertPixelsToDp(
            context, browseNodeModel?.entityData?.width
        )
        val htmlString = browseNodeModel?.entityData?.htmlString

        // Example: with htmlString present, width null and a converted height of 200, the card
        // shows 200 tall and as wide as its parent; an empty string hides it whatever the size.
        if (htmlString.isNullOrEmpty()|| (height != null && height == 0) || (width != null && width == 0)) {
            binding.cardView.visibility = View.GONE
        } else {
            binding.cardView.visibility = View.VISIBLE
            // The container and the WebView share one size so the page fills the rounded card.
            binding.webViewNodeRelativeLayout.layoutParams = getViewGroupParam(
                height, width, binding.webViewNodeRelativeLayout
            )
            binding.webViewNode.layoutParams = getViewGroupParam(
                height, width, binding.webViewNode
            )
            setCornerRadius(
                browseNodeModel?.entityData?.cornerRadius ?: 0
            )
            setUpWebViewNode(htmlString)
        }
    }

    init {
        groupContext = context
    }

    companion object {
        /**
         * Inflated without attaching, so the list can attach the item view itself.
         */
        fun from(parent: ViewGroup?, cardViewListener: WebViewCardListener?): WebViewCardWithNoPadding {
            val binding = WebViewCardWithNoPaddingBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent, false
            )
            return WebViewCardWithNoPadding(binding, cardViewListener)
        }
    }
}
