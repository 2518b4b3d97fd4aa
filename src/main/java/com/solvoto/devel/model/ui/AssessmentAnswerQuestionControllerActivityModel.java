/*
 * Holds one assessment's config and progress alongside the book config and book features. These
 * are four independent references, set and read through plain accessors, and the class keeps no
 * link between them.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.database.model.AssessmentProgress;
import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.BookFeatures;

public class AssessmentAnswerQuestionControllerActivityModel {

    /**
     * The class never checks that this config and the progress below refer to the same assessment.
     * A caller that needs them matched has to ensure it before setting them.
     */
    private AssessmentConfig assessmentConfig;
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
