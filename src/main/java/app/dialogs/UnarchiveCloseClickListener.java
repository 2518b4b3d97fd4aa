package app.dialogs;

import android.view.View;

/**
 * Click listener bound to one UnarchiveTopicDialogFragment; each click calls its dismiss().
 */
public final class UnarchiveCloseClickListener implements View.OnClickListener {
    public final UnarchiveTopicDialogFragment fragment;

    public UnarchiveCloseClickListener(UnarchiveTopicDialogFragment unarchiveTopicDialogFragment) {
        this.fragment = unarchiveTopicDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
