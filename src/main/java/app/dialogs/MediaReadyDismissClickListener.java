/*
 * Dismisses the media-ready dialog when its view is clicked, and reports nothing back to the
 * caller.
 */
package app.dialogs;

import android.view.View;

public final class MediaReadyDismissClickListener implements View.OnClickListener {
    public final MediaReadyDialogFragment owner;

    public MediaReadyDismissClickListener(MediaReadyDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }
}
