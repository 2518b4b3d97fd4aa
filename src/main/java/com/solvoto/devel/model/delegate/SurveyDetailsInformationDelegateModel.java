package com.solvoto.devel.model.delegate;

import com.solvoto.devel.database.model.SurveyConfig;
import com.solvoto.devel.database.model.SurveyProgress;

/**
 * Pairs a SurveyConfig with a SurveyProgress for a details information item. Both are stored by
 * the constructor without validation and returned unchanged by their getters, so a null argument
 * comes back as null.
 */
public class SurveyDetailsInformationDelegateModel extends BaseAdapterDelegateModel
{
    private SurveyConfig surveyConfig;
    private SurveyProgress surveyProgress;

    public SurveyDetailsInformationDelegateModel(SurveyConfig surveyConfig, SurveyProgress surveyProgress)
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
