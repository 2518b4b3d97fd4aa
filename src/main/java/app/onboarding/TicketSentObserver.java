/*
 * Tells the user a feedback ticket was sent. Each response shows an AppCompat alert with the
 * ticket-sent message and the platform OK label, and pressing OK finishes the technical-assistance
 * activity through TicketSentDialogClickListener.
 */
package app.onboarding;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.startup.TechnicalAssistanceActivity.TechnicalAssistanceFragment;
import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.free_retrieve_prod_0000.R;

public final class TicketSentObserver implements Observer<APIResponse> {
    public final TechnicalAssistanceFragment activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(APIResponse response) {
        TechnicalAssistanceFragment fragment = this.activity;
        // requireContext throws when the fragment is not attached, so the response has to arrive
        // while the fragment is attached to its activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setMessage(R.string.technical_assistance_ticket_sent);
        builder.setPositiveButton(android.R.string.ok, new TicketSentDialogClickListener(fragment));
        builder.show();
    }

    public TicketSentObserver(TechnicalAssistanceFragment technicalAssistanceFragment) {
        this.activity = technicalAssistanceFragment;
    }
}
