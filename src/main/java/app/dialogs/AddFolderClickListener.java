/*
 * Click handler that opens a text input dialog for a new folder name and wires it back to the
 * MoveTopicDialogFragment through a TitleInputListener.
 */
package app.dialogs;

import android.view.View;

import com.solvoto.free_retrieve_prod_0000.R;

public final class AddFolderClickListener implements View.OnClickListener {
    public final MoveTopicDialogFragment owner;

    public AddFolderClickListener(MoveTopicDialogFragment owner) {
        this.owner = owner;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        MoveTopicDialogFragment fragment = owner;
        TextInputDialogFragment inputDialog = TextInputDialogFragment.newInstance(fragment.getString(R.string.folder_add), fragment.getString(R.string.folder_name), true);
        // The callback is set on the instance after newInstance and before show, so it is in place
        // when the input dialog appears.
        inputDialog.callback = new TitleInputListener(fragment);
        inputDialog.show(fragment.getParentFragmentManager(), TextInputDialogFragment.TAG);
    }
}
