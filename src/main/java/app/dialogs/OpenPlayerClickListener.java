/*
 * Forwards a click to the media-ready dialog's openVideoPlayer method and does nothing else.
 */
package app.dialogs;

import android.view.View;

public final class OpenPlayerClickListener implements View.OnClickListener {
    public final MediaReadyDialogFragment owner;

    public OpenPlayerClickListener(MediaReadyDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.openVideoPlayer();
    }
}
