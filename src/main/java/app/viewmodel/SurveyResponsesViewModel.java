/*
 * View model for survey responses. It holds the result and activity models and exposes its
 * KnowledgeRepository's request-status LiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

import com.solvoto.devel.model.survey.SurveyResultModel;
import com.solvoto.devel.model.ui.SurveyResponsesActivityModel;

public class SurveyResponsesViewModel extends BaseAndroidViewModel {

	public SurveyResultModel result;

	public KnowledgeRepository repository = new KnowledgeRepository();
	/**
	 * Field initializers run in declaration order after super(application), so repository must
	 * stay above this line. If it were moved below, this initializer would read a field of null
	 * and throw NullPointerException.
	 */
	public LiveData<RequestStatusTracker> liveData = repository.stateLiveData;

	//region **** CONSTRUCTORS ****
	public SurveyResponsesViewModel(@NonNull Application application) {
		super(application);
	}
	//endregion ****** CONSTRUCTORS ******

	public SurveyResponsesActivityModel model;

	public interface SurveyResponsesListener {
	}
}
