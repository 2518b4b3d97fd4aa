package app.dialogs;

import android.view.View;

/**
 * Bound to one SelectCommunityMembersDialog. A click only calls its dismiss().
 */
public final class LibraryDismissClickListener implements View.OnClickListener {
    public final SelectCommunityMembersDialog fragment;

    public LibraryDismissClickListener(SelectCommunityMembersDialog selectCommunityMembersDialog) {
        this.fragment = selectCommunityMembersDialog;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
