/*
 * Serves as the activity view model's assessment listener for a list fragment, storing that
 * fragment and defining no methods.
 */
package app.assessment.callbacks;

import app.viewmodel.AssessmentActivityViewModel;

public final class AssessmentFragmentAction implements AssessmentActivityViewModel.AssessmentListener {
    public final AssessmentListFragment fragment;
    
    public AssessmentFragmentAction(AssessmentListFragment fragment) {
        this.fragment = fragment;
    }
}
