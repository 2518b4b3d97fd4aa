/*
 * Holds one survey question, one answer model and a selected answer id for a multiple-choice item.
 * All three are set once in the constructor and returned as stored. Nothing here compares
 * selectedAnswerId with the answer model's own id, so any matching is left to whoever reads these
 * values.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.survey.SurveyAnswerModel;
import com.solvoto.devel.model.survey.SurveyQuestionModel;

public class SurveyQuestionMultipleChoiceDelegateModel extends BaseAdapterDelegateModel
{
    private SurveyAnswerModel surveyAnswerModel;
    private SurveyQuestionModel surveyQuestionModel;
    private int selectedAnswerId;

    /**
     * The parameter order puts the question first, then the answer, then the id; it differs from
     * the field declaration order.
     */
    public SurveyQuestionMultipleChoiceDelegateModel(SurveyQuestionModel surveyQuestionModel, SurveyAnswerModel surveyAnswerModel, int selectedAnswerId)
    {
        this.surveyQuestionModel = surveyQuestionModel;
        this.surveyAnswerModel = surveyAnswerModel;
        this.selectedAnswerId = selectedAnswerId;
    }

    public int getSelectedAnswerId()
    {
        return selectedAnswerId;
    }

    public SurveyAnswerModel getSurveyAnswerModel()
    {
        return surveyAnswerModel;
    }

    public SurveyQuestionModel getSurveyQuestionModel()
    {
        return surveyQuestionModel;
    }
}
