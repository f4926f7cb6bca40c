/*
 * Runs a camera-capture and upload screen: photos taken with the device camera appear in a
 * three-column grid and are uploaded through PhotoUploadViewModel. Arguments travel as a
 * stringified map, written by newInstance and parsed back in onViewCreated, then handed to
 * viewModel.initialize before the callback and observers are attached. A capture goes from
 * onCameraClick through the limit and permission checks to openCamera, which remembers the target
 * file in photoFile; onActivityResult then passes that file to the view model. View model LiveData
 * drives the grid, the button, the progress bar and the toolbar, while the navigation callback,
 * cleared in onDestroyView, shows success and closes the screen.
 */
package com.talnorix.app.photoupload.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.talnorix.app.R
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.databinding.FragmentPhotoUploadBinding
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.photoupload.adapter.PhotoUploadAdapter
import com.talnorix.app.photoupload.model.UploadState
import com.talnorix.app.photoupload.uploadInterface.UploadNavigationCallback
import com.talnorix.app.utils.Utils

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PhotoUploadFragment : BaseBaseFragment() {

    /**
     * Assigned in onCreateView; every other use runs after that, from onViewCreated or from
     * listeners set up there.
     */
    private lateinit var binding: FragmentPhotoUploadBinding
    /**
     * viewModels() scopes the view model to this fragment, so photo states outlive view
     * recreation.
     */
    private val viewModel: PhotoUploadViewModel by viewModels()

    /**
     * File the camera is told to write into; it is kept across openCamera and onActivityResult
     * because the result intent is not read. Each openCamera call replaces it.
     */
    private var photoFile: File? = null

    companion object {
        /**
         * Request codes that route the permission result and the camera result to the right branch
         * in their callbacks.
         */
        private const val CAMERA_PERMISSION_REQUEST = 100
        private const val CAMERA_REQUEST = 101

        /**
         * The map is stored in its toString form, e.g. {pageType=invoice}, which parseQueryMap
         * turns back into a map.
         */
        fun newInstance(queryMap: Map<String, String> = mapOf("pageType" to "invoice")): PhotoUploadFragment {
            val fragment = PhotoUploadFragment()
            val args = Bundle()
            args.putString("queryMap", queryMap.toString())
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhotoUploadBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the callback so the view model no longer calls into this fragment's binding once
        // the view is gone.
        viewModel.clearNavigationCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fallback string uses the same format as newInstance, so it parses to
        // pageType=invoice.
        val queryMapString = arguments?.getString("queryMap") ?: "{pageType=invoice}"
        val queryMap = parseQueryMap(queryMapString)
        viewModel.initialize(queryMap)

        viewModel.setNavigationCallback(object : UploadNavigationCallback {
            override fun onUploadSuccess() {
                // The callback can fire after the fragment has left its activity, so touching
                // binding or the activity is guarded.
                if (isAdded && !isDetached) {
                    binding.successLayout.visibility = View.VISIBLE
                    viewModel.trackSuccessLayoutShown()
                    binding.uploadMessageText.postDelayed({
                        // Checked again because the fragment may be removed during the 1500 ms
                        // delay.
                        if (isAdded && !isDetached) {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    }, 1500)
                }
            }

            override fun onUploadFailure() {
            }
        })

        setupViews()
        setupObservers()
    }

    override fun getScreenId(): String = "photo_upload"

    // Reads back a map written with Map.toString(), e.g. "{key=value, other=value}"
    private fun parseQueryMap(queryMapString: String): Map<String, String> {
        return try {
            // Example: "{pageType=invoice, a=b}" becomes "pageType=invoice, a=b", then the pairs
            // "pageType=invoice" and " a=b", trimmed to pageType→invoice and a→b. limit = 2 keeps
            // any later '=' inside the value.
            val mapContent = queryMapString.removeSurrounding("{", "}")
            mapContent.split(",").associate { pair ->
                val (key, value) = pair.split("=", limit = 2)
                key.trim() to value.trim()
            }
        } catch (e: Exception) {
            // A pair without '=' fails the destructuring, e.g. "{}" yields one empty pair, so the
            // whole result falls back to this default.
            mapOf("pageType" to "invoice")
        }
    }

    private fun setupViews() {
        binding.toolbar.setNavigationOnClickListener {
            // Order matters: an active upload takes precedence, then a fully uploaded set leaves
            // directly, and anything else asks for confirmation.
            when {
                viewModel.isUploading.value == true -> showUploadInProgressDialog()
                viewModel.areAllUploadsSuccessful() -> requireActivity().onBackPressedDispatcher.onBackPressed()
                else -> showUploadIncompleteDialog()
            }
        }

        binding.photoGridRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        // Starts empty; the photoStates observer fills it through updateStates.
        binding.photoGridRecyclerView.adapter = PhotoUploadAdapter(
            photoStates = emptyList(),
            onPhotoClick = ::onPhotoItemClick,
            onCameraClick = ::onCameraClick,
            onRemovePhoto = ::onRemovePhotoClick
        )

        binding.confirmUploadButton.setOnClickListener {
            viewModel.startUploadAllPhotos()
        }
    }

    private fun onCameraClick() {
        viewModel.trackPhotoUploadClicked()

        // The limit is checked first, so a full grid never triggers a permission prompt.
        if (!viewModel.canAddMorePhotos()) {
            Toast.makeText(requireContext(), MessagesManager.getString(R.string._max_limit_reached), Toast.LENGTH_SHORT).show()
            return
        }

        when {
            checkCameraPermission() -> {
                openCamera()
            }
            else -> {
                requestCameraPermission()
            }
        }
    }

    private fun onPhotoItemClick(position: Int) {
        val currentPhotoStates = viewModel.photoStates.value ?: emptyList()
        // Positions past the last photo are routed to onCameraClick, so the tile after the photos
        // opens the camera.
        if (position >= currentPhotoStates.size) {
            onCameraClick()
        } else {
            val photoState = currentPhotoStates[position]
            viewModel.trackPhotoItemClicked(position, photoState.state)

            when (photoState.state) {
                UploadState.SUCCESS -> {
                    Toast.makeText(requireContext(), MessagesManager.getString(R.string._successfully_uploaded_photos), Toast.LENGTH_SHORT).show()
                }
                UploadState.FAILED -> showRetryDeleteDialog(position)
                UploadState.UPLOADING -> {
                    Toast.makeText(requireContext(), MessagesManager.getString(R.string._upload_in_progress), Toast.LENGTH_SHORT).show()
                }
                // Tapping a photo that is still pending starts its upload through retryPhoto.
                UploadState.PENDING -> viewModel.retryPhoto(position)
            }
        }
    }

    private fun onRemovePhotoClick(position: Int) {
        val currentPhotoStates = viewModel.photoStates.value ?: emptyList()
        // Positions outside the list are ignored.
        if (position < currentPhotoStates.size) {
            val photoState = currentPhotoStates[position].state
            when (photoState) {
                UploadState.SUCCESS -> {
                    Toast.makeText(requireContext(), MessagesManager.getString(R.string._uploaded_images_cant_be_removed), Toast.LENGTH_SHORT).show()
                }
                // Only failed or pending photos can be removed, and only after confirmation.
                UploadState.FAILED, UploadState.PENDING -> showRemovePhotoDialog(position)
                UploadState.UPLOADING -> {
                    Toast.makeText(requireContext(), MessagesManager.getString(R.string._cant_remove_while_uploading), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestCameraPermission() {
        // The answer arrives in onRequestPermissionsResult under CAMERA_PERMISSION_REQUEST.
        requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            CAMERA_PERMISSION_REQUEST
        )
    }

    private fun openCamera() {
        try {
            // The local shadows the field; the field is set so onActivityResult can find the file.
            // An IOException from createImageFile is caught below.
            val photoFile = createImageFile()
            this.photoFile = photoFile

            val photoURI = FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.fileprovider",
                photoFile
            )

            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // With EXTRA_OUTPUT the camera writes the full image to that URI, which is why
            // onActivityResult reads photoFile and not the returned intent.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(takePictureIntent, CAMERA_REQUEST)
        } catch (e: IOException) {
            Toast.makeText(requireContext(), MessagesManager.getString(R.string._error_creating_image_file), Toast.LENGTH_SHORT).show()
        }
    }

    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir = requireContext().getExternalFilesDir(null)
        // createTempFile adds random characters after the prefix, so two captures within the same
        // second get distinct names; a null directory from getExternalFilesDir falls back to the
        // default temporary directory.
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    private fun showRemovePhotoDialog(position: Int) {
        AlertDialog.Builder(requireContext())
            .setTitle(MessagesManager.getString(R.string._remove_photo))
            .setMessage(MessagesManager.getString(R.string._ask_to_remove_photo))
            .setPositiveButton(MessagesManager.getString(R.string._remove_text)) { _, _ ->
                viewModel.deletePhoto(position)
            }
            .setNegativeButton(MessagesManager.getString(R.string._cancel_text)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun showRetryDeleteDialog(position: Int) {
        val options = arrayOf(MessagesManager.getString(R.string._retry_text), MessagesManager.getString(R.string._delete_text))
        AlertDialog.Builder(requireContext())
            .setTitle(MessagesManager.getString(R.string._upload_failed))
            .setItems(options) { _, which ->
                when (which) {
                    // which follows the order of options: 0 is retry, 1 is delete.
                    0 -> viewModel.retryPhoto(position)
                    1 -> viewModel.deletePhoto(position)
                }
            }
            .show()
    }

    private fun showUploadIncompleteDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(MessagesManager.getString(R.string._upload_incomplete))
            .setMessage(MessagesManager.getString(R.string._sure_you_want_to_leave))
            .setPositiveButton(MessagesManager.getString(R.string._leave_text)) { _, _ ->
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            .setNegativeButton(MessagesManager.getString(R.string._stay_text)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun showUploadInProgressDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(MessagesManager.getString(R.string._upload_in_progress_text))
            .setMessage(MessagesManager.getString(R.string._upload_in_progress_should_cancel))
            .setPositiveButton(MessagesManager.getString(R.string._cancel_text)) { _, _ ->
                viewModel.cancelUpload()
                // Cancels the upload before showing the message and leaving the screen.
                Toast.makeText(requireContext(), MessagesManager.getString(R.string._upload_cancelled), Toast.LENGTH_SHORT).show()
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            .setNegativeButton(MessagesManager.getString(R.string._continue_text)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun setupObservers() {
        viewModel.photoStates.observe(viewLifecycleOwner) { photoStates ->
            (binding.photoGridRecyclerView.adapter as? PhotoUploadAdapter)?.updateStates(photoStates)

            // Every index is reported again on each emission, so one photo is tracked once per
            // update of the list.
            photoStates.forEachIndexed { index, _ ->
                viewModel.trackPhotoShown(index)
            }
        }

        viewModel.isUploading.observe(viewLifecycleOwner) { isUploading ->
            binding.confirmUploadButton.isEnabled = !isUploading
            binding.confirmUploadButton.text = if (isUploading) MessagesManager.getString(R.string._uploading) else MessagesManager.getString(R.string._confirm_upload)
        }

        viewModel.uploadMessage.observe(viewLifecycleOwner) { message ->
            binding.uploadMessageText.text = message
        }

        viewModel.uploadProgress.observe(viewLifecycleOwner) { progress ->
            if (progress.percentage > 0f) {
                binding.uploadProgressLayout.visibility = View.VISIBLE
                binding.uploadProgressBar.progress = progress.percentage.toInt()
                binding.uploadProgressText.text = "${progress.percentage.toInt()}%"
                binding.currentFileNameText.text = progress.currentFileName
            } else {
                binding.uploadProgressLayout.visibility = View.GONE
            }
        }

        viewModel.uploadConfig.observe(viewLifecycleOwner) { config ->
            binding.toolbar.title = config?.toolbarTitle
            Utils.setHtmlTextView(binding.description, config?.description)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST -> {
                // An empty grantResults array means the request was interrupted, and it is handled
                // like a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera()
                } else {
                    Toast.makeText(requireContext(), MessagesManager.getString(R.string._camera_permission_required), Toast.LENGTH_SHORT).show()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture or another request code is ignored; only RESULT_OK for
        // CAMERA_REQUEST adds a photo.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            photoFile?.let { file ->
                if (file.exists()) {
                    viewModel.addPhoto(file)
                } else {
                    Toast.makeText(requireContext(), MessagesManager.getString(R.string._error_capturing_photo), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


}
