/*
 * Row model for a multiple-choice question, bundling the question model, the user's answer model
 * and a selected answer id, all fixed at construction.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.assessment.AssessmentQuestionModel;
import com.solvoto.devel.model.assessment.AssessmentUserAnswerModel;

public class AssessmentQuestionMultipleChoiceDelegateModel extends BaseAdapterDelegateModel {
    /**
     * Primitive int, so it has no null; any value meaning nothing selected is chosen by the
     * caller.
     */
    private int selectedAnswerId;
    private AssessmentQuestionModel assessmentQuestionModel;
    private AssessmentUserAnswerModel assessmentUserAnswerModel;

    /**
     * Parameter order differs from field order: question model, user answer model, then selected
     * answer id.
     */
    public AssessmentQuestionMultipleChoiceDelegateModel(AssessmentQuestionModel assessmentQuestionModel, AssessmentUserAnswerModel assessmentUserAnswerModel, int selectedAnswerId) {
        this.assessmentQuestionModel = assessmentQuestionModel;
        this.assessmentUserAnswerModel = assessmentUserAnswerModel;
        this.selectedAnswerId = selectedAnswerId;
    }

    public int getSelectedAnswerId() {
        return selectedAnswerId;
    }

    public AssessmentQuestionModel getAssessmentQuestionModel() {
        return assessmentQuestionModel;
    }

    public AssessmentUserAnswerModel getAssessmentUserAnswerModel() {
        return assessmentUserAnswerModel;
    }
}
