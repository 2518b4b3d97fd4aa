/*
 * Closes the MoveTopicDialogFragment passed to its constructor on every click; the clicked view is
 * not read, so any view can carry this listener.
 */
package app.dialogs;

import android.view.View;

/**
 * Click handler for MoveTopicDialogFragment. It only calls dismiss().
 */
public final class MoveTopicDismissClickListener implements View.OnClickListener {
    public final MoveTopicDialogFragment fragment;

    public MoveTopicDismissClickListener(MoveTopicDialogFragment moveTopicDialogFragment) {
        this.fragment = moveTopicDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
