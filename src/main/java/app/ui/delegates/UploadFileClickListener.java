/*
 * Forwards a click on whatever view it is attached to into the upload listener's
 * onUploadFileRequested, without passing any view data.
 */
package app.ui.delegates;

import android.view.View;

public final class UploadFileClickListener implements View.OnClickListener {
    public final UploadFileBinder.UploadFileListener listener;

    public UploadFileClickListener(UploadFileBinder.UploadFileListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        this.listener.onUploadFileRequested();
    }
}
