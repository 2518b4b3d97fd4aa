/*
 * Row model carrying only a question id set at construction, plus the id and span inherited from
 * the base model.
 */
package com.solvoto.devel.model.delegate;

public class AssessmentQuestionFeedbackDelegateModel extends BaseAdapterDelegateModel {
    private int questionId;

    public AssessmentQuestionFeedbackDelegateModel(int questionId) {
        this.questionId = questionId;
    }

    public int getQuestionId() {
        return questionId;
    }
}
