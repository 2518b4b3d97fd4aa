/*
 * Applies a new shelf name from the edit dialog by setting the title on the row at the stored
 * position, flagging the view model as changed and redrawing the list.
 */
package library.listeners;

import com.solvoto.devel.activity.library.OrganizeLibraryActivity;

import app.dialogs.TextInputDialogFragment;

public final class RenameShelfCallback implements TextInputDialogFragment.TextInputCallback {

    private final OrganizeLibraryActivity.OrganizeLibraryFragment activity;
    private final int position;

    public RenameShelfCallback(
            final OrganizeLibraryActivity.OrganizeLibraryFragment activity,
            final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onTextEntered(final String text) {
        // position must still point at the shelf row; if rows have moved since the menu opened,
        // another row gets the name.
        activity.adapter.items.get(position).setTitle(text);
        activity.viewModel.hasChanges = true;
        activity.adapter.notifyDataSetChanged();
    }
}
