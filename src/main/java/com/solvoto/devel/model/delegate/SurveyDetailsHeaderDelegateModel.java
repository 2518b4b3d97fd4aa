/*
 * Pairs a SurveyConfig with a SurveyProgress for a details header item. The constructor stores
 * both references as passed, and each getter returns its own reference. Either may be null, since
 * nothing here checks them.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.database.model.SurveyConfig;
import com.solvoto.devel.database.model.SurveyProgress;

public class SurveyDetailsHeaderDelegateModel extends BaseAdapterDelegateModel
{
    private SurveyConfig surveyConfig;
    private SurveyProgress surveyProgress;

    public SurveyDetailsHeaderDelegateModel(SurveyConfig surveyConfig, SurveyProgress surveyProgress)
    {
        this.surveyConfig = surveyConfig;
        this.surveyProgress = surveyProgress;
    }

    public SurveyConfig getSurveyConfig()
    {
        return surveyConfig;
    }

    public SurveyProgress getSurveyProgress()
    {
        return surveyProgress;
    }
}
