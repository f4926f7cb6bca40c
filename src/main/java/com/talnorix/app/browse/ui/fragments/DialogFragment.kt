/*
 * Shows a centered, cancelable dialog that hosts an AttachableBrowseNodeFragment and passes it the
 * string arguments this fragment was created with, as a query map. The child card reports back
 * through the WebViewCardListener callbacks. Loads, impressions and CTA taps become analytics
 * events, and a CTA deep link is routed to HomeActivity before the dialog closes. Closing reaches
 * CashbackOffersHandler.onBottomSheetClosed through onDismiss, or directly from onCardDismissed
 * when the fragment can no longer be dismissed.
 */
package com.talnorix.app.browse.ui.fragments

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.talnorix.app.R
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.WebViewCardListener
import com.talnorix.app.cart.infra.CartManager
import com.talnorix.app.cart.infra.CashbackOffersHandler
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.databinding.FragmentDialogBrowseBinding
import com.talnorix.app.home.HomeActivity
import com.talnorix.app.utils.Logger

class DialogFragment : androidx.fragment.app.DialogFragment(), WebViewCardListener {
    private var binding: FragmentDialogBrowseBinding? = null
    /**
     * Filled in onCreate from the arguments and handed to the child fragment in onViewCreated; it
     * stays null when the fragment has no arguments.
     */
    private var queryMap: HashMap<String,String>? = null
    private val cashbackOffersHandler: CashbackOffersHandler =
        CartManager.getInstance().cashbackOffersHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)

        arguments?.let { bundle ->
            val keys = bundle.keySet() 
            // Each argument key maps to its string value, and a missing or non-string value
            // becomes an empty string; for example, "a" holding "x" and "b" holding an Int give
            // {a=x, b=""}.
            queryMap = keys.associateWith { bundle.getString(it) ?: "" } as HashMap<String, String>
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogBrowseBinding.inflate(inflater, container, false)
        isCancelable = true
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        // onDismiss also notifies the handler, so one close can reach onBottomSheetClosed more
        // than once.
        if (isAdded && !isDetached && !isRemoving) {
            cashbackOffersHandler.onBottomSheetClosed()
        }
        super.onDestroyView()
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        cashbackOffersHandler.onBottomSheetClosed()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // A transparent window background lets the layout's own shape show, while the width
            // comes from a fixed dimension and the height follows the content.
            setBackgroundDrawableResource(android.R.color.transparent) 
            setLayout(
                resources.getDimensionPixelSize(R.dimen._360sdp), 
                WindowManager.LayoutParams.WRAP_CONTENT // Adjust height to WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty listener still marks the root as clickable, so taps on it are consumed by the
        // root view.
        binding?.root?.setOnClickListener {
        }

        binding?.crossButton?.setOnClickListener {
            // Dismissing only while attached and not already being removed avoids closing twice,
            // and an IllegalStateException from dismiss is reported as non-fatal instead of
            // crashing.
            if (isAdded && !isDetached && !isRemoving) {
                try {
                    dismiss()
                } catch(e:IllegalStateException) {
                    ErrorConsumer.sendNonFatalMessage(e.message.toString())
                }
            }
        }

        // On restore, the child fragment manager brings back the earlier child itself, so the
        // child is only added on a fresh creation.
        if (savedInstanceState == null) {
            val fragment = AttachableBrowseNodeFragment.newInstance("DIALOG", queryMap)
            childFragmentManager.beginTransaction()
                .replace(R.id.mainCardView, fragment)
                .commit()
        }
    }

    val screenId: String?
        get() = "Dialog Pop Up"

    override fun onCardDismissed() {
        AnalyticsEvent.create(Event.ON_WEBVIEW_DIALOG_CROSS_CLICKED).build().dispatch()
        AnalyticsEvent.create(Event.ON_WEBVIEW_DIALOG_DISMISSED).build().dispatch()
        // When dismiss can run, onDismiss notifies the cashback handler; otherwise no dismiss
        // happens, so the else branch tells the handler directly.
        if (isAdded && !isDetached && !isRemoving) {
            try {
                dismiss()
            } catch(e:IllegalStateException) {
                ErrorConsumer.sendNonFatalMessage(e.message.toString())
            }
        } else {
            cashbackOffersHandler.onBottomSheetClosed()
        }
    }

    override fun onSendImpressionList(data: List<Int>) {
        AnalyticsEvent.create(Event.ON_WEBVIEW_DIALOG_IMPRESSION)
            .put("webview_data", data.toString())
            .build()
            .dispatch()
    }

    override fun onWebViewLoadData(data: String, isHeightWrapContent: Boolean, browseNodeId: String) {
        AnalyticsEvent.create(Event.ON_WEBVIEW_DIALOG_LOADED)
            .put("webview_data", data)
            .put("cardid", browseNodeId)
            .build()
            .dispatch()
    }

    override fun onWebViewCTAClicked(deeplink: String, data: String, groupId: String) {
        try {
            AnalyticsEvent.create(Event.ON_WEBVIEW_DIALOG_CTA_CLICKED)
                .put("url", deeplink)
                .build()
                .dispatch()

            // A null activity, or one that is not HomeActivity, makes the cast null, so the deep
            // link is skipped but the dialog still closes.
            activity.let{
                val homeActivity = it as? HomeActivity
                homeActivity?.handleDeepLink(Uri.parse(deeplink))
            }
            if (isAdded && !isDetached && !isRemoving) {
                try {
                    dismiss()
                } catch(e:IllegalStateException) {
                    ErrorConsumer.sendNonFatalMessage(e.message.toString())
                }
            }
            AnalyticsEvent.create(Event.ON_WEBVIEW_DIALOG_DISMISSED).build().dispatch()
        } catch (e: Exception) {
            Logger.e("TAG","Error handling WebView CTA: ${e.message}")
        }
    }

    override fun onCardClicked(browseNodeModel: BrowseNodeModel?) {
        // do nothing
    }

    override fun onClickCTAActionsAndroid(action: String?) {
        // do nothing
    }

}
