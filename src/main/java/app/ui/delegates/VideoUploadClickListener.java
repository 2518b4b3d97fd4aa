package app.ui.delegates;

import android.view.View;

/**
 * Any click requests a video upload; the clicked view is ignored.
 */
public final class VideoUploadClickListener implements View.OnClickListener {
    public final VideoUploadBinder.VideoUploadListener listener;

    public VideoUploadClickListener(VideoUploadBinder.VideoUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        this.listener.onVideoUploadRequested();
    }
}
