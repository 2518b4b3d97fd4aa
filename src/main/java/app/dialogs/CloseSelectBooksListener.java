package app.dialogs;

import android.view.View;

/**
 * Click listener bound to one SelectBooksDialogFragment; each click calls its A(false, false).
 */
public final class CloseSelectBooksListener implements View.OnClickListener {
    public final SelectBooksDialogFragment fragment;

    public CloseSelectBooksListener(SelectBooksDialogFragment selectBooksDialogFragment) {
        this.fragment = selectBooksDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.A(false, false);
    }
}
