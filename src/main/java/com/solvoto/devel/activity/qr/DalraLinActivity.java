/*
 * Scans a QR code with the camera and returns its text to the caller. initData builds a
 * ZXingScannerView limited to QR codes and makes it the content view. initViews loads library
 * summaries for the current user and passes them to QRPermissionObserver. startScanning runs on an
 * OK result for request code 50 and again from onResume after a pause; it opens a camera and
 * registers this activity as the result handler, and onPause stops the camera. The first decoded
 * result is sent back with RESULT_OK and the activity finishes.
 */
package com.solvoto.devel.activity.qr;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.BarcodeFormat;
import com.solvoto.devel.database.model.UserSession;

import app.dalralin.QRPermissionObserver;
import app.base.BaseActivity;
import e.j.a.session.SessionManager;
import app.viewmodel.DalraLinViewModel;

import com.google.zxing.Result;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class DalraLinActivity extends BaseActivity implements ZXingScannerView.ResultHandler {

    public static final int DEFAULT_VALUE = 0;

    // dependencies (view model) ------------------------------------------------------------------

    public ZXingScannerView scanner;
    public DalraLinViewModel viewModel;

    /**
     * Together these two flags let onResume reopen the camera only after startScanning has run and
     * a later onPause has stopped it.
     */
    private boolean scanningStarted;
    private boolean cameraStopped;

    // BaseActivity (superclass) ------------------------------------------------------------------

    @Override
    public void onPause() {
        super.onPause();

        // Stop the preview and release the camera, and stop the camera's handler thread.
        this.scanner.stopCamera();
        this.cameraStopped = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reopen the camera if scanning had started before the pause.
        if (this.scanningStarted && this.cameraStopped) {
            startScanning();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 50, an OK result starts scanning and a cancel closes the activity.
        // Other codes and results only reach super.
        if (requestCode == 50 && resultCode == RESULT_OK) {
            startScanning();
        } else if (requestCode == 50 && resultCode == RESULT_CANCELED) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // BaseActivity (abstract methods) ------------------------------------------------------------

    @Override
    public void initViews() {
        this.viewModel = new ViewModelProvider(this).get(DalraLinViewModel.class);
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            // Without a session no summaries are requested.
            this.viewModel.repository.getLibrarySummaries(session.getUserId())
                    .observe(this, new QRPermissionObserver(this));
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void initData() {
        this.scanner = new ZXingScannerView(this);
        // Clearing the default formats before adding QR_CODE limits decoding to QR codes only.
        this.scanner.getFormats().clear();
        this.scanner.getFormats().add(BarcodeFormat.QR_CODE);
        this.scanner.setAutoFocus(true);
        this.scanner.setFlash(true);
        setContentView(this.scanner);
    }

    // scanning -----------------------------------------------------------------------------------

    public final void startScanning() {
        // The flags are set before the camera starts, so a pause that follows is tracked for
        // onResume.
        this.scanningStarted = true;
        this.cameraStopped = false;
        // Registering this activity as the handler is what makes handleResult receive decoded
        // results.
        this.scanner.setResultHandler(this);

        ZXingScannerView temp = this.scanner;

        int numCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

        // First back-facing camera, otherwise the last camera, or -1 if there is none.
        int cameraId = -1;
        for (int i = 0; i < numCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            cameraId = i;
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                break;
            }
        }

        // The camera is opened on the scanner's handler thread rather than on the main thread.
        temp.startCamera(cameraId);
    }

    /**
     * The scanned text goes back to the library options as the voucher code.
     */
    @Override
    public void handleResult(Result rawResult) {
        // Only the first decoded result is used, because the activity finishes straight after
        // setting it as the result.
        Intent data = new Intent();
        data.putExtra("extra_voucher_code", rawResult.getText());
        setResult(RESULT_OK, data);
        finish();
    }
}
