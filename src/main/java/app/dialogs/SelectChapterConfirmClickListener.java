/*
 * Sends the adapter's selected chapter back to the target fragment as an intent result, then
 * closes the dialog.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import com.solvoto.devel.model.ui.BaseSelectionModel;

public final class SelectChapterConfirmClickListener implements View.OnClickListener {
    public final SelectPageChapterDialogFragment dialog;

    public SelectChapterConfirmClickListener(SelectPageChapterDialogFragment dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        SelectPageChapterDialogFragment fragment = this.dialog;
        BaseSelectionModel selectedModel = fragment.adapter.getSelectedItem();
        if (selectedModel != null) {
            Intent intent = new Intent();
            intent.putExtra("chapter_id", selectedModel.getId());
            intent.putExtra("chapter_name", selectedModel.getText());
            // A target fragment must be set, since the result goes to it directly; -1 is
            // Activity.RESULT_OK.
            fragment.getTargetFragment().onActivityResult(fragment.getTargetRequestCode(), -1, intent);
        }
        // Runs with or without a selection, so a click with nothing selected only closes the
        // dialog.
        fragment.dismiss();
    }
}
