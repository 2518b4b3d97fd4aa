/*
 * Click handler that returns the recording screen to its starting layout: it restores the record
 * icon and label, hides the container and bottom bar, and shows the top bar. It then calls
 * switchCamera on the activity.
 */
package app.recordvideo.click;

import android.view.View;

import com.solvoto.devel.activity.video.RecordVideoActivity;
import com.solvoto.free_retrieve_prod_0000.R;

public final class ResetRecordingClickListener implements View.OnClickListener {
    public final RecordVideoActivity activity;

    @Override
    public void onClick(final View view) {
        activity.binding.secondaryFab.setImageResource(R.mipmap.ic_video_white_24dp);
        activity.binding.statusText.setText(activity.getString(R.string.record_video));
        activity.binding.container.setVisibility(View.GONE);
        activity.binding.bottomLayout.setVisibility(View.GONE);
        activity.binding.topLayout.setVisibility(View.VISIBLE);

        activity.switchCamera();
    }

    public ResetRecordingClickListener(final RecordVideoActivity activity) {
        this.activity = activity;
    }
}
