/*
 * Carries an assessment config, assessment progress, book config and book features as one object.
 * It has the same four fields and accessors as AssessmentDetailsActivityModel, but neither class
 * refers to the other.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.database.model.AssessmentProgress;
import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.BookFeatures;

public class AssessmentSubmittedActivityModel {

    private AssessmentConfig assessmentConfig;
    /**
     * Left null until setAssessmentProgress runs, since no getter here substitutes a default. The
     * class also does not check that this progress belongs to the config above.
     */
    private AssessmentProgress assessmentProgress;
    private BookConfig bookConfig;
    private BookFeatures bookFeatures;

    public AssessmentConfig getAssessmentConfig() {
        return assessmentConfig;
    }

    public AssessmentProgress getAssessmentProgress() {
        return assessmentProgress;
    }

    public BookConfig getBookConfig() {
        return bookConfig;
    }

    public BookFeatures getBookFeatures() {
        return bookFeatures;
    }

    public void setAssessmentConfig(AssessmentConfig assessmentConfig) {
        this.assessmentConfig = assessmentConfig;
    }

    public void setAssessmentProgress(AssessmentProgress assessmentProgress) {
        this.assessmentProgress = assessmentProgress;
    }

    public void setBookConfig(BookConfig bookConfig) {
        this.bookConfig = bookConfig;
    }

    public void setBookFeatures(BookFeatures bookFeatures) {
        this.bookFeatures = bookFeatures;
    }
}
