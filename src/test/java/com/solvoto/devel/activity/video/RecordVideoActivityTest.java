/*
 * Exercises the recording screen with Robolectric's camera and the recorder shadow
 * RecorderStandIn. Before each test, two cameras with 720p profiles are registered, external
 * storage is mounted and the output file is deleted; open then builds the activity for that file,
 * with or without a countdown. The tests press the screen's buttons and check its recording,
 * finished and camera fields, the visibility of its layouts, and the file RecorderStandIn writes
 * on stop. The last test removes the storage to check that nothing is recorded.
 */
package com.solvoto.devel.activity.video;

import android.app.Application;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The in-app camera: Robolectric's camera stands in for the device's, and RecorderStandIn for its
 * recorder. The preview's frame filter is the plain Java stand-in in stubs/com/jni; its class's
 * native library load is a no-op here because Robolectric instruments app.camera (it makes
 * System.loadLibrary a no-op in the classes it instruments).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecorderStandIn.class, instrumentedPackages = "app.camera")
public class RecordVideoActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * The output path handed to the screen; deleting it before each test makes the file checks
     * depend only on the current test.
     */
    File video;

    @Before
    public void device() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        // A back camera (id 0) and a front camera (id 1), each with a 720p profile.
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            info.orientation = facing == Camera.CameraInfo.CAMERA_FACING_BACK ? 90 : 270;
            ShadowCamera.addCameraInfo(facing, info);
            // The 1280x720 size and 30 fps frame rate are what the recorded file must report.
            // 4000000 is the video bit rate; 128000, 44100 and 2 are the audio bit rate, sample
            // rate and channel count.
            ShadowCamcorderProfile.addProfile(facing, CamcorderProfile.QUALITY_720P, ShadowCamcorderProfile.createProfile(
                    10, CamcorderProfile.QUALITY_720P, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 4000000, 30,
                    1280, 720, MediaRecorder.AudioEncoder.AAC, 128000, 44100, 2));
        }
        // Mounted storage is the normal case; the no-storage test overrides it before opening.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        video.delete();
    }

    ActivityController<RecordVideoActivity> open(boolean countdown) {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(RecordVideoActivity.class,
                RecordVideoActivity.createIntent(app, "Lab clip", 1280, 720, video.getPath(), false, countdown)).setup();
    }

    @Test
    public void recordAndStopLeavesTheVideoFile() throws Exception {
        ActivityController<RecordVideoActivity> controller = open(false);
        RecordVideoActivity activity = controller.get();
        assertTrue(activity.preview != null && activity.camera != null);
        // The first press of secondaryFab starts a recording and the second stops it.
        activity.binding.secondaryFab.performClick();
        assertTrue(activity.recording);
        assertEquals(View.VISIBLE, activity.binding.controlsLayout.getVisibility());

        activity.binding.secondaryFab.performClick();
        assertFalse(activity.recording);
        assertTrue(activity.finished);
        assertEquals(View.VISIBLE, activity.binding.bottomLayout.getVisibility());
        // RecorderStandIn writes this text on stop; finding the size and rate there shows the
        // profile reached the recorder.
        String recorded = new String(Files.readAllBytes(video.toPath()), StandardCharsets.UTF_8);
        assertTrue(recorded, recorded.contains("video 1280x720 at 30 fps"));
        controller.pause().stop().destroy();
    }

    @Test
    public void theCountdownStartsTheRecordingAndResetReopensTheCamera() {
        ActivityController<RecordVideoActivity> controller = open(true);
        RecordVideoActivity activity = controller.get();
        assertFalse(activity.recording);
        // Advancing the main looper's clock by four seconds runs the countdown's posted steps,
        // after which recording has begun.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(activity.recording);
        activity.binding.secondaryFab.performClick();
        assertTrue(activity.finished);
        // Finishing releases the camera; recordFab then opens it again for another take.
        assertTrue(activity.camera == null);

        // Record again: the same (back) camera opens and the recording controls come back.
        activity.binding.recordFab.performClick();
        assertFalse(activity.finished);
        assertTrue(activity.camera != null);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, activity.currentCamera);
        assertEquals(View.VISIBLE, activity.binding.topLayout.getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void switchingCameraTurnsToTheFrontOne() {
        ActivityController<RecordVideoActivity> controller = open(false);
        RecordVideoActivity activity = controller.get();
        // Here stopFab switches cameras: each press flips between back and front, as the asserts
        // show.
        activity.binding.stopFab.performClick();
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, activity.currentCamera);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        activity.binding.stopFab.performClick();
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, activity.currentCamera);
        controller.pause().stop().destroy();
    }

    @Test
    public void withoutStorageToWriteToNothingIsRecorded() {
        // With storage removed, the press must not start a recording: the top layout stays and no
        // file is written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        ActivityController<RecordVideoActivity> controller = open(false);
        RecordVideoActivity activity = controller.get();
        activity.binding.secondaryFab.performClick();
        assertFalse(activity.recording);
        assertEquals(View.VISIBLE, activity.binding.topLayout.getVisibility());
        assertFalse(video.exists());
        controller.pause().stop().destroy();
    }
}
