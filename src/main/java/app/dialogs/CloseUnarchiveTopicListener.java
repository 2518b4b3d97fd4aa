package app.dialogs;

import android.view.View;

/**
 * Click listener bound to one UnarchiveTopicDialogFragment; each click calls its A(false, false).
 */
public final class CloseUnarchiveTopicListener implements View.OnClickListener {
    public final UnarchiveTopicDialogFragment fragment;

    public CloseUnarchiveTopicListener(UnarchiveTopicDialogFragment unarchiveTopicDialogFragment) {
        this.fragment = unarchiveTopicDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.A(false, false);
    }
}
