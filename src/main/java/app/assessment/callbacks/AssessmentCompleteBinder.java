/*
 * Implements the completion view model's callback by holding the activity it was built with; it
 * adds no behavior of its own.
 */
package app.assessment.callbacks;

import com.solvoto.devel.activity.assessment.AssessmentCompleteActivity;

import app.viewmodel.AssessmentCompleteViewModel;

public final class AssessmentCompleteBinder implements AssessmentCompleteViewModel.Callback {
    public final AssessmentCompleteActivity activity;
    
    public AssessmentCompleteBinder(AssessmentCompleteActivity activity) {
        this.activity = activity;
    }
}
