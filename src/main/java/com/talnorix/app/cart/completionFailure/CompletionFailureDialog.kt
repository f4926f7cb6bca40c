/*
 * Shows an alert dialog for a cart completion failure, built from a DialogInfo with an icon, an
 * HTML title and description, and one colored action button. The info is kept as JSON in the
 * fragment arguments and decoded on first use, so the dialog can be rebuilt after recreation. The
 * close button and the action button each call the cart presenter first, then log an analytics
 * event, then dismiss.
 */
package com.talnorix.app.cart.completionFailure

import android.app.AlertDialog
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.talnorix.app.R
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.cart.details.CartDetailsPresenter
import com.talnorix.app.cart.models.DialogInfo
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.databinding.CompletionFailureDialogBinding
import com.talnorix.app.globalPresenterContext.PresenterViewModel
import com.talnorix.app.utils.Utils
import com.talnorix.app.utils.imageloader.JtImageLoader

class CompletionFailureDialog() : DialogFragment() {

    // The fragment manager recreates the dialog (rotation, process restore) with the no-argument
    // constructor: the info comes back from the arguments, and the presenter is then the one the
    // recreated cart screen made active.
    constructor(dialogInfo: DialogInfo, presenter: CartDetailsPresenter) : this() {
        arguments = Bundle().apply { putString("dialog_info", Gson().toJson(dialogInfo)) }
        shownPresenter = presenter
    }

    private var shownPresenter: CartDetailsPresenter? = null

    /**
     * Decoded once, on first read; requireArguments throws if the fragment was created without
     * arguments.
     */
    val dialogInfo: DialogInfo by lazy { Gson().fromJson(requireArguments().getString("dialog_info"), DialogInfo::class.java) }

    val presenter: CartDetailsPresenter
        get() = shownPresenter ?: ViewModelProvider(requireActivity())[PresenterViewModel::class.java].activePresenter as CartDetailsPresenter

    private lateinit var binding: CompletionFailureDialogBinding

    /**
     * Parses a color string such as "#FF0000". An empty or malformed string, for instance when the
     * button has no color, is reported to ErrorConsumer, and the fixed fallback color is returned.
     */
    private fun getTransactionStatusColor(colorString: String): Int {
        val color: Int
        try {
            color = Color.parseColor(colorString)
        } catch (e: IllegalArgumentException) {
            ErrorConsumer.sendError(e)
            return -0xff0100
        }

        return color
    }

    private fun onCancelButtonClickedEvent() {
        AnalyticsEvent.create(Event.ON_COMPLETION_FAILURE_DIALOG_CLOSED)
            .build()
            .dispatch()
    }

    private fun onDialogShownEvent() {
        AnalyticsEvent.create(Event.ON_COMPLETION_FAILURE_DIALOG_SHOWN)
            .build()
            .dispatch()
    }

    private fun onPrimaryButtonClickedEvent() {
        AnalyticsEvent.create(Event.ON_COMPLETION_FAILURE_DIALOG_BUTTON_CLICKED)
            .put("next_page_dlu", dialogInfo.button?.buttonRedirectionUrl.orEmpty())
            .build()
            .dispatch()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        // Inflated with no parent; builder.setView attaches it to the dialog further down.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.completion_failure_dialog, null, false)

        // The shown event fires every time onCreateDialog runs, so a recreated dialog logs it
        // again.
        onDialogShownEvent()

        val buttonBackgroundColor = getTransactionStatusColor(dialogInfo.button?.buttonColor.orEmpty())

        JtImageLoader
            .with(context)
            .load(dialogInfo.iconUrl)
            .into(binding.dialogIcon)

        Utils.setHtmlTextView(binding.dialogTitle,dialogInfo.title)
        Utils.setHtmlTextView(binding.dialogDescription,dialogInfo.description)
        binding.dialogButton.text = dialogInfo.button?.buttonText
        binding.dialogButton.backgroundTintList = ColorStateList.valueOf(buttonBackgroundColor)

        // The presenter is told about the close before the event is logged and the dialog is
        // dismissed.
        binding.crossButton.setOnClickListener {
            presenter.onCloseCompletionFailureDialog()
            onCancelButtonClickedEvent()
            dismiss()
        }

        binding.dialogButton.setOnClickListener {
            // A missing button passes an empty redirection URL both to the presenter and to the
            // analytics event.
            presenter.onButtonClickCompletionFailureDialog(dialogInfo.button?.buttonRedirectionUrl.orEmpty())
            onPrimaryButtonClickedEvent()
            dismiss()
        }

        builder.setView(binding.root)
        return builder.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The AlertDialog built in onCreateDialog already hosts the bound view.
        return null
    }

}
