/*
 * Handles the attachment button in the technical assistance screen: it refuses a new file when
 * three attachments are already held and otherwise opens the file picker.
 */
package e.j.a.a0.assistance;

import android.view.View;

import com.solvoto.devel.activity.startup.TechnicalAssistanceActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.TechnicalAssistanceAdapter;
import app.util.AppUtilsKt;

public final class AttachmentClickListener implements View.OnClickListener {
    public final TechnicalAssistanceAdapter.Listener adapterListener;

    public AttachmentClickListener(TechnicalAssistanceAdapter.Listener listener) {
        this.adapterListener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TechnicalAssistanceAdapter.Listener listener = this.adapterListener;
        // The listener is cast to the fragment, so any other listener type throws
        // ClassCastException here.
        if (((TechnicalAssistanceActivity.TechnicalAssistanceFragment) listener).viewModel.attachments.size() == 3) {
            // When exactly 3 attachments are held, a snackbar message is shown and no picker
            // opens; with 2 the picker opens.
            AppUtilsKt.showSnackbar(((TechnicalAssistanceActivity.TechnicalAssistanceFragment) listener).requireActivity(), ((TechnicalAssistanceActivity.TechnicalAssistanceFragment) listener).getString(R.string.technical_assistance_too_many_attachments));
        } else {
            ((TechnicalAssistanceActivity.TechnicalAssistanceFragment) listener).pickFile();
        }
    }
}
