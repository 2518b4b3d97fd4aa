package app.ui.delegates;

import android.view.View;

/**
 * Any click requests an upload; the clicked view is ignored.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final UploadFileBinder.UploadFileListener listener;

    public ActionClickListener3(UploadFileBinder.UploadFileListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        this.listener.onUploadFileRequested();
    }
}
