/*
 * Click handler that only dismisses the owning MoveTopicDialogFragment and makes no folder change.
 */
package app.dialogs;

import android.view.View;

public final class CloseFolderClickListener implements View.OnClickListener {
    public final MoveTopicDialogFragment owner;

    public CloseFolderClickListener(MoveTopicDialogFragment owner) {
        this.owner = owner;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        owner.dismiss();
    }
}
