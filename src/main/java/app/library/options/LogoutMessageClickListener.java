/*
 * Shows the fragment's logout dialog for the site held in the fragment's view model, filling the
 * message with that site's title.
 */
package app.library.options;

import android.view.View;

import com.solvoto.free_retrieve_prod_0000.R;

import app.dialogs.LibraryOptionsFragment;
import app.ui.adapter.LibraryOptionsAdapter;

public final class LogoutMessageClickListener implements View.OnClickListener {
    public final LibraryOptionsAdapter.OptionsListener callback;

    public LogoutMessageClickListener(final LibraryOptionsAdapter.OptionsListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(final View view) {
        final LibraryOptionsFragment fragment = (LibraryOptionsFragment) callback;
        // The session is passed as null, while the per-session row passes its own session.
        fragment.showLogoutDialog(fragment.getString(R.string.logout_message, fragment.viewModel.siteSummary.getTitle()),
                null);
    }
}
