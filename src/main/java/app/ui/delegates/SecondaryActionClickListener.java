package app.ui.delegates;

import android.view.View;

/**
 * Any click cancels the video upload; the clicked view is ignored.
 */
public final class SecondaryActionClickListener implements View.OnClickListener {
    public final VideoUploadBinder.VideoUploadListener listener;

    public SecondaryActionClickListener(VideoUploadBinder.VideoUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        this.listener.onVideoUploadCancelled();
    }
}
