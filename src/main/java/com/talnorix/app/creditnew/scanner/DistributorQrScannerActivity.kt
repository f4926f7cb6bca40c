/*
 * Runs a camera scanner that reads QR codes, sends the first value read to the server for
 * checking, and hands a verified distributor back to the calling screen as the activity result.
 * onCreate reads the credit line extra and, when camera permission is held, builds a
 * BarcodeDetector and CameraSource whose start and stop follow the camera view's surface
 * callbacks. Detections pass from the detector's processor into isBarcodeValid, whose callback
 * either finishes with a SCAN_SUCCESS_DETAILS result or shows the error layout. The detection
 * callback, the network callback and reScan share isApiCalled and rejectedCode to hold back repeat
 * requests. The add-distributor button also finishes with a result, marked by
 * OPEN_ADD_DISTRIBUTOR_FLOW.
 */
package com.talnorix.app.creditnew.scanner

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.SurfaceHolder
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnorix.app.R
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.credit3p.data.VPAManager
import com.talnorix.app.creditnew.models.DistributorQrRequestBody
import com.talnorix.app.creditnew.models.DistributorQrResponse
import com.talnorix.app.databinding.DistributorQrScannerActivityBinding
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.utils.Logger
import java.util.concurrent.atomic.AtomicBoolean

class DistributorQrScannerActivity : AppCompatActivity(), SurfaceHolder.Callback {
    private lateinit var binding: DistributorQrScannerActivityBinding
    private var barcodeDetector: BarcodeDetector? = null
    private var cameraSource: CameraSource? = null
    /**
     * Read from the launch intent; when absent, an empty string is sent in the request instead.
     */
    private var creditLine: String?= null
    /**
     * True after flashOnButton last turned the torch on; it flips only after the new parameters
     * are applied, so a throwing set leaves it unchanged.
     */
    private var flashmode = false
    /**
     * Set when a verification request goes out, cleared on a successful response or by reScan;
     * while set, new detections start no request.
     */
    private val isApiCalled: AtomicBoolean = AtomicBoolean(false)
    /**
     * Written by the response callback and reScan, read inside the detection processor.
     */
    @Volatile private var rejectedCode: String? = null
    /**
     * Last camera found by getCamera; used only to switch the torch.
     */
    private var camera: Camera? = null

