/*
 * Shows one distributor's details and invoice list, loading both through
 * DistributorDetailViewModel for the id passed in by newInstance. onCreateView inflates the
 * binding first; onActivityCreated then creates the view model, starts the fetch, attaches the
 * invoice adapter and subscribes to the view model's LiveData. User actions from the layout,
 * toolbar and adapter call view model methods. Those methods post LEvent values, which the
 * observers here turn into fragment replacements through fragmentController or into a WhatsApp
 * chooser.
 */
package com.talnorix.app.distributor.distributordetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.talnorix.app.R
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.databinding.DistributorDetailFragmentBinding
import com.talnorix.app.distributor.deliverydetails.DeliveryDetailsFragment
import com.talnorix.app.distributor.distributordetail.adapter.InvoiceListAdapter
import com.talnorix.app.distributor.editdistributor.EditDistributorFragment
import com.talnorix.app.distributor.models.Distributor
import com.talnorix.app.distributor.recievedelivery.ReceiveDeliveryFragment
import com.talnorix.app.distributor.utils.EventObserver
import com.talnorix.app.utils.Utils

class DistributorDetailFragment : BaseBaseFragment() {

    private lateinit var binding: DistributorDetailFragmentBinding

    private lateinit var viewModel: DistributorDetailViewModel
    private lateinit var listAdapter: InvoiceListAdapter

    private fun setObservers() {
        // Invoice clicks arrive as a (distributor, invoiceId) pair, so the delivery details screen
        // gets the distributor's id and name along with the invoice id.
        viewModel.invoiceClickEvent.observe(viewLifecycleOwner, EventObserver { data ->
            val (distributor, invoiceId) = data
            fragmentController.replaceFragment(
                DeliveryDetailsFragment.newInstance(
                    distributor.distributorId,
                    distributor.distributorName,
                    invoiceId
                )
            )
        })

        viewModel.editDistributorEvent.observe(viewLifecycleOwner, EventObserver { distributor ->
            fragmentController.replaceFragment(EditDistributorFragment.newInstance(distributor))
        })

        // If the distributor has a null distributorId, nothing happens, so ReceiveDeliveryFragment
        // is only ever opened with a non-null id.
        viewModel.openReceiveDelivery.observe(viewLifecycleOwner, EventObserver { distributor ->
            distributor.distributorId?.let { distributorId ->
                fragmentController.replaceFragment(
                    ReceiveDeliveryFragment.newInstance(
                        distributorId,
                        distributor.distributorName
                    )
                )
            }
        })

        // Pushing the loaded distributor into the binding refreshes the data-bound detail fields.
        viewModel.distributor.observe(viewLifecycleOwner, Observer<Distributor> { distributor ->
            binding.distributor = distributor
        })

        viewModel.openWhatsApp.observe(viewLifecycleOwner, EventObserver { phoneNumber ->
            val whatsAppURI = Uri.parse("https://wa.me/$phoneNumber")
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = whatsAppURI
            }
            // The chooser starts only if some activity can handle it; otherwise the tap does
            // nothing, rather than startActivity throwing ActivityNotFoundException.
            Intent.createChooser(intent, null).apply {
                if (Utils.isActivityForIntentAvailable(requireContext(), this))
                    startActivity(this)
            }
        })
    }

    private fun setToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            fragmentController.goBack()
        }

        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // let { true } reports the edit item as handled whether or not the view model had
                // a distributor to edit.
                R.id.menu_edit -> viewModel.openEditDistributor().let { true }
                else -> false
            }
        }
    }


    private fun setupListAdapter() {
        // The adapter receives the view model itself, so its rows can call view model methods such
        // as onInvoiceClicked.
        listAdapter = InvoiceListAdapter(viewModel)
        binding.invoiceList.adapter = listAdapter
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // viewModel must be assigned before setupListAdapter and setObservers, because both read
        // this lateinit field; binding was already set in onCreateView.
        viewModel = ViewModelProviders.of(this).get(DistributorDetailViewModel::class.java)
        binding.viewModel = viewModel
        // With viewLifecycleOwner, data-bound LiveData stops updating the layout once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // A missing argument is passed to getDetails as null without any check here.
        val distributorId = arguments?.getString("distributor_id")
        viewModel.getDetails(distributorId)
        setupListAdapter()
        setObservers()
        setToolbar()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DistributorDetailFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getScreenId(): String {
        return "DistributorDetailFragment"
    }

    companion object {
        /**
         * The id is stored under the same "distributor_id" key that onActivityCreated reads back.
         */
        fun newInstance(distributorId: String) = DistributorDetailFragment().apply {
            arguments = Bundle().apply {
                putString("distributor_id", distributorId)
            }
        }
    }

}
