/*
 * Turns a loaded folder list into selection rows for CommunityFolderSelectFragment's adapter. If
 * the data is null at any level, the rows on screen stay as they were; otherwise the list is
 * rebuilt in full.
 */
package app.dialogs;

import com.solvoto.devel.model.community.CommunityFolderModel;
import com.solvoto.devel.model.community.CommunityFoldersHashModel;
import com.solvoto.devel.model.ui.BaseSelectionModel;

import java.util.ArrayList;

/**
 * Set as the listener for when the system finishes retrieving a community's folders; the folder
 * with id -3 is left out.
 */
public final class CommunityFoldersObserver implements androidx.lifecycle.Observer {
    public final CommunityFolderSelectFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        CommunityFoldersHashModel hash = (CommunityFoldersHashModel) obj;

        if(hash == null || hash.getData() == null || hash.getData().getFolders() == null) {
            return;
        }

        ArrayList<BaseSelectionModel> models = new ArrayList<>();

        for (CommunityFolderModel folder : hash.getData().getFolders()) {
            if(folder.getId() != -3) {
                // A folder is marked selected when its id equals the view model's progressCount.
                // For example, progressCount 7 marks only folder 7.
                boolean selected = this.fragment.viewModel.progressCount == folder.getId();

                models.add(new BaseSelectionModel(folder.getId(), folder.getTitle(), selected));
            }
        }

        // The whole list is swapped in and every row is redrawn, because no diff is computed.
        this.fragment.adapter.setItems(models);
        this.fragment.adapter.notifyDataSetChanged();
    }

    public CommunityFoldersObserver(CommunityFolderSelectFragment fragment2) {
        this.fragment = fragment2;
    }
}
