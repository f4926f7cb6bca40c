/*
 * Screen for receiving a new delivery or editing an existing one, configured by the arguments
 * newInstance writes. onActivityCreated gets the ReceiveDeliveryViewModel, gives it the
 * distributor id and any invoice, and then wires the photo list, the toolbar and the observers.
 * The view model drives camera, date picker and navigation through one-shot events, and switches
 * between progress and content through a view state. Taking a photo runs a permission check, file
 * creation behind a FileProvider URI, the camera activity and onActivityResult, which hands the
 * file to the view model or deletes it. Picked dates come back through a fragment result listener
 * registered in onCreate.
 */
package com.talnorix.app.distributor.recievedelivery

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.talnorix.app.R
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.databinding.ReceiveDeliveryFragmentBinding
import com.talnorix.app.distributor.deliverydetails.DeliveryDetailsFragment
import com.talnorix.app.distributor.models.Invoice
import com.talnorix.app.distributor.recievedelivery.adpater.PhotoAdapter
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.DatePickerFragment
import com.talnorix.app.distributor.utils.EventObserver
import com.talnorix.app.distributor.utils.FileUploadManager
import com.talnorix.app.distributor.utils.Status
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.utils.Logger
import java.io.File
import java.io.IOException

class ReceiveDeliveryFragment: BaseBaseFragment() {

    private lateinit var binding: ReceiveDeliveryFragmentBinding
    private lateinit var viewModel: ReceiveDeliveryViewModel
    private lateinit var listAdapter: PhotoAdapter

    private lateinit var type: ReceiveDeliveryType

    /**
     * Set by openCamera before the camera starts, and read back in onActivityResult to find the
     * file the camera wrote into.
     */
    private var photoFile: File? = null
    private var photoURI: Uri? = null




