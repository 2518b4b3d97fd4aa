/*
 * Holds its SelectCommunityMembersDialog for life and never reads the clicked view; no selection
 * leaves the dialog, which simply closes on each click.
 */
package app.dialogs;

import android.view.View;

/**
 * Second SelectCommunityMembersDialog handler. Like LibraryDismissClickListener, it only calls
 * dismiss().
 */
public final class ClosePanelClickListener implements View.OnClickListener {
    public final SelectCommunityMembersDialog fragment;

    public ClosePanelClickListener(SelectCommunityMembersDialog selectCommunityMembersDialog) {
        this.fragment = selectCommunityMembersDialog;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
