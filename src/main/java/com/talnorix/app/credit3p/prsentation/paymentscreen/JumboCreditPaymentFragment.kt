/*
 * Runs a credit payment screen where the user types an amount, is checked against the available
 * credit, can attach an invoice photo and then asks for an OTP. The amount and invoice photo are
 * supplied by the user; everything else comes from the two objects passed in as arguments. Each
 * text change is parsed into currentBaseValue, which drives the error card, the card colour and
 * the confirm button's alpha. Confirm asks the view model for an OTP only when
 * shouldOptVeryBeAllowed passes, and a non-null OTP response opens the OTP screen with a copied
 * RequestTransactionDto. Photos are taken with the camera or picked from the gallery through
 * startActivityForResult, and the url the view model later publishes is written into
 * requestTransactionDto.imageUrls.
 */
package com.talnorix.app.credit3p.prsentation.paymentscreen

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.bumptech.glide.Glide
import com.talnorix.app.R
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.credit3p.data.remote.dto.request.otprequest.OtpRequestDto
import com.talnorix.app.credit3p.data.remote.dto.request.requesttransaction.RequestTransactionDto
import com.talnorix.app.credit3p.data.remote.dto.response.otpresponse.OtpResponseDto
import com.talnorix.app.credit3p.prsentation.otpverifyscreen.JumboCreditOtpFragment
import com.talnorix.app.credit3p.prsentation.otpverifyscreen.OtpVerifyParcelable
import com.talnorix.app.databinding.FragmentJumboCreditPaymentBinding
import com.talnorix.app.distributor.utils.EventObserver
import com.talnorix.app.distributor.utils.FileUploadManager
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.utils.Logger
import com.talnorix.app.utils.Utils
import com.talnorix.app.utils.setUpToolBar
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.math.BigDecimal.ZERO

class JumboCreditPaymentFragment : BaseBaseFragment() {


