/*
 * View model that holds loaded survey submission data and looks up questions in it by id. It
 * creates its own KnowledgeRepository and exposes that repository's request state LiveData. The
 * lookups read surveyResponses and surveyResult, which nothing in this class assigns, so callers
 * must set them before calling either lookup.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.survey.SurveyProgressModel;
import com.solvoto.devel.model.survey.SurveyQuestionModel;
import com.solvoto.devel.model.survey.SurveyResultModel;
import com.solvoto.devel.model.survey.SurveyResultQuestionModel;
import com.solvoto.devel.model.ui.SurveyResponsesActivityModel;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

public class SurveySubmissionsViewModel extends BaseAndroidViewModel
{
    /**
     * Interfaces
     */
    public interface Callback
    {
    }

    /**
     * Live Data
     */
    public LiveData<RequestStatusTracker> stateLiveData;

    /**
     * Repositories
     */
    public KnowledgeRepository repository;

    /**
     * Variables
     */
    public SurveyResponsesActivityModel surveyResponses;
    public SurveyResultModel surveyResult;
    public SurveyProgressModel surveyProgress;
    public String responseText;

    public SurveySubmissionsViewModel(Application application)
    {
        super(application);
        repository = new KnowledgeRepository();
        // Uses the repository's own LiveData object rather than a copy, so observers of this view
        // model see the repository's request states.
        stateLiveData = repository.stateLiveData;
    }

    /**
     * Linear scan of the survey config's questions that returns the first one with a matching id,
     * or null when none matches. surveyResponses and its config are read without a null check.
     */
    public SurveyQuestionModel findQuestion(int questionId)
    {
        for (SurveyQuestionModel question : surveyResponses.getSurveyConfig().getQuestions())
        {
            if (question.getId() == questionId)
            {
                return question;
            }
        }
        return null;
    }

    /**
     * Same scan over surveyResult's questions, matched on getQuestionId instead of getId, and
     * returning null when nothing matches.
     */
    public SurveyResultQuestionModel findResultQuestion(int questionId)
    {
        for (SurveyResultQuestionModel question : surveyResult.getQuestions())
        {
            if (question.getQuestionId() == questionId)
            {
                return question;
            }
        }
        return null;
    }
}
