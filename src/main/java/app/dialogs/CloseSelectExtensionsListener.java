package app.dialogs;

import android.view.View;

/**
 * Click listener bound to one SelectExtensionsDialog; each click calls its A(false, false).
 */
public final class CloseSelectExtensionsListener implements View.OnClickListener {
    public final SelectExtensionsDialog fragment;

    public CloseSelectExtensionsListener(SelectExtensionsDialog selectExtensionsDialog) {
        this.fragment = selectExtensionsDialog;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.A(false, false);
    }
}
