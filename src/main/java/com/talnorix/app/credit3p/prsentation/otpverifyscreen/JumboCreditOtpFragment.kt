/*
 * Runs the OTP step of a credit payment. It reads the payment details and an optional transaction
 * request from the arguments, collects a four-digit code typed across four single-character
 * fields, and sends it to CreditOtpVerifyViewModel for verification. The view model's LiveData
 * drives the screen: a loading flag toggles the progress bar, failures and refused verifications
 * open an error dialog, and a successful verification replaces this screen with the payment
 * success screen. A resend returns a new OTP response, which replaces the reference id used by the
 * next confirm. A 30-second countdown gates resend and is cancelled when the view is destroyed.
 */
package com.talnorix.app.credit3p.prsentation.otpverifyscreen

import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.talnorix.app.R
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.credit3p.data.remote.dto.request.otprequest.OtpRequestDto
import com.talnorix.app.credit3p.data.remote.dto.request.otpverify.OtpVerifyRequestDto
import com.talnorix.app.credit3p.data.remote.dto.request.requesttransaction.RequestTransactionDto
import com.talnorix.app.credit3p.data.remote.dto.response.otpverify.OtpVerifyResponseDto
import com.talnorix.app.credit3p.prsentation.paymentsucessscreen.JumboCreditPaymentSuccessFragment
import com.talnorix.app.credit3p.prsentation.paymentsucessscreen.PaymentSuccessParcelable
import com.talnorix.app.databinding.FragmentJumboCreditOtpBinding
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.utils.setUpToolBar
import java.math.BigDecimal

class JumboCreditOtpFragment : BaseBaseFragment() {
    private var _binding: FragmentJumboCreditOtpBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, which nulls the backing field; reading it
     * outside that window throws.
     */
    private val binding: FragmentJumboCreditOtpBinding get() = _binding!!

    private val viewModel: CreditOtpVerifyViewModel by viewModels()
    private var counter: CountDownTimer? = null
    /**
     * Set to false on every tick and to true when the countdown finishes, so resend taps do
     * nothing while a countdown runs.
     */
    private var isResendActive: Boolean = false
    private var otpVerifyParcelable: OtpVerifyParcelable? = null
    private var requestTransactionDto: RequestTransactionDto? = null

