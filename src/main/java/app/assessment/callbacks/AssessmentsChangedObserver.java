/*
 * Reacts to each new assessment list response by either showing the list in the fragment or making
 * the fragment's empty view visible.
 */
package app.assessment.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvoto.devel.model.assessment.AssessmentListResponseModel;

public final class AssessmentsChangedObserver implements Observer {
    public final AssessmentListFragment fragment;
    
    public AssessmentsChangedObserver(AssessmentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        AssessmentListFragment fragment = this.fragment;
        AssessmentListResponseModel model = (AssessmentListResponseModel) object;
        // Each level of the nested response is null-checked in turn, so a missing wrapper, data
        // block or list, or a list of size 0, all lead to the empty view.
        if (model.getAssessments() != null && model.getAssessments().getData() != null
                && model.getAssessments().getData().getAssessments() != null
                && model.getAssessments().getData().getAssessments().size() != 0) {
            fragment.showAssessments();
        } else {
            fragment.binding.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
