/*
 * Click handler that closes the video recording activity without setting a result, so the caller
 * receives the default RESULT_CANCELED.
 */
package app.recordvideo.click;

import android.view.View;

import com.solvoto.devel.activity.video.RecordVideoActivity;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final RecordVideoActivity activity;

    @Override
    public void onClick(final View view) {
        activity.finish();
    }

    public FinishActivityClickListener(final RecordVideoActivity activity) {
        this.activity = activity;
    }
}
