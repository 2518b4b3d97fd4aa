/*
 * Adds an upload progress panel to the attachment picker: updateProgress shows it with a
 * percentage and the clock time, and hideProgress hides it. Subclasses must assign the view fields
 * first.
 */
package app.attachment.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;

public abstract class UploadProgressFragment extends AttachmentPickerFragment {

    public RelativeLayout progressLayout;
    public TextView progressText;
    public TextView timeText;
    public ProgressBar progressBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes, so the attachment in progress survives a
        // rotation.
        setRetainInstance(true);
    }

    public void showIndeterminateProgress() {
        progressBar.setIndeterminate(true);
    }

    public void updateProgress(long loaded, long total, String displayName) {
        if(isAdded() && !isDetached()) {
            progressLayout.setVisibility(View.VISIBLE);
            // Float division avoids integer truncation: 512 of 2048 gives 25, and 999 of 1000
            // gives 99.
            int percentage = (int) (((float)loaded / (float)total) * 100);
            String timeValue = AppUtilsKt.formatTimestamp(System.currentTimeMillis(), "h:mm a");
            timeText.setText(timeValue);
            progressText.setText(getString(R.string.media_footer_upload, displayName, percentage));
            progressBar.setProgress(percentage);
        }
    }

    public void hideProgress() {
        progressBar.setIndeterminate(false);
        progressLayout.setVisibility(View.GONE);
    }

}
