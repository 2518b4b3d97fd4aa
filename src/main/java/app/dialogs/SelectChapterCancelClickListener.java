/*
 * Keeps the SelectPageChapterDialogFragment given at construction and calls its dismiss() on every
 * click. The view argument is unused, so one instance can serve several views.
 */
package app.dialogs;

import android.view.View;

/**
 * Dismisses the dialog when clicked.
 */
public final class SelectChapterCancelClickListener implements View.OnClickListener {
    public final SelectPageChapterDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }

    public SelectChapterCancelClickListener(SelectPageChapterDialogFragment SelectPageChapterDialogFragment) {
        this.fragment = SelectPageChapterDialogFragment;
    }
}
