/*
 * Row model for a payment header in assessment details, holding the config and progress given at
 * construction.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.database.model.AssessmentProgress;

public class AssessmentDetailsPaymentHeaderDelegateModel extends BaseAdapterDelegateModel {
    private AssessmentConfig assessmentConfig;
    private AssessmentProgress assessmentProgress;

    /**
     * Unlike AssessmentDetailsHeaderDelegateModel, it takes no payment id; only config and
     * progress are kept.
     */
    public AssessmentDetailsPaymentHeaderDelegateModel(AssessmentConfig assessmentConfig,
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
