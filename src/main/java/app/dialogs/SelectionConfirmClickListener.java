/*
 * Confirms the row chosen in SelectContactFieldDialog by sending its id and text, plus the
 * dialog's position field, to the target fragment. They go as the selected_id, selected_value and
 * position extras, with result code -1 (RESULT_OK), and then the dialog closes.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import com.solvoto.devel.model.ui.BaseSelectionModel;

public final class SelectionConfirmClickListener implements View.OnClickListener {
    public final SelectContactFieldDialog fragment;

    public SelectionConfirmClickListener(SelectContactFieldDialog selectContactFieldDialog) {
        this.fragment = selectContactFieldDialog;
    }

    @Override
    public final void onClick(View view) {
        SelectContactFieldDialog selectContactFieldDialog = this.fragment;
        BaseSelectionModel selectedItem = selectContactFieldDialog.adapter.getSelectedItem();
        // With nothing selected, no result is sent, but dismiss() still runs.
        if (selectedItem != null) {
            Intent intent = new Intent();
            intent.putExtra("selected_id", selectedItem.getId());
            intent.putExtra("selected_value", selectedItem.getText());
            // position is the dialog's own field, passed through unchanged next to the row's
            // values.
            intent.putExtra("position", selectContactFieldDialog.position);
            selectContactFieldDialog.getTargetFragment().onActivityResult(selectContactFieldDialog.getTargetRequestCode(), -1, intent);
        }
        selectContactFieldDialog.dismiss();
    }
}