    companion object {
        /**
         * Request code that onActivityResult matches to pick out the camera result.
         */
        private const val OPEN_CAMERA = 222
        /**
         * Type defaults to ADD, and the invoice key is written only when an invoice is given,
         * which is why onActivityCreated checks containsKey before reading it.
         */
        fun newInstance(distributorId: String, distributorName: String,
            type: ReceiveDeliveryType = ReceiveDeliveryType.ADD,
                        invoice: Invoice? = null): ReceiveDeliveryFragment
        {

            val fragment = ReceiveDeliveryFragment()
            val args = Bundle()
            args.putString("distributor_id", distributorId)
            args.putString("distributor_name", distributorName)
            args.putSerializable("type",type)
            invoice?.let {
                args.putSerializable("invoice",invoice)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Opens the camera at once if CAMERA is already granted; otherwise it asks for the permission
     * with request code 1, and onRequestPermissionsResult opens the camera once it is granted.
     */
    private fun checkCameraPermission(){
        if ((ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            )
                    == PackageManager.PERMISSION_GRANTED)
        ) {
            openCamera()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                1
            )
        }
    }

    /**
     * Passes a file URI as EXTRA_OUTPUT, so the camera writes the full image into photoFile
     * instead of returning it in the result intent. Nothing happens if no activity can handle the
     * capture intent. A null file or a null URI is logged and reported, and the camera is not
     * started.
     */
    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
            try {
                // Use the business id of the stored customer details, if present
                val businessId = CustomerProfileManager.getCustomerDetails()?.businessId
                // Create the File where the photo should go
                val photoFile: File? = if (businessId.isNullOrBlank()) {
                    FileUploadManager.getPhotoFile(Bitmap.CompressFormat.JPEG)
                } else {
                    FileUploadManager.getPhotoFile(Bitmap.CompressFormat.JPEG, businessId)
                }
                // Kept in the field, which this local shadows, so that onActivityResult can find
                // the file later.
                this.photoFile = photoFile
                photoFile?.also { file ->
                    photoURI = context?.let{
                        // The authority string has to match the FileProvider the app declares;
                        // here it is read from a string resource.
                        val uri = FileProvider.getUriForFile(
                            it,
                            getString(R.string.file_provider_authorities),
                            file
                        )
                        uri
                    }

                    photoURI?.also { uri ->
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        startActivityForResult(takePictureIntent, OPEN_CAMERA)
                    } ?: run {
                        Logger.e(getScreenId(), "photoURI is null. Is Context null? => ${context == null}")
                        ErrorConsumer.sendError(Exception("photoURI is null. Is Context null? => ${context == null}"))
                    }
                } ?: run {
                    Logger.e(getScreenId(), "FileUploadManager.getPhotoFile returned null")
                    ErrorConsumer.sendError(Exception("FileUploadManager.getPhotoFile returned null"))
                }
            } catch (ex: IOException) {
                // Error occurred while creating the File
                ErrorConsumer.sendError(ex)
            }
        }
    }

    private fun setObservers(){
        viewModel.billAmountTrigger.observe(viewLifecycleOwner, Observer {

        })
        viewModel.openCameraEvent.observe(viewLifecycleOwner, EventObserver {
            checkCameraPermission()
        })
        // Tells the parent fragment manager that the distributor's data changed, and does so
        // before the navigation for both ADD and EDIT.
        viewModel.openDeliveryDetails.observe(viewLifecycleOwner,EventObserver{ value ->
            val result = Bundle()




            result.putBoolean("distributor_updated", true)
            parentFragmentManager.setFragmentResult(
                "fragment_result_distributor_updated",
                result
            )

            when(type){
                ReceiveDeliveryType.ADD -> {
                    arguments?.let {
                        // For ADD, this screen is swapped for the delivery details of the same
                        // distributor, and the event value is passed on to it.
                        fragmentController.replaceFragmentWithoutStacking(
                            DeliveryDetailsFragment.newInstance(
                                it.getString("distributor_id"),
                                it.getString("distributor_name"), value)
                        )

                    }
                }

                // For EDIT, an empty bundle under fragment_result_edit_invoice signals the caller,
                // and then the screen goes back.
                ReceiveDeliveryType.EDIT->{
                    val data = Bundle()
                    parentFragmentManager.setFragmentResult(
                        "fragment_result_edit_invoice",
                        data
                    )
                    fragmentController.goBack()
                }
            }
        })

        viewModel.openDateSelector.observe(viewLifecycleOwner, EventObserver {
            // The dialog is shown on parentFragmentManager, the same manager on which onCreate
            // listens for fragment_result_date_picker.
            DatePickerFragment.newInstance(it).show(parentFragmentManager, "datePicker")
        })

        viewModel.currentViewState.observe(viewLifecycleOwner, Observer {
            updateViewState(it)
        })

    }

    private fun setUpViewContext(){
        arguments?.let {
            // The cast expects the ReceiveDeliveryType that newInstance stored under type. Because
            // type is lateinit and is read later by the openDeliveryDetails observer, it must be
            // assigned before that event can arrive.
            type = it.getSerializable("type") as ReceiveDeliveryType
            when(type){
                ReceiveDeliveryType.ADD ->{
                    binding.toolbar.title = "Receive Delivery"
                }
                ReceiveDeliveryType.EDIT ->{
                    binding.toolbar.title = "Edit Delivery"
                }
            }
            binding.toolbar.subtitle = arguments?.getString("distributor_name")
            binding.toolbar.setNavigationOnClickListener {
                fragmentController.goBack()
            }
            viewModel.setType(type)
        }

    }

    private fun setupListAdapter() {
        listAdapter = PhotoAdapter(viewModel)
        binding.recyclerView.adapter = listAdapter
    }



    private fun updateViewState(viewState: ApiViewState) {
        // Both views are hidden first, so each status shows only its own view. On ERROR both stay
        // hidden, and showErrorScreen gets the failure object.
        binding.progressBar.visibility = View.INVISIBLE
        binding.container.visibility = View.INVISIBLE
        when (viewState.status) {
            Status.SUCCESS -> {
                binding.container.visibility = View.VISIBLE
            }
            Status.ERROR -> {
                showErrorScreen(viewState.failureObject)
            }

            Status.LOADING -> {
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it is kept across
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(ReceiveDeliveryViewModel::class.java)
        binding.viewModel = viewModel
        // With the view lifecycle as owner, LiveData bound in the layout stops updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.setDistributorId(arguments?.getString("distributor_id"))
        if(arguments?.containsKey("invoice") == true){
            arguments?.let {
                it.getSerializable("invoice")?.let { invoice ->
                    viewModel.setInvoice(invoice as Invoice)
                }
            }
        }

        // Order matters here: the adapter and setUpViewContext need the viewModel assigned above,
        // and setUpViewContext assigns type before the observers that read it are registered.
        setupListAdapter()
        setUpViewContext()
        setObservers()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == OPEN_CAMERA) {
            // A RESULT_OK hands the file to the view model; on cancel or failure, the file created
            // in openCamera is deleted. photoFile exists only in memory, so if it is null here the
            // error is logged and reported instead.
            photoFile?.also { file ->
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.onSuccessTakePhoto(file)
                } else {
                    // remove the photo file if user cancelled the action
                    file.delete()
                }
            } ?: run {
                Logger.e(getScreenId(), "photoFile is null")
                ErrorConsumer.sendError(Exception("photoFile is null"))
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate, so it is in place before the date picker opens.
        // It is called only once this fragment is at least STARTED, and by then onActivityCreated
        // has assigned viewModel.
        parentFragmentManager.setFragmentResultListener(
                "fragment_result_date_picker",
            this ){ _, result ->
                val time = result.getLong("time")
            viewModel.updateTransactionTime(time)
        }



    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated here because onActivityCreated and the observers read it, and it
        // is lateinit.
        binding = ReceiveDeliveryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1 -> {
                // grantResults is empty when the request is interrupted. Only a grant of the
                // single CAMERA permission reopens the camera; a denial does nothing.
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        openCamera()
                    }
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Used as the tag in the Logger.e calls for the errors this fragment logs.
     */
    override fun getScreenId(): String {
        return "Receive Delivery"
    }


}
