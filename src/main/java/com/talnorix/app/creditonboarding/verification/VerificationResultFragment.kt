/*
 * Shows the credit verification result screen with the same setup as the verification screen. The
 * binding is inflated in onCreateView and held lateinit, and onViewCreated binds it to the view
 * lifecycle and titles the toolbar.
 */
package com.talnorix.app.creditonboarding.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talnorix.app.R
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.databinding.FragmentVerificationResultBinding
import com.talnorix.app.messages.MessagesManager

class VerificationResultFragment : BaseBaseFragment() {
    private lateinit var binding: FragmentVerificationResultBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerificationResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        setObservers()
    }

    /**
     * Only sets the toolbar title, read through MessagesManager from the KYC onboarding title
     * string.
     */
    private fun setObservers() {
        binding.toolbar.title = MessagesManager.getString(R.string._kyc_on_boarding_title)

    }

    companion object {
        fun newInstance() = VerificationResultFragment()
    }
    /**
     * Overrides getScreenId with a fixed id that differs from the verification screen's
     * credit_verification.
     */
    override fun getScreenId(): String = "credit_verification_result"
}
