/*
 * Records one video with the legacy Camera API and MediaRecorder, writing either to a content Uri
 * given as intent data or to the file path in the video_uri extra. onCreate reads the extras and,
 * after recreation, the saved camera and recording flags. initViews opens the camera preview,
 * shows panels by the finished flag and may start a four second countdown that begins recording.
 * startRecording toggles: prepareRecorder unlocks the open camera and configures the recorder,
 * while stopRecording stops it, releases recorder and camera, and shows the send controls. camera,
 * recorder, recording and finished are shared by these paths, and openCamera must succeed before
 * prepareRecorder, which needs both the camera and the preview surface.
 */
package com.solvoto.devel.activity.video;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.solvoto.free_retrieve_prod_0000.R;

import app.recordvideo.click.FinishActivityClickListener;
import app.recordvideo.click.RecordButtonClickListener;
import app.recordvideo.click.ResetRecordingClickListener;
import app.recordvideo.click.StopRecordingClickListener;
import app.base.BaseActivity;
import app.camera.CameraPreview;
import app.databinding.PlayerControlsBinding;
import app.util.AppUtilsKt;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public class RecordVideoActivity
        extends BaseActivity
{
    /**
     * Open camera, or null after releaseCamera or a failed open; prepareRecorder unlocks it and
     * releaseRecorder locks it again.
     */
    public Camera camera;
    public CameraPreview preview;
    public PlayerControlsBinding binding;
    /**
     * Created in prepareRecorder and set back to null by releaseRecorder.
     */
    public MediaRecorder recorder;
    /**
     * Set only for file output; stopRecording deletes it when stop fails.
     */
    public File outputFile;

    /**
     * Holds a CameraInfo facing constant, which is also passed as a camera id to getCameraInfo and
     * CamcorderProfile.get.
     */
    public int currentCamera;
    public ImageView overlay;
    /**
     * Intent data; when non-null the recording goes to this Uri instead of the videoUri path.
     */
    public Uri uri;
    /**
     * Path for file output; when null, prepareRecorder returns false without touching the camera.
     */
    public String videoUri;
    /**
     * Defaults to 1280 by 720. When both are non-zero the recorder uses the 720p profile with an
     * orientation hint, otherwise the high quality profile.
     */
    public int width;
    public int height;
    public boolean frontCamera;
    public CountDownTimer countDownTimer;
    /**
     * recording is true from a successful start until stopRecording. finished is true once a
     * recording has stopped, until startRecording or switchCamera clears it. Both are saved and
     * restored across recreation.
     */
    public boolean recording;
    public boolean finished;
    /**
     * A Surface rotation constant from 0 to 3, read in prepareRecorder; it is not in degrees.
     */
    public int displayRotation;
    /**
     * Sensor orientation in degrees from CameraInfo, set by openCamera.
     */
    public int cameraOrientation;
    /**
     * The zoom fields are set only when the opened camera supports zoom.
     */
    public int zoomLevel;
    public boolean zoomSupported;
    public int maxZoomLevel;
    public List<Integer> zoomRatios;
    public boolean startImmediately;

    /**
     * The uri argument goes into the video_uri extra as a file path; output to a content Uri has
     * to be set as the intent data separately.
     */
    public static Intent createIntent(Context context, String title, int width, int height, String uri, boolean frontCamera, boolean startImmediately)
    {
        Intent intent = new Intent(context, RecordVideoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("video_uri", uri);
        intent.putExtra("height", height);
        intent.putExtra("width", width);
        intent.putExtra("front_camera", frontCamera);
        intent.putExtra("start_immediately", startImmediately);
        return intent;
    }

    @Override
    public void showLoading()
    {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading()
    {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void initData()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Window features must be requested before any content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Missing extras default to 720 high, 1280 wide, no path, the back camera and no automatic
        // start.
        this.height = this.getIntent().getIntExtra("height", 720);
        this.width = this.getIntent().getIntExtra("width", 1280);
        this.videoUri = this.getIntent().getStringExtra("video_uri");
        this.frontCamera = this.getIntent().getBooleanExtra("front_camera", false);
        this.startImmediately = this.getIntent().getBooleanExtra("start_immediately", false);
        this.uri = this.getIntent().getData();

        // A fresh start picks the facing from the extra. After recreation the saved camera and
        // flags are restored so initViews shows the matching panels.
        if (savedInstanceState == null)
        {
            currentCamera = frontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        }
        else
        {
            // Keys match those written in onSaveInstanceState.
            currentCamera = savedInstanceState.getInt("current_camera");
            recording = savedInstanceState.getBoolean("is_recording");
            finished = savedInstanceState.getBoolean("is_finished");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews()
    {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record_video);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title))
        {
            title = getString(R.string.media_chooser_record_video);
        }
        setTitle(title);

        binding.recordFab.setOnClickListener(new ResetRecordingClickListener(this));
        binding.secondaryFab.setOnClickListener(new RecordButtonClickListener(this));
        binding.stopFab.setOnClickListener(new StopRecordingClickListener(this));
        binding.primaryFab.setOnClickListener(new FinishActivityClickListener(this));

        // Tint the recording indicator red
        binding.imageView.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.md_red_500), PorterDuff.Mode.SRC_IN);

        openCamera(currentCamera);

        // After recreation with a finished recording, the send panels are shown again instead of
        // the capture controls.
        if (finished)
        {
            binding.container.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.topLayout.setVisibility(View.GONE);
        }
        else
        {
            binding.container.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            binding.topLayout.setVisibility(View.VISIBLE);
        }

        // Does nothing unless start_immediately was set.
        startCountdown();
    }

    /**
     * Returns true only when the recorder is prepared and ready to start. Any failure after the
     * recorder is created releases it, which relocks the camera, and returns false. A null
     * videoUri returns false before anything is created, even when a content Uri was given.
     */
    public final boolean prepareRecorder()
    {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        displayRotation = display.getRotation();

        if (videoUri != null)
        {
            recorder = new MediaRecorder();
            // The camera must be unlocked before MediaRecorder can use it; releaseRecorder locks
            // it again.
            camera.unlock();
            recorder.setCamera(camera);
            // Sources are set before setProfile, as MediaRecorder requires.
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

            if (0 != width && 0 != height)
            {
                // The 720p profile is used whatever the requested width and height are; those
                // values only select this branch.
                CamcorderProfile profile = CamcorderProfile.get(
                        currentCamera,
                        CamcorderProfile.QUALITY_720P);

                int degrees = 0;
                // Maps Surface rotation 0 to 3 to degrees.
                switch (displayRotation)
                {
                    case 0:
                        degrees = 0;
                        break;
                    case 1:
                        degrees = 90;
                        break;
                    case 2:
                        degrees = 180;
                        break;
                    case 3:
                        degrees = 270;
                        break;
                }

                int rotation;
                // Front camera with a rotated display: the angles are added and then negated to
                // mirror. Example: orientation 270 at rotation 1 gives (270+90)%360=0, then
                // (360-0)%360=0. Back camera, or front camera at rotation 0: orientation 90 at
                // rotation 1 gives (90-90+360)%360=0, and front 270 at rotation 0 gives 270.
                if (currentCamera == Camera.CameraInfo.CAMERA_FACING_FRONT && displayRotation != 0)
                {
                    rotation = (cameraOrientation + degrees) % 360;
                    rotation = (360 - rotation) % 360;
                }
                else
                {
                    rotation = (cameraOrientation - degrees + 360) % 360;
                }

                recorder.setProfile(profile);
                recorder.setOrientationHint(rotation);
            }
            else
            {
                // Without a size the high quality profile is used and no orientation hint is set.
                recorder.setProfile(CamcorderProfile.get(currentCamera, CamcorderProfile.QUALITY_HIGH));
            }

            ParcelFileDescriptor pfd = null;
            if (uri != null)
            {
                try
                {
                    // Opened read-write; the descriptor is closed in the finally block below after
                    // prepare, whether prepare succeeded or failed.
                    pfd = getContentResolver().openFileDescriptor(uri, "rw");
                    FileDescriptor fd = pfd.getFileDescriptor();
                    recorder.setOutputFile(fd);
                }
                catch (FileNotFoundException e)
                {
                    releaseRecorder();
                    return false;
                }
            }
            else
            {
                String uriString = this.videoUri;
                outputFile = null;
                // File output needs mounted external storage; otherwise outputFile stays null and
                // the method fails.
                if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED))
                {
                    try
                    {
                        outputFile = new File(uriString);
                    }
                    catch (Exception e)
                    {
                        timber.log.Timber.e(e);
                    }
                }

                if (outputFile == null)
                {
                    releaseRecorder();
                    return false;
                }

                recorder.setOutputFile(outputFile.getPath());
            }

            // Uses the surface of the preview attached by openCamera.
            recorder.setPreviewDisplay(preview.getHolder().getSurface());

            try
            {
                recorder.prepare();
            }
            catch (IllegalStateException e)
            {
                timber.log.Timber.d("IllegalStateException preparing MediaRecorder: " + e.getMessage(), new Object[0]);
                releaseRecorder();
                return false;
            }
            catch (IOException e)
            {
                timber.log.Timber.d("IOException preparing MediaRecorder: " + e.getMessage(), new Object[0]);
                releaseRecorder();
                return false;
            }
            finally
            {
                if (pfd != null)
                {
                    try
                    {
                        pfd.close();
                    }
                    catch (IOException e)
                    {
                        timber.log.Timber.e(e);
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Does nothing when no recorder exists. Otherwise it resets and releases the recorder, then
     * locks the camera so the app regains it after the unlock in prepareRecorder.
     */
    public final void releaseRecorder()
    {
        if (recorder != null)
        {
            recorder.reset();
            recorder.release();
            recorder = null;

            if (camera != null)
            {
                camera.lock();
            }
        }
    }

    /**
     * Toggles recording. While recording it stops; otherwise it clears finished and starts only if
     * prepareRecorder succeeds, leaving the UI unchanged on failure. An exception from start
     * releases the recorder.
     */
    public final void startRecording()
    {
        if (recording)
        {
            stopRecording();
        }
        else
        {
            finished = false;
            try
            {
                if (prepareRecorder())
                {
                    recorder.start();
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.controlsLayout.setVisibility(View.VISIBLE);
                    binding.timer.setBase(SystemClock.elapsedRealtime());
                    binding.timer.start();
                    recording = true;
                    binding.progressBar.setVisibility(View.GONE);
                    binding.topLayout.setVisibility(View.GONE);
                    binding.secondaryFab.setImageResource(R.mipmap.ic_stop_white_24dp);
                    binding.statusText.setText(getString(R.string.record_video_stop));
                }
            }
            catch (Exception e)
            {
                timber.log.Timber.d(e.getMessage(), new Object[0]);
                releaseRecorder();
            }
        }
    }

    /**
     * The preview's focus listener; pinch zoom gestures reach this screen through it.
     */
    public static final class ZoomListener implements CameraPreview.FocusListener
    {
        public final RecordVideoActivity activity;

        public ZoomListener(RecordVideoActivity activity)
        {
            this.activity = activity;
        }
    }

    /**
     * increment is a zoom index and must lie between 0 and maxZoomLevel. zoomRatios is filled only when
     * zoom is supported.
     */
    public static void applyZoom(RecordVideoActivity activity, int increment)
    {
        if (activity.camera != null)
        {
            Camera.Parameters parameters = activity.camera.getParameters();
            parameters.setZoom(increment);
            activity.camera.setParameters(parameters);

            // Zoom ratios are in hundredths, so 150 becomes 1.5 and is shown as 1.5.
            float ratio = (float) activity.zoomRatios.get(increment) / 100f;
            timber.log.Timber.d("ZOOM: " + String.format("%.1f", ratio), new Object[0]);
            activity.binding.timeText.setText(String.format("%.1f", ratio));
        }
    }

    /**
     * Assumes recorder is non-null, so it is meant to run only while recording.
     */
    public final void stopRecording()
    {
        try
        {
            // stop throws a RuntimeException when no valid data was recorded, such as right after
            // start; file output is then deleted, while a content Uri output is left as is.
            recorder.stop();
        }
        catch (RuntimeException ex)
        {
            timber.log.Timber.d("RuntimeException: stop() is called immediately after start()", new Object[0]);
            if (outputFile != null)
            {
                outputFile.delete();
            }
        }

        // Switches the UI to the send state. The recorder is released before the camera, so the
        // camera is locked and then released, and the recording is marked finished.
        binding.imageView.setVisibility(View.GONE);
        binding.controlsLayout.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.secondaryFab.setImageResource(R.mipmap.ic_send_white_24dp);
        binding.statusText.setText(getString(R.string.record_video_send));
        binding.timer.stop();
        releaseRecorder();
        recording = false;
        finished = true;
        binding.topLayout.setVisibility(View.GONE);
        binding.container.setVisibility(View.VISIBLE);
        releaseCamera();
    }

    /**
     * Detaches the preview view and releases the camera; the preview field itself keeps its
     * reference.
     */
    public final void removePreview()
    {
        binding.contentFrame.removeView(preview);
        releaseCamera();
    }

    /**
     * Opens the specified camera and attaches its preview
     */
    public final boolean openCamera(int cameraId)
    {
        boolean result = false;
        // currentCamera is updated even when the open fails.
        currentCamera = cameraId;

        // Ids other than back and front open nothing, so camera keeps its previous value.
        if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK)
        {
            AppUtilsKt.currentCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
            camera = AppUtilsKt.openCameraFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
        }
        else if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT)
        {
            AppUtilsKt.currentCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
            camera = AppUtilsKt.openCameraFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
        }

        if (camera != null)
        {
            Camera.Parameters parameters = camera.getParameters();

            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            cameraOrientation = info.orientation;

            // Assigns and tests in one step; zoomLevel restarts at 0 for each opened camera.
            // Without zoom support the zoom fields keep their earlier values.
            if (zoomSupported = parameters.isZoomSupported())
            {
                zoomRatios = parameters.getZoomRatios();
                zoomLevel = 0;
                maxZoomLevel = parameters.getMaxZoom();
                zoomRatios = parameters.getZoomRatios();
            }

            // Calculate the appropriate rotation for display
            int rotation = 0;
            switch (this.getWindowManager().getDefaultDisplay().getRotation())
            {
                case Surface.ROTATION_0:
                    rotation = 0;
                    break;
                case Surface.ROTATION_90:
                    rotation = 90;
                    break;
                case Surface.ROTATION_180:
                    rotation = 180;
                    break;
                case Surface.ROTATION_270:
                    rotation = 270;
                    break;
            }

            int displayRotation;
            Camera.CameraInfo camInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(currentCamera, camInfo);
            // Facing 1 is the front camera, whose preview is mirrored. Example: front orientation
            // 270 at rotation 0 gives (270+0)%360=270, then (360-270)%360=90; back orientation 90
            // at rotation 90 gives (90-90+360)%360=0.
            if (camInfo.facing == 1)
            {
                displayRotation = (camInfo.orientation + rotation) % 360;
                displayRotation = (360 - displayRotation) % 360;
            }
            else
            {
                displayRotation = (camInfo.orientation - rotation + 360) % 360;
            }
            camera.setDisplayOrientation(displayRotation);

            // Preview size is fixed at 1280 by 720, independent of the width and height extras.
            parameters.setPreviewSize(1280, 720);
            camera.setParameters(parameters);

            // Add the preview and an overlay view to the content frame.
            this.overlay = new ImageView(this);
            // ZoomListener holds this activity so that preview gestures can reach it.
            preview = new CameraPreview(this, camera, overlay, new ZoomListener(this));

            // The overlay is added after the preview, so it comes later in the frame's child
            // order.
            binding.contentFrame.addView(preview);
            binding.contentFrame.addView(overlay);

            result = true;
        }
        return result;
    }

    /**
     * Release the camera for other applications
     */
    public final void releaseCamera()
    {
        if (camera != null)
        {
            camera.release();
            camera = null;
        }
        if (preview != null)
        {
            preview.getHolder().removeCallback(preview);
        }
    }

    /**
     * Only when startImmediately is set: shows the controls and, after four seconds, calls
     * startRecording.
     */
    public final void startCountdown()
    {
        if (startImmediately)
        {
            binding.controlsLayout.setVisibility(View.VISIBLE);

            countDownTimer = new CountDownTimer(4000, 1000)
            {
                @Override
                public void onTick(long millisUntilFinished)
                {
                    // The cast applies before the division; for example 2999 ms gives 2.
                    int seconds = (int) millisUntilFinished / 1000;
                    binding.timer.setText(getString(R.string.record_video_recording_timer, seconds));
                }

                @Override
                public void onFinish()
                {
                    binding.timer.setText(getString(R.string.record_video_recording_timer, 0));
                    // Starts recording when the countdown ends; onPause cancels the timer so this
                    // does not run after a pause.
                    startRecording();
                }
            }.start();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // While recording, stopRecording also releases recorder and camera and marks the recording
        // finished. Otherwise the recorder and preview are released so the camera is freed.
        if (recording)
        {
            stopRecording();
        }
        else
        {
            releaseRecorder();
            removePreview();
        }

        if (countDownTimer != null)
        {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Read back in onCreate when the activity is recreated.
        outState.putInt("current_camera", currentCamera);
        outState.putBoolean("is_finished", finished);
        outState.putBoolean("is_recording", recording);
    }


    public final void switchCamera()
    {
        // A countdown that was created is cancelled and restarted, so the four seconds start over.
        if (countDownTimer != null)
        {
            countDownTimer.cancel();
            startCountdown();
        }

        // If no video has yet been recorded, switch between cameras directly.
        if ( ! finished)
        {
            // Frees the current camera before the other facing is opened.
            removePreview();
            switch (currentCamera)
            {
                case Camera.CameraInfo.CAMERA_FACING_BACK:
                    openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
                    // stopFab shows the icon of the facing that a further switch would open.
                    binding.stopFab.setImageResource(R.mipmap.ic_camera_rear_white_24dp);
                    break;

                case Camera.CameraInfo.CAMERA_FACING_FRONT:
                    openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
                    binding.stopFab.setImageResource(R.mipmap.ic_camera_front_white_24dp);
                    break;
            }
        }
        // If a video has been recorded, reopen the same camera so the user can re-record.
        else
        {
            // Clears finished so the capture panels and a new recording can follow; the same
            // facing is reopened.
            finished = false;
            // Follow the device sensor for orientation again
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

            removePreview();
            switch (currentCamera)
            {
                case Camera.CameraInfo.CAMERA_FACING_BACK:
                    openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
                    // Icons follow the same rule as above and show the facing that a further
                    // switch would open.
                    binding.stopFab.setImageResource(R.mipmap.ic_camera_front_white_24dp);
                    break;

                case Camera.CameraInfo.CAMERA_FACING_FRONT:
                    openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
                    binding.stopFab.setImageResource(R.mipmap.ic_camera_rear_white_24dp);
                    break;
            }
        }
    }
}
