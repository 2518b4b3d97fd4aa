package com.solvoto.devel.activity.video;

import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the device's recorder (camera and microphone cannot run here): Robolectric's
 * recorder keeps the settings the app gives it; this one also writes, when a started recording
 * stops, a file at the app's output path that describes what was recorded (sources, size, rate
 * and length), so the app's code after the recording has a file to work with.
 */
@Implements(MediaRecorder.class)
public class RecorderStandIn extends ShadowMediaRecorder {
    private long started;

    @Implementation
    @Override
    protected void start() {
        super.start();
        started = SystemClock.uptimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        boolean recording = getState() == STATE_RECORDING;
        super.stop();
        if (!recording) {
            throw new IllegalStateException("stop called in an invalid state");
        }
        String video = getVideoSource() == MediaRecorder.VideoSource.CAMERA
                ? "video " + getVideoWidth() + "x" + getVideoHeight() + " at " + getVideoFrameRate() + " fps; " : "";
        String recorded = video + "audio source " + getAudioSource() + "; " + (SystemClock.uptimeMillis() - started) + " ms\n";
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(recorded.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
