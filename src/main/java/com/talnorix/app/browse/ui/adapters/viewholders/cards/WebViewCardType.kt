/*
 * Shows HTML from the node in a WebView inside a card sized from the node's height and width. bind
 * stores the node and hides the card when the HTML is empty or a dimension is zero. Otherwise it
 * sizes the card and WebView and calls setUpWebViewNode. That method configures and loads the
 * WebView, exposes a JavaScript bridge built from the node and listener, reports load errors to
 * the listener, and shows any overlay badge after a one-second delay.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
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
import com.talnorix.app.core.Constants
import com.talnorix.app.databinding.WebviewNodeLayoutBinding
import com.talnorix.app.utils.Utils

class WebViewCardType(
  val binding: WebviewNodeLayoutBinding,
  private val cardListener: WebViewCardListener?
) : BaseCardViewHolder(binding.root, cardListener) {
  /**
   * Kept alongside the inherited browseNode for the JavaScript bridge and the error callback.
   */
  private var browseNodeModel: BrowseNodeModel? = null
  companion object {
    fun from(parentView: ViewGroup?, listener: WebViewCardListener?): WebViewCardType{
      val binding = WebviewNodeLayoutBinding.inflate(LayoutInflater.from(parentView?.context), parentView, false)
      return WebViewCardType(binding, listener)
    }
  }

  /**
   * Captured once at construction from the base holder's context.
   */
  private var groupContext: Context = context

  @SuppressLint("ClickableViewAccessibility")
  private fun setUpWebViewNode(htmlData: String?) {
    binding.webViewNode.settings.javaScriptEnabled = true
    binding.webViewNode.settings.domStorageEnabled = true
    binding.webViewNode.settings.loadsImagesAutomatically = true
    binding.webViewNode.settings.blockNetworkImage = false
    binding.webViewNode.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
    // Fixed at 100 so the system font scale does not resize the HTML text.
    binding.webViewNode.settings.textZoom = 100
    // A null base URL loads the markup with no page origin; bind only calls this with non-empty
    // HTML.
    binding.webViewNode.loadDataWithBaseURL(null, htmlData.toString(), "text/html; charset=utf-8", "UTF-8", null)
    // Page script reaches this bridge as window.AndroidInterface.
    binding.webViewNode.addJavascriptInterface(JavaScriptInterface(groupContext, cardListener, browseNodeModel), "AndroidInterface")
    binding.webViewNode.webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView, url: String) {
        binding.animation.visibility = View.GONE
      }

      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        binding.animation.visibility = View.GONE
      }

      @RequiresApi(api = Build.VERSION_CODES.M)
      override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (cardListener != null) {
            val hasSyncRequest: Boolean = false
            val consumedWebviewEventCount = "null"
            val webViewNodeID: String = browseNodeModel?.getUINodeID() ?: ""
            cardListener.onWebViewLoadData(consumedWebviewEventCount, hasSyncRequest, webViewNodeID);
        }
      }
    }
    // A scrollable card keeps its parent from intercepting its touch events
    val isScrollable: Boolean? = browseNode?.entityData?.isScrollable
    // This replaces the touch listener set in bind. Returning false lets the WebView handle the
    // event.
    binding.webViewNode.setOnTouchListener { view, _ ->
      if (isScrollable == true) {
        // Keeps an enclosing scrolling list from taking the gesture away from a scrollable page.
        view.parent?.requestDisallowInterceptTouchEvent(true)
      }
      false
    }

    // Runs on the main thread after one second; the !! relies on shouldShowOverlay returning true
    // only for a non-null node.
    Handler(Looper.getMainLooper()).postDelayed({
      if(shouldShowOverlay(browseNode)) {
        initializeOverlay(browseNode!!)
      }
    }, 1000)
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun bind(browseNodeModel: BrowseNodeModel?, position: Int) {
    this.browseNodeModel = browseNodeModel
    this.browseNode = browseNodeModel
    binding.webViewNode.setOnTouchListener { _, event ->
      if (event.action == MotionEvent.ACTION_BUTTON_PRESS) {
        binding.webViewNode.requestDisallowInterceptTouchEvent(true)
      }
      false
    }
    val height = Utils.convertPixelsToDp(context, browseNodeModel?.entityData?.height)
    val width = Utils.convertPixelsToDp(context, browseNodeModel?.entityData?.width)
    val htmlData = browseNodeModel?.entityData?.htmlString;

    // A null dimension does not hide the card; it later becomes MATCH_PARENT.
    if(htmlData.isNullOrEmpty() || (height!=null && height==0) || (width!=null && width==0)) {
      //hiding the view
      binding.cardView.visibility = GONE
    } else {
      binding.cardView.visibility = VISIBLE
      // With an overlay, the container grows by ADDITIONAL_LAYOUT_HEIGHT while the WebView keeps
      // the node height, leaving room for the badge; a null height stays null.
      val adjustedHeight = if(shouldShowOverlay(browseNodeModel)) {
        height?.plus(Constants.ADDITIONAL_LAYOUT_HEIGHT)
      } else {
        height
      }
      binding.webViewNodeRelativeLayout.layoutParams = getViewGroupParam(adjustedHeight, width, binding.webViewNodeRelativeLayout)
      binding.webViewNode.layoutParams = getViewGroupParam(height, width, binding.webViewNode)
      val radius = browseNodeModel?.entityData?.cornerRadius ?: 0
      setCornerRadius(radius)
      setUpWebViewNode(htmlData)
    }


  }

  /**
   * Mutates and returns the view's existing params; assigning them back to layoutParams requests a
   * new layout.
   */
  private fun getViewGroupParam(height: Int?, width: Int?, group: ViewGroup): ViewGroup.LayoutParams {
    var mParams = group.layoutParams
    setLayoutDimensions(mParams, height, width)
    return mParams
  }

  private fun setCornerRadius(radius: Int) {
    binding.cardView.radius = radius.toFloat()
  }

  private fun setLayoutDimensions(params: ViewGroup.LayoutParams, height: Int?, width: Int?) {
    params.height = height ?: ViewGroup.LayoutParams.MATCH_PARENT
    params.width = width ?: ViewGroup.LayoutParams.MATCH_PARENT
  }

  override fun initializeOverlay(browseNode: BrowseNodeModel) {
    setOverlayBadge(browseNode)
  }

  override fun shouldShowOverlay(browseNode: BrowseNodeModel?): Boolean {
    return browseNode?.overlayConfig != null
  }
}
