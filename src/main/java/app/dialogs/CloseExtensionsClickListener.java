package app.dialogs;

import android.view.View;

/**
 * Click listener bound to one SelectExtensionsDialog; each click calls its dismiss().
 */
public final class CloseExtensionsClickListener implements View.OnClickListener {
    public final SelectExtensionsDialog fragment;

    public CloseExtensionsClickListener(SelectExtensionsDialog selectExtensionsDialog) {
        this.fragment = selectExtensionsDialog;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
