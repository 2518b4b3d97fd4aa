package com.solvoto.devel.activity.videoConference;

import android.Manifest;
import android.hardware.Camera;
import android.os.Looper;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;


import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app call runs against the stand-in WebRTC engine in stubs/org/webrtc: no camera, network media or rendering. */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoConferenceActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        SignIn.listed("ana@example.com", "secret", 1);
    }

    @Test
    public void startingACallJoinsItAndTheMicrophoneToggles() {
        // The ringtone the screen stops: Robolectric's media player plays what it is told exists.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName()
                + "/" + com.solvoto.free_retrieve_prod_0000.R.raw.ring_sound), new ShadowMediaPlayer.MediaInfo());
        // The device's front camera.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ActivityController<LiveVideoConferenceActivity> controller = Robolectric.buildActivity(LiveVideoConferenceActivity.class,
                LiveVideoConferenceActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2001, 2203, 12)).setup();
        JsonObject topic = stub.server.store.find("topics", "id", 2203);
        StubServerRule.await(() -> topic.has("conference") && topic.getAsJsonObject("conference").get("inProgress").getAsBoolean());
        assertTrue(topic.getAsJsonObject("conference").getAsJsonArray("participants").toString().contains("11"));
        LiveVideoConferenceActivity activity = controller.get();
        assertTrue(activity.audioEnabled);
        activity.binding.micIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.audioEnabled);
        controller.pause().stop().destroy();
    }
}
