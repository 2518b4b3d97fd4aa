/*
 * Handles the popup menu on a storage folder row. It sends the archive, move and rename choices to
 * MyStorageFragment with the wrapped model's id, and rename also passes the model's current name.
 */
package app.storage.browse;

import android.view.MenuItem;

import com.solvoto.devel.model.delegate.StorageFolderDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.appcompat.widget.PopupMenu;

public final class StorageFolderMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final MyStorageFragment fragment;
    public final StorageFolderDelegateModel delegate;

    public StorageFolderMenuListener(MyStorageFragment fragment, StorageFolderDelegateModel delegate) {
        this.fragment = fragment;
        this.delegate = delegate;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        MyStorageFragment fragment = this.fragment;
        StorageFolderDelegateModel delegate = this.delegate;
        // Items with any other id fall through without any action.
        int id = item.getItemId();
        if (id == R.id.archive) {
            fragment.showArchiveDialog(delegate.getModel().getId());
        } else if (id == R.id.move) {
            // Move is keyed by the wrapped model's id, like archive and rename.
            fragment.showMoveDialog(delegate.getModel().getId());
        } else if (id == R.id.rename) {
            fragment.showRenameDialog(delegate.getModel().getId(), delegate.getModel().getName());
        }
        // Returns false for every item, handled ones included, so the click is reported as not
        // consumed.
        return false;
    }
}
