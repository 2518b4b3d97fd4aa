/*
 * Dialog click handler for the assessment complete screen: whichever button it is attached to, a
 * click resets the assessment through the complete fragment, and the dialog and button index are
 * ignored.
 */
package app.assessment.callbacks;

import android.content.DialogInterface;

import com.solvoto.devel.activity.assessment.AssessmentCompleteActivity.AssessmentCompleteFragment;

public final class CompleteDialogClickListener implements DialogInterface.OnClickListener {
    public final AssessmentCompleteFragment completeFragment;

    public CompleteDialogClickListener( AssessmentCompleteFragment completeFragment ) {
        this.completeFragment = completeFragment;
    }

    @Override
    public void onClick( DialogInterface dialog, int which ) {
        completeFragment.resetAssessment();
    }
}
