package app.dialogs;

import android.view.View;

/**
 * One of several SelectContactFieldDialog handlers that only call A(false, false).
 */
public final class DismissPanelTwoClickListener implements View.OnClickListener {
    public final SelectContactFieldDialog fragment;

    public DismissPanelTwoClickListener(SelectContactFieldDialog selectContactFieldDialog) {
        this.fragment = selectContactFieldDialog;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.A(false, false);
    }
}
