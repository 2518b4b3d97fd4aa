/*
 * Row model for the information section of assessment details, holding the config and progress
 * given at construction, with no setters.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.database.model.AssessmentProgress;

public class AssessmentDetailsInformationDelegateModel extends BaseAdapterDelegateModel {
    private AssessmentConfig assessmentConfig;
    private AssessmentProgress assessmentProgress;

    /**
     * The implicit base constructor assigns an id from UniqueIdGenerator.next(), so two rows built
     * from the same data still differ by id.
     */
    public AssessmentDetailsInformationDelegateModel(AssessmentConfig assessmentConfig,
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
