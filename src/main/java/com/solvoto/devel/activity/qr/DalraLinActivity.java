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
import app.viewmodel.SettingsViewModel2;

import i.a.a.a.c_2;
import i.a.a.a.d_2;

/**
 * Scans QR codes only. Scanning starts when request 50 returns RESULT_OK, and the screen closes
 * when it returns RESULT_CANCELED.
 */
public class DalraLinActivity extends BaseActivity implements i.a.a.b.a.b {

    public static final int DEFAULT_VALUE = 0;

    // dependencies (view model) ------------------------------------------------------------------

    public i.a.a.b.a scanner;
    public SettingsViewModel2 viewModel;

    // BaseActivity (superclass) ------------------------------------------------------------------

    @Override
    public void onPause() {
        super.onPause();

        // Stop the preview and release the camera.
        i.a.a.a.a view = this.scanner;
        // The camera is released on every pause, and view.b is cleared so the release happens only
        // once.
        if (view.b != null) {
            view.c.e();
            d_2 preview = view.c;
            preview.b = null;
            preview.h = null;
            view.b.a.release();
            view.b = null;
        }

        // Stop the handler thread.
        HandlerThread thread = view.f;
        if (thread != null) {
            // Clearing the field makes startScanning create a fresh handler thread on the next
            // start.
            thread.quit();
            view.f = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 50 && resultCode == RESULT_OK) {
            startScanning();
        } else if (requestCode == 50 && resultCode == RESULT_CANCELED) {
            // Any other result code for request 50 leaves the screen open without scanning.
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // BaseActivity (abstract methods) ------------------------------------------------------------

    @Override
    public void initViews() {
        this.viewModel = new ViewModelProvider(this).get(SettingsViewModel2.class);
        UserSession session = SessionManager.getInstance().getUserSession();
        (session != null
                ? this.viewModel.permissionRepository.getPermissions(session.getUserId())
                : null).observe(this, new QRPermissionObserver(this));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void initData() {
        this.scanner = new i.a.a.b.a(this);
        // Cleared first, so QR_CODE is the only format decoded.
        this.scanner.getFormats().clear();
        this.scanner.getFormats().add(BarcodeFormat.QR_CODE);
        this.scanner.setAutoFocus(true);
        this.scanner.setFlash(true);
        setContentView(this.scanner);
    }

    // scanning -----------------------------------------------------------------------------------

    public final void startScanning() {
        this.scanner.setResultHandler(this);

        i.a.a.a.a temp = this.scanner;

        int numCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

        // First back-facing camera, otherwise the last camera, or -1 if there is none.
        int cameraId = -1;
        // For [front, back] cameras this gives 1, for [front] only it gives 0, and with no cameras
        // it gives -1. Each pass overwrites cameraId, so the last index remains when no camera
        // faces back.
        for (int i = 0; i < numCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            cameraId = i;
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                break;
            }
        }

        // Create the handler thread if needed.
        if (temp.f == null) {
            temp.f = new c_2(temp);
        }

        // Start the camera in the handler thread.
        c_2 thread = temp.f;
        // The camera is opened on the handler thread's looper rather than on the main thread.
        new Handler(thread.getLooper()).post(new i.a.a.a.b(thread, cameraId));
    }
}
