package app.dialogs;

import android.view.View;

/**
 * Click handler for MoveTopicDialogFragment. It only calls dismiss().
 */
public final class DismissClickListener2 implements View.OnClickListener {
    public final MoveTopicDialogFragment fragment;

    public DismissClickListener2(MoveTopicDialogFragment moveTopicDialogFragment) {
        this.fragment = moveTopicDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
