/*
 * Shows a confirmation screen after a distributor is added, filled from a
 * DistributorResultParcelable passed in the arguments Bundle. newInstance stores the parcelable
 * under a key that onCreate reads back, so both must use the same string. The view binding exists
 * from onCreateView until onDestroyView, and setValues runs in onViewCreated once it is set.
 * Toolbar navigation, the Done button and the back press all leave through clearBackStack.
 */
package com.talnorix.app.credit3p.prsentation.adddistributorresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talnorix.app.R
import com.talnorix.app.core.BaseFragment
import com.talnorix.app.credit3p.prsentation.adddistributorscreen.AddDistributorDetailFragment
import com.talnorix.app.databinding.FragmentAddDistributorResultBinding
import com.talnorix.app.messages.MessagesManager

class AddDistributorResultFragment : BaseFragment() {

    private var _binding: FragmentAddDistributorResultBinding? = null

    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding: FragmentAddDistributorResultBinding
        get() = checkNotNull(_binding)

    private var distributorResultParcelable: DistributorResultParcelable? = null

    companion object {
        const val TAG = "AddDistributorResultFragment"

        @JvmStatic
        fun newInstance(distributorResultParcelable: DistributorResultParcelable): AddDistributorResultFragment {
            val fragment = AddDistributorResultFragment()
            val bundle = Bundle()
            bundle.putParcelable("distributorResultParcelable", distributorResultParcelable)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            distributorResultParcelable = it.getParcelable("distributorResultParcelable")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddDistributorResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = MessagesManager.getString(R.string._add_distributor_title)
        binding.toolbar.setNavigationOnClickListener {
            clearBackStack()
        }
        setValues()
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.btnDone.setOnClickListener {
            clearBackStack()
        }
    }

    private fun setValues() {
        binding.tvDistributorAddedDesc.text = distributorResultParcelable?.distributorName +
            " " + MessagesManager.getString(R.string._distributor_added_message)
        binding.tvStatus.text = distributorResultParcelable?.status
        // The country prefix is fixed, so a stored number 9876543210 is shown as +91 9876543210.
        binding.tvPhoneNumber.text = "+91 " + distributorResultParcelable?.distributorPhoneNumber
        binding.tvDistributorName.text = distributorResultParcelable?.distributorName
    }

    override fun bindViews(view: View) {

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_add_distributor_result
    }

    private fun clearBackStack() {
        // This single call serves the toolbar, the Done button and the back press, so changing its
        // target or flag changes every exit from this screen.
        fragmentController.clearFragmentBackStack(AddDistributorDetailFragment::class.java.canonicalName, true)
    }

    override fun onBackPressed(): Boolean {
        clearBackStack()
        // Returning true marks the back press as handled by this fragment.
        return true
    }

    /**
     * The screen id reuses TAG, so renaming TAG changes the id this screen reports.
     */
    override fun getScreenId(): String = TAG
}
