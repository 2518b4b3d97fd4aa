/*
 * Drives the in-call controls of LiveVideoConferenceActivity: camera toggle, bar sliding, full
 * screen, dragging the local preview into a grid cell, and ending the call. Before each test the
 * user signs in, the test waits until SessionManager holds a new, non-empty session list, and the
 * same ringtone, front camera and permission setup as the call tests is done. It then starts the
 * activity for topic 2203 and waits for the conference model, leaving controller and topic in
 * fields for the tests. Each test finishes the activity lifecycle itself.
 */
package com.solvoto.devel.activity.videoConference;

import android.Manifest;
import android.app.Activity;
import android.content.ClipDescription;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerGlobal;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

import e.j.a.session.SessionManager;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app call's controls, against the stand-in WebRTC engine in stubs/org/webrtc (no camera, media or rendering). */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoConferenceControlsTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Built fresh in startCall for every test, already started and with the conference model
     * loaded.
     */
    ActivityController<LiveVideoConferenceActivity> controller;
    /**
     * The server's live topic object, which the store updates in place, so later reads see the
     * call's current state.
     */
    JsonObject topic;

    @Before
    public void startCall() throws Exception {
        // Keeps the current list reference so the await below can detect, by identity, that
        // sign-in replaced it.
        List<?> before = SessionManager.getInstance().sessions;
        SignIn.as("ana@example.com", "secret", 1);
        StubServerRule.await(() -> SessionManager.getInstance().sessions != before && !SessionManager.getInstance().sessions.isEmpty());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName()
                + "/" + com.solvoto.free_retrieve_prod_0000.R.raw.ring_sound), new ShadowMediaPlayer.MediaInfo());
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        controller = Robolectric.buildActivity(LiveVideoConferenceActivity.class,
                LiveVideoConferenceActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2001, 2203, 12)).setup();
        topic = stub.server.store.find("topics", "id", 2203);
        // Every test starts only after the call's conference model has arrived from the server.
        StubServerRule.await(() -> controller.get().viewModel.conferenceModel != null);
    }

    @Test
    public void cameraSlideViewAndFullScreenToggle() {
        LiveVideoConferenceActivity activity = controller.get();
        // One tap turns the camera off, disabling the local track and hiding the preview; the
        // second tap restores both.
        activity.binding.cameraIcon.performClick();
        assertFalse(activity.videoEnabled);
        assertFalse(activity.rtcClient.localVideoTrack.enabled);
        assertEquals(View.GONE, activity.binding.localVideo.getVisibility());
        activity.binding.cameraIcon.performClick();
        assertTrue(activity.rtcClient.localVideoTrack.enabled);
        assertEquals(View.VISIBLE, activity.binding.localVideo.getVisibility());

        // A tap on the remote view slides the control bar away and back.
        activity.binding.remoteVideo.performClick();
        assertEquals(View.GONE, activity.binding.bottomBar.getVisibility());
        activity.binding.remoteVideo.performClick();
        assertEquals(View.VISIBLE, activity.binding.bottomBar.getVisibility());

        // Out of full screen the remote view is 256dp tall in portrait.
        activity.binding.bottomImage.performClick();
        assertFalse(activity.fullscreenEnabled);
        assertEquals((int) (256 * activity.getResources().getDisplayMetrics().density), activity.binding.remoteVideo.getLayoutParams().height);
        controller.pause().stop().destroy();
    }

    @Test
    public void theLocalPreviewIsDraggedIntoACell() throws Exception {
        LiveVideoConferenceActivity activity = controller.get();
        View preview = activity.binding.localVideo;
        // A long click on the preview starts a drag, and the shadow window manager keeps its clip
        // data, which must be plain text.
        assertTrue(preview.performLongClick());
        assertTrue(ShadowWindowManagerGlobal.getLastDragClipData().getDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN));

        // The drop targets child 11 of the flex grid, so the grid must hold at least twelve cells.
        ViewGroup cell = (ViewGroup) activity.binding.flexContainer.getChildAt(11);
        // The permissions interface is hidden, so it is loaded by name to select the right obtain
        // overload.
        Class<?> permissions = Class.forName("com.android.internal.view.IDragAndDropPermissions");
        // DragEvent.obtain is not public, so reflection builds an ACTION_DROP at zero coordinates
        // carrying the preview as local state and the last drag's clip data.
        DragEvent drop = ReflectionHelpers.callStaticMethod(DragEvent.class, "obtain",
                ClassParameter.from(int.class, DragEvent.ACTION_DROP), ClassParameter.from(float.class, 0f),
                ClassParameter.from(float.class, 0f), ClassParameter.from(float.class, 0f), ClassParameter.from(float.class, 0f),
                ClassParameter.from(int.class, 0), ClassParameter.from(Object.class, preview),
                ClassParameter.from(ClipDescription.class, ShadowWindowManagerGlobal.getLastDragClipData().getDescription()),
                ClassParameter.from(android.content.ClipData.class, ShadowWindowManagerGlobal.getLastDragClipData()),
                ClassParameter.from(android.view.SurfaceControl.class, null), ClassParameter.from(permissions, null),
                ClassParameter.from(boolean.class, false));
        // The system hands the drop to the listener each grid cell registered.
        assertTrue(activity.dragListener.onDrag(cell, drop));
        // After the drop the preview has been moved so the cell is its parent.
        assertEquals(cell, preview.getParent());
        controller.pause().stop().destroy();
    }

    @Test
    public void endingTheCallLeavesItOnTheServerAndCloses() {
        LiveVideoConferenceActivity activity = controller.get();
        assertTrue(topic.getAsJsonObject("conference").get("inProgress").getAsBoolean());
        // Tapping the top image raises a confirmation dialog, and only its positive button ends
        // the call.
        activity.binding.topImage.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The activity finishes after the leave request returns, so the test polls instead of
        // asserting at once.
        StubServerRule.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Ana was the only one in the call, so it is over.
        assertFalse(topic.getAsJsonObject("conference").get("inProgress").getAsBoolean());
        // Runs work still posted to the main looper before the lifecycle is torn down.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
    }
}
