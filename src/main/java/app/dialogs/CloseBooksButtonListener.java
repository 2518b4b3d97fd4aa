package app.dialogs;

import android.view.View;

/**
 * Click listener bound to one SelectBooksDialogFragment; each click calls its dismiss().
 */
public final class CloseBooksButtonListener implements View.OnClickListener {
    public final SelectBooksDialogFragment fragment;

    public CloseBooksButtonListener(SelectBooksDialogFragment selectBooksDialogFragment) {
        this.fragment = selectBooksDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
