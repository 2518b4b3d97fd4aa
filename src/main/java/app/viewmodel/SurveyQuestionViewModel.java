/*
 * Holds the state of a survey question screen: the submission model, the result, the answers
 * collected so far, and a knowledge repository whose request-status LiveData is exposed.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

import com.solvoto.devel.model.survey.SurveyQuestionModel;
import com.solvoto.devel.model.survey.SurveyResultModel;
import com.solvoto.devel.model.survey.SurveyUserAnswerModel;
import com.solvoto.devel.model.ui.SurveyQuestionSubmissionActivityModel;

import java.util.ArrayList;
import java.util.List;

public class SurveyQuestionViewModel extends BaseAndroidViewModel {

	public SurveyQuestionSubmissionActivityModel submissionModel;

	public SurveyResultModel result;
	public List<SurveyUserAnswerModel> userAnswers = new ArrayList<>();

	public KnowledgeRepository repository = new KnowledgeRepository();
	public LiveData<RequestStatusTracker> liveData = repository.stateLiveData;

	//region **** CONSTRUCTORS ****
	public SurveyQuestionViewModel(@NonNull Application application) {
		super(application);
	}
	//endregion ****** CONSTRUCTORS ******

	public SurveyQuestionModel getQuestionById(int id) {
		// Linear search of the survey config's questions; submissionModel must be set first. With
		// ids 3, 7, 7, asking for 7 returns the first match.
		for (SurveyQuestionModel question : submissionModel.getSurveyConfig().getQuestions()) {
			if (question.getId() == id) {
				return question;
			}
		}
		// No question has that id.
		return null;
	}

	public interface SurveyQuestionListener {
	}
}
