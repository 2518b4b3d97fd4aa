/*
 * Dialog click handler that calls openVideoConference on the live assessment fragment, whichever
 * button it is attached to; the dialog and button index are ignored.
 */
package app.assessment.callbacks;

import android.content.DialogInterface;

public final class DiscussionRetryClickListener implements DialogInterface.OnClickListener {

    public final LiveAssessmentFragment settingsFragment;

    public DiscussionRetryClickListener( LiveAssessmentFragment settingsFragment ) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onClick( DialogInterface dialogInterface, int i ) {
        settingsFragment.openVideoConference();
    }
}
