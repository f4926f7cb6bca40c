/*
 * Shows a CreditNewFragment as a child inside this fragment's own layout and obtains a
 * CreditNewWrapViewModel. The binding is inflated in onCreateView, and the ViewModel and child
 * fragment are set up afterwards in onActivityCreated.
 */
package com.talnorix.app.creditnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.talnorix.app.R
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.databinding.CreditNewWrapFragmentBinding

class CreditNewWrapFragment : BaseBaseFragment() {
    private lateinit var binding: CreditNewWrapFragmentBinding

    private lateinit var viewModel: CreditNewWrapViewModel

    companion object {
        fun newInstance() =
                CreditNewWrapFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            CreditNewWrapFragmentBinding.inflate(inflater, container, false).run {
                // The binding is kept for later use; only its root is handed back as the view.
                binding = this
                return root
            }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(CreditNewWrapViewModel::class.java)
        // After recreation the child fragment manager restores the existing child, so this check
        // stops a second CreditNewFragment being stacked on the first.
        if (childFragmentManager.findFragmentById(R.id.fragment) == null) {
            childFragmentManager.beginTransaction().apply {
                add(R.id.fragment, CreditNewFragment.newInstance())
                commit()
            }
        }
    }

    /**
     * Fixed screen identifier reported to the base fragment.
     */
    override fun getScreenId() = "CreditNewWrapFragment"
}
