/*
 * Dialog for requesting a credit OTP, sharing its view model with the parent fragment. The binding
 * is created in onViewCreated and cleared in onDestroyView; the observer renders each dialog state
 * and loads an image for the General state. A request is sent automatically only when no state
 * exists yet.
 */
package com.talnorix.app.creditnew.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.talnorix.app.R
import com.talnorix.app.creditnew.CreditNewViewModel
import com.talnorix.app.databinding.DialogCreditOtpBinding
import com.talnorix.app.utils.imageloader.JtImageLoader

class CreditOtpDialog : DialogFragment(R.layout.dialog_credit_otp) {

    private var currentBinding: DialogCreditOtpBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; it throws outside that window.
     */
    private val binding: DialogCreditOtpBinding get() = currentBinding!!

    /**
     * Scoped to the parent fragment so the dialog and its host share state; requireParentFragment
     * throws if the dialog is not a child fragment.
     */
    private val viewModel: CreditNewViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
    }

    private fun setClickListeners() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnGetOtp.setOnClickListener {
            viewModel.getCreditOtp()
        }

        binding.tvCreditTermsAndConditions.setOnClickListener {
            viewModel.openCreditTermsAndConditions()
            dismiss()
        }
    }

    private fun setObservers() {
        // Tied to viewLifecycleOwner, so observation stops with the view, before the binding is
        // cleared.
        viewModel.creditOtpDialogState.observe(viewLifecycleOwner) { state ->
            binding.otpDialogState = state
            // Clears any earlier load for every state, so a non-General state shows no stale
            // image.
            JtImageLoader.clear(binding.generalLayout.imageView)
            if (state is CreditOtpDialogState.General) {
                JtImageLoader.with(binding.generalLayout.imageView.context)
                    .load(state.imageUrl)
                    .transform(0)
                    .into(binding.generalLayout.imageView)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; the window fills the width and
        // wraps its content height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentBinding = DialogCreditOtpBinding.bind(view)
        setClickListeners()
        setObservers()

        // Requests only when the state is None, so a recreated view with existing state does not
        // send a second request.
        if (viewModel.creditOtpDialogState.value is CreditOtpDialogState.None)
            viewModel.getCreditOtp()
    }

}
