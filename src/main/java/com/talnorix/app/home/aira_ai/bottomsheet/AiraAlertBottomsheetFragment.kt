/*
 * Shows an alert as a bottom sheet dialog. newInstance packs the alert response, a suggested
 * quantity and a flag into the arguments bundle; onCreate copies them into fields, and setupViews
 * binds them to the layout once the view exists. Button taps report to the AiraAlertListener and
 * then dismiss the sheet, while cancelling the dialog reports a dismissal reason instead. The
 * listener is not kept in the arguments, so a recreated instance has no listener unless
 * setListener is called again, and its calls are then skipped.
 */
package com.talnorix.app.home.aira_ai.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talnorix.app.R
import com.talnorix.app.databinding.FragmentAiraAlertBottomsheetBinding
import com.talnorix.app.products.lists.adapters.ProductSalesInfoAdapter
import com.talnorix.app.products.model.AiraAlertResponse

class AiraAlertBottomsheetFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentAiraAlertBottomsheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    private var airaAlertResponse: AiraAlertResponse? = null
    private var listener: AiraAlertListener? = null
    private var recommendedQuantity: Int? = null
    private var shouldShowNotRecommended: Boolean =false

    interface AiraAlertListener {
        fun onAddSuggestedClicked()
        fun onBuyMoreClicked()
        fun onDismissed(reason: String)
    }

    fun setListener(listener: AiraAlertListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            airaAlertResponse = it.getParcelable(ARG_AIRA_ALERT_RESPONSE)
            // getInt gives 0 when the key is absent, and newInstance always puts the key, so this
            // is never null once arguments are present.
            recommendedQuantity = it.getInt(ARG_RECOMMENDED_QUANTITY)
            shouldShowNotRecommended = it.getBoolean(ARG_NOT_RECOMMENDED)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The design_bottom_sheet container can only be looked up once the dialog is shown.
        // Clearing its background lets the inflated layout's own background show instead of the
        // sheet's default. The sheet opens expanded, so its buttons at the bottom are in reach.
        dialog.setOnShowListener { di ->
            val bsd = di as BottomSheetDialog
            // Expanding on show keeps the action buttons at the bottom of the layout reachable
            // without dragging the sheet up.
            bsd.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            val bottomSheet = bsd.findViewById<View>(com.talnorix.app.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment adds the returned root view to its
        // container itself.
        _binding = FragmentAiraAlertBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Every action reports to the listener before dismiss(), so the host hears of the choice
        // while the sheet is still attached.
        binding.btnNegative.setOnClickListener {
            listener?.onBuyMoreClicked()
            dismiss()
        }

        binding.btnPositive.setOnClickListener {
            listener?.onAddSuggestedClicked()
            dismiss()
        }

        // setOnClickListener replaces the listener set on ivClose above, so tapping close reports
        // "close_icon" and then dismisses.
        binding.ivClose.setOnClickListener {
            listener?.onDismissed("close_icon")
            dismiss()
        }

        // The list gets an adapter only when the response carries alert details; otherwise it is
        // left without an adapter.
        airaAlertResponse?.alertDetails?.let { details ->
            val adapter = ProductSalesInfoAdapter(details)
            binding.rvDetailsList.adapter = adapter
        }

        // Example: with a suggested quantity of 5, the positive button shows no_add_only_pcs
        // formatted with 5.
        if(recommendedQuantity !=null){
            val recommendedQuantity = recommendedQuantity
            binding.btnPositive.text = getString(R.string.no_add_only_pcs, recommendedQuantity)
        }
        // When the flag is false, these texts replace the ones above, including the quantity label
        // on the positive button.
        if (!shouldShowNotRecommended) {
            binding.btnPositive.text = getString(R.string.no_i_dont_want_to_add)
            binding.btnNegative.text = getString(R.string.yes_add_to_cart)
            binding.tvMessage.text =
                getString(R.string.you_have_sufficient_stock_in_your_store_for_this_product)
            binding.tvAiraRecommended.text = getString(R.string.aira_recommended_action)
        }
    }

    /**
     * dismiss() does not pass through onCancel, so button taps never report "back_button"; only
     * cancelling the dialog does.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onDismissed("back_button")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // instance itself lives on.
        _binding = null
    }

    companion object {
        private const val ARG_AIRA_ALERT_RESPONSE = "airaAlertResponse"
        private const val ARG_RECOMMENDED_QUANTITY = "suggested_quantity"
        private const val ARG_NOT_RECOMMENDED = "not_recommended"
        /**
         * Everything is passed through the arguments bundle so the values survive the fragment
         * being recreated.
         */
        fun newInstance(airaAlertResponse: AiraAlertResponse,suggestedQuantity: Int,notRecommended: Boolean) =
            AiraAlertBottomsheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_AIRA_ALERT_RESPONSE, airaAlertResponse)
                    putInt(ARG_RECOMMENDED_QUANTITY, suggestedQuantity)
                    putBoolean(ARG_NOT_RECOMMENDED, notRecommended)
                }
            }
    }
}