    companion object {
        private const val TAG = "DistributorQrScannerActivity"
        private const val screen_name = "QR Scanner Activity"
        /**
         * Matched in onRequestPermissionsResult to recognise this screen's camera request.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 0x17
        /**
         * Public result and launch keys: SCAN_SUCCESS_DETAILS carries the DistributorQrResponse,
         * OPEN_ADD_DISTRIBUTOR_FLOW carries true, CREDIT_LINE is read from the launch intent.
         */
        const val SCAN_SUCCESS_DETAILS = "scan_success_details"
        const val OPEN_ADD_DISTRIBUTOR_FLOW = "open_add_distributor_flow"
        const val CREDIT_LINE = "credit_line"
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    @SuppressLint("MissingPermission")
    override fun surfaceCreated(holder: SurfaceHolder) {
        // The surface callback is only added in setUpScanner, right after cameraSource is built,
        // so the source exists here; if it cannot start, the error is logged and reported and the
        // screen closes.
        try {
            cameraSource!!.start(holder)
        } catch (e: Exception) {
            Logger.e(TAG, e.message)
            ErrorConsumer.sendError(e)
            finish()
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Stops without releasing, so the same source can be started again when the surface is
        // recreated.
        cameraSource!!.stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        creditLine = intent?.getStringExtra(CREDIT_LINE)
        binding = DataBindingUtil.setContentView(this, R.layout.distributor_qr_scanner_activity)
        // When permission is missing, setup is skipped and a request is sent; a grant recreates
        // the activity so this check passes on the next onCreate.
        if(isCameraPermissionAllowed())
            setUpScanner()
        binding.backButton.setOnClickListener {
            super.onBackPressed()
        }
        binding.addDistributorBtn.setOnClickListener {
            openAddDistributor()
            sendOnOpenAddDistributor()
        }
        binding.flashButton.setOnClickListener {
            flashOnButton()
        }
        binding.scanAgain.setOnClickListener {
            reScan()
        }
    }

    private fun flashOnButton() {
        // Does nothing until setUpScanner has built a source, or when no camera can be found
        // inside it.
        val cameraSource = cameraSource ?: return
        camera = getCamera(cameraSource)
        if (camera != null) {
            try {
                val param: Camera.Parameters = camera!!.parameters
                param.run {
                    // Turns the torch on when flashmode is false and off when it is true.
                    flashMode = if (!flashmode) {
                        Camera.Parameters.FLASH_MODE_TORCH
                    } else {
                        Camera.Parameters.FLASH_MODE_OFF
                    }
                }
                camera!!.parameters = param
                flashmode = !flashmode
                // The icon follows the new state: the on icon after enabling, the plain icon after
                // disabling.
                if(flashmode)  {
                    binding.flashButton.setImageDrawable(ContextCompat.getDrawable(binding.flashButton.context, R.drawable.ic_flash_on_white))
                } else {
                    binding.flashButton.setImageDrawable(ContextCompat.getDrawable(binding.flashButton.context, R.drawable.ic_flash_white))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // CameraSource does not expose its Camera, so it is read from the private field via reflection
    private fun getCamera(cameraSource: CameraSource): Camera? {
        val declaredFields = CameraSource::class.java.declaredFields

        // Only the first field whose type is Camera is read; if reading it throws
        // IllegalAccessException, the loop stops and null is returned.
        for (field in declaredFields) {
            if (field.type == Camera::class.java) {
                field.isAccessible = true
                try {
                    val camera = field.get(cameraSource)
                    return camera as Camera
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                break
            }
        }
        return null
    }

    private fun hideErrorMessage() {
        binding.errorLayout.visibility = View.GONE
    }

    private fun isBarcodeValid(scannedValue: String) {
        updateProgressBar(true)
        sendOnBarcodeValidCall(scannedValue)
        // The body holds the credit line, the current customer's business id and the raw scanned
        // text.
        val distributorQrRequestBody = DistributorQrRequestBody(creditLine ?: "", CustomerProfileManager.getCustomerDetails().businessId, scannedValue)
        JumboRepo.getInstance().getDistributorByQr(distributorQrRequestBody, object : BaseRestApiCallback<DistributorQrResponse>() {
            override fun onFailure(failureObject: RestFailureObject) {
                updateProgressBar(false)
                // The description shows the HTTP status and the failure body, for example "404:
                // not found".
                showErrorView("Sorry! Failed to get information","${failureObject.httpStatusCode}: ${failureObject.failureResponse}")
                sendOnBarcodeVerificationFail()
            }

            override fun onSuccess(response: DistributorQrResponse?) {
                updateProgressBar(false)
                // Clearing the flag lets a later frame start a new request, unless it shows the
                // code just rejected.
                isApiCalled.set(false)
                // A null response and an explicit false are both treated as rejection; when
                // transactionAllowed is neither true nor false, neither branch runs and nothing is
                // shown.
                if(response == null || response.transactionAllowed == false) {
                    rejectedCode = scannedValue
                    // The server's own title and description are used when present; otherwise
                    // fixed fallback texts are shown.
                    showErrorView(response?.transactionNotAllowedTitle ?: "Sorry! Failed to get information",response?.transactionNotAllowedDescription ?: "-1: Please try again")
                } else if(response.transactionAllowed == true) {
                    // The payment screens send this scanned VPA with the credit transaction.
                    VPAManager.setDistributorQrRequestBody(distributorQrRequestBody)
                    setScanSuccessResult(response)
                }
                // Sent for every response that reaches onSuccess, including rejected ones.
                sendOnBarcodeVerificationSuccess()
            }
        })
    }

    private fun setUpBottomSheet() {
        val bottomSheetBehavior =  BottomSheetBehavior.from(binding.bottomSheetLayout.bottomSheetCoordinatorLayout)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if(newState == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.bottomSheetLayout.arrowIcon.setImageDrawable(ContextCompat.getDrawable(binding.bottomSheetLayout.arrowIcon.context, R.drawable.ic_arrow_down))
                } else {
                    binding.bottomSheetLayout.arrowIcon.setImageDrawable(ContextCompat.getDrawable(binding.bottomSheetLayout.arrowIcon.context, R.drawable.ic_arrow_up))
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    private fun isCameraPermissionAllowed(): Boolean {
        // Returns true only when the permission is already granted; otherwise it starts the system
        // request as a side effect and returns false.
        return if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
            false
        } else {
            true
        }
    }

    private fun openAddDistributor() {
        val intent = Intent()
        intent.putExtra(OPEN_ADD_DISTRIBUTOR_FLOW, true)
        // RESULT_OK is also used for the scan success path, so the caller tells the two apart by
        // which extra is present.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // An empty grantResults, as when the request is interrupted, counts as denial and
            // closes the screen.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // Recreating runs onCreate again, where the permission check now passes and the
                // scanner is built.
                recreate()
            } else {
                Toast.makeText(this, MessagesManager.getString(R.string._cam_perm), Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    private fun reScan() {
        hideErrorMessage()
        isApiCalled.set(false)
        rejectedCode = null
        // Releases the current camera source and detector, then builds new ones and registers
        // the surface callback again; the new source is started here if the surface already exists.
        stopCamera()
        setUpScanner()
        if (binding.cameraView.holder.surface.isValid) surfaceCreated(binding.cameraView.holder)
    }

    private fun sendOnBarcodeValidCall(scannedValue: String) {
        AnalyticsEvent.create(Event.ON_VERIFY_QRCODE_CALL)
            .put("scan_result", scannedValue)
            .build()
            .dispatch()
    }

    private fun sendOnBarcodeVerificationFail() {
        AnalyticsEvent.create(Event.ON_VERIFY_QRCODE_CALL_FAILURE)
            .build()
            .dispatch()
    }

    private fun sendOnBarcodeVerificationSuccess() {
        AnalyticsEvent.create(Event.ON_VERIFY_QRCODE_CALL_SUCCESS)
            .build()
            .dispatch()
    }
    private fun sendOnOpenAddDistributor() {
        AnalyticsEvent.create(Event.ON_CLICK_ADD_DISTRIBUTOR)
            .put("scrn", Companion.screen_name)
            .build()
            .dispatch()
    }

    private fun sendOnQrCodeScanned(qrScannedValue: String) {
        AnalyticsEvent.create(Event.ON_QRCODE_SCANNED)
            .put("scan_result", qrScannedValue)
            .build()
            .dispatch()
    }

    /**
     * Sent for each batch the detector delivers, before checking whether it contains any code.
     */
    private fun sendOnReceivingDetections() {
        AnalyticsEvent.create(Event.ON_SCANNER_RECEIVING_DETECTIONS)
            .build()
            .dispatch()
    }

    private fun sendOnScannerInitiate() {
        AnalyticsEvent.create(Event.ON_LOAD_SCANNER)
            .build()
            .dispatch()
    }

    private fun setScanSuccessResult(response: DistributorQrResponse) {
        val intent = Intent()
        intent.putExtra(SCAN_SUCCESS_DETAILS, response)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun setUpScanner() {
        sendOnScannerInitiate()
        // Restricted to QR codes; the source requests 15 frames per second with autofocus.
        barcodeDetector = BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.QR_CODE).build()

        cameraSource = CameraSource.Builder(this, barcodeDetector!!)
                .setAutoFocusEnabled(true)
                .setRequestedFps(15F)
                .build()
        binding.cameraView.holder.addCallback(this)

        barcodeDetector!!.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {}
            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                sendOnReceivingDetections()
                val qrCode = detections.detectedItems

                if (qrCode != null && qrCode.size() > 0) {
                    // When a frame holds several codes, only the first item is considered.
                    val data = qrCode.valueAt(0)

                    // Only the first verification per scan goes through: the flag is cleared by a
                    // successful response or by reScan, so after a failure later frames are
                    // ignored until Scan again is tapped. A code turned down stays ignored until then.
                    if(!isApiCalled.get() && data.displayValue != rejectedCode) {
                        isApiCalled.set(true)
                        val v = getSystemService(VIBRATOR_SERVICE) as Vibrator
                        // API 26 and above take a VibrationEffect; older versions use the plain
                        // duration call, both 100 ms.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
                        } else {
                            v.vibrate(100)
                        }
                        val scannedValue = data.displayValue
                        isBarcodeValid(scannedValue)
                        // Sent after the request has been started, with the same value.
                        sendOnQrCodeScanned(data.displayValue)
                    }
                }
            }
        })


    }

    private fun showErrorView(title: String, description: String) {
        binding.errorLayout.visibility = View.VISIBLE
        binding.errorTitle.text = title
        binding.errorDescription.text = description
    }

    private fun stopCamera() {
        if (cameraSource != null) {
            // The source is stopped before release; the detector is released separately because it
            // is a separate object.
            cameraSource!!.stop()
            cameraSource!!.release()
        }
        if (barcodeDetector != null) barcodeDetector!!.release()
    }

    private fun updateProgressBar(show: Boolean) {
        // Posted to the UI thread because it is called from the detection processor path and from
        // the network callbacks.
        runOnUiThread {
            if(show) binding.progressBar.visibility = android.view.View.VISIBLE
            else binding.progressBar.visibility = android.view.View.GONE
        }
    }

    override fun onDestroy() {
        // The surface callback is removed first, then the source is stopped and the detector
        // released; the source itself is not released here.
        binding.cameraView.holder.removeCallback(this)
        cameraSource?.stop()
        barcodeDetector?.release()
        super.onDestroy()
    }
}
