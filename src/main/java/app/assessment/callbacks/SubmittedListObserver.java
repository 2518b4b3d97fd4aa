/*
 * Refreshes the submitted-assessment screen whenever its observed data changes, reaching the
 * activity through the SubmittedListener it was built with and ignoring the emitted value.
 */
package app.assessment.callbacks;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.assessment.AssessmentSubmittedActivity;

public final class SubmittedListObserver implements Observer {
    public final AssessmentSubmittedActivity.SubmittedListener listener;
    
    public SubmittedListObserver(AssessmentSubmittedActivity.SubmittedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onChanged(Object object) {
        AssessmentSubmittedActivity activity = this.listener.activity;
        activity.updateViews();
    }
}
