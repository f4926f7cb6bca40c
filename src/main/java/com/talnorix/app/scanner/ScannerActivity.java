/*
 * Scans a product barcode with the camera and hands its decoded value back to the calling
 * activity. onCreate checks the camera permission. When it is granted, setUpScanner builds the
 * detector and camera source and registers the activity as the surface holder callback, so the
 * camera starts in surfaceCreated and stops in surfaceDestroyed. When it is not granted, a grant
 * recreates the activity so onCreate runs again, and a denial shows a message and finishes. The
 * first detection vibrates briefly, returns the barcode's display value under RESULT_EAN_KEY with
 * RESULT_OK, and finishes; onDestroy releases the camera source and detector.
 */
package com.talnorix.app.scanner;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.utils.Logger;

public class ScannerActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    private static final String TAG = "ScannerActivity";
    /**
     * Matched in onRequestPermissionsResult so that only the camera request reply is handled here.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 23;
    /**
     * Extra key under which the scanned barcode's display value is put in the result intent.
     */
    public static final String RESULT_EAN_KEY = "ean";

    @BindView(R.id.camera_view)
    SurfaceView cameraView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Both stay null when permission was missing at creation, which is why onDestroy checks them
     * before releasing.
     */
    private BarcodeDetector barcodeDetector;
    private CameraSource cameraSource;

    /**
     * Needs camera permission already granted and views already bound, since it reads cameraView.
     */
    private void setUpScanner() {
        // Formats are combined by bitwise OR into one mask; codes in formats outside it are not
        // reported.
        barcodeDetector = new BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.UPC_A | Barcode.EAN_8 |
                Barcode.EAN_13 | Barcode.UPC_E | Barcode.CODE_128 | Barcode.CODE_39).build();
        cameraSource = new CameraSource.Builder(this, barcodeDetector)
                .setAutoFocusEnabled(true)
                .setRequestedFps(15.0f).build();
        // Registering the callback here means surfaceCreated, which starts the camera, is only
        // reached once setup has run.
        cameraView.getHolder().addCallback(this);

        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                SparseArray<Barcode> barcodes = detections.getDetectedItems();
                if (barcodes != null && barcodes.size() > 0) {
                    // Only the first entry of the detected array is used; if a frame holds several
                    // codes, which one is returned depends on the array's order.
                    Barcode barcode = barcodes.valueAt(0);
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibrator != null) {
                        // VibrationEffect exists from API 26; older devices use the duration-only
                        // call, and both vibrate for 100 ms.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            vibrator.vibrate(100);
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra(RESULT_EAN_KEY, barcode.displayValue);
                    // The result is set before finish so that the caller receives the scanned
                    // value.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scanner_activity);
        ButterKnife.bind(this);
        toolbar.setTitle(MessagesManager.getString(R.string._scan_prod));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes straight to the superclass back handling, closing the screen without a
                // result, so the caller gets RESULT_CANCELED.
                ScannerActivity.super.onBackPressed();
            }
        });

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
            setUpScanner();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onDestroy() {
        // The callback is removed first so that no later surface event reaches a released camera
        // source.
        cameraView.getHolder().removeCallback(this);
        if (cameraSource != null) {
            cameraSource.release();
        }
        if (barcodeDetector != null) {
            barcodeDetector.release();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (CAMERA_PERMISSION_REQUEST_CODE == requestCode) {
            // An empty grantResults array, as when the request is interrupted, is treated the same
            // as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // recreate runs onCreate again, where the permission check now passes and
                // setUpScanner runs.
                recreate();
            } else {
                Toast.makeText(this, MessagesManager.getString(R.string._cam_perm), Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Starting can throw when the camera is unavailable. The lint suppression rests on
            // this callback only being registered after the permission check passed.
            cameraSource.start(holder);
            AnalyticsEvent
                    .create(Event.ON_LOAD_SCAN)
                    .build()
                    .dispatch();

        } catch (Exception e) {
            // Any start failure is logged and reported, then the screen closes without a result.
            Logger.e(TAG, e.getMessage());
            ErrorConsumer.INSTANCE.sendError(e);
            finish();
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only stops the preview, keeping the camera source for a recreated surface; release is
        // left to onDestroy.
        cameraSource.stop();
    }
}
