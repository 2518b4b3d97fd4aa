/*
 * Handles the popup menu of a shelf row on the organize-library screen. Edit opens a text input
 * dialog given the shelf's current title and routes the result to RenameShelfCallback; remove asks
 * for confirmation and hands the OK button to RemoveShelfDialogListener. Both handlers get the row
 * position captured when this listener was built.
 */
package library.listeners;

import android.view.MenuItem;

import com.solvoto.devel.activity.library.OrganizeLibraryActivity;
import com.solvoto.devel.model.ui.BaseOrganizeLibraryModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.appcompat.widget.PopupMenu;

import app.dialogs.TextInputDialogFragment;

public final class ShelfMenuListener implements PopupMenu.OnMenuItemClickListener {

    private final OrganizeLibraryActivity.OrganizeLibraryFragment activity;
    private final BaseOrganizeLibraryModel shelf;
    /**
     * Adapter index of the shelf row, passed on unchanged to the rename and remove handlers.
     */
    private final int position;

    public ShelfMenuListener(
            final OrganizeLibraryActivity.OrganizeLibraryFragment activity,
            final BaseOrganizeLibraryModel shelf,
            final int position) {
        this.activity = activity;
        this.shelf = shelf;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.shelf_edit: {
                // The shelf's current title is passed into the dialog along with the edit title
                // and the shelf name label.
                final TextInputDialogFragment textInputDialogFragment =
                        TextInputDialogFragment.newInstance(activity.getString(R.string.organize_library_edit_shelf),
                                activity.getString(R.string.organize_library_shelf_name), null,
                                shelf.getTitle(), true
                        );
                textInputDialogFragment.callback = new RenameShelfCallback(
                        activity,
                        position
                );
                textInputDialogFragment.show(
                        activity.getParentFragmentManager(),
                        TextInputDialogFragment.TAG
                );
                break;
            }
            case R.id.shelf_remove: {
                final com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity.requireContext(), 0);
                builder.setTitle(R.string.organize_library_remove_shelf);
                builder.setMessage(R.string.organize_library_remove_shelf_confirm);
                final com.google.android.material.dialog.MaterialAlertDialogBuilder confirmBuilder = builder.setPositiveButton(android.R.string.ok,
                        new RemoveShelfDialogListener(
                                activity,
                                position
                        )
                );
                // Cancel has no listener of its own; the alert dialog closes when a button is
                // pressed.
                confirmBuilder.setNegativeButton(android.R.string.cancel, null);
                confirmBuilder.show();
                break;
            }
            default:
                break;
        }
        // false is returned for every item, handled or not, so the click is reported as not
        // consumed.
        return false;
    }
}
