/*
 * Turns a list of community folders into unselected rows for the move-topic dialog's adapter,
 * replacing whatever it showed.
 */
package app.dialogs;

import androidx.lifecycle.Observer;

import com.solvoto.devel.database.model.CommunityFolder;
import com.solvoto.devel.model.ui.BaseSelectionModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FolderListObserver implements Observer {
    public final MoveTopicDialogFragment owner;

    public FolderListObserver(MoveTopicDialogFragment owner) {
        this.owner = owner;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        MoveTopicDialogFragment fragment = owner;
        // The value must be a non-null list of CommunityFolder, since it is iterated without a
        // check.
        List folders = (List)value;
        ArrayList<BaseSelectionModel> items = new ArrayList<>();
        Iterator iterator = folders.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            Object next = iterator.next();
            CommunityFolder folder = (CommunityFolder)next;
            // Folders with id -3 are not offered; for example, ids 1, -3 and 4 give rows 1 and 4.
            if(folder.getId() == -3) {
                continue;
            }

            items.add(new BaseSelectionModel(folder.getId(), folder.getTitle(), false));
        }

        // The whole list is replaced and redrawn, without a diff.
        fragment.adapter.setItems(items);
        fragment.adapter.notifyDataSetChanged();
    }
}
