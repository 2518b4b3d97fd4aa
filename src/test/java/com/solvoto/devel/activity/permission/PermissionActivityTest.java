/*
 * Tests the screen that explains and requests runtime permissions. It is started with a list of
 * permissions, a message resource and the caller's request code. It finishes with RESULT_OK
 * carrying that code once the permission is granted, and with RESULT_CANCELED when the system
 * denies or the user presses deny. The tests stand in for the system dialog: they read the request
 * the shadow activity recorded and call onRequestPermissionsResult with the chosen outcome. No
 * stub server is used.
 */
package com.solvoto.devel.activity.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    /**
     * Requests only the camera permission, with the camera message and request code 7, which the
     * grant test expects back in the result intent.
     */
    private ActivityController<PermissionActivity> open() {
        ArrayList<String> permissions = new ArrayList<>(Collections.singletonList(Manifest.permission.CAMERA));
        Intent intent = PermissionActivity.createIntentWithRequestCode(RuntimeEnvironment.getApplication(), permissions,
                R.string.permissions_message_camera, 7);
        return Robolectric.buildActivity(PermissionActivity.class, intent).setup();
    }

    @Test
    public void grantingAsksTheSystemAndReturnsTheCallersCode() {
        ActivityController<PermissionActivity> controller = open();
        PermissionActivity activity = controller.get();
        assertEquals(activity.getString(R.string.permissions_message_camera), activity.binding.titleView.getText().toString());
        // The grant button must lead to a system request for exactly the listed permission.
        activity.findViewById(R.id.grant_button).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Also grants the permission in the shadow application, so any permission check the
        // activity makes agrees with the result passed in.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Passes back the request code the activity itself used, so the callback matches its own
        // request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(7, shadowOf(activity).getResultIntent().getIntExtra("request_code", 0));
        controller.pause().stop().destroy();
    }

    @Test
    public void denyingInTheSystemOrOnTheScreenCancels() {
        ActivityController<PermissionActivity> controller = open();
        PermissionActivity activity = controller.get();
        activity.findViewById(R.id.grant_button).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        // A system denial shows the denied message as a toast and then cancels.
        assertEquals(activity.getString(R.string.permissions_message_denied), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();

        // A fresh activity checks the on-screen deny button, which must also cancel and finish.
        controller = open();
        controller.get().findViewById(R.id.deny_button).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }
}
