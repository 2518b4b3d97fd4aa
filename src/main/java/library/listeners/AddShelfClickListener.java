/*
 * Opens the add-shelf text input dialog when its view is clicked, so the entered name ends up as a
 * new shelf.
 */
package library.listeners;

import android.view.View;

import com.solvoto.devel.activity.library.OrganizeLibraryActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.dialogs.TextInputDialogFragment;

public final class AddShelfClickListener implements View.OnClickListener {

    private final OrganizeLibraryActivity.OrganizeLibraryFragment activity;

    public AddShelfClickListener(final OrganizeLibraryActivity.OrganizeLibraryFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        final TextInputDialogFragment textInputDialogFragment =
                TextInputDialogFragment.newInstance(activity.getString(R.string.organize_library_add_shelf),
                        activity.getString(R.string.organize_library_shelf_name), true
                );
        // The callback is set before the dialog is shown so the entered name goes to
        // AddShelfCallback, which adds it to this fragment's adapter list.
        textInputDialogFragment.callback = new AddShelfCallback(activity);
        // Shown through the parent fragment manager under the dialog's shared tag.
        textInputDialogFragment.show(
                activity.getParentFragmentManager(),
                TextInputDialogFragment.TAG
        );
    }
}
