/*
 * Shows the screen for recording a payment against an invoice. It passes the invoice and the
 * subtitle text through arguments to a RecordPaymentViewModel and reacts to that view model's
 * one-shot events. onCreateView inflates the binding first. onActivityCreated then creates the
 * view model, hands it the invoice, and sets up the payment-mode grid, toolbar and observers in
 * that order, because each of them needs both the binding and the view model. The date picker
 * opens when the view model asks for it, and the chosen time comes back through a fragment result
 * listener registered in onCreate.
 */
package com.talnorix.app.distributor.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.databinding.RecordPaymentFragmentBinding
import com.talnorix.app.distributor.models.Invoice
import com.talnorix.app.distributor.payment.adapter.DisplayBOAdapter
import com.talnorix.app.distributor.utils.DatePickerFragment
import com.talnorix.app.distributor.utils.EventObserver

@StabilityInferred(parameters = 0)
class RecordPaymentFragment : BaseBaseFragment(){

    companion object {
        /**
         * The id is stored under "distributor_name" and later becomes the toolbar subtitle. The
         * invoice is stored as a Serializable and read back in onActivityCreated.
         */
        fun newInstance(id: String?, invoice: Invoice): RecordPaymentFragment {
            return RecordPaymentFragment().apply {
                val bundle = Bundle()
                bundle.putString("distributor_name", id)
                bundle.putSerializable("invoice", invoice)

                arguments = bundle
            }
        }
    }

    private lateinit var viewModel: RecordPaymentViewModel
    private lateinit var binding: RecordPaymentFragmentBinding
    private lateinit var adapter : DisplayBOAdapter

    private fun setAdapter() {
        adapter = DisplayBOAdapter(viewModel)
        binding.rvPaymentModes.adapter = adapter
        // Lays out three payment-mode cells per row.
        binding.rvPaymentModes.layoutManager = GridLayoutManager(context, 3)
    }

    private fun setObservers() {
        // A selection changes the list items in place, so the whole grid is redrawn.
        viewModel.forceNotifyEvent.observe(viewLifecycleOwner, EventObserver {
            adapter.notifyDataSetChanged()
        })

        // This empty observer keeps billAmountTrigger active. Its map body, which copies the typed
        // amount into the request, runs only while something observes it.
        viewModel.billAmountTrigger.observe(viewLifecycleOwner, Observer { })

        viewModel.paymentDoneEvent.observe(viewLifecycleOwner, EventObserver {
            // Tells listeners on the parent fragment manager that the distributor changed and that
            // a payment was recorded, and then leaves the screen.
            parentFragmentManager.setFragmentResult(
                "fragment_result_distributor_updated", bundleOf(
                    "distributor_updated" to true
                )
            )
            parentFragmentManager.setFragmentResult(
                "fragment_result_payment", bundleOf()
            )
            fragmentController.goBack()
        })

        viewModel.openDateSelector.observe(viewLifecycleOwner, EventObserver {
            DatePickerFragment.newInstance(it)
                .show(parentFragmentManager, "datePicker")
        })
    }

    private fun setUpToolbar() {
        binding.toolbar.subtitle = arguments?.getString("distributor_name")
        binding.toolbar.setNavigationOnClickListener {
            fragmentController.goBack()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(RecordPaymentViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        val invoice = arguments?.getSerializable("invoice") as Invoice?
        binding.invoice = invoice
        viewModel.setInvoiceId(invoice)

        setAdapter()
        setUpToolbar()
        setObservers()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is tied to this fragment's lifecycle, so the time picked in
        // DatePickerFragment is delivered only while this fragment is started. By then
        // onActivityCreated has already set viewModel.
        parentFragmentManager.setFragmentResultListener(
            "fragment_result_date_picker", this, { _, bundle ->
                val time = bundle.getLong("time")
                viewModel.updateTransactionTime(time)
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecordPaymentFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun getScreenId(): String? {
        return "Record Payment"
    }
}
