/*
 * Record button handler that first cancels any running countdown. It then either starts recording
 * or, once the activity is marked finished, returns RESULT_OK and closes.
 */
package app.recordvideo.click;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;

import com.solvoto.devel.activity.video.RecordVideoActivity;

public final class RecordButtonClickListener implements View.OnClickListener {
    public final RecordVideoActivity activity;

    @Override
    public void onClick(final View view) {

        // Cancelling first keeps a pending countdown from firing after the button has already
        // acted.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
        }

        if (!activity.finished) {
            activity.startRecording();
        } else {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    public RecordButtonClickListener(final RecordVideoActivity activity) {
        this.activity = activity;
    }
}
