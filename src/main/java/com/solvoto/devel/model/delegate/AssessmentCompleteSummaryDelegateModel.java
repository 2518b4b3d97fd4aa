/*
 * List-row model pairing an assessment config with the matching progress for a completion summary;
 * both are set once in the constructor and have no setters.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.database.model.AssessmentProgress;

public class AssessmentCompleteSummaryDelegateModel extends BaseAdapterDelegateModel {
    private AssessmentConfig assessmentConfig;
    private AssessmentProgress assessmentProgress;

    /**
     * Calls the base constructor implicitly, so each instance also gets an id from
     * UniqueIdGenerator.next() and a span of 1.
     */
    public AssessmentCompleteSummaryDelegateModel(AssessmentConfig assessmentConfig,
                                                  AssessmentProgress assessmentProgress) {
        this.assessmentConfig = assessmentConfig;
        this.assessmentProgress = assessmentProgress;
    }

    public AssessmentConfig getAssessmentConfig() {
        return assessmentConfig;
    }

    public AssessmentProgress getAssessmentProgress() {
        return assessmentProgress;
    }
}
