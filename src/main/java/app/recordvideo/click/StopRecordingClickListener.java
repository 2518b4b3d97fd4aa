/*
 * Click handler that only calls the activity's switchCamera, the same call the reset handler makes
 * after restoring the layout.
 */
package app.recordvideo.click;

import android.view.View;

import com.solvoto.devel.activity.video.RecordVideoActivity;

public final class StopRecordingClickListener implements View.OnClickListener {
    public final RecordVideoActivity activity;

    @Override
    public void onClick(final View view) {
        activity.switchCamera();
    }

    public StopRecordingClickListener(final RecordVideoActivity activity) {
        this.activity = activity;
    }
}
