/*
 * Redraws the submitted-assessment screen on every emission; the emitted value is ignored, so
 * updateViews has to take its data from the activity itself.
 */
package app.assessment.callbacks;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.assessment.AssessmentSubmittedActivity;

public final class SubmittedAssessmentObserver implements Observer {
    public final AssessmentSubmittedActivity activity;
    
    public SubmittedAssessmentObserver(AssessmentSubmittedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        this.activity.updateViews();
    }
}
