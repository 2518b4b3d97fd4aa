/*
 * Confirms a folder choice in MoveTopicDialogFragment. It looks up the adapter item using the
 * fragment's selectedFolderId as the position and returns that item's id to the target fragment as
 * the folder_id extra, with result code -1 (RESULT_OK). It then dismisses the Dialog passed in at
 * construction.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solvoto.devel.model.ui.BaseSelectionModel;

public final class FolderPickClickListener implements View.OnClickListener {
    public final MoveTopicDialogFragment fragment;
    public final Dialog dialog;

    public FolderPickClickListener(MoveTopicDialogFragment moveTopicDialogFragment, Dialog dialog) {
        this.fragment = moveTopicDialogFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MoveTopicDialogFragment moveTopicDialogFragment = this.fragment;
        Dialog dialog = this.dialog;
        BaseSelectionModel item = moveTopicDialogFragment.adapter.getItem(moveTopicDialogFragment.selectedFolderId);
        Intent intent = new Intent();
        intent.putExtra("folder_id", item.getId());
        moveTopicDialogFragment.getTargetFragment().onActivityResult(moveTopicDialogFragment.getTargetRequestCode(), -1, intent);
        dialog.dismiss();
    }
}