    companion object {

        @JvmStatic
        fun newInstance(
            otpVerifyParcelable: OtpVerifyParcelable,
            requestTransactionParcelable: RequestTransactionDto?
        ): JumboCreditOtpFragment {
            val fragment = JumboCreditOtpFragment()
            // The bundle keys must match the ones onCreate reads back; a mismatch leaves the
            // fields null without any error.
            fragment.arguments =
                Bundle().apply {
                    putParcelable("otpVerifyParcelable", otpVerifyParcelable)
                    putParcelable("requestTransactionParcelable", requestTransactionParcelable)
                }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both fields stay null, and the confirm and resend paths then skip work
        // or fall back to defaults.
        arguments?.let {
            otpVerifyParcelable = it.getParcelable("otpVerifyParcelable")
            requestTransactionDto = it.getParcelable("requestTransactionParcelable")
        }
    }

    override fun getScreenId(): String {
        return "Jumbo Credit Otp Fragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentJumboCreditOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbar
        toolbar.setUpToolBar(R.string._enter_otp_title, this)
        // The country prefix is fixed; only the number comes from the stored customer profile.
        binding.tvPhoneNumber.text =
            "+91 ${CustomerProfileManager.getCustomerDetails().phoneNumber}"
        binding.tvResend.paintFlags = Paint.UNDERLINE_TEXT_FLAG or binding.tvResend.paintFlags
        setUpOptFields()
        setObservers()
        setUpClickListeners()
        // The countdown starts as soon as the view exists, so resend stays disabled for the first
        // 30 seconds.
        startCounter()
    }

    private fun openPaymentSuccessFragment(otpVerifyResponseDto: OtpVerifyResponseDto) {
        // The success screen's product name comes from receiverName, not creditProductName, and
        // falls back to an empty string and a zero amount when the parcelable is missing.
        val creditProductName = otpVerifyParcelable?.receiverName ?: ""
        val baseAmount = otpVerifyParcelable?.baseAmount ?: BigDecimal.ZERO
        fragmentController.replaceFragment(
            JumboCreditPaymentSuccessFragment.newInstance(
                PaymentSuccessParcelable(otpVerifyResponseDto, creditProductName, baseAmount),
                requestTransactionDto
            )
        )
    }

    private fun setObservers() {
        viewModel.isLoadingLiveData.observe(
            viewLifecycleOwner,
            Observer {
                if (it) {
                    binding.progressBar.visibility = View.VISIBLE
                } else {
                    binding.progressBar.visibility = View.GONE
                }
            }
        )
        // A failure already held by the ViewModel when this view subscribes was shown before.
        val shownFailure = viewModel.restFailureObjectLiveData.value
        viewModel.restFailureObjectLiveData.observe(
            viewLifecycleOwner,
            Observer {
                if (shownFailure != null && it === shownFailure) return@Observer
                // Checked before requireContext, which throws when the fragment has no context.
                if (isAttachedToActivity()) {
                    val dialog = MaterialDialog(requireContext())
                    dialog.title(text = MessagesManager.getString(R.string._oops))
                    dialog.message(
                        text = it?.failureResponse ?: MessagesManager.getString(R.string._some_prob_msg)
                    )
                    dialog.positiveButton(text = MessagesManager.getString(R.string._close)) {
                        dialog.dismiss()
                    }
                    dialog.icon(R.drawable.ic_error_outline)
                    dialog.show()
                }
            }
        )
        // Likewise a refused verification already held when this view subscribes was shown before.
        val shownRefusal = viewModel.otpVerifyResponseDtoLiveData.value
        viewModel.otpVerifyResponseDtoLiveData.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    // A null isSuccessful counts as a refusal, so only an explicit true navigates.
                    if (it.isSuccessful == true) {
                        openPaymentSuccessFragment(it)
                    } else {
                        if (isAttachedToActivity() && it !== shownRefusal) {
                            val dialog = MaterialDialog(requireContext())
                            dialog.title(text = MessagesManager.getString(R.string._oops))
                            dialog.message(
                                text = it.reason ?: MessagesManager.getString(R.string._some_prob_msg)
                            )
                            dialog.positiveButton(text = MessagesManager.getString(R.string._close)) {
                                dialog.dismiss()
                            }
                            dialog.icon(R.drawable.ic_error_outline)
                            dialog.show()
                        }
                    }
                }
            }
        )
        viewModel.otpResponseDtoLiveData.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    // Overwrites the reference id inside the shared parcelable, so the next
                    // confirm verifies against the OTP from the latest resend.
                    otpVerifyParcelable?.otpResponseDto = it
                }
            }
        )
    }

    private fun setUpClickListeners() {
        binding.btnConfirmButton.setOnClickListener {
            // Called on every tap, before the typed code is checked.
            viewModel.sendOnConfirmOtp()
            // The four fields are joined in order; for example, 4, 8, 2 and 1 give "4821", which
            // parses to the integer 4821.
            val otp = binding.otpFields.etOtpOne.text
                .toString() + binding.otpFields.etOtpTwo.text.toString() + binding.otpFields.etOtpThree.text.toString() + binding.otpFields.etOtpFour.text.toString()
            // Any string that is not a valid integer, including an empty one when all fields are
            // blank, shows a toast and yields null, which skips verification.
            val requestOtp: Int? = try {
                Integer.parseInt(otp)
            } catch (ex: Exception) {
                Toast.makeText(context, "Enter valid otp", Toast.LENGTH_SHORT).show()
                null
            }
            requestOtp?.let {
                // Without the parcelable no request is sent and no message is shown.
                otpVerifyParcelable?.let { parcelable ->
                    viewModel.verifyOtp(
                        OtpVerifyRequestDto(
                            parcelable.baseAmount,
                            parcelable.creditProductName,
                            parcelable.dueDate,
                            parcelable.interestAmount,
                            parcelable.otpResponseDto.otpReferenceId,
                            it
                        )
                    )
                }
            }
        }

        binding.deleteArea.setOnClickListener {
            // Clears only the last non-empty field per tap, checking from the fourth field back to
            // the first, so repeated taps erase the code right to left.
            when {
                binding.otpFields.etOtpFour.text.toString().isNotEmpty() -> {
                    binding.otpFields.etOtpFour.setText("")
                }
                binding.otpFields.etOtpThree.text.toString().isNotEmpty() -> {
                    binding.otpFields.etOtpThree.setText("")
                }
                binding.otpFields.etOtpTwo.text.toString().isNotEmpty() -> {
                    binding.otpFields.etOtpTwo.setText("")
                }
                binding.otpFields.etOtpOne.text.toString().isNotEmpty() -> {
                    binding.otpFields.etOtpOne.setText("")
                }
            }
        }
        binding.tvResend.setOnClickListener {
            if (isResendActive) {
                // Missing values fall back to empty strings and zero amounts, so a request is
                // still sent.
                val creditProductName = otpVerifyParcelable?.creditProductName ?: ""
                val dueDate = otpVerifyParcelable?.dueDate ?: ""
                val baseAmount = otpVerifyParcelable?.baseAmount ?: BigDecimal.ZERO
                val interestAmount = otpVerifyParcelable?.interestAmount ?: BigDecimal.ZERO
                viewModel.requestOtp(
                    OtpRequestDto(
                        creditProductName = creditProductName,
                        dueDate = dueDate,
                        baseAmount = baseAmount,
                        interestAmount = interestAmount
                    )
                )
                // The counter field is reassigned here, and onDestroyView cancels the timer it
                // then holds.
                startCounter()
            }
        }
    }

    private fun setUpOptFields() {
        // Each watcher gets its own field, the field after it and the binding; the fourth field
        // has no next field, so it gets null.
        binding.otpFields.etOtpOne.addTextChangedListener(
            OtpTextWatcher(binding.otpFields.etOtpOne, binding.otpFields.etOtpTwo, binding)
        )

        binding.otpFields.etOtpTwo.addTextChangedListener(
            OtpTextWatcher(binding.otpFields.etOtpTwo, binding.otpFields.etOtpThree, binding)
        )

        binding.otpFields.etOtpThree.addTextChangedListener(
            OtpTextWatcher(binding.otpFields.etOtpThree, binding.otpFields.etOtpFour, binding)
        )

        binding.otpFields.etOtpFour.addTextChangedListener(
            OtpTextWatcher(binding.otpFields.etOtpFour, null, binding)
        )

        // Each key listener gets its own field and the field before it; the first field has no
        // previous field, so it gets null.
        binding.otpFields.etOtpOne.setOnKeyListener(OtpKeyEvent(binding.otpFields.etOtpOne, null, binding))

        binding.otpFields.etOtpTwo.setOnKeyListener(
            OtpKeyEvent(binding.otpFields.etOtpTwo, binding.otpFields.etOtpOne, binding)
        )

        binding.otpFields.etOtpThree.setOnKeyListener(
            OtpKeyEvent(binding.otpFields.etOtpThree, binding.otpFields.etOtpTwo, binding)
        )

        binding.otpFields.etOtpFour.setOnKeyListener(
            OtpKeyEvent(binding.otpFields.etOtpFour, binding.otpFields.etOtpThree, binding)
        )
    }

    private fun startCounter() {
        counter =
            object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Resend is disabled again on each tick because a resend tap starts a new
                    // countdown here.
                    isResendActive = false
                    binding.tvTimeLeft.visibility = View.VISIBLE
                    binding.tvTimeLeft.text = " in ${millisUntilFinished / 1000} Seconds"
                }

                override fun onFinish() {
                    binding.tvTimeLeft.visibility = View.GONE
                    isResendActive = true
                }
            }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is cancelled before the binding is cleared, so no later tick or finish
        // callback reads a null binding.
        counter?.cancel()
        _binding = null
    }
}