    /**
     * newInstance stores both objects under the same keys that onCreate reads back, so the keys
     * must stay in step.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            creditPaymentParcelable: CreditPaymentParcelable,
            requestTransactionDto: RequestTransactionDto
        ) =
            JumboCreditPaymentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("creditPaymentParcelable", creditPaymentParcelable)
                    putParcelable("requestTransactionParcelable", requestTransactionDto)
                }
            }

        /**
         * Also returned as the screen id and used as the log tag.
         */
        const val TAG = "Jumbo Credit Payment Fragment"

    }

    override fun getScreenId(): String = TAG

    private val viewModel: CreditPaymentViewModel by viewModels()
    private var _binding: FragmentJumboCreditPaymentBinding? = null
    /**
     * Last amount parsed from etBaseAmount; it stays zero while the text can't be parsed, and it
     * is the value that is validated, sent in the OTP request and copied into invoiceAmount.
     */
    private var currentBaseValue = BigDecimal.ZERO
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var creditPaymentParcelable: CreditPaymentParcelable? = null
    /**
     * Replaced by copies as an image url arrives, so it always holds the latest attached photo for
     * the OTP step.
     */
    private var requestTransactionDto: RequestTransactionDto? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            creditPaymentParcelable = it.getParcelable("creditPaymentParcelable")
            requestTransactionDto = it.getParcelable("requestTransactionParcelable")
        }
        // Restores the camera target file if the fragment is recreated while the camera app is
        // open, so onActivityResult can still find the photo.
        savedInstanceState?.getString("photoFilePath")?.let { photoFile = File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString("photoFilePath", it.absolutePath) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentJumboCreditPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setUpToolBar(R.string._jumbocredit_payment_title, this)
        // Button and error card state are first computed on the first text change or image upload,
        // not here.
        setObservers()
        setTextWatcher()
        setClickListeners()
        setTextViewValues()
    }

    private fun setClickListeners() {
        // The OTP is requested only when validation passes, but sendOnConfirmButton runs on every
        // tap and the invoice error appears whenever no image is attached, even if the invoice is
        // optional.
        binding.btnConfirmButton.setOnClickListener {
            if (shouldOptVeryBeAllowed()) {
                viewModel.requestOtp(
                    OtpRequestDto(
                        creditPaymentParcelable?.creditProductName ?: "",
                        creditPaymentParcelable?.repaymentDate ?: "",
                        currentBaseValue,
                        creditPaymentParcelable?.interestAmount ?: ZERO
                    )
                )
            }
            viewModel.sendOnConfirmButton()
            if (requestTransactionDto?.imageUrls.isNullOrEmpty()) {
                binding.tvInvoiceImageError.visibility = View.VISIBLE
            }
        }
        binding.btnAddDistributor.setOnClickListener {
            // Deep link is opened only for a non-empty redirect url; the add-distributor event is
            // sent either way.
            val redirectUrl = creditPaymentParcelable?.messageLayout?.getButtonRedirectUrl()
            if (!redirectUrl.isNullOrEmpty()) {
                fragmentController.handleDeepLink(redirectUrl.toUri())
            }
            viewModel.sendOnAddDistributor()
        }
        binding.btnCancel.setOnClickListener {
            fragmentController.goBack()
        }
        binding.cvUploadImage.setOnClickListener {
            uploadImage()
        }
    }

    /**
     * Every amount change also refreshes the error card and button state.
     */
    private fun setCurrentBaseValue(baseValue: BigDecimal) {
        currentBaseValue = baseValue
        updateEditTextErrorAndButtonState()

    }

    private fun setObservers() {
        viewModel.isLoadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) binding.progressBar.visibility = View.VISIBLE
            else binding.progressBar.visibility = View.GONE
        }
        // The dialog is shown only while attached; a null failure text falls back to the generic
        // problem message.
        viewModel.restFailureObjectLiveData.observe(viewLifecycleOwner) { failureResponse ->
            if (isAttachedToActivity()) {
                MaterialDialog(requireContext()).show {
                    title(text = MessagesManager.getString(R.string._oops))
                    message(
                        text = failureResponse?.failureResponse
                            ?: MessagesManager.getString(R.string._some_prob_msg)
                    )
                    positiveButton(text = MessagesManager.getString(R.string._close)) {
                        dismiss()
                    }
                    icon(R.drawable.ic_error_outline)
                }
            }
        }
        // On a non-null response, the transaction copy gets the amount as text plus the OTP
        // reference and id; an amount of 1500.50 becomes invoiceAmount "1500.50", because
        // BigDecimal.toString keeps the scale.
        viewModel.otpResponseDtoLiveData.observe(
            viewLifecycleOwner,
            EventObserver { otpResponseDto ->
                if (otpResponseDto != null) {
                    openOtpVerificationFragment(
                        otpResponseDto,
                        requestTransactionDto?.copy(
                            invoiceAmount = currentBaseValue.toString(),
                            otpReferenceId = otpResponseDto.otpReferenceId,
                            otpId = otpResponseDto.otpId

                        )
                    )
                }
            })
        viewModel.uploadedImageUrl.observe(viewLifecycleOwner) { photo ->
            binding.setPhoto(photo)
            // The list is replaced with a single url, so a new photo replaces the earlier one; a
            // null dto stays null.
            requestTransactionDto = requestTransactionDto?.copy(
                imageUrls = listOf(photo.url)
            )
            binding.tvInvoiceImageError.visibility = View.GONE
            // Validation is re-run because an attached image can turn a blocked mandatory-invoice
            // payment into an allowed one.
            updateEditTextErrorAndButtonState()
        }
    }

    /**
     * Uses dueDate for the OTP screen and overwrites the transaction's dueDate, while
     * repaymentDate is what the OTP request and this screen show.
     */
    private fun openOtpVerificationFragment(
        otpResponseDto: OtpResponseDto,
        requestTransactionDto: RequestTransactionDto?,
    ) {
        val otpParcelable = OtpVerifyParcelable(
            otpResponseDto, creditPaymentParcelable?.receiverName ?: "",
            creditPaymentParcelable?.phoneNumber ?: "",
            currentBaseValue,
            creditPaymentParcelable?.creditProductName ?: "",
            creditPaymentParcelable?.dueDate ?: "",
            creditPaymentParcelable?.interestAmount ?: ZERO
        )
        fragmentController.replaceFragment(
            JumboCreditOtpFragment.newInstance(
                otpParcelable,
                requestTransactionDto?.copy(dueDate = creditPaymentParcelable?.dueDate ?: "")
            )
        )
    }

    private fun setTextViewValues() {
        val creditLimitText =
            MessagesManager.getString(R.string._credit_limit_error_message)
        val limitErrorMessage =
            (creditLimitText + (creditPaymentParcelable?.availableCredit).toString())
        val phoneNumber = creditPaymentParcelable?.phoneNumber
        binding.tvError.text = limitErrorMessage
        binding.tvPaymentReciverPhNumber.text =
            if (phoneNumber.isNullOrEmpty()) "" else ("+91 " + phoneNumber)
        binding.tvPaymentReciverName.text = creditPaymentParcelable?.receiverName
        binding.tvRepaymentDate.text = creditPaymentParcelable?.repaymentDate
        Utils.setPriceTextView(
            (creditPaymentParcelable?.availableCredit).toString(),
            binding.tvAvailableCreditValue
        )
        // The card is hidden only when the flag is explicitly false; a null parcelable or flag
        // falls through and shows it.
        if (creditPaymentParcelable?.shouldShowMessageLayout == false) {
            binding.cvAddDistributorCard.visibility = View.GONE
        } else {
            // The icon is loaded only when the fragment has an activity, which requireActivity
            // then returns.
            activity?.run {
                creditPaymentParcelable?.run {
                    Glide.with(requireActivity())
                        .load(messageLayout?.getMessageIconUrl())
                        .centerCrop()
                        .into(binding.ivAlertIcon)
                }
            }
            binding.tvAddDistributorText.text = creditPaymentParcelable?.messageLayout?.getMessageText()
            // The button is shown only when getShowButton returns true; null counts as hidden.
            binding.btnAddDistributor.visibility =
                if (creditPaymentParcelable?.messageLayout?.getShowButton() == true) View.VISIBLE else View.GONE
            binding.btnAddDistributor.text = creditPaymentParcelable?.messageLayout?.getButtonText()
        }

    }

    private fun setTextWatcher() {
        binding.etBaseAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any text BigDecimal can't parse, such as "", "-" or ".", becomes zero, which
            // shouldOptVeryBeAllowed then rejects.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val baseVal = try {
                    BigDecimal(s.toString())
                } catch (e: Exception) {
                    BigDecimal.ZERO
                }
                setCurrentBaseValue(baseVal)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    /**
     * Returns false when the credit limit is unknown, the amount is zero or less, or it exceeds
     * the limit. compareTo ignores scale, so with a limit of 5000 an amount of 5000.00 passes and
     * 5000.01 fails. After that, an attached image allows the request, and without one only a
     * non-mandatory invoice does.
     */
    private fun shouldOptVeryBeAllowed(): Boolean {
        val creditLimit = creditPaymentParcelable?.availableCredit ?: return false
        if (currentBaseValue.compareTo(creditLimit) > 0 || currentBaseValue.compareTo(
                BigDecimal.ZERO
            ) <= 0
        ) {
            return false
        }
        if ((requestTransactionDto?.imageUrls.isNullOrEmpty()).not()) return true
        // Not null here, because the elvis above returned when the parcelable or its credit was
        // null.
        if (creditPaymentParcelable!!.isInvoiceMandatory) return false
        return true
    }

    private fun updateEditTextErrorAndButtonState() {
        // Without a known limit no styling is touched.
        val creditLimit = creditPaymentParcelable?.availableCredit ?: return
        // Over the limit the error card shows, the button dims and the credit card turns red;
        // otherwise they reset to green and full alpha.
        if (currentBaseValue.compareTo(creditLimit) > 0) {
            binding.cvErrorCard.visibility = View.VISIBLE
            binding.btnConfirmButton.alpha = .5f
            binding.cvAvailableCreditCard.setCardBackgroundColor(
                ResourcesCompat.getColor(
                    resources, R.color.super_light_red, null
                )
            )
        } else {
            binding.cvErrorCard.visibility = View.GONE
            binding.btnConfirmButton.alpha = 1f
            binding.cvAvailableCreditCard.setCardBackgroundColor(
                ResourcesCompat.getColor(
                    resources, R.color.super_light_green, null
                )
            )
        }
        // A failed validation dims the button even under the limit; alpha is only visual, so the
        // click listener checks validation again.
        if (!shouldOptVeryBeAllowed()) {
            binding.btnConfirmButton.alpha = .5f
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is no longer referenced.
        _binding = null
    }

    /**
     * The value 1 is used both for the permission request and for the camera activity result; 2
     * marks gallery results in onActivityResult.
     */
    private val cameraPermissionCode = 1
    private val galleryPermissionCode = 2

    @SuppressLint("CheckResult")
    private fun uploadImage() {
        // When a permission is missing, the request is made and no chooser appears; the user must
        // tap again once both are granted.
        if (checkForImageUploadPermissions()) {
            val cameraString = MessagesManager.getString(R.string._camera)
            val galleryString = MessagesManager.getString(R.string._gallery)
            val itemsList = listOf(cameraString, galleryString)
            MaterialDialog(requireContext()).show {
                title(text = MessagesManager.getString(R.string._take_photo_from))
                listItems(
                    items = itemsList
                ) { dialog, index, text ->
                    when (text) {
                        cameraString -> {
                            openCamera(cameraPermissionCode)
                        }

                        galleryString -> {
                            openGallery(galleryPermissionCode)
                        }
                    }
                }
            }
        }
    }

    private fun checkForImageUploadPermissions(): Boolean {
        val readingStorageAccessPermission: String
        // Android 13 and later read images through READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        readingStorageAccessPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES

        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE

        }
        // Both permissions are needed before either source is offered, even for a gallery-only
        // pick.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(),
                readingStorageAccessPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA, readingStorageAccessPermission),
                cameraPermissionCode
            )
            return false
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result, from either source, is logged and dropped; photoFile is
        // left as it is.
        if (resultCode != RESULT_OK) {
            Logger.e(screenId, "gallery photo not taken for request code = $requestCode")
            return
        }

        if (requestCode == cameraPermissionCode) {
            try {
                // The camera wrote into photoFile through EXTRA_OUTPUT, so the result intent is
                // not read.
                photoFile?.let { viewModel.onSuccessOfTakingPhoto(it) }
            } catch (e: Exception) {
                // Failures while handling the taken photo are ignored
            }
        } else if (requestCode == galleryPermissionCode) {
            // The gallery returns the chosen image's content Uri as the intent data.
            val selectedImage: Uri? = data?.data
            try {
                // A missing Uri throws inside the try and is reported like other failures.
                val file = FileUploadManager.getPhotoFileFromUri(selectedImage!!)
                // A null file is logged under the view model's tag without showing a dialog.
                file?.let { viewModel.onSuccessOfTakingPhoto(it) } ?: Logger.e(
                    "CreditPaymentViewModel",
                    "file is null"
                )
            } catch (e: Exception) {
                // Failures while handling the picked photo are logged and shown to the user
                Logger.e(screenId, e.localizedMessage, e)
                showWarningDialog(MessagesManager.getString(R.string._save_photo_error))
            }
        }
    }

    /**
     * Set in openCamera before launch, then read back in onActivityResult and onSaveInstanceState.
     */
    private var photoFile: File? = null

    private fun openCamera(requestCode: Int) {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
                try {
                    // A non-blank business id is passed when creating the file; otherwise the
                    // overload without one is used.
                    photoFile =
                        CustomerProfileManager.getCustomerDetails()?.businessId?.takeIf { it.isNotBlank() }
                            ?.let {
                                FileUploadManager.getPhotoFile(
                                    Bitmap.CompressFormat.JPEG,
                                    it
                                )
                            }
                            ?: FileUploadManager.getPhotoFile(
                                Bitmap.CompressFormat.JPEG,
                            )
                    if (photoFile == null) {
                        Logger.e(
                            screenId,
                            "FileUploadManager.getPhotoFile returned null"
                        )
                        return
                    }
                    // A FileProvider content Uri lets the camera app write the file; the authority
                    // string resource must match the provider declared for the app.
                    val photoURI: Uri? = context?.let { ctx ->
                        FileProvider.getUriForFile(
                            ctx,
                            getString(R.string.file_provider_authorities),
                            photoFile!!
                        )
                    }
                    if (photoURI == null) {
                        Logger.e(
                            screenId,
                            "photoURI is null. Is Context null? => ${context == null}"
                        )
                        return
                    }

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // Launched with the request code passed in, which uploadImage sets to
                    // cameraPermissionCode.
                    startActivityForResult(takePictureIntent, requestCode)
                } catch (ex: IOException) {
                    Logger.e(screenId, ex.localizedMessage, ex)
                }
            } ?: Logger.e(screenId, "Camera intent could not be handled")
        }
    }

    private fun openGallery(requestCode: Int) {
        // ACTION_PICK on external images lets the user choose an existing photo.
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).also { pictureIntent ->
            pictureIntent.resolveActivity(requireActivity().packageManager)?.also {
                try {
                    startActivityForResult(pictureIntent, requestCode)
                } catch (ex: IOException) {
                    Logger.e(screenId, ex.localizedMessage, ex)
                    val errorMsg = MessagesManager.getString(R.string._save_photo_error)
                    showWarningDialog(errorMsg)
                }
            } ?: run {
                Logger.e(screenId, "Gallery intent could not be handled")
                val errorMsg = MessagesManager.getString(R.string._no_camera_app_error)
                showWarningDialog(errorMsg)
            }
        }
    }

    /**
     * Uses the same title, close button and icon as the failure dialog.
     */
    private fun showWarningDialog(errorMsg: String) {
        MaterialDialog(requireContext()).show {
            title(text = MessagesManager.getString(R.string._oops))
            message(text = errorMsg)
            positiveButton(text = MessagesManager.getString(R.string._close)) {
                dismiss()
            }
            icon(R.drawable.ic_error_outline)
        }
    }
}
