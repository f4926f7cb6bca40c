/*
 * Renders a card whose content is an HTML snippet shown in a WebView, with an optional close
 * button. bind receives a group node and takes its first child as the content node. It then either
 * hides the card or sizes it from that child's height and width, and configures and loads the
 * WebView through setUpWebViewNode. Page callbacks hide the loading animation and report load
 * errors to the listener with the child's uiNodeID. The close button is shown when either node is
 * dismissable, and its click reports the group node's dismiss id and params.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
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
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.WebViewWithDismissCartListener
import com.talnorix.app.browse.ui.browseutils.JavaScriptInterface
import com.talnorix.app.databinding.BrowseCardWebviewWithDismissBinding
import com.talnorix.app.utils.Utils

class WebViewCardViewWithDismiss(
    private val binding: BrowseCardWebviewWithDismissBinding,
    private val cardViewHolderListener: WebViewWithDismissCartListener?
) : BaseCardViewHolder(binding.root, cardViewHolderListener) {
    /**
     * The node passed to bind, kept so that a close click reads the group's dismiss id and params
     * rather than the child's.
     */
    private var groupBrowseNode: BrowseNodeModel? = null
    /**
     * Set once in init from the base holder's context and handed to each JavaScriptInterface this
     * holder creates.
     */
    private var groupContext: Context
    private fun getViewGroupParam(
        entityDataModelHeight: Int?,
        entityDataModelWidth: Int?, view: ViewGroup
    ): ViewGroup.LayoutParams {
        // Mutates the view's existing params object in place and returns it; the caller reassigns
        // it so the view lays itself out again.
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
        // A null dimension falls back to MATCH_PARENT, so a node with only a width still fills its
        // parent vertically.
        params.height = height ?: ViewGroup.LayoutParams.MATCH_PARENT
        params.width = width ?: ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun setUpWebViewNode(htmlString: String?) {
        binding.webViewNode.settings.javaScriptEnabled = true
        binding.webViewNode.settings.domStorageEnabled = true
        binding.webViewNode.settings.loadsImagesAutomatically = true
        binding.webViewNode.settings.blockNetworkImage = false
        binding.webViewNode.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        // Pins text zoom at 100 percent so the snippet keeps its authored text size inside the
        // fixed card dimensions.
        binding.webViewNode.settings.textZoom = 100
        // Transparent so the card view's background and rounded corners show behind the page.
        binding.webViewNode.setBackgroundColor(Color.TRANSPARENT)
        // The null base URL gives the snippet no origin; bind calls this only with a non-empty
        // string, so toString never turns null into the text "null" here.
        binding.webViewNode.loadDataWithBaseURL(
            null,
            htmlString.toString(),
            "text/html; charset=utf-8",
            "UTF-8",
            null
        )

        // Page scripts reach this object as AndroidInterface, and it is built with the child node
        // held in browseNode rather than the group.
        binding.webViewNode.addJavascriptInterface(
            JavaScriptInterface(
                groupContext, cardViewHolderListener, browseNode
            ),
            "AndroidInterface"
        )

        binding.webViewNode.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // The loading animation is hidden as soon as loading starts, not only when it
                // finishes.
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
                // Reports a literal "null" payload and false, with the child's uiNodeID or an
                // empty ID when there is no child.
                cardViewHolderListener?.onWebViewLoadData(
                    "null",
                    false,
                    browseNode?.uiNodeID ?: ""
                )
            }
        }
    }

    override fun bind(browseNodeModel: BrowseNodeModel?, itemPosition: Int) {
        this.groupBrowseNode = browseNodeModel
        // Only the first child is used; a group with no children leaves browseNode null, so
        // htmlString is null and the card is hidden.
        this.browseNode = browseNodeModel?.childNodes?.firstOrNull()
        binding.webViewNode.setOnTouchListener(View.OnTouchListener { v: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                // The request travels up the parent chain, so once a drag starts, enclosing
                // scrolling containers stop taking the gesture; returning false still leaves the
                // touch to the WebView.
                binding.webViewNode.requestDisallowInterceptTouchEvent(true)
            }
            return@OnTouchListener false
        })

        val height = Utils.convertPixelsToDp(
            context, browseNode?.entityData?.height
        )
        val width = Utils.convertPixelsToDp(
            context, browseNode?.entityData?.width
        )
        val htmlString = browseNode?.entityData?.htmlString
        // Example: a non-empty htmlString with a converted height of 0 hides the card, while a
        // null height and a width of 300 shows it 300 wide at full parent height.
        if (htmlString.isNullOrEmpty()|| (height != null && height == 0) || (width != null && width == 0)) {
            binding.cardView.visibility = View.GONE
        } else {
            binding.cardView.visibility = View.VISIBLE
            // The container and the WebView get the same size so the page fills the rounded card.
            binding.webViewNodeRelativeLayout.layoutParams = getViewGroupParam(
                height, width, binding.webViewNodeRelativeLayout
            )
            binding.webViewNode.layoutParams = getViewGroupParam(
                height, width, binding.webViewNode
            )
            setCornerRadius(
                browseNode?.entityData?.cornerRadius ?: 0
            )
            setUpWebViewNode(htmlString)
        }



        // INVISIBLE rather than GONE keeps the close area's space in the layout when neither node
        // is dismissable.
        if(groupBrowseNode?.isDismissable == true || browseNode?.isDismissable==true) binding.closeLayout.visibility = View.VISIBLE
        else binding.closeLayout.visibility = View.INVISIBLE

        binding.closeLayout.setOnClickListener {
            // Both values are read at click time from the group node, so they reflect whichever
            // group is bound when the button is pressed.
            val dismissId = getNodeDismissId(groupBrowseNode)
            val dismissParams = getNodeDismissParams(groupBrowseNode)
            cardViewHolderListener?.onDismissNode(dismissId, dismissParams)
        }
    }

    init {
        groupContext = context
    }

    companion object {
        fun from(parent: ViewGroup?,cardViewListener: WebViewWithDismissCartListener?): WebViewCardViewWithDismiss {
            // attachToRoot is false, so the view only takes the parent's layout params and is
            // attached later by the list.
            val binding = BrowseCardWebviewWithDismissBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent, false
            )
            return WebViewCardViewWithDismiss(binding, cardViewListener)
        }
    }
}
