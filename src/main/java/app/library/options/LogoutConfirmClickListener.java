/*
 * Asks the options fragment to show its logout dialog for the tapped session row. The row's model,
 * found by adapter position, gives the site title that fills the logout message string. The model
 * also gives the user session that is passed to the dialog with the message.
 */
package app.library.options;

import android.view.View;

import app.dialogs.LibraryOptionsFragment;
import app.ui.adapter.LibraryOptionsAdapter;

import com.solvoto.devel.model.ui.BaseLibraryOptionsModel;
import com.solvoto.free_retrieve_prod_0000.R;

public final class LogoutConfirmClickListener implements View.OnClickListener {
    public final SessionItemViewHolder holder;
    public final LibraryOptionsAdapter.OptionsListener callback;

    public LogoutConfirmClickListener(final SessionItemViewHolder holder, final LibraryOptionsAdapter.OptionsListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(final View view) {
        // The position is read at tap time, so it matches the row's current place in the options
        // list.
        final int adapterPosition = holder.getAdapterPosition();
        final LibraryOptionsFragment fragment = (LibraryOptionsFragment) callback;
        final BaseLibraryOptionsModel model = fragment.adapter.options.get(adapterPosition);
        fragment.showLogoutDialog(fragment.getString(R.string.logout_message, model.getSiteSummary().getTitle()),
                model.getUserSession());
    }
}
