/*
 * Header row model for assessment details, holding the config, the progress and a payment id, all
 * fixed at construction with no setters.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.database.model.AssessmentProgress;

public class AssessmentDetailsHeaderDelegateModel extends BaseAdapterDelegateModel {
    private AssessmentConfig assessmentConfig;
    private AssessmentProgress assessmentProgress;
    /**
     * Stored exactly as passed; the class does no checks, so a null payment id is kept as null.
     */
    private String paymentId;

    /**
     * The implicit base constructor also assigns an id from UniqueIdGenerator.next(), and the span
     * stays 1.
     */
    public AssessmentDetailsHeaderDelegateModel(AssessmentConfig assessmentConfig,
                                                AssessmentProgress assessmentProgress,
                                                String paymentId) {
        this.assessmentConfig = assessmentConfig;
        this.assessmentProgress = assessmentProgress;
        this.paymentId = paymentId;
    }

    public AssessmentConfig getAssessmentConfig() {
        return assessmentConfig;
    }

    public AssessmentProgress getAssessmentProgress() {
        return assessmentProgress;
    }

    public String getPaymentId() {
        return paymentId;
    }
}
