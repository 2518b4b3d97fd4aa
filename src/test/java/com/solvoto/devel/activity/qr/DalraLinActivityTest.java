/*
 * Checks the voucher code scanner screen and the voucher confirm dialog under Robolectric, with a
 * stub server and a signed-in user. The scanning test skips the camera by calling handleResult
 * directly with a decoded QR result, and expects the screen to finish with that text as
 * extra_voucher_code. The permission test denies the camera and expects PermissionActivity to be
 * started. The last test hosts the voucher dialog on a bare AppCompatActivity with a code
 * argument, confirms it, and reads the voucher's use count from the stub store.
 */
package com.solvoto.devel.activity.qr;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.solvoto.devel.activity.permission.PermissionActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.dialogs.VoucherCodeDialog;
import app.sync.SiteApiService;
import com.solvoto.devel.singleton.KnowledgeApp;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DalraLinActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void scannedCodeGoesBackAsTheVoucherCode() throws Exception {
        SignIn.as("bob@example.com", "hunter2", 1);
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front, so the screen does not start the permission
        // screen the way the second test shows it does without camera access.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<DalraLinActivity> controller = Robolectric.buildActivity(DalraLinActivity.class).setup();
        DalraLinActivity activity = controller.get();
        // The camera is a device: the decoded code is handed to the scanner's result handler.
        activity.handleResult(new Result("CHEM-2026", null, null, BarcodeFormat.QR_CODE));
        ShadowActivity shadow = shadowOf(activity);
        // handleResult finishes the screen synchronously, so no await is needed before the result
        // is read.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("CHEM-2026", shadow.getResultIntent().getStringExtra("extra_voucher_code"));
        controller.pause().stop().destroy();
    }

    @Test
    public void missingCameraPermissionIsAskedForFirst() throws Exception {
        SignIn.as("bob@example.com", "hunter2", 1);
        Application app = RuntimeEnvironment.getApplication();
        // Only the camera is denied here, and the screen is expected to start PermissionActivity
        // instead of scanning.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        ActivityController<DalraLinActivity> controller = Robolectric.buildActivity(DalraLinActivity.class).setup();
        Intent[] next = new Intent[1];
        // The start may come from a posted step, so the next started intent is polled for rather
        // than read once.
        StubServerRule.await(() -> (next[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);
        assertEquals(PermissionActivity.class.getName(), next[0].getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void scannedVoucherIsCheckedThenAppliedFromTheConfirmSheet() throws Exception {
        SignIn.as("bob@example.com", "hunter2", 1);
        // The library home has loaded the site summary by the time its options can scan a code.
        new SiteApiService().getSiteSummary(1, null);
        StubServerRule.await(() -> {
            try (Cursor row = KnowledgeApp.retrieveDb.getOpenHelper().getReadableDatabase().query("SELECT id FROM SiteSummary WHERE id = 1")) {
                return row.moveToFirst();
            }
        });
        // A plain AppCompatActivity hosts the dialog, and the host finishing is the sign that the
        // apply step has completed.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        VoucherCodeDialog dialog = new VoucherCodeDialog();
        Bundle args = new Bundle();
        args.putString("voucher_code", "CHEM-2026");
        dialog.setArguments(args);
        dialog.show(controller.get().getSupportFragmentManager(), VoucherCodeDialog.TAG);
        // The code check runs asynchronously after the dialog opens, so the test waits for the
        // binding to exist and for subtitleText to become enabled.
        StubServerRule.await(() -> dialog.binding != null && dialog.binding.subtitleText.isEnabled());
        assertEquals(0, dialog.binding.flipper.getDisplayedChild());
        dialog.binding.subtitleText.performClick();
        StubServerRule.await(() -> controller.get().isFinishing());
        JsonObject voucher = stub.server.store.find("vouchers", "code", "CHEM-2026");
        // A single confirmed apply leaves the voucher's stored use count at 1.
        assertEquals(1, voucher.get("uses").getAsInt());
        controller.pause().stop().destroy();
    }
}
