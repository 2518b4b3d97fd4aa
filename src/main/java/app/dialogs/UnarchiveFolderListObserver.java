/*
 * Turns each list of community folders the observer receives into selection rows for the unarchive
 * dialog, then hands them to the adapter and redraws the list.
 */
package app.dialogs;

import com.solvoto.devel.database.model.CommunityFolder;
import com.solvoto.devel.model.ui.BaseSelectionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the unarchive dialog's folder list with nothing preselected.
 */
public final class UnarchiveFolderListObserver implements androidx.lifecycle.Observer {
   public final UnarchiveTopicDialogFragment fragment;

   @Override
   public final void onChanged(Object value) {
      UnarchiveTopicDialogFragment fragment = this.fragment;
      // The value must be a non-null list, since the loop reads it directly; an empty list
      // produces no rows.
      List<CommunityFolder> folders = (List<CommunityFolder>) value;
      ArrayList<BaseSelectionModel> items = new ArrayList<>();
      for (CommunityFolder folder : folders) {
         // A folder with id -3 is never offered as a target.
         if (folder.getId() != -3) {
            items.add(new BaseSelectionModel(folder.getId(), folder.getTitle(), false));
         }
      }
      // A new row list is built on every emission, and notifyDataSetChanged follows so the view
      // redraws with it.
      fragment.adapter.setItems(items);
      fragment.adapter.notifyDataSetChanged();
   }

   public UnarchiveFolderListObserver(UnarchiveTopicDialogFragment fragment) {
      this.fragment = fragment;
   }
}
