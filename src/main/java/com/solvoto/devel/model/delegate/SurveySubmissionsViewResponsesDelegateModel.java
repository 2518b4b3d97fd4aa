/*
 * Wraps one SurveyResultQuestionModel for a view-responses item. The constructor stores it and
 * getQuestionModel returns the same reference, null included.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.survey.SurveyResultQuestionModel;

public class SurveySubmissionsViewResponsesDelegateModel extends BaseAdapterDelegateModel
{
    private SurveyResultQuestionModel questionModel;

    public SurveySubmissionsViewResponsesDelegateModel(SurveyResultQuestionModel questionModel)
    {
        this.questionModel = questionModel;
    }

    public SurveyResultQuestionModel getQuestionModel()
    {
        return questionModel;
    }
}
