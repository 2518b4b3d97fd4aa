/*
 * Closes the technical-assistance screen by finishing the fragment's host activity when a dialog
 * button is pressed. The button index is ignored, so any button wired to this listener does the
 * same.
 */
package app.onboarding;

import android.content.DialogInterface;

import com.solvoto.devel.activity.startup.TechnicalAssistanceActivity.TechnicalAssistanceFragment;

public final class TicketSentDialogClickListener implements DialogInterface.OnClickListener {
    public final TechnicalAssistanceFragment activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.requireActivity().finish();
    }

    public TicketSentDialogClickListener(TechnicalAssistanceFragment technicalAssistanceFragment) {
        this.activity = technicalAssistanceFragment;
    }
}
