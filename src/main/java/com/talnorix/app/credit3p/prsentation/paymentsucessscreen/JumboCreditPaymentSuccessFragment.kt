/*
 * Shows the outcome of a credit payment. In onCreate it reads a PaymentSuccessParcelable and an
 * optional RequestTransactionDto from the arguments. Once the view exists it fills in success text
 * and then asks PaymentSuccessViewModel to run the transaction. Observers switch between the
 * loading and result views, show the transaction id when a response arrives, or repaint the screen
 * into a failure state. The isPaymentSuccess flag decides whether the second button opens a deep
 * link or returns to the OTP screen, and both the confirm button and back press clear the stack up
 * to JumboCreditPaymentFragment.
 */
package com.talnorix.app.credit3p.prsentation.paymentsucessscreen

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels

import com.talnorix.app.R
import com.talnorix.app.core.BaseFragment
import com.talnorix.app.credit3p.data.remote.dto.request.requesttransaction.RequestTransactionDto
import com.talnorix.app.credit3p.prsentation.otpverifyscreen.JumboCreditOtpFragment
import com.talnorix.app.credit3p.prsentation.paymentscreen.JumboCreditPaymentFragment
import com.talnorix.app.databinding.FragmentJumboCreditPaymentSucessBinding
import com.talnorix.app.utils.TimeKeeper

class JumboCreditPaymentSuccessFragment : BaseFragment() {

    private var _binding: FragmentJumboCreditPaymentSucessBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and any access outside that window throws
     * a NullPointerException.
     */
    private val binding: FragmentJumboCreditPaymentSucessBinding
        get() = _binding!!

    /**
     * Becomes true only when a transaction response is observed, so after a failure the same
     * button acts as Retry.
     */
    private var isPaymentSuccess = false
    private var paymentSuccessParcelable: PaymentSuccessParcelable? = null
    private var requestTransactionDto: RequestTransactionDto? = null
    private val viewModel: PaymentSuccessViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones written in newInstance, or both values stay null.
        arguments?.let { arg ->
            paymentSuccessParcelable = arg.getParcelable("paymentSuccessParcelable")
            requestTransactionDto = arg.getParcelable("requestTransactionParcelable")
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_jumbo_credit_payment_sucess

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentJumboCreditPaymentSucessBinding.inflate(inflater, container, false).apply {
            _binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Success text is written first so that a later failure callback can overwrite it with the
        // failure state.
        setValues()
        setClickListeners()
        setObservers()
        // Without a RequestTransactionDto the view model is never asked to transact.
        requestTransactionDto?.let {
            viewModel.doTransaction(it)
        }
    }

    override fun bindViews(view: View) {}

    override fun getScreenId(): String = "Jumbo CreditPayment Success Fragment"

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Shared by the confirm button and back press, so both leave the payment flow the same way.
     */
    private fun clearBackStack() {
        fragmentController.clearFragmentBackStack(
            JumboCreditPaymentFragment::class.java.canonicalName,
            true
        )
    }

    private fun setClickListeners() {
        binding.btnConfirmButton.setOnClickListener {
            viewModel.sendOnConfirmButton()
            clearBackStack()
        }
        binding.btnViewDetails.setOnClickListener {
            if (isPaymentSuccess) {
                // Does nothing unless a response exists and carries a non-empty viewDetailsUrl.
                viewModel.transactionResponse.value?.let { txn ->
                    if (!txn.viewDetailsUrl.isNullOrEmpty()) {
                        fragmentController.handleDeepLink(Uri.parse(txn.viewDetailsUrl))
                    }
                }
            } else {
                // On the failure path the button reads Retry and unwinds the back stack to the OTP
                // fragment's canonical name.
                fragmentController.clearFragmentBackStack(
                    JumboCreditOtpFragment::class.java.canonicalName,
                    true
                )
            }
        }
    }

    private fun setObservers() {
        // While loading, the result container is hidden behind the progress bar, and false
        // reverses all three views.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.tvLoading.visibility = View.VISIBLE
                binding.progressBar.visibility = View.VISIBLE
                binding.clPaymentResult.visibility = View.GONE
            } else {
                binding.progressBar.visibility = View.GONE
                binding.clPaymentResult.visibility = View.VISIBLE
                binding.tvLoading.visibility = View.GONE
            }
        }
        viewModel.transactionResponse.observe(viewLifecycleOwner) { response ->
            binding.tvTransactionId.text = response.transactionId
            // The button is only ever shown here and never hidden, so its starting visibility
            // comes from the layout.
            if (!response.viewDetailsUrl.isNullOrEmpty()) {
                binding.btnViewDetails.visibility = View.VISIBLE
            }
            isPaymentSuccess = true
        }
        viewModel.transactionFailure.observe(viewLifecycleOwner) {
            setPaymentFailureState(it)
        }
    }

    /**
     * Replaces the success visuals with the failed icon, red title, grey background and a Retry
     * label. The amount and name come from the parcelable; for example, an amount of 250.00 to
     * Asha gives "Your payment of Rs. 250.00 to Asha failed", and a missing parcelable prints
     * "null" in both places.
     */
    private fun setPaymentFailureState(message: String?) {
        binding.ivPaymentResult.setImageResource(R.drawable.ic_payment_failed)
        binding.tvPaymentResult.text = "PAYMENT FAILED"
        binding.tvPaymentStatusDesc.text = "Something went wrong. Your payment of Rs. ${paymentSuccessParcelable?.baseAmount} to ${paymentSuccessParcelable?.receiverName} failed. Please try again."
        binding.tvTransactionId.text = "--"
        binding.imBackground.visibility = View.VISIBLE
        binding.tvPaymentResult.setTextColor(resources.getColor(R.color.red))
        binding.clRoot.setBackgroundColor(resources.getColor(R.color.grey_bg))
        binding.btnViewDetails.text = "Retry"

        // The arcs are tinted only while an activity is attached, because requireContext throws
        // otherwise.
        activity?.let {
            ImageViewCompat.setImageTintList(
                binding.arcLeft,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.grey_bg
                    )
                )
            )
            ImageViewCompat.setImageTintList(binding.arcRight, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.grey_bg)))
        }
    }

    private fun setValues() {
        binding.tvPaymentStatusDesc.text =
            "Your payment of ₹${paymentSuccessParcelable?.baseAmount} to\n${paymentSuccessParcelable?.receiverName} was successful"
        // A null parcelable makes this print the text "null", because Kotlin's toString on a null
        // receiver returns that string.
        binding.tvBaseAmount.text = paymentSuccessParcelable?.baseAmount.toString()
        binding.tvTransactionDate.text = TimeKeeper.getCurrentFormattedTime()
    }

    override fun onBackPressed(): Boolean {
        clearBackStack()
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(
            paymentSuccessParcelable: PaymentSuccessParcelable,
            requestTransactionParcelable: RequestTransactionDto?
        ) =
            JumboCreditPaymentSuccessFragment().apply {
                // The keys written here are the ones onCreate reads back, and the transaction DTO
                // may be null, which skips the transaction.
                val bundle = Bundle()
                bundle.putParcelable("paymentSuccessParcelable", paymentSuccessParcelable)
                bundle.putParcelable("requestTransactionParcelable", requestTransactionParcelable)
                arguments = bundle
            }
    }
}
