/*
 * Shows a toolbar screen that embeds the distributor index as a child fragment. onCreateView
 * inflates the binding first, and onActivityCreated, which runs later, relies on it to fetch the
 * view model, hook the back arrow to fragmentController, set the localized title and attach the
 * child once.
 */
package com.talnorix.app.distributor.wrapperfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.talnorix.app.R
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.databinding.DistributorWrapFragmentBinding
import com.talnorix.app.distributor.index.DistributorIndexFragment
import com.talnorix.app.messages.MessagesManager

class DistributorWrapFragment : BaseBaseFragment() {

    private lateinit var viewModel: DistributorWrapViewModel
    private lateinit var binding: DistributorWrapFragmentBinding

    companion object {
        fun newInstance() = DistributorWrapFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DistributorWrapFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so it survives configuration changes for as
        // long as this fragment does.
        viewModel = ViewModelProviders.of(this).get(DistributorWrapViewModel::class.java)
        // The toolbar's navigation icon hands back navigation to the shared fragmentController.
        binding.toolbar.setNavigationOnClickListener { fragmentController.goBack() }
        binding.toolbar.title = MessagesManager.getString(R.string._distributors)
        // Puts the distributor index into this layout's R.id.fragment container through the child
        // manager, only when no index fragment is already held there.
        if (childFragmentManager.findFragmentById(R.id.fragment) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fragment, DistributorIndexFragment.newInstance())
                .commit()
        }
    }

    /**
     * Returns a fixed name for this screen.
     */
    override fun getScreenId(): String {
        return "DistributorWrapFragment"
    }
}
