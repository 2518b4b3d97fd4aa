/*
 * Closes the media-ready dialog on click, without sending any result.
 */
package app.dialogs;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final MediaReadyDialogFragment owner;

    public DismissClickListener(MediaReadyDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }
}
