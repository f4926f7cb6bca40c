/*
 * Collects a distributor's name and phone number, tracks both as the user types so the confirm
 * button's opacity shows whether the input is acceptable, and on confirm hands a request to
 * AddDistributorViewModel. Results come back through three LiveData streams observed against the
 * view lifecycle. A loading flag toggles the progress bar, a failure shows an error dialog, and a
 * success response replaces this screen with AddDistributorResultFragment. onViewCreated wires the
 * text watchers, observers and click listeners, and the binding is only valid between onCreateView
 * and onDestroyView.
 */
package com.talnorix.app.credit3p.prsentation.adddistributorscreen

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.talnorix.app.R
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.credit3p.data.remote.dto.request.adddistributor.AddDistributorRequestDto
import com.talnorix.app.credit3p.data.remote.dto.response.adddistributor.AddDistributorResponseDto
import com.talnorix.app.credit3p.prsentation.adddistributorresult.AddDistributorResultFragment
import com.talnorix.app.credit3p.prsentation.adddistributorresult.DistributorResultParcelable
import com.talnorix.app.databinding.FragmentAddDistributorDetailBinding
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.utils.setUpToolBar

class AddDistributorDetailFragment : BaseBaseFragment() {
    companion object {
        const val TAG = "Add Distributor Detail Fragment"

        @JvmStatic
        fun newInstance() = AddDistributorDetailFragment()
    }

    private val viewModel: AddDistributorViewModel by viewModels()
    private var _binding: FragmentAddDistributorDetailBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, so any callback that
     * touches binding must be tied to the view lifecycle.
     */
    private val binding get() = _binding!!
    /**
     * The custom setter re-evaluates the button after every change, so assigning from the text
     * watcher is enough to keep the button's look in step with the input.
     */
    private var currentDistributorName = ""
        set(value) {
            field = value
            updateButtonState()
        }
    private var currentPhoneNumber = ""
        set(value) {
            field = value
            updateButtonState()
        }

    override fun getScreenId(): String {
        return TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddDistributorDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy, since the
        // fragment itself can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setUpToolBar(R.string._add_distributor_title, this)

        // updateButtonState runs only on text changes, so until the first edit the button shows
        // whatever alpha the layout gives it.
        addTextWater()
        setObservers()
        setClickListeners()

    }

    private fun addTextWater() {
        binding.etDistributorName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //NA
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // onTextChanged fires on every edit, including deletions, so clearing the field
                // sets the name back to empty and dims the button.
                currentDistributorName = s.toString()
            }

            override fun afterTextChanged(s: Editable) {
                //NA
            }
        })

        binding.etDistributorPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //NA
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Length is counted in raw characters, so spaces or a prefix typed into the field
                // count toward the 10 required.
                currentPhoneNumber = s.toString()
            }

            override fun afterTextChanged(s: Editable) {
                //NA
            }
        })

    }


    private fun openDistributorResultFragment(addDistributorResponseDto: AddDistributorResponseDto) {
        // The name falls back from point-of-contact name to business name to an empty string, and
        // phone and status fall back to empty strings, so the result screen never receives nulls.
        fragmentController.replaceFragment(
            AddDistributorResultFragment.newInstance(
                DistributorResultParcelable(
                    distributorName = addDistributorResponseDto.pointOfContactName ?: addDistributorResponseDto.businessName ?: "",
                    distributorPhoneNumber = addDistributorResponseDto.phoneNumber ?: "",
                    status = addDistributorResponseDto.statusLabel ?: ""
                )
            )
        )
    }

    private fun setClickListeners() {
        binding.btnConfirmButton.setOnClickListener {
            // Same rule as updateButtonState, but the button stays clickable when dimmed, so this
            // check is what actually blocks submission; for example, a 9-character phone makes the
            // click do nothing.
            if (
                currentDistributorName.isNotEmpty() &&
                currentPhoneNumber.length == 10
            ) {
                viewModel.addDistributor(
                    AddDistributorRequestDto(
                        anchorName = binding.etDistributorName.text.toString(),
                        phoneNumber = binding.etDistributorPhoneNumber.text.toString()
                    )
                )
            }
        }

        binding.btnCancel.setOnClickListener {
            // Passes this class's canonical name together with true to the fragment controller to
            // unwind the back stack at this screen.
            fragmentController.clearFragmentBackStack(
                AddDistributorDetailFragment::class.java.canonicalName,
                true
            )
        }
    }

    private fun setObservers() {
        viewModel.loadingStateLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
            }
        }

        viewModel.restFailureObjectLiveData.observe(viewLifecycleOwner) { restFailureObject ->
            if (isAttachedToActivity) {
                MaterialDialog(requireContext()).show {
                    title(text = MessagesManager.getString(R.string._oops))
                    // Shows the server's failure text when present; a null failure object or a
                    // null failureResponse falls back to the generic problem message.
                    message(
                        text = restFailureObject?.failureResponse
                            ?: MessagesManager.getString(R.string._some_prob_msg)
                    )
                    positiveButton(text = MessagesManager.getString(R.string._close)) {
                        dismiss()
                    }
                    icon(R.drawable.ic_error_outline)
                }
            }
        }
        // A null response from the success callback is ignored, so no navigation happens in that
        // case.
        viewModel.addDistributorResponseLiveData.observe(viewLifecycleOwner) { addDistributorResponseDto ->
            addDistributorResponseDto?.let { openDistributorResultFragment(it) }
        }
    }

    /**
     * Purely visual: sets full opacity when the name is non-empty and the phone is exactly 10
     * characters, and half opacity otherwise. The enabled state is never changed.
     */
    private fun updateButtonState() {
        if (
            currentDistributorName.isNotEmpty() &&
            currentPhoneNumber.length == 10
        ) {
            binding.btnConfirmButton.alpha = 1f
        } else {
            binding.btnConfirmButton.alpha = 0.5f
        }
    }
}
