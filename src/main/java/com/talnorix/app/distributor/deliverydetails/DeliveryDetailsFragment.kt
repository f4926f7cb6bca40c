/*
 * Shows one invoice's details for a distributor: the invoice bound into the layout, a list of bill
 * images and a list of transactions, with a view model that loads the data and emits events. The
 * fragment reads the invoice id, distributor name and distributor id from its arguments and hands
 * the invoice id to the view model in onActivityCreated. It then wires up the toolbar, the
 * observers and both adapters. View model events open the payment, gallery or edit screens, a
 * transaction dialog, or a PDF viewer. Fragment results under the payment and edit-invoice keys
 * make it fetch the invoice again.
 */
package com.talnorix.app.distributor.deliverydetails

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.talnorix.app.R
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.databinding.DeliveryDetailsFragmentBinding
import com.talnorix.app.databinding.DialogDistributorTransactionBinding
import com.talnorix.app.distributor.deliverydetails.adapter.ImageAdapter
import com.talnorix.app.distributor.deliverydetails.adapter.TransactionAdapter
import com.talnorix.app.distributor.invoicegallery.InvoiceGalleryFragment
import com.talnorix.app.distributor.models.Transaction
import com.talnorix.app.distributor.payment.RecordPaymentFragment
import com.talnorix.app.distributor.recievedelivery.ReceiveDeliveryFragment
import com.talnorix.app.distributor.recievedelivery.ReceiveDeliveryType
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.EventObserver
import com.talnorix.app.distributor.utils.SimpleListItemDecorator
import com.talnorix.app.distributor.utils.Status
import com.talnorix.app.utils.Utils

class DeliveryDetailsFragment : BaseBaseFragment(), DialogCallback {

    private lateinit var viewModel: DeliveryDetailsViewModel
    private lateinit var binding: DeliveryDetailsFragmentBinding
    private lateinit var transactionAdapter: TransactionAdapter

    /**
     * Holds at most one open transaction dialog so the dialog callbacks and onDestroyView can
     * dismiss it; it is nulled when the view goes away.
     */
    private var dialog: AlertDialog? = null

    private fun openAlertDialog(transaction: Transaction) {
        // Any earlier dialog is dismissed first, so repeated events never stack dialogs.
        dialog?.dismiss()
        val dialogBinding = DialogDistributorTransactionBinding.inflate(layoutInflater, null, false)
        dialogBinding.transaction = transaction
        // The fragment is the dialog's DialogCallback, so the dialog's cancel and close actions
        // come back to onCancelTransactionClicked and onCloseDialogClicked.
        dialogBinding.callback = this
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setView(dialogBinding.root)
        dialog = alertDialogBuilder.create()
        dialog?.show()
    }

    private fun setImageAdapter() {
        val adapter = ImageAdapter(viewModel)
        binding.billList.adapter = adapter
    }

    private fun setObservers() {
        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is registered again for a new view.
        viewModel.invoice.observe(viewLifecycleOwner, {
            binding.invoice = it
        })
        viewModel.recordPaymentEvent.observe(viewLifecycleOwner, EventObserver {
            // The name may be null if it was never put in the arguments; it is passed on
            // unchanged.
            val distributorName = arguments?.getString(ARG_DISTRIBUTOR_NAME)

            fragmentController.replaceFragment(RecordPaymentFragment.newInstance(distributorName, it))
        })
        viewModel.openImageGalleryEvent.observe(viewLifecycleOwner, EventObserver {
            fragmentController.replaceFragment(InvoiceGalleryFragment.newInstance(it))
        })
        viewModel.editInvoiceEvent.observe(viewLifecycleOwner, EventObserver {
            val arg = arguments

            // The edit screen opens only when arguments exist and both distributor id and name are
            // non-empty; otherwise the event does nothing.
            if (arg != null) {
                val distributorId = arg.getString(ARG_DISTRIBUTOR_ID)
                val distributorName = arg.getString(ARG_DISTRIBUTOR_NAME)

                if (!distributorId.isNullOrEmpty() && !distributorName.isNullOrEmpty()) {
                    fragmentController.replaceFragment(ReceiveDeliveryFragment.newInstance(distributorId, distributorName, ReceiveDeliveryType.EDIT, it))
                }
            }
        })

        viewModel.openTransactionDialog.observe(viewLifecycleOwner, EventObserver {
            openAlertDialog(it)
        })
        viewModel.currentViewState.observe(viewLifecycleOwner, {
            updateViewState(it)
        })
        viewModel.sharePdfUrl.observe(viewLifecycleOwner, EventObserver {
            // Builds a view intent typed as PDF for the given URL and wraps it in a chooser; it is
            // started only when the helper reports an activity that can handle it, otherwise
            // nothing happens.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(it), "application/pdf")
            val chooserIntent = Intent.createChooser(intent, null)
            chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (Utils.isActivityForIntentAvailable(requireContext(), chooserIntent)) {
                startActivity(chooserIntent)
            }
        })
    }

