/*
 * Records microphone audio to a file while updating a RecordAudioDialog. toggleRecording either
 * starts a MediaRecorder plus a once-a-second Handler timer, or ends both through stopRecording,
 * which then shows the file's name and size and stores its Uri on the dialog. releaseRecorder and
 * onCleared free the recorder and timer without that UI step.
 */
package app.viewmodel;

import android.app.Application;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Toast;

import com.solvoto.free_retrieve_prod_0000.R;

import app.base.BaseAndroidViewModel;
import app.dialogs.RecordAudioDialog;
import app.util.AppUtilsKt;

import java.io.File;
import java.util.Locale;

import timber.log.Timber;

public class AudioRecorderViewModel extends BaseAndroidViewModel {

    public MediaRecorder recorder;
    public MediaPlayer player;
    public File outputFile;
    /**
     * uptimeMillis value taken at start; the timer subtracts it to get elapsed time, and
     * stopRecording resets it to 0.
     */
    public long startTimeMillis;

    // reference to callback
    public RecordingListener listener;
    /**
     * True only after start() succeeds, until stopRecording or onCleared; it decides whether
     * toggleRecording starts or stops.
     */
    public boolean recording;


    public interface RecordingListener {
    }

    // region **** CONSTRUCTORS ****
    public AudioRecorderViewModel(Application application) {
        super(application);
    }
    // endregion **** CONSTRUCTORS ****

    // region **** TOGGLE ****

    public final void toggleRecording() {
        // Starting does nothing if no output file could be created; stopping needs a live
        // recorder, so a set flag with a null recorder is ignored.
        if (!recording) {
            try {
                outputFile = AppUtilsKt.createVideoFile(getApplication());
                if (outputFile != null) {
                    recorder = new MediaRecorder();
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.HE_AAC);
                    recorder.setOutputFile(outputFile.getAbsolutePath());

                    // Delay 0 queues the first tick on the handler's looper instead of running it
                    // now; when called on that thread, the tick reads startTimeMillis after the
                    // next line sets it.
                    handler.postDelayed(timerRunnable, 0);
                    startTimeMillis = SystemClock.uptimeMillis();

                    recorder.prepare();
                    recorder.start();

                    recording = true;

                    if (null != listener) {
                        // listener must be a RecordAudioDialog; this cast and the ones below are
                        // unchecked.
                        RecordAudioDialog dialog = (RecordAudioDialog) listener;

                        dialog.binding.countView.setVisibility(View.VISIBLE);
                        Toast.makeText(dialog.getActivity(), dialog.getString(R.string.media_chooser_record_audio_started), Toast.LENGTH_SHORT).show();
                    }
                }

            } catch (Exception e) {
                Timber.e("exception occurred while starting media recorder");
                // Frees the half-set-up recorder and cancels the already-posted timer; recording
                // stays false, so the next toggle tries a fresh start.
                releaseRecorder();
                if (null != listener) {
                    RecordAudioDialog dialog = (RecordAudioDialog) listener;

                    dialog.binding.countView.setVisibility(View.INVISIBLE);
                    Toast.makeText(dialog.getActivity(), dialog.getString(R.string.media_chooser_record_audio_error), Toast.LENGTH_LONG).show();
                }
            }
        } else if (null != recorder) {
            stopRecording();
        }
    }

    private void stopRecording() {
        if (null != recorder) {
            try {
                // stop() throws a RuntimeException when no valid data was recorded, e.g. right
                // after start; it is logged so reset and release still run.
                recorder.stop();
            } catch (RuntimeException e) {
                Timber.e(e);
            }
            recorder.reset();
            recorder.release();
            recorder = null;
        }

        if (null != handler) {
            handler.removeCallbacks(timerRunnable);
        }

        startTimeMillis = 0L;
        recording = false;

        if (null != listener) {
            RecordAudioDialog dialog = (RecordAudioDialog) listener;
            File fileToPlay = outputFile;

            dialog.binding.countView.setVisibility(View.INVISIBLE);
            Toast.makeText(dialog.getActivity(), dialog.getString(R.string.media_chooser_record_audio_stopped), Toast.LENGTH_SHORT).show();

            dialog.binding.titleView.setText(fileToPlay.getName());
            dialog.binding.subtitleView.setText(Formatter.formatFileSize(dialog.requireContext(), fileToPlay.length()));
            dialog.binding.cardView.setVisibility(View.VISIBLE);
            dialog.audioUri = Uri.fromFile(fileToPlay);
        }
    }

    // endregion **** TOGGLE ****

    // region **** TIMER ****

    public final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Elapsed time as minutes and zero-padded seconds, e.g. 125000 ms gives 125 s, so 2
            // minutes and 5 seconds, shown as 2:05.
            int seconds = (int) ((SystemClock.uptimeMillis() - startTimeMillis) / 1000);

            int minutes = seconds / 60;
            seconds = seconds % 60;

            StringBuilder builder = new StringBuilder().append(minutes).append(":").append(String.format(Locale.getDefault(), "%02d", seconds));

            if (null != listener) {
                RecordAudioDialog dialog = (RecordAudioDialog) listener;

                dialog.binding.countView.setText(builder.toString());
            }

            // Reschedules itself every second until removeCallbacks runs in stopRecording or
            // releaseRecorder.
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Bound to the looper of the thread that builds this ViewModel, so timer ticks run on that
     * thread.
     */
    public final Handler handler = new Handler();

    /** Stops the timer and frees the recorder without finishing a recording. */
    private void releaseRecorder() {
        handler.removeCallbacks(timerRunnable);
        if (null != recorder) {
            recorder.release();
            recorder = null;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels the self-reposting timer, whose queued runnable would otherwise keep this
        // ViewModel reachable, and frees the recorder without stopping it.
        releaseRecorder();
        recording = false;
    }

    // endregion **** TIMER ****
}
