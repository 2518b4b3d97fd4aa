/*
 * Confirms the folder choice by passing the view model's page number and query back to the target
 * fragment as folder_id and folder_name with RESULT_OK, then closes the dialog.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class ConfirmFolderClickListener implements View.OnClickListener {
    public final StorageFolderDialogFragment owner;

    public ConfirmFolderClickListener(StorageFolderDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        StorageFolderDialogFragment folder = this.owner;
        Intent intent = new Intent();
        intent.putExtra("folder_id", folder.viewModel.pageNumber);
        intent.putExtra("folder_name", folder.viewModel.query);
        // A target fragment must be set before this runs, because the result is delivered by a
        // direct call.
        folder.getTargetFragment().onActivityResult(folder.getTargetRequestCode(), Activity.RESULT_OK, intent);
        folder.dismiss();
    }
}