    private fun setTransactionAdapter() {
        transactionAdapter = TransactionAdapter(viewModel)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        // The divider decoration is added only if the drawable resolves; otherwise the list has no
        // separators.
        val id = ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler_view)
        if (id != null) {
            val simpleListItemDecorator = SimpleListItemDecorator(id)
            binding.transactions.addItemDecoration(simpleListItemDecorator)
        }
        binding.transactions.layoutManager = linearLayoutManager
        binding.transactions.adapter = transactionAdapter
    }

    private fun setUpToolbar() {

        binding.toolbar.subtitle = arguments?.getString(ARG_DISTRIBUTOR_NAME)

        binding.toolbar.setNavigationOnClickListener {
            fragmentController.goBack()
        }
        binding.toolbar.setOnMenuItemClickListener {
            // Only the edit item is consumed; returning false leaves other items unhandled.
            if (it.itemId == R.id.menu_edit) {
                viewModel.openEditInvoice()
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }
    }

    private fun updateViewState(state: ApiViewState) {
        // Both views are hidden first so each state shows at most one, e.g. ERROR leaves both
        // hidden and shows the error screen instead.
        binding.progressBar.visibility = View.INVISIBLE
        binding.scrollView.visibility = View.INVISIBLE
        when (state.status) {
            Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
            Status.SUCCESS -> binding.scrollView.visibility = View.VISIBLE
            Status.ERROR -> {
                showErrorScreen(state.failureObject)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the same view model instance outlives a recreated view.
        viewModel = ViewModelProviders.of(this).get(DeliveryDetailsViewModel::class.java)

        // The invoice id is set only when present in the arguments.
        arguments?.getString(ARG_INVOICE_ID)?.let {
            viewModel.setInvoiceId(it)
        }

        // Setting the lifecycle owner lets the layout's binding expressions update from the view
        // model's LiveData.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Must run after viewModel and binding are set, because the toolbar handler, observers and
        // adapters all use them.
        setUpToolbar()
        setObservers()
        setImageAdapter()
        setTransactionAdapter()
    }

    override fun getScreenId(): String? {
        return "DeliveryDetailsFragment"
    }

    // mark:- DialogCallback
    override fun onCancelTransactionClicked(transaction: Transaction) {
        // The dialog is closed before the cancel request so it does not stay on screen while the
        // view model works.
        dialog?.dismiss()
        viewModel.cancelTransaction(transaction)
    }

    override fun onCloseDialogClicked() {
        dialog?.dismiss()
    }

    override fun onDestroyView() {
        // Dismissed and cleared before the view is torn down so no dialog outlives the view it was
        // opened from.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate with this fragment as owner; results arrive only once it is
        // started, after onActivityCreated has assigned viewModel.
        parentFragmentManager.setFragmentResultListener(FRAGMENT_RESULT_PAYMENT, this) { key, _  ->
            if (key == FRAGMENT_RESULT_PAYMENT) {
                viewModel.fetchInvoiceDetails()
            }
        }

        parentFragmentManager.setFragmentResultListener(FRAGMENT_EDIT_INVOICE, this) { key, _  ->
            if (key == FRAGMENT_EDIT_INVOICE) {
                viewModel.fetchInvoiceDetails()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is created here; every later setup step reads from it.
        binding = DeliveryDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        private const val ARG_INVOICE_ID = "invoice_id"
        private const val ARG_DISTRIBUTOR_NAME = "distributor_name"
        private const val ARG_DISTRIBUTOR_ID = "distributor_id"

        /**
         * Result keys that other screens can set on the parent fragment manager to trigger a
         * refetch.
         */
        private const val FRAGMENT_RESULT_PAYMENT = "fragment_result_payment"
        private const val FRAGMENT_EDIT_INVOICE = "fragment_result_edit_invoice"

        /**
         * Distributor id and name may be null, and only the invoice id is required; a missing id
         * or name later blocks the edit screen.
         */
        fun newInstance(
                distributorId: String?,
                distributorName: String?,
                invoiceId: String): DeliveryDetailsFragment {
            return DeliveryDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_DISTRIBUTOR_ID, distributorId)
                    putString(ARG_DISTRIBUTOR_NAME, distributorName)
                    putString(ARG_INVOICE_ID, invoiceId)
                }
            }
        }
    }
}
